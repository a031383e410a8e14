/*
 * Loads the single wheel-spin sound from the app's assets when constructed. The activity builds it
 * in onCreateResources, where an IOException from the file passes on.
 */
package com.bratetec.vegas.casino.game.manager;

import com.bratetec.vegas.casino.game.roulette.Roulette;

import org.andengine.audio.sound.*;

import java.io.IOException;

public class AudioManager
{
	public Sound spinWheelSound;

	public AudioManager(Roulette roulette) throws IOException
	{
		spinWheelSound = SoundFactory.createSoundFromAsset(roulette.getSoundManager(), roulette, "mfx/spin_wheel.wav");
	}
}
