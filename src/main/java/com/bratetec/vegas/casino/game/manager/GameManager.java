/*
 * Holds a global sound flag and formats amounts, so 4900 becomes "$ 4900".
 */
package com.bratetec.vegas.casino.game.manager;

public class GameManager
{
	public static boolean isSoundEnable = true;

	public static String getStringAmount(long amount)
	{
		return "$ " + amount;
	}
}
