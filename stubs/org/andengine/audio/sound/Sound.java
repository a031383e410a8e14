/** AndEngine stand-in. */
package org.andengine.audio.sound;

public class Sound
{
	/**
	 * Plays nothing here, unlike AndEngine.
	 */
	public void play()
	{
	}
}
