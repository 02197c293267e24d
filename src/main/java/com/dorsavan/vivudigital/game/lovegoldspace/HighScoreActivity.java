/*
 * Shows the stored top scores as ten name and score rows, painting the row at GameScore.position
 * red and scrolling to it. The scroll is tried in onCreate and again from a runnable posted in
 * onResume. That runnable then resets GameScore, so the highlight lasts one visit. Back returns to
 * MainActivity.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Formatter;

public class HighScoreActivity extends Activity {

    ScrollView scrollList;
    TextView[] name = new TextView[HighScore.NUMBER_OF_HIGHSCORES];
    TextView[] score = new TextView[HighScore.NUMBER_OF_HIGHSCORES];
    HighScore highscore;
    Sound buttonClick;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyUtil.checkLanguage(getBaseContext());
        buttonClick = new Sound(this, R.raw.get_money);
        setContentView(R.layout.highscore);
        highscore = new HighScore(this);
        scrollList = (ScrollView) findViewById(R.id.scroll_list);
        name[0] = (TextView) findViewById(R.id.name0);
        score[0] = (TextView) findViewById(R.id.score0);
        name[1] = (TextView) findViewById(R.id.name1);
        score[1] = (TextView) findViewById(R.id.score1);
        name[2] = (TextView) findViewById(R.id.name2);
        score[2] = (TextView) findViewById(R.id.score2);
        name[3] = (TextView) findViewById(R.id.name3);
        score[3] = (TextView) findViewById(R.id.score3);
        name[4] = (TextView) findViewById(R.id.name4);
        score[4] = (TextView) findViewById(R.id.score4);
        name[5] = (TextView) findViewById(R.id.name5);
        score[5] = (TextView) findViewById(R.id.score5);
        name[6] = (TextView) findViewById(R.id.name6);
        score[6] = (TextView) findViewById(R.id.score6);
        name[7] = (TextView) findViewById(R.id.name7);
        score[7] = (TextView) findViewById(R.id.score7);
        name[8] = (TextView) findViewById(R.id.name8);
        score[8] = (TextView) findViewById(R.id.score8);
        name[9] = (TextView) findViewById(R.id.name9);
        score[9] = (TextView) findViewById(R.id.score9);

        // Each row reads the HighScore snapshot taken just above.
        for (int i = 0; i < HighScore.NUMBER_OF_HIGHSCORES; i++) {

            Formatter formatter = new Formatter();
            // The rank and dot are left-justified in four characters before the name, so rank 3
            // gives "3.  " and rank 10 gives "10. ".
            formatter.format("%-4s%s", (i + 1) + ".", highscore.getName(i));

            // Text is written only for non-negative scores; otherwise the row keeps its layout
            // text.
            if (highscore.getScore(i) >= 0) {
                name[i].setText(formatter.toString());
                score[i].setText(String.valueOf(highscore.getScore(i)));
            }

            if (i % 2 == 0) {
                name[i].setTextColor(Color.WHITE);
                score[i].setTextColor(Color.WHITE);

            } else {
                name[i].setTextColor(Color.WHITE);
                score[i].setTextColor(Color.WHITE);
            }

            // Red overrides the white set above for the just-saved rank; position -1 matches no
            // row.
            if (i == GameScore.position) {
                name[i].setTextColor(Color.RED);
                score[i].setTextColor(Color.RED);
            }
        }
        // Views are not yet laid out in onCreate, so onResume repeats this scroll from a posted
        // runnable.
        if (GameScore.position >= 0) {

            scrollList.scrollTo(name[GameScore.position].getLeft(),
                    name[GameScore.position].getTop());
        }

        AdView adview = (AdView) findViewById(R.id.main_adView);
        if (adview != null) {
            adview.loadAd(new AdRequest());
            adview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    protected void onResume() {
        super.onResume();
        // Posting queues the scroll on the UI thread after the current work, so the row's position
        // is measured by then.
        scrollList.post(new Runnable() {

            public void run() {
                if (GameScore.position >= 0) {

                    scrollList.scrollTo(name[GameScore.position].getRight(),
                            name[GameScore.position].getTop());
                }
                // Reset after scrolling so a later visit highlights nothing; GameScore.score is
                // cleared too.
                GameScore.reset();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys adjust the volume with the system UI shown. Back reopens MainActivity with
        // CLEAR_TOP, which drops the activities above it, and finishes this one.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI); //ADJUST_RAISE
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                AudioManager audioManager1 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager1.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);//ADJUST_LOWER
                return true;

            case KeyEvent.KEYCODE_BACK:
                Intent i = new Intent(this, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                break;

        }
        // Every key is reported as handled, so keys other than these three are consumed too.
        return true;

    }
}
