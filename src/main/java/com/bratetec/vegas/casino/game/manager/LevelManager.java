/*
 * Reads the table's cells from an XML asset: each cell element becomes one Cell, built from its
 * number, x and y attributes, in document order.
 */
package com.bratetec.vegas.casino.game.manager;

import android.util.Xml;

import com.bratetec.vegas.casino.game.game.Cell;
import com.bratetec.vegas.casino.game.roulette.Roulette;
import com.bratetec.vegas.casino.game.scenes.GameScene;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

public class LevelManager
{
	private Roulette roulette;

	public LevelManager(GameScene mGameScene, Roulette roulette)
	{
		this.roulette = roulette;
	}

	public ArrayList<Cell> loadLevel(String path)
	{
		ArrayList<Cell> cellList = new ArrayList<Cell>();
		// try-with-resources closes the asset stream on both success and failure.
		try (InputStream in = roulette.getAssets().open(path))
		{
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			while (parser.next() != XmlPullParser.END_DOCUMENT)
			{
				// Other tags, end tags and text are skipped, so only cell elements add entries.
				if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("cell"))
				{
					cellList.add(new Cell(Integer.parseInt(parser.getAttributeValue(null, "number")), Float.parseFloat(parser.getAttributeValue(null, "x")), Float.parseFloat(parser
							.getAttributeValue(null, "y"))));
				}
			}
		}
		catch (Exception e)
		{
			// Any failure here becomes an IllegalStateException naming the path, so no partial
			// list is returned. Possible failures include a missing file, bad XML, or a missing or
			// non-numeric attribute, where parseInt or parseFloat throws.
			throw new IllegalStateException("Can't read " + path, e);
		}
		return cellList;
	}
}
