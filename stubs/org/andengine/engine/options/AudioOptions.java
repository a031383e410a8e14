/** AndEngine stand-in. */
package org.andengine.engine.options;

public class AudioOptions
{
	/**
	 * The flag is ignored here; AndEngine records it.
	 */
	public AudioOptions setNeedsSound(boolean pNeedsSound)
	{
		return this;
	}
}
