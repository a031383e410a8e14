/*
 * Builds the betting table from a list of cells, takes taps on it and runs each round. A tap on a
 * cell moves one chip from the balance stored by DataManager into that cell's bet. After BET_TIME
 * seconds the bet timer opens ConfirmSpinDialogBox and hands it this container. Once
 * moveLeftModifier is called, the whole entity slides one screen left so the wheel comes into view
 * and spins. showResult then reads the wheel's angle, pays the winning cell, clears the chips and
 * slides back. Finishing the slide back rearms the bet timer. The Cell objects and their bet
 * fields are shared with the caller's list, and showResult is the only place that empties them.
 */
package com.bratetec.vegas.casino.game.game;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bratetec.vegas.casino.game.R;
import com.bratetec.vegas.casino.game.common.Constants;
import com.bratetec.vegas.casino.game.manager.*;
import com.bratetec.vegas.casino.game.objects.Wheel;
import com.bratetec.vegas.casino.game.roulette.*;
import com.bratetec.vegas.casino.game.scenes.*;
import com.bratetec.vegas.casino.game.utils.DownloadApps;

import org.andengine.engine.handler.timer.*;
import org.andengine.entity.*;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.*;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The table, its bets and the wheel one screen to its right.
 */
public class Container extends Entity implements IOnAreaTouchListener
{
	/**
	 * Total bet this round. placeBet keeps it at or below BET_LIMIT and showResult sets it back to
	 * 0; the test reads it directly.
	 */
	public long betAmount;
	private ArrayList<Cell> cellList;
	/**
	 * Holds one sprite for each chip placed this round, so showResult can detach them all
	 * together.
	 */
	private ArrayList<Sprite> chipsList = new ArrayList<Sprite>();
	private TextureManager mTextureManager;
	private DataManager mDataManager;
	private Roulette roulette;
	private GameScene mGameScene;
	private Wheel mWheel;
	private Text balanceText, numberText;
	/**
	 * Fires once, BET_TIME seconds after it starts or after enableTimer resets it.
	 */
	private TimerHandler betTimer;

	public Container(ArrayList<Cell> cellList, TextureManager mTextureManager, AudioManager mAudioManager, DataManager mDataManager, Roulette roulette, GameScene mGameScene)
	{
		this.cellList = cellList;
		this.mTextureManager = mTextureManager;
		this.mDataManager = mDataManager;
		this.roulette = roulette;
		this.mGameScene = mGameScene;
		VertexBufferObjectManager vbom = roulette.getVertexBufferObjectManager();

		// Each cell becomes a rectangle tagged with the Cell itself, so onAreaTouched can tell
		// cells from the two buttons with instanceof.
		for (Cell cell : cellList)
		{
			Rectangle cellRect = new Rectangle(cell.x, cell.y, Constants.CELL_WIDTH, Constants.CELL_HEIGHT, vbom);
			// 0 green, odd numbers red, even ones black
			cellRect.setColor(cell.number % 2 * 0.8f, cell.number == 0 ? 0.5f : 0, 0, 1);
			// Text capacity 2 fits the largest two-digit cell number.
			cellRect.attachChild(new Text(Constants.CELL_WIDTH * 0.5f, Constants.CELL_HEIGHT * 0.5f, mTextureManager.selectNumberFont, "" + cell.number, 2, vbom));
			addTouchArea(cellRect, cell);
		}
		// The buttons are tagged with strings. onAreaTouched checks only for "MORE_APPS" and
		// treats any other tag that is not a Cell as the share button.
		addTouchArea(new Sprite(110, 80, mTextureManager.shareBtnRegion.deepCopy(), vbom), "SHARE");
		addTouchArea(new Sprite(914, 80, mTextureManager.moreAppsBtnRegion.deepCopy(), vbom), "MORE_APPS");
		// balanceText holds up to 20 characters and is refreshed every frame; numberText holds the
		// last winning number, at most 2 digits.
		attachChild(balanceText = new Text(512, 540, mTextureManager.selectNumberFont, "", 20, vbom));
		attachChild(numberText = new Text(512, 480, mTextureManager.selectNumberFont, "", 2, vbom));
		// x = 1.5 × 1024 = 1536 puts the wheel in the middle of the next screen, so after the
		// container moves to x −1024 the wheel sits at 512, the centre of the camera.
		attachChild(mWheel = new Wheel(Constants.CAMERA_WIDTH * 1.5f, Constants.CAMERA_HEIGHT * 0.5f, mTextureManager.wheelRegion, vbom, mAudioManager));

		registerUpdateHandler(betTimer = new TimerHandler(Constants.BET_TIME, new ITimerCallback()
		{
			@Override
			public void onTimePassed(TimerHandler pTimerHandler)
			{
				mGameScene.setChildScene(new ConfirmSpinDialogBox(mTextureManager, mGameScene, roulette, Container.this), false, true, true);
			}
		}));
		// Replaces any area listener the scene had, so every area registered through addTouchArea
		// reports here.
		mGameScene.setOnAreaTouchListener(this);
	}

