/** AndEngine stand-in. */
package org.andengine.entity.scene;

public interface ITouchArea
{
	boolean contains(float pX, float pY);
}
