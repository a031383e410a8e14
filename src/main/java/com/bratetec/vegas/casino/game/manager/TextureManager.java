/*
 * Loads every picture the game uses, plus one bold 32-point font, all at construction. The public
 * fields are therefore ready as soon as onCreateResources has built this object. Each picture gets
 * its own texture, loaded into the engine's texture manager, and a region that covers the whole
 * image. Users such as Container take deepCopy of some regions before building sprites.
 */
package com.bratetec.vegas.casino.game.manager;

import android.graphics.Typeface;

import com.bratetec.vegas.casino.game.roulette.Roulette;

import org.andengine.opengl.font.*;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;
import org.andengine.opengl.texture.region.*;

import java.io.IOException;

public class TextureManager
{
	public ITextureRegion dialogBg, betLimitExceedLabelRegion, okBtnRegion, semiTransparentBgRegion, betConfirmationLblRegion, yourBetRegion, cancelButtonRegion,
			insufficientBalanceLblRegion, wheelRegion, chipRegion, shareBtnRegion, moreAppsBtnRegion;
	public Font selectNumberFont;
	private Roulette roulette;

	public TextureManager(Roulette roulette) throws IOException
	{
		this.roulette = roulette;
		dialogBg = loadRegion("dialog_bg");
		betLimitExceedLabelRegion = loadRegion("bet_limit_exceeded");
		okBtnRegion = loadRegion("ok");
		semiTransparentBgRegion = loadRegion("semi_transparent_bg");
		betConfirmationLblRegion = loadRegion("confirm_bet");
		yourBetRegion = loadRegion("your_bet");
		cancelButtonRegion = loadRegion("cancel");
		insufficientBalanceLblRegion = loadRegion("insufficient_balance");
		wheelRegion = loadRegion("wheel");
		chipRegion = loadRegion("chip");
		shareBtnRegion = loadRegion("share");
		moreAppsBtnRegion = loadRegion("more_apps");

		// The font's glyphs are drawn into a 256 × 256 texture, and load must run before any Text
		// can use the font.
		selectNumberFont = FontFactory.create(roulette.getFontManager(), roulette.getTextureManager(), 256, 256, Typeface.DEFAULT_BOLD, 32);
		selectNumberFont.load();
	}

	private ITextureRegion loadRegion(String name) throws IOException
	{
		// The name maps to a PNG under gfx, so "chip" reads "gfx/chip.png".
		AssetBitmapTexture texture = new AssetBitmapTexture(roulette.getTextureManager(), roulette.getAssets(), "gfx/" + name + ".png");
		// load hands the texture to the engine's manager; the region below then spans its full
		// width and height.
		texture.load();
		return TextureRegionFactory.extractFromTexture(texture);
	}
}
