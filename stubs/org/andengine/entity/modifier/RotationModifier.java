/** AndEngine stand-in. */
package org.andengine.entity.modifier;

import org.andengine.entity.*;

public class RotationModifier extends SingleValueSpanEntityModifier
{
	public RotationModifier(float pDuration, float pFromValue, float pToValue)
	{
		super(pDuration, pFromValue, pToValue);
	}

	protected void onSetValue(IEntity pItem, float pValue)
	{
		((Entity) pItem).setRotation(pValue);
	}
}
