/*
 * Asks the player to confirm a spin, showing the current bet with OK and Cancel buttons. The
 * constructor builds a dimming rectangle, then the dialog contents, then a fading overlay on top.
 * The bet comes from the shared Container; on release, OK closes the dialog and calls
 * moveLeftModifier on the container, while Cancel closes it and calls enableTimer there instead.
 */
package com.bratetec.vegas.casino.game.scenes;

import android.opengl.GLES20;

import com.bratetec.vegas.casino.game.common.Constants;
import com.bratetec.vegas.casino.game.game.Container;
import com.bratetec.vegas.casino.game.manager.GameManager;
import com.bratetec.vegas.casino.game.manager.TextureManager;
import com.bratetec.vegas.casino.game.roulette.Roulette;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class ConfirmSpinDialogBox extends BaseScene implements IOnAreaTouchListener
{
	/**
	 * Source of the bet amount and chip list shown, and the target of the OK and Cancel actions.
	 */
	private Container mContainer;
	private GameScene mGameScene;
	private String BACK = "BACK";
	private String OK = "OK";
	private String CANCEL = "CANCEL";
	/**
	 * Last sprite touched; unlike the other dialogs, its scale is never changed here.
	 */
	private Sprite touchSprite;

	public ConfirmSpinDialogBox(TextureManager mTextureManager, GameScene mGameScene, Roulette roulette, Container mContainer)
	{
		super(mTextureManager, roulette);
		this.mContainer = mContainer;
		this.mGameScene = mGameScene;
		loadInitialData();
		showDialogBox();
		performFadeInTransition();
	}

	/**
	 * load initial data
	 */
	private void loadInitialData()
	{
		setBackgroundEnabled(false);
		Rectangle semiTransparentRect = new Rectangle(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, roulette.getVertexBufferObjectManager());
		semiTransparentRect.setColor(0, 0, 0, 0.75f);
		semiTransparentRect.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		attachChild(semiTransparentRect);

		setOnAreaTouchListener(this);

	}

	/**
	 * show dialog box
	 */
	private void showDialogBox()
	{
		Sprite dialogBoxBg = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, mTextureManager.dialogBg.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(dialogBoxBg);

		Sprite confirmationLbl = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.6f, mTextureManager.betConfirmationLblRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(confirmationLbl);

		Sprite yourBetSprite = new Sprite(Constants.CAMERA_WIDTH * 0.4f, Constants.CAMERA_HEIGHT * 0.515f, mTextureManager.yourBetRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		yourBetSprite.setScale(0.7f);
		attachChild(yourBetSprite);

		// The text is built with room for six characters, which bounds how long the formatted
		// amount can be.
		Text betAmount = new Text(Constants.CAMERA_WIDTH * 0.575f, Constants.CAMERA_HEIGHT * 0.515f, mTextureManager.selectNumberFont, GameManager.getStringAmount(mContainer.betAmount), 6, roulette
				.getVertexBufferObjectManager());
		// With no chips placed the label shows $ 0, whatever betAmount holds.
		if (mContainer.getChipsList().size() == 0)
		{
			betAmount.setText("$ 0");
		}
		attachChild(betAmount);

		// The two buttons sit 200 units apart at the same height; each carries a user data tag
		// that onAreaTouched compares.
		Sprite okBtn = new Sprite(412.0f, 250.0f, mTextureManager.okBtnRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(okBtn);
		okBtn.setUserData(OK);
		registerTouchArea(okBtn);

		Sprite cancelBtn = new Sprite(612.0f, 250.0f, mTextureManager.cancelButtonRegion.deepCopy(), roulette.getVertexBufferObjectManager());
		attachChild(cancelBtn);
		cancelBtn.setUserData(CANCEL);
		registerTouchArea(cancelBtn);

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pTouchArea instanceof Sprite)
		{
			touchSprite = ((Sprite) pTouchArea);

			// Only release events act; down and move events fall through and return false, so
			// neither button gives pressed feedback.
			if (pSceneTouchEvent.isActionUp())
			{
				if (touchSprite.getUserData().toString().equalsIgnoreCase(CANCEL))
				{
					// In both branches the dialog is removed before the container is called.
					mGameScene.clearChildScene();
					mContainer.enableTimer();
					return true;
				}
				else if (touchSprite.getUserData().toString().equalsIgnoreCase(OK))
				{
					mGameScene.clearChildScene();
					mContainer.moveLeftModifier();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * perform fade-in transition
	 */
	private void performFadeInTransition()
	{
		Sprite transperent = new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, mTextureManager.semiTransparentBgRegion.deepCopy(), roulette
				.getVertexBufferObjectManager());
		attachChild(transperent);
		transperent.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// The overlay goes from fully opaque to invisible over one second and stays attached
		// afterwards at zero alpha.
		transperent.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.0f));
	}
}
