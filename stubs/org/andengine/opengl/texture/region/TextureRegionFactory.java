/** AndEngine stand-in. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;

public class TextureRegionFactory
{
	public static TextureRegion extractFromTexture(AssetBitmapTexture pTexture)
	{
		return new TextureRegion(pTexture.getWidth(), pTexture.getHeight());
	}
}
