/*
 * Static state across screens; position -1 means no freshly saved rank to highlight.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

public class GameScore {
	public static String playerName;
	public static int score = 0;
	public static int position = -1;

	public static void reset() {
		score = 0;
		position = -1;
	}
}
