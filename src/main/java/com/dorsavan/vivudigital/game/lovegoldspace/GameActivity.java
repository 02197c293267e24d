/*
 * Runs one game session: the surface view fills the layout frame while a background thread polls
 * every 100 ms to start levels and to open the shop between them. The shop answers through
 * onActivityResult with a new score and flag, which re-arms ready4NextLevel for the loop. Once
 * gameOver is set, for example by the exit dialog, a cancelled shop or onDestroy, the loop ends.
 * The UI thread then asks for a name, saves it into the stored high-score list, and either shares
 * to a Facebook feed or finishes. The volatile flags are the state shared by the two threads.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class GameActivity extends Activity implements Runnable {

    /**
     * Request code for the shop; onActivityResult switches on resultCode alone.
     */
    private static final int REQUEST_CODE = 10;
    protected PowerManager.WakeLock mWakeLock;
    // thread con chay play game
    private static Thread thread;

    // Giao dien
    private MySurfaceView mySurfaceView;

    public static ProgressDialog progressDialog;


    /**
     * Set when the shop opens and cleared when it returns OK, so the loop launches one shop per
     * level end.
     */
    private volatile boolean shopping;
    /**
     * While true the play loop skips level and shop handling until the exit dialog is cancelled.
     */
    private volatile boolean pause;
    /**
     * Activity-side request for a level; true at start so the first poll loads level 0.
     */
    private volatile boolean ready4NextLevel;
    /**
     * Bit flags from the shop passed to setLevel; zeroed whenever the shop opens, so they last
     * only if the shop returns them.
     */
    private volatile int flag;
    HighScore highScore;
    private Display myDisplay;

    FrameLayout frameGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Display Game
        myDisplay = getWindowManager().getDefaultDisplay();
        mySurfaceView = new MySurfaceView(this, myDisplay.getWidth(), myDisplay.getHeight());
        setContentView(R.layout.game);
        frameGame = (FrameLayout) findViewById(R.id.frame_game);
        frameGame.addView(mySurfaceView);

        flag = 0;
        highScore = new HighScore(this);
        shopping = false;
        pause = false;
        ready4NextLevel = true;
        // Started before the ad loads; its first poll comes 100 ms later.
        thread = new Thread(this);
        thread.start();

        // Admod
        AdView adview = (AdView) findViewById(R.id.main_adView);
        if (adview != null) {
            adview.loadAd(new AdRequest());
            adview.setVisibility(View.VISIBLE);
        }
        // facebook
        facebook = new Facebook(APP_ID);
    }

