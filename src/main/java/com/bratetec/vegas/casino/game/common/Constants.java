/*
 * Screen size, chip amounts and cell size shared across the game: play starts with 5000 chips,
 * each tap bets 100, a round allows at most 1000, and the confirm-spin dialog opens after 20
 * seconds.
 */
package com.bratetec.vegas.casino.game.common;

public class Constants
{
	public static final int CAMERA_WIDTH = 1024;
	public static final int CAMERA_HEIGHT = 600;

	public static final long START_CHIPS = 5000;
	public static final long CHIP_VALUE = 100;
	public static final long BET_LIMIT = 1000;
	public static final float BET_TIME = 20;

	public static final float CELL_WIDTH = 70;
	public static final float CELL_HEIGHT = 80;
}
