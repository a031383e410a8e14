/*
 * Shows a full-screen insufficient-balance notice with one OK button, layered in constructor
 * order: a dimming rectangle, with the touch listener set in the same step, the dialog background
 * with label and button, and finally an overlay that fades away. Pressing OK enlarges the button;
 * releasing it resets the scale and clears the game scene's child scene, which removes this
 * dialog.
 */
package com.bratetec.vegas.casino.game.scenes;

import android.opengl.GLES20;

import com.bratetec.vegas.casino.game.common.Constants;
import com.bratetec.vegas.casino.game.manager.TextureManager;
import com.bratetec.vegas.casino.game.roulette.Roulette;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class InsufficeintBalanceDialog extends BaseScene implements IOnAreaTouchListener
{
	/**
	 * Tag stored as the OK button's user data and compared case-insensitively when touched.
	 */
	private String OK = "OK";
	/**
	 * Sprite from the previous touch event, reset to normal scale on the next.
	 */
	private Sprite touchSprite;
	private GameScene mGameScene;

	public InsufficeintBalanceDialog(TextureManager mTextureManager, GameScene mGameScene, Roulette roulette)
	{
		super(mTextureManager, roulette);
		this.mGameScene = mGameScene;
		loadInitialData();
		displayInsufficientBalanceDialogBox();
		performFadeInTransition();
	}

	/**
	 * load initial data
	 */
	private void loadInitialData()
	{
		setBackgroundEnabled(false);

		/** base rectangle */
		Rectangle semiTransparentRect = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, roulette.getVertexBufferObjectManager());
		// Black at 75% alpha, blended with source alpha so the game behind shows through dimmed.
		semiTransparentRect.setColor(0, 0, 0, 0.75f);
		semiTransparentRect.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(semiTransparentRect);

		setOnAreaTouchListener(this);
	}

	/**
	 * create dialog box
	 */
	private void displayInsufficientBalanceDialogBox()
	{
		/** insufficient balance dialog box */
		Sprite DialogBoxBg = new Sprite(512f, 300f, mTextureManager.dialogBg.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(DialogBoxBg);

		Sprite InsufficientBalanceLabel = new Sprite(512, 350, mTextureManager.insufficientBalanceLblRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(InsufficientBalanceLabel);

		/** OK Button */
		Sprite okBtn = new Sprite(512, 275, mTextureManager.okBtnRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(okBtn);
		okBtn.setUserData(OK);
		// The handler calls toString on user data, so any touch area registered here needs it set.
		registerTouchArea(okBtn);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pTouchArea instanceof Sprite)
		{
			if (touchSprite != null)
			{
				// A down on OK leaves it at 1.1; this resets it even when the next event, such as
				// a move, hits no branch below.
				touchSprite.setScale(1.0f);
			}

			touchSprite = ((Sprite) pTouchArea);

			if (pSceneTouchEvent.isActionDown())
			{
				if (touchSprite.getUserData().toString().equalsIgnoreCase(OK))
				{
					touchSprite.setScale(1.1f);
					return true;
				}
			}
			else if (pSceneTouchEvent.isActionUp())
			{
				touchSprite.setScale(1.0f);

				if (touchSprite.getUserData().toString().equalsIgnoreCase(OK))
				{
					// Closing waits for the release, so a down alone never dismisses the dialog.
					mGameScene.clearChildScene();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * perform fade in transition
	 */
	private void performFadeInTransition()
	{
		Sprite transperent = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.semiTransparentBgRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(transperent);
		transperent.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Drawn on top of all else, the overlay fades from alpha 1 to 0 over one second.
		transperent.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));
	}
}
