package com.bratetec.vegas.casino.game.game;

/**
 * one number of the table and the chips bet on it this round
 */
public class Cell
{
	public int number;
	public float x, y;
	/**
	 * Chips staked here this round; showResult sets it back to 0.
	 */
	public long bet;

	public Cell(int number, float x, float y)
	{
		this.number = number;
		this.x = x;
		this.y = y;
	}
}
