/** AndEngine stand-in. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier
{
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier)
	{
		mEntityModifier = pEntityModifier;
	}

	public void onUpdate(float pSecondsElapsed, IEntity pItem)
	{
		mEntityModifier.onUpdate(pSecondsElapsed, pItem);
		if (mEntityModifier.isFinished())
		{
			mEntityModifier.reset();
		}
	}

	public boolean isFinished()
	{
		return false;
	}

	public void reset()
	{
		mEntityModifier.reset();
	}
}
