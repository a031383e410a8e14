/*
 * Draws a roulette wheel sprite that can be set spinning. The constructor gives the sprite its own
 * copy of the texture region; rotateWheel plays a spin sound when sound is enabled, then attaches
 * an endless rotation that also updates the camera each frame.
 */
package com.bratetec.vegas.casino.game.objects;

import com.bratetec.vegas.casino.game.manager.AudioManager;
import com.bratetec.vegas.casino.game.manager.GameManager;
import com.bratetec.vegas.casino.game.roulette.Roulette;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Wheel extends Sprite
{
	private AudioManager mAudioManager;

	public final int WHEEL_NUMBER[] = new int[] { 0,
			28, 9, 26, 30, 11, 7, 20,
			32, 17, 5, 22, 34, 15, 3,
			24, 36, 13, 1, 0, 27, 10,
			25, 29, 12, 8, 19, 31, 18,
			6, 21, 33, 16, 4, 23, 35,
			14, 2 };

	public final float CELL_SIZE = 9.47f;

	public Wheel(float pX, float pY, ITextureRegion wheelRegion, VertexBufferObjectManager mVertexBufferObjectManager, AudioManager mAudioManager)
	{
		super(pX, pY, wheelRegion.deepCopy(), mVertexBufferObjectManager);
		this.mAudioManager = mAudioManager;
	}

	/**
	 * makes the wheel body spin endlessly, one full turn every 5 seconds
	 */

	public void rotateWheel(final Roulette roulette)
	{
		if (GameManager.isSoundEnable)
		{
			mAudioManager.spinWheelSound.play();
		}

		// Each turn goes from the current rotation to 360 degrees below it, and every call adds
		// another loop beside any already running.
		registerEntityModifier(new LoopEntityModifier(new RotationModifier(5, getRotation(), getRotation() - 360)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem)
			{
				// Steps the camera by a fixed 0.1 seconds per frame, whatever time really passed,
				// before the rotation advances.
				roulette.getEngine().getCamera().onUpdate(0.1f);
				super.onManagedUpdate(pSecondsElapsed, pItem);
			}
		}));

	}

}
