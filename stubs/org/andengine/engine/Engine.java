/** AndEngine stand-in. */
package org.andengine.engine;

import android.os.*;
import android.view.*;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements View.OnTouchListener, Runnable
{
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Camera mCamera;
	private Scene mScene;
	private long mLastTick;

	public Engine(EngineOptions pEngineOptions)
	{
		mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera()
	{
		return mCamera;
	}

	public Scene getScene()
	{
		return mScene;
	}

	public void setScene(Scene pScene)
	{
		mScene = pScene;
	}

	public void runOnUpdateThread(Runnable pRunnable)
	{
		mHandler.post(pRunnable);
	}

	public void start()
	{
		mLastTick = SystemClock.uptimeMillis();
		mHandler.post(this);
	}

	public void run()
	{
		long now = SystemClock.uptimeMillis();
		mScene.onUpdate((now - mLastTick) / 1000f);
		mLastTick = now;
		// Unlike AndEngine's own update thread, scene updates here run on the main looper about
		// every 16 ms.
		mHandler.postDelayed(this, 16);
	}

	public boolean onTouch(View pView, MotionEvent pEvent)
	{
		return mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), pEvent.getX(), mCamera.getHeight() - pEvent.getY()));
	}
}