	/**
	 * Sets the tag before registering, because onAreaTouched reads it back as user data to decide
	 * what the tap means.
	 */
	private void addTouchArea(Entity entity, Object tag)
	{
		entity.setUserData(tag);
		attachChild(entity);
		mGameScene.registerTouchArea(entity);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		Object tag = ((IEntity) pTouchArea).getUserData();
		// Only the finger lift acts. Returning false for down and move lets the scene keep
		// checking other areas, while true stops it at this area.
		if (!pSceneTouchEvent.isActionUp())
		{
			return false;
		}
		else if (tag instanceof Cell)
		{
			placeBet((Cell) tag);
		}
		else if (tag.equals("MORE_APPS"))
		{
			roulette.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DownloadApps.links[0])));
		}
		else
		{
			// The share dialog is built on Android's UI thread rather than on the thread that
			// delivers the touch. Its checked IOException is rethrown unchecked because
			// Runnable.run cannot throw it.
			roulette.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					FacebookFunctions.isClicked = true;
					Bundle params = new Bundle();
					params.putString("description", roulette.getString(R.string.share_description));
					try
					{
						FacebookFunctions.publishFeedDialog(roulette, params);
					}
					catch (IOException e)
					{
						throw new RuntimeException(e);
					}
				}
			});
		}
		return true;
	}

	/**
	 * Checks the balance before the limit and takes the chip from the stored balance at once, so
	 * stakes are paid before the spin. With 100 chips left, one bet leaves 0 and the next tap
	 * shows the insufficient-balance dialog. With betAmount at 900, a tap reaches exactly 1000 and
	 * is allowed; the following tap would make 1100 and shows the limit dialog instead.
	 */
	private void placeBet(Cell cell)
	{
		long chips = mDataManager.getChips();
		if (chips < Constants.CHIP_VALUE)
		{
			mGameScene.setChildScene(new InsufficeintBalanceDialog(mTextureManager, mGameScene, roulette), false, true, true);
		}
		else if (betAmount + Constants.CHIP_VALUE > Constants.BET_LIMIT)
		{
			mGameScene.setChildScene(new BetLimitExceedsDialogBox(mTextureManager, mGameScene, roulette), false, true, true);
		}
		else
		{
			Sprite chip = new Sprite(cell.x, cell.y, mTextureManager.chipRegion.deepCopy(), roulette.getVertexBufferObjectManager());
			attachChild(chip);
			chipsList.add(chip);
			betAmount += Constants.CHIP_VALUE;
			cell.bet += Constants.CHIP_VALUE;
			mDataManager.setChips(chips - Constants.CHIP_VALUE);
		}
	}

	/**
	 * Reads the stored balance every frame, so changes made elsewhere, such as Roulette.addChips,
	 * appear without notice.
	 */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		balanceText.setText(GameManager.getStringAmount(mDataManager.getChips()));
		super.onManagedUpdate(pSecondsElapsed);
	}

	public ArrayList<Sprite> getChipsList()
	{
		return chipsList;
	}

	/**
	 * Sets the timer's elapsed time back to zero, so the one-shot bet timer fires again BET_TIME
	 * seconds later.
	 */
	public void enableTimer()
	{
		betTimer.reset();
	}

	/**
	 * slide the table left to the wheel and spin it for 3 to 6 seconds
	 */
	public void moveLeftModifier()
	{
		// The slide takes 1 second, moving x from 0 to −1024.
		registerEntityModifier(new MoveXModifier(1, 0, -Constants.CAMERA_WIDTH)
		{
			@Override
			protected void onModifierFinished(IEntity pItem)
			{
				mWheel.rotateWheel(roulette);
				// 3 + nextFloat() × 3 lies in [3, 6) seconds; for example, 0.4 gives a 4.2-second
				// spin.
				registerUpdateHandler(new TimerHandler(3 + Random.random.nextFloat() * 3, new ITimerCallback()
				{
					@Override
					public void onTimePassed(TimerHandler pTimerHandler)
					{
						// The handler removes itself so the result is shown once. Clearing the
						// wheel's modifiers stops the spin before its angle is read.
						unregisterUpdateHandler(pTimerHandler);
						mWheel.clearEntityModifiers();
						showResult();
					}
				}));
			}
		});
	}

	private void showResult()
	{
		// Java's % keeps the sign of the dividend, so adding 360 and taking % 360 again maps any
		// rotation into [0, 360). A rotation of 30 gives 330, and a rotation of −30 gives 30.
		float angle = (-mWheel.getRotation() % 360 + 360) % 360;
		int number = mWheel.WHEEL_NUMBER[(int) (angle / mWheel.CELL_SIZE) % mWheel.WHEEL_NUMBER.length];
		long chips = mDataManager.getChips();
		for (Cell cell : cellList)
		{
			// A winning bet returns 36 times its stake on top of a balance that already had the
			// stake taken; losing bets are simply zeroed. For example, 5000 − 200 for two bets,
			// plus 100 × 36 on the hit number, gives 8400.
			chips += cell.number == number ? cell.bet * 36 : 0;
			cell.bet = 0;
		}
		mDataManager.setChips(chips);
		for (Sprite chip : chipsList)
		{
			detachChild(chip);
		}
		chipsList.clear();
		betAmount = 0;
		numberText.setText("" + number);

		// The slide back takes 1 second. The next round's countdown starts only when it ends.
		registerEntityModifier(new MoveXModifier(1, -Constants.CAMERA_WIDTH, 0)
		{
			@Override
			protected void onModifierFinished(IEntity pItem)
			{
				enableTimer();
			}
		});
	}
}
