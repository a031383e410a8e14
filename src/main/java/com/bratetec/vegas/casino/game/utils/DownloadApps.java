/*
 * Holds a public, mutable array with one market-scheme search link.
 */
package com.bratetec.vegas.casino.game.utils;

public class DownloadApps {
    public static String[] links = {"market://search?q=pub:Sample+Studio",};
}
