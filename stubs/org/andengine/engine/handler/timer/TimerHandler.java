/** AndEngine stand-in. */
package org.andengine.engine.handler.timer;

public class TimerHandler
{
	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private float mTimerSecondsElapsed;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback)
	{
		mTimerSeconds = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	public void onUpdate(float pSecondsElapsed)
	{
		if (mTimerSecondsElapsed < mTimerSeconds && (mTimerSecondsElapsed += pSecondsElapsed) >= mTimerSeconds)
		{
			mTimerCallback.onTimePassed(this);
		}
	}

	public void reset()
	{
		mTimerSecondsElapsed = 0;
	}
}
