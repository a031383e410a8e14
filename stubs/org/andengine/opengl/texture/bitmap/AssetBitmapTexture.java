/** AndEngine stand-in. */
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import android.graphics.*;

import org.andengine.opengl.texture.TextureManager;

import java.io.*;

public class AssetBitmapTexture
{
	private Bitmap mBitmap;

	public AssetBitmapTexture(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) throws IOException
	{
		try (InputStream in = pAssetManager.open(pAssetPath))
		{
			mBitmap = BitmapFactory.decodeStream(in);
		}
	}

	/**
	 * Empty here; AndEngine uploads the texture to the GPU.
	 */
	public void load()
	{
	}

	public int getWidth()
	{
		return mBitmap.getWidth();
	}

	public int getHeight()
	{
		return mBitmap.getHeight();
	}
}
