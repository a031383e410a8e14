/*
 * Android activity that starts the game on AndEngine. AndEngine calls the overrides in a fixed
 * order: engine options, then resources, then scene. Because of that order, the texture, audio and
 * data managers exist before GameScene is built from them. addChips lets other code add to the
 * stored balance.
 */
package com.bratetec.vegas.casino.game.roulette;

import com.bratetec.vegas.casino.game.common.Constants;
import com.bratetec.vegas.casino.game.manager.*;
import com.bratetec.vegas.casino.game.scenes.GameScene;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.*;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import java.io.IOException;

/**
 * The launcher activity.
 */
public class Roulette extends SimpleBaseGameActivity
{
	private TextureManager mTextureManager;
	private AudioManager mAudioManager;
	private DataManager mDataManager;

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		// A fixed landscape camera of 1024 × 600. RatioResolutionPolicy scales the view to fill
		// the screen while keeping that aspect ratio.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT), new Camera(0, 0,
				Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT));
		// Enabling sound here is what gives the engine a sound manager for AudioManager to load
		// into.
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() throws IOException
	{
		mTextureManager = new TextureManager(this);
		mAudioManager = new AudioManager(this);
		mDataManager = new DataManager(this);
	}

	@Override
	protected Scene onCreateScene()
	{
		return new GameScene(mTextureManager, mAudioManager, mDataManager, this);
	}

	/**
	 * Reads, adds and writes back the stored balance, so addChips(2500) on 5000 stores 7500.
	 */
	public void addChips(long chips)
	{
		mDataManager.setChips(mDataManager.getChips() + chips);
	}
}
