/** AndEngine stand-in. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity
{
	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, 0, 0);
	}

	/**
	 * Empty; AndEngine's Text replaces its displayed characters.
	 */
	public void setText(CharSequence pText)
	{
	}
}
