/** AndEngine stand-in. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class SingleValueSpanEntityModifier implements IEntityModifier
{
	private final float mDuration, mFromValue, mToValue;
	private float mSecondsElapsed;

	public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue)
	{
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	public void onUpdate(float pSecondsElapsed, IEntity pItem)
	{
		if (!isFinished())
		{
			mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
			onManagedUpdate(pSecondsElapsed, pItem);
			if (isFinished())
			{
				onModifierFinished(pItem);
			}
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem)
	{
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * mSecondsElapsed / mDuration);
	}

	protected void onModifierFinished(IEntity pItem)
	{
	}

	public boolean isFinished()
	{
		return mSecondsElapsed >= mDuration;
	}

	public void reset()
	{
		mSecondsElapsed = 0;
	}
}
