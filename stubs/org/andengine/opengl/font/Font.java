/** AndEngine stand-in. */
package org.andengine.opengl.font;

public class Font
{
	/**
	 * No-op; AndEngine loads it.
	 */
	public void load()
	{
	}
}
