/** AndEngine stand-in. */
package org.andengine.engine.camera;

public class Camera
{
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight)
	{
		// Only the height is kept; position and width are dropped, unlike AndEngine.
		mHeight = pHeight;
	}

	public float getHeight()
	{
		return mHeight;
	}

	public void onUpdate(float pSecondsElapsed)
	{
	}
}
