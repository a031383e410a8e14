/*
 * Base for the game's scenes, holding the activity and texture manager that subclasses use to
 * build their sprites.
 */
package com.bratetec.vegas.casino.game.scenes;

import com.bratetec.vegas.casino.game.manager.TextureManager;
import com.bratetec.vegas.casino.game.roulette.Roulette;

import org.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene
{
	protected Roulette roulette;
	protected TextureManager mTextureManager;

	public BaseScene(TextureManager mTextureManager, Roulette roulette)
	{
		this.mTextureManager = mTextureManager;
		this.roulette = roulette;
	}

	/**
	 * detach children, modifiers, touch areas and update handlers on the update thread
	 */
	public void clearScene()
	{
		// Clearing is queued for the engine update thread, so the scene is still intact when
		// clearScene returns.
		roulette.runOnUpdateThread(new Runnable()
		{
			@Override
			public void run()
			{
				detachChildren();
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
			}
		});
	}
}
