/*
 * Copies the saved high-score names and scores from VisvaPreference once, at construction, into
 * parallel arrays indexed by rank. An existing instance does not see later saves.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.content.Context;

public class HighScore {

    private String[] names;
    private int[] score;
    public static int NUMBER_OF_HIGHSCORES = 10;

    public HighScore(Context context) {
        names = new String[NUMBER_OF_HIGHSCORES];
        score = new int[NUMBER_OF_HIGHSCORES];

        VisvaPreference pref = VisvaPreference.getInstance(context);
        for (int i = 0; i < NUMBER_OF_HIGHSCORES; i++) {
            names[i] = pref.getPlayerName(i);
            score[i] = pref.getScore(i);
        }
    }

    public String getName(int x) {
        return names[x];
    }

    /**
     * Widens the stored int to long.
     */
    public long getScore(int x) {
        return score[x];
    }


}
