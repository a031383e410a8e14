/** AndEngine stand-in. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;

public class Scene extends Entity
{
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	private boolean mOnAreaTouchTraversalFrontToBack;
	private Scene mChildScene;

	public void setBackgroundEnabled(boolean pEnabled)
	{
	}

	public void registerTouchArea(ITouchArea pTouchArea)
	{
		mTouchAreas.add(pTouchArea);
	}

	public void clearTouchAreas()
	{
		mTouchAreas.clear();
	}

	public void setOnAreaTouchListener(IOnAreaTouchListener pOnAreaTouchListener)
	{
		mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public void setOnAreaTouchTraversalFrontToBack()
	{
		mOnAreaTouchTraversalFrontToBack = true;
	}

	/**
	 * The modal flags are ignored. Updates and touches always stop at the child scene, which
	 * AndEngine does only when the update and touch flags are true.
	 */
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch)
	{
		mChildScene = pChildScene;
	}

	public void clearChildScene()
	{
		mChildScene = null;
	}

	public Scene getChildScene()
	{
		return mChildScene;
	}

	protected void onManagedUpdate(float pSecondsElapsed)
	{
		if (mChildScene != null)
		{
			mChildScene.onUpdate(pSecondsElapsed);
		}
		else
		{
			super.onManagedUpdate(pSecondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent)
	{
		if (mChildScene != null)
		{
			return mChildScene.onSceneTouchEvent(pSceneTouchEvent);
		}
		for (int i = mTouchAreas.size() - 1; i >= 0; i--)
		{
			ITouchArea touchArea = mTouchAreas.get(mOnAreaTouchTraversalFrontToBack ? i : mTouchAreas.size() - 1 - i);
			// The listener gets scene coordinates as the local ones, unlike AndEngine, which
			// converts them into the area's own space.
			float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
			if (touchArea.contains(x, y) && mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, touchArea, x, y))
			{
				return true;
			}
		}
		return false;
	}
}
