/** AndEngine stand-in. */
package org.andengine.entity.modifier;

import org.andengine.entity.*;

public class MoveXModifier extends SingleValueSpanEntityModifier
{
	public MoveXModifier(float pDuration, float pFromValue, float pToValue)
	{
		super(pDuration, pFromValue, pToValue);
	}

	protected void onSetValue(IEntity pItem, float pValue)
	{
		((Entity) pItem).setX(pValue);
	}
}
