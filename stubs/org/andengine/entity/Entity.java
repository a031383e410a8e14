/** AndEngine stand-in. */
package org.andengine.entity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;

import java.util.ArrayList;

public class Entity implements IEntity, ITouchArea
{
	private float mX, mY, mWidth, mHeight, mRotation;
	private Object mUserData;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();

	public Entity()
	{
	}

	public Entity(float pX, float pY, float pWidth, float pHeight)
	{
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX()
	{
		return mX;
	}

	public void setX(float pX)
	{
		mX = pX;
	}

	public float getRotation()
	{
		return mRotation;
	}

	public void setRotation(float pRotation)
	{
		mRotation = pRotation;
	}

	/**
	 * Scale, alpha, colour and blending are dropped in this stub, unlike AndEngine, which applies
	 * them when drawing.
	 */
	public void setScale(float pScale)
	{
	}

	public void setAlpha(float pAlpha)
	{
	}

	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha)
	{
	}

	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination)
	{
	}

	public Object getUserData()
	{
		return mUserData;
	}

	public void setUserData(Object pUserData)
	{
		mUserData = pUserData;
	}

	public int getChildCount()
	{
		return mChildren.size();
	}

	public IEntity getChildByIndex(int pIndex)
	{
		return mChildren.get(pIndex);
	}

	public void attachChild(IEntity pEntity)
	{
		((Entity) pEntity).mParent = this;
		// Nothing checks here whether the child already has a parent, unlike AndEngine, which
		// throws IllegalStateException.
		mChildren.add((Entity) pEntity);
	}

	public void detachChild(IEntity pEntity)
	{
		// The child keeps its parent link here, unlike AndEngine, which clears it on detach.
		mChildren.remove(pEntity);
	}

	public void detachChildren()
	{
		mChildren.clear();
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier)
	{
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers()
	{
		mEntityModifiers.clear();
	}

	public void registerUpdateHandler(TimerHandler pTimerHandler)
	{
		mUpdateHandlers.add(pTimerHandler);
	}

	public void unregisterUpdateHandler(TimerHandler pTimerHandler)
	{
		mUpdateHandlers.remove(pTimerHandler);
	}

	public void clearUpdateHandlers()
	{
		mUpdateHandlers.clear();
	}

	public void onUpdate(float pSecondsElapsed)
	{
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed)
	{
		for (TimerHandler timerHandler : new ArrayList<TimerHandler>(mUpdateHandlers))
		{
			timerHandler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier entityModifier : new ArrayList<IEntityModifier>(mEntityModifiers))
		{
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished())
			{
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren))
		{
			child.onUpdate(pSecondsElapsed);
		}
	}

	public boolean contains(float pX, float pY)
	{
		for (Entity entity = this; entity != null; entity = entity.mParent)
		{
			pX -= entity.mX - entity.mWidth * 0.5f;
			pY -= entity.mY - entity.mHeight * 0.5f;
		}
		return pX >= 0 && pX <= mWidth && pY >= 0 && pY <= mHeight;
	}
}
