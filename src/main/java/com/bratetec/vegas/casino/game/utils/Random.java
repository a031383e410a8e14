/*
 * Shares one generator, seeded with the current time when the class loads.
 */
package com.bratetec.vegas.casino.game.utils;

import java.util.Date;

public class Random {
    public static java.util.Random random = new java.util.Random(new Date().getTime());
}
