/*
 * Shows a full-screen bet-limit message with a single OK button. The constructor builds three
 * layers in order: a dimming rectangle with the touch listener, the dialog with its label and
 * button, then an overlay that fades out. Pressing OK scales the button up; releasing it restores
 * the scale and asks the game scene to remove its child scene, closing the dialog.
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

public class BetLimitExceedsDialogBox extends BaseScene implements IOnAreaTouchListener
{
	/**
	 * User data tag placed on the OK button and matched, ignoring case, in onAreaTouched.
	 */
	private String OK = "OK";
	/**
	 * Last touched sprite, whose scale is reset on the next touch.
	 */
	private Sprite touchSprite;
	private GameScene mGameScene;

	public BetLimitExceedsDialogBox(TextureManager mTextureManager, GameScene mGameScene, Roulette roulette)
	{
		super(mTextureManager, roulette);
		this.mGameScene = mGameScene;
		loadInitialData();
		displayBetLimitExceedDialogBox();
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
		semiTransparentRect.setColor(0, 0, 0, 0.75f);
		semiTransparentRect.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(semiTransparentRect);

		setOnAreaTouchListener(this);
	}

	/**
	 * display dialog box
	 */
	private void displayBetLimitExceedDialogBox()
	{
		/** bet limit exceed dialog box */
		Sprite DialogBoxBg = new Sprite(512f, 300f, mTextureManager.dialogBg.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(DialogBoxBg);

		/** bet limit exceeded label */
		Sprite BetLimitExceedsLabel = new Sprite(512, 350, mTextureManager.betLimitExceedLabelRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(BetLimitExceedsLabel);

		/** OK Button */
		Sprite okBtn = new Sprite(512, 275, mTextureManager.okBtnRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(okBtn);
		okBtn.setUserData(OK);
		// Only this button is registered, so it is the only area that reaches onAreaTouched; its
		// user data must be set because the handler calls toString on it.
		registerTouchArea(okBtn);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pTouchArea instanceof Sprite)
		{
			if (touchSprite != null)
			{
				// Resets any earlier enlargement first, so a move event after a down on OK shows
				// the button at normal size again.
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
					// Only the release closes the dialog; the down event merely highlights the
					// button.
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
		// Added last so it lies above everything else; over one second its alpha goes from 1 to 0,
		// revealing the dialog beneath.
		transperent.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));
	}
}
