/*
 * Keeps the chip balance in the private preferences file "roulette" under the key "chips". A
 * missing entry reads as START_CHIPS, and writes use apply, which saves in the background.
 */
package com.bratetec.vegas.casino.game.manager;

import android.content.*;

import com.bratetec.vegas.casino.game.common.Constants;

public class DataManager
{
	private SharedPreferences mPreferences;

	public DataManager(Context context)
	{
		mPreferences = context.getSharedPreferences("roulette", Context.MODE_PRIVATE);
	}

	public long getChips()
	{
		return mPreferences.getLong("chips", Constants.START_CHIPS);
	}

	public void setChips(long chips)
	{
		mPreferences.edit().putLong("chips", chips).apply();
	}
}
