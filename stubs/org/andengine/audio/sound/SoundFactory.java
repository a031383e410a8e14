/** AndEngine stand-in. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory
{
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException
	{
		// Only checks that the asset opens; unlike AndEngine, nothing is loaded into the sound
		// manager.
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
