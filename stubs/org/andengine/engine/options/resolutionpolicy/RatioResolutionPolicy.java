/** AndEngine stand-in. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy
{
	/**
	 * Arguments ignored; AndEngine uses them to keep aspect ratio.
	 */
	public RatioResolutionPolicy(float pCameraWidth, float pCameraHeight)
	{
	}
}
