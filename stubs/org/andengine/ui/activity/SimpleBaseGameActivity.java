/** AndEngine stand-in. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.io.IOException;

public abstract class SimpleBaseGameActivity extends Activity
{
	private Engine mEngine;

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources() throws IOException;

	protected abstract Scene onCreateScene();

	protected void onCreate(Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		// Plain View, unlike AndEngine's GL render surface.
		View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
		try
		{
			onCreateResources();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		mEngine.setScene(onCreateScene());
		mEngine.start();
	}

	public Engine getEngine()
	{
		return mEngine;
	}

	/**
	 * These four getters make a new manager per call; AndEngine returns the engine's shared ones.
	 */
	public VertexBufferObjectManager getVertexBufferObjectManager()
	{
		return new VertexBufferObjectManager();
	}

	public TextureManager getTextureManager()
	{
		return new TextureManager();
	}

	public FontManager getFontManager()
	{
		return new FontManager();
	}

	public SoundManager getSoundManager()
	{
		return new SoundManager();
	}

	public void runOnUpdateThread(Runnable pRunnable)
	{
		mEngine.runOnUpdateThread(pRunnable);
	}
}
