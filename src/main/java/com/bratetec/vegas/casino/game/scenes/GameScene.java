/*
 * Hosts the roulette table: it loads the cell layout from an XML asset through LevelManager and
 * hands the cells, managers and activity to a Container attached as its child. Dialog scenes close
 * themselves through this scene's clearChildScene, and showDialogbox raises a native Android alert
 * reporting an insufficient balance.
 */
package com.bratetec.vegas.casino.game.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.bratetec.vegas.casino.game.game.Cell;
import com.bratetec.vegas.casino.game.game.Container;
import com.bratetec.vegas.casino.game.manager.AudioManager;
import com.bratetec.vegas.casino.game.manager.DataManager;
import com.bratetec.vegas.casino.game.manager.LevelManager;
import com.bratetec.vegas.casino.game.manager.TextureManager;
import com.bratetec.vegas.casino.game.roulette.Roulette;

import java.util.ArrayList;

public class GameScene extends BaseScene
{
	private AudioManager mAudioManager;
	private Container mContainer;
	private DataManager mDataManager;

	public GameScene(TextureManager textureManager, AudioManager mAudioManager, DataManager mDataManager, Roulette roulette)
	{
		super(textureManager, roulette);
		this.mAudioManager = mAudioManager;
		this.mDataManager = mDataManager;
		loadInitialData();
		// Touch areas are tested front to back, so the topmost area under a finger gets the event
		// first.
		setOnAreaTouchTraversalFrontToBack();
	}

	/***
	 * load initial data
	 */
	private void loadInitialData()
	{
		setUserData(3);
		LevelManager levelManager = new LevelManager(this, roulette);
		ArrayList<Cell> cellList = levelManager.loadLevel("game/xml/cells.xml");

		mContainer = new Container(cellList, mTextureManager, mAudioManager, mDataManager, roulette, this);
		attachChild(mContainer);
	}

	/**
	 * show alert dialog box
	 */
	public void showDialogbox()
	{
		// Android dialogs must be built and shown on the UI thread, so the alert is posted there
		// whatever thread calls this.
		roulette.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				final AlertDialog alertDialog = new AlertDialog.Builder(roulette).create();

				alertDialog.setTitle("Insufficient Balance");
				alertDialog.setMessage("You don't have sufficient balance to make this bet.");
				alertDialog.setButton("OK", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						alertDialog.cancel();
					}
				});
				alertDialog.show();
			}
		});
	}
}