//    ============================ F A C E B O O K ===============================
    private static String APP_ID = "YOUR_FACEBOOK_APP_ID";
    private Facebook facebook;

    /**
     * Opens the feed dialog with the current score in the post name; the activity finishes only
     * when the dialog completes or is cancelled.
     */
    public void postToWall() {

        String desp = "You want a simple game to entertain? You want to experience the classic game? Let's start Gold Miner with me!";
        Bundle params = new Bundle();
        params.putString("name", "I have finished Gold Miner with " + mySurfaceView.score + " scores");
        params.putString("caption", "The best game for relaxing ");
        params.putString("description", desp);
        params.putString("link", "https://play.google.com/store/apps/developer?id=ExampleStudio");
        params.putString("picture", "https://media.example/share.jpg");

        facebook.dialog(this, "feed", params, new Facebook.DialogListener() {
            @Override
            public void onFacebookError(FacebookError e) {

            }

            @Override
            public void onError(DialogError e) {
            }

            @Override
            public void onComplete(Bundle values) {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }

        });

    }

    /**
     * Runs on the game thread. level counts the levels started: setLevel gets 0 first and level
     * becomes 1, so after the first level the shop is told 1. The method ends only when it sees
     * gameOver, then hands the name dialog to the UI thread.
     */
    public synchronized void play() {
        int level = 0;

        while (!mySurfaceView.gameOver) {
            if (!pause) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Checked first; the shop branch only runs on a poll where no level load is
                // pending.
                if (ready4NextLevel) {
                    mySurfaceView.setLevel(level++, flag);
                    mySurfaceView.pauseGame = false;
                    ready4NextLevel = false;
                } else if (mySurfaceView.ready4NextLevel && !shopping) {
                    // Flags are cleared before shopping; the shop's result supplies the next set.
                    flag = 0;
                    Intent i = new Intent(this, ShopActivity.class);
                    i.putExtra("level", level);
                    i.putExtra("score", mySurfaceView.score);
                    startActivityForResult(i, REQUEST_CODE);
                    shopping = true;
                }
            }
        }
        runOnUiThread(new Runnable() {
            public void run() {
                // A game ended by onDestroy asks for no name.
                if (!isDestroyed()) showEnterName();
            }
        });
    }

    /**
     * Builds a borderless name dialog that back cannot close. The cup shows only when level is at
     * least NUMBER_OF_LEVEL and levelEnd and passLevel are both true.
     */
    public void showEnterName() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.entername, null);

        final Dialog dialog = new Dialog(GameActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final Button btnOki = (Button) layout.findViewById(R.id._layout_dialog_save_score_oki);
        final ImageView imageviewCup = (ImageView) layout.findViewById(R.id.imageview_cup);

        if (mySurfaceView.level >= MySurfaceView.NUMBER_OF_LEVEL && mySurfaceView.levelEnd && mySurfaceView.passLevel) {
            imageviewCup.setVisibility(View.VISIBLE);
        } else {
            imageviewCup.setVisibility(View.GONE);
        }
        final EditText txtBoxName = (EditText) layout.findViewById(R.id._layout_dialog_input_name);
        btnOki.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String name = txtBoxName.getText().toString();
                // An empty name saves nothing and leaves the dialog up.
                if (name != null && !name.equals("")) saveHighScore(name);
            }

        });

        Button btnCancel = (Button) layout.findViewById(R.id._layout_dialog_save_score_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();
                // Sharing needs a connection and a score above 1; otherwise the activity just
                // closes.
                if (isNetworkAvailable(GameActivity.this) && mySurfaceView.score > 1) {
                    shareFacebook();
                } else GameActivity.this.finish();

            }
        });

        dialog.show();
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    public void shareFacebook() {
        postToWall();
    }

    /**
     * Inserts the score into the stored list, which is kept high to low. Every slot is read first
     * so the shift below copies old values, not ones it just overwrote. The entry takes the first
     * slot it strictly beats, so ties rank below older scores. A score that beats no slot is not
     * saved, and position stays unchanged.
     */
    public void saveHighScore(String myName) {
        int mScore[] = new int[HighScore.NUMBER_OF_HIGHSCORES];
        String mName[] = new String[HighScore.NUMBER_OF_HIGHSCORES];

        VisvaPreference pref = VisvaPreference.getInstance(this);

        for (int i = 0; i < HighScore.NUMBER_OF_HIGHSCORES; i++) {
            mName[i] = pref.getPlayerName(i);
            mScore[i] = pref.getScore(i);
        }

        for (int i = 0; i < HighScore.NUMBER_OF_HIGHSCORES; i++)
            if (mySurfaceView.score > mScore[i]) {
                // Example with 10 slots: beating slot 2 moves entries 2..8 to 3..9, drops the old
                // slot 9, then writes slot 2.
                for (int j = HighScore.NUMBER_OF_HIGHSCORES - 1; j > i; j--) {
                    pref.setPlayerName(j, mName[j - 1]);
                    pref.setScore(j, mScore[j - 1]);
                }
                pref.setPlayerName(i, myName);
                pref.setScore(i, mySurfaceView.score);
                GameScore.position = i;
                break;
            }
        // After saving, the same share-or-finish choice as the cancel button.
        if (isNetworkAvailable(GameActivity.this) && mySurfaceView.score > 1) {
            shareFacebook();
        } else GameActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys change the volume with the system UI shown and are consumed; back opens the
        // exit dialog instead of leaving.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                AudioManager audioManager1 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager1.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                showDialog();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Pauses both the loop and the surface before asking. OK ends the game, which leads to the
     * name dialog, while Cancel resumes both.
     */
    public void showDialog() {
        pause = true;
        mySurfaceView.pauseGame = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.exit_game_dialog_message).setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        quitGame();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mySurfaceView.pauseGame = false;
                        pause = false;
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Only sets gameOver; the play loop sees it on its next poll and then shows the name dialog.
     */
    public void quitGame() {
        mySurfaceView.gameOver = true;
    }

    /**
     * OK takes the shop's score and flag, each 0 if missing, and re-arms the next level; a
     * cancelled shop ends the game.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (resultCode) {
            case RESULT_OK:
                Bundle extra = data.getExtras();
                mySurfaceView.score = extra.getInt("score", 0);
                flag = extra.getInt("flag", 0);
                ready4NextLevel = true;
                shopping = false;
                break;
            case RESULT_CANCELED:
                quitGame();
                break;
        }
    }

    /**
     * Thread entry; the whole game loop runs here, off the UI thread.
     */
    public void run() {
        play();
    }

    @Override
    @SuppressLint("Wakelock")
    protected void onDestroy() {
        // Releases the wake lock only if it is held, and ignores any failure so shutdown goes on.
        if (mWakeLock != null && mWakeLock.isHeld())
            try {
                mWakeLock.release();
            } catch (Exception ignored) {
            }
        // Ends the game thread, which would otherwise poll on for a screen that is gone.
        quitGame();
        super.onDestroy();
    }

    // kiem tra ntwork existing
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null
                && activeNetworkInfo.isConnected();
    }

}
