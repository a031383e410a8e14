/*
 * Holds one shared random generator, seeded from the clock at class load.
 */
package com.bratetec.vegas.casino.game.roulette;

import java.util.Date;

public class Random
{
	public static java.util.Random random = new java.util.Random(new Date().getTime());
}
