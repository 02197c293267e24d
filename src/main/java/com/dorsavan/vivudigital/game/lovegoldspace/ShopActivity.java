/*
 * Runs the shop screen shown between levels: onCreate rolls six items with random prices, shows
 * only those on offer, and reads the player's score from the launching Intent. Tapping an item
 * shows its description and price and, if the player can afford it, a Buy button; both hide again
 * after five seconds. Buy, or Buy all once confirmed, subtracts prices from score and ORs each
 * item's effect into resultFlag. The next-level button goes through animationHandler to
 * goToNextLevel, which returns score and flag as the activity result and finishes. Sound effects
 * and looping background music are created on create, resume or restart, and released in onStop.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class ShopActivity extends Activity {
	public static final String SMS_EXTRA_VALUE = "sunnet_gold_miner_buy_items";
	public MediaPlayer backGroundSound;
	private static final int NUMBER_OF_ITEM = 6;
	private ImageView[] image;
	private ShopItem[] item;
	private View imgSeller;
	private TextView txtDescription;
	private Button btnBuy;
	private Button btnBuyAll;
	private TextView txtScore;
	/**
	 * Index into item and image of the last tapped item; it stays -1 until itemClick sets it.
	 */
	private int selected = -1;
	private int score;
	/**
	 * Bitwise OR of the effects of every item bought here; it is returned as the "flag" extra.
	 */
	private int resultFlag;
	/**
	 * Pending auto-hide task from showDescription, kept so a later tap can cancel it.
	 */
	Runnable r;
	/**
	 * Chooses the sound and seller picture played on leaving: a purchase happened or not.
	 */
	private boolean gotItem;
	Sound buySound, errorSound;
	int coinAvalable = 0;
	Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop);
		Bundle extras = getIntent().getExtras();
		item = new ShopItem[NUMBER_OF_ITEM];

		// The ShopItem constructor increments this static counter for each offered item, so it
		// must start at zero here or a count left from an earlier shop would skip the fallback
		// below.
		ShopItem.count = 0;
		
		for (int i = 0; i < NUMBER_OF_ITEM; i++) {
			// Price is 50 to 999, since nextInt(950) yields 0 to 949.
			item[i] = new ShopItem(i, MyUtil.RAND.nextInt(950) + 50, true);
		}
		
		// make sure at least one item is on sale
		if(ShopItem.count == 0){
			int r = MyUtil.RAND.nextInt(NUMBER_OF_ITEM);
			// Passing false skips the one-in-three roll, so this slot keeps its effect and is
			// shown.
			item[r] = new ShopItem(r, MyUtil.RAND.nextInt(950) + 50, false);
		}

		// Falls back to 0 when the Intent has no "score" extra.
		score = extras.getInt("score", 0);

		image = new ImageView[NUMBER_OF_ITEM];
		image[0] = (ImageView) findViewById(R.id.item1);
		image[1] = (ImageView) findViewById(R.id.item2);
		image[2] = (ImageView) findViewById(R.id.item3);
		image[3] = (ImageView) findViewById(R.id.item4);
		image[4] = (ImageView) findViewById(R.id.item5);
		image[5] = (ImageView) findViewById(R.id.item6);

		txtDescription = (TextView) findViewById(R.id.description);
		btnBuy = (Button) findViewById(R.id.btn_buy);
		btnBuyAll = (Button) findViewById(R.id.btn_buyall);
		txtScore = (TextView) findViewById(R.id.score);

		imgSeller = findViewById(R.id.seller);

		for (int i = 0; i < item.length; i++) {
			// A non-negative effect marks an item on offer; the others take no space in the
			// layout.
			if (item[i].effect >= 0) {
				image[i].setVisibility(View.VISIBLE);
			} else {
				image[i].setVisibility(View.GONE);
			}
		}

		int tmpScore = 0;
		for (int i = 0; i < NUMBER_OF_ITEM; i++) {
			// This sums the prices of the items still shown, and "Buy all" appears only when the
			// total is no more than the score, e.g. 300 + 450 = 750 needs a score of at least 750.
			if (image[i].getVisibility() == View.VISIBLE) {
				tmpScore += item[i].value;
			}
		}
		
		if(tmpScore <= score){
			btnBuyAll.setVisibility(View.VISIBLE);
		}else{
			btnBuyAll.setVisibility(View.GONE);
		}

		gotItem = false;
		txtScore.setText(score + "$");
		resultFlag = 0;

		initSound();

		// The ad view is optional; a layout without it skips loading.
		AdView adview = (AdView) this.findViewById(R.id.main_adView);
		if (adview != null) {
			adview.loadAd(new AdRequest());
			adview.setVisibility(View.VISIBLE);
		}
		
	}

	public void initSound() {
		buySound = new Sound(getApplicationContext(), R.raw.get_money);
		errorSound = new Sound(getApplicationContext(), R.raw.low_value_obj_catch);
	}

	public void releaseSound() {
		buySound.release();
		errorSound.release();
	}

	/**
	 * Matches the tapped view against the six images, then maps its id to the slot; each item's
	 * style equals its index, so showDescription can use it to look up the item.
	 */
	public void itemClick(View v) {
		for (int i = 0; i < image.length; i++) {
			if (image[i].equals(v)) {
				switch (v.getId()) {
				case R.id.item1:
					showDescription(item[0].style);
					selected = 0;
					break;
				case R.id.item2:
					showDescription(item[1].style);
					selected = 1;
					break;
				case R.id.item3:
					showDescription(item[2].style);
					selected = 2;
					break;
				case R.id.item4:
					showDescription(item[3].style);
					selected = 3;
					break;
				case R.id.item5:
					showDescription(item[4].style);
					selected = 4;
					break;
				case R.id.item6:
					showDescription(item[5].style);
					selected = 5;
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Message 2 leaves the shop; message 0 shows the smiling seller and schedules message 1 one
	 * second later to restore the default picture.
	 */
	Handler animationHandler = new Handler() {
		@SuppressLint("HandlerLeak")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				smile();
				animationHandler.sendEmptyMessageDelayed(1, 1000);
				break;
			case 1:
				resetAnimation();
				break;
			case 2:
				goToNextLevel();
				break;
			}
		}
	};

	public void smile() {
		imgSeller.setBackgroundResource(R.drawable.seller2);
	}

	public void resetAnimation() {
		imgSeller.setBackgroundResource(R.drawable.seller1);
	}

	/**
	 * Plays the buy sound with a smiling seller if anything was bought, else the error sound with
	 * the third seller picture.
	 */
	public void goToNextLevel() {
		if (gotItem) {
			if (buySound != null) {
				buySound.play();
			}
			imgSeller.setBackgroundResource(R.drawable.seller2);
		} else {
			if (errorSound != null) {
				errorSound.play();
			}
			imgSeller.setBackgroundResource(R.drawable.seller3);
		}

		// Spins for about 500 ms on the calling thread before setting the result.
		final long time = System.currentTimeMillis();
		while (System.currentTimeMillis() - time < 500) {
		}

		// The caller reads the updated "score" and the accumulated "flag".
		Intent data = new Intent();
		data.putExtra("score", score);
		data.putExtra("flag", resultFlag);
		setResult(RESULT_OK, data);

		releaseSound();
		finish();
	}

	public void nextLevel(View v) {
		// Posts rather than calls, so goToNextLevel runs later from handleMessage on this thread's
		// looper.
		animationHandler.sendEmptyMessage(2);
	}

	/**
	 * The sound plays at once, but nothing is bought until the dialog's OK button calls buyItem.
	 */
	public void onBuyAll(View v) {
		if (buySound != null)
			buySound.play();
		showBuyAllDialog();
	}
	
	private void showBuyAllDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.buy_all_item_text)
		.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int id) {
				buyItem();
			}
		})
		.setNegativeButton(getResources().getString(R.string.cancel), null)
		.setCancelable(false);
		
		builder.show();
	}
	
	/**
	 * Sets selected before each buy because buy hides image[selected]; bought items become
	 * INVISIBLE, so a later pass skips them.
	 */
	private void buyItem(){
		for (int i = 0; i < NUMBER_OF_ITEM; i++) {
			if (image[i].getVisibility() == View.VISIBLE) {
				selected = i;
				buy(i);
			}
		}
	}

	public void showDescription(int style) {
		switch (style) {
		case ShopItem.ITEM_STYLE_MINE:
			txtDescription.setText(R.string.description_mine);
			break;
		case ShopItem.ITEM_STYLE_STRENGTH:
			txtDescription.setText(R.string.description_strength);
			break;
		case ShopItem.ITEM_STYLE_LUCKY:
			txtDescription.setText(R.string.description_lucky);
			break;
		case ShopItem.ITEM_STYLE_TIME:
			txtDescription.setText(R.string.description_time);
			break;
		case ShopItem.ITEM_STYLE_STONE:
			txtDescription.setText(R.string.description_stone);
			break;
		case ShopItem.ITEM_STYLE_DIAMOND:
			txtDescription.setText(R.string.description_diamond);
			break;
		default:
			txtDescription.setText("");
			break;
		}
		// With a price of 420 the text ends in " -$420"; an unknown style appends to empty text.
		txtDescription.setText(txtDescription.getText().toString() + " -$" + item[style].value);
		txtDescription.setVisibility(View.VISIBLE);
		// The comparison is strict: a price of 420 with a score of exactly 420 hides Buy.
		if (item[style].value < score) {
			btnBuy.setVisibility(View.VISIBLE);
		} else {
			btnBuy.setVisibility(View.GONE);
		}

		// remove previous handler
		if (r != null) {
			mHandler.removeCallbacks(r);
		}

		// Each tap replaces the task, so the description and Buy button stay up five seconds after
		// the latest tap.
		r = new Runnable() {
			@Override
			public void run() {
				txtDescription.setVisibility(View.GONE);
				btnBuy.setVisibility(View.GONE);
			}
		};

		// delay 5 secs.
		mHandler.postDelayed(r, 5000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		AudioManager audioManager;
		switch (keyCode) {
		// Android back click
		case KeyEvent.KEYCODE_BACK:
			showExitDialog();
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	public void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.exit_game_dialog_message).setCancelable(false).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// CLEAR_TOP returns to an existing MainActivity, removing the activities above it.
				Intent i = new Intent(getApplicationContext(), MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				// Unlike goToNextLevel, this returns RESULT_CANCELED with no score or flag.
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
		}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Stores the current score and flag in VisvaPreference.
	 */
	public void saveResult() {
		VisvaPreference pre = VisvaPreference.getInstance(this);
		pre.setMyScore(score);
		pre.setResultFlag(resultFlag);
	}

	public void onBuy(View v) {
		buy(selected);
	}

	public void buy(int select) {
		// Example: a score of 800 and a 300 item leave 500, and that item's effect bit joins
		// resultFlag.
		resultFlag |= item[select].effect;
		score -= item[select].value;
		txtScore.setText(score + "$");
		gotItem = true;
		image[selected].setVisibility(View.INVISIBLE);
		txtDescription.setVisibility(View.GONE);
		btnBuy.setVisibility(View.GONE);

		int tmpScore = 0;
		for (int i = 0; i < NUMBER_OF_ITEM; i++) {
			if (image[i].getVisibility() == View.VISIBLE) {
				tmpScore += item[i].value;
			}
		}

		Toast toast = Toast.makeText(this, R.string.buy_items_success, Toast.LENGTH_SHORT);
		toast.show();

		// Once every item is bought, the sum is 0 and Buy all hides, even though 0 <= score.
		if (tmpScore <= score && tmpScore > 0) {
			btnBuyAll.setVisibility(View.VISIBLE);
		} else {
			btnBuyAll.setVisibility(View.GONE);
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	
	/**
	 * Clearing the field makes playBackgroundSound create a new player next time.
	 */
	private void releaseBackgroundSound(){
		if(backGroundSound != null){
			backGroundSound.stop();
			backGroundSound.release();
		}
		backGroundSound = null;
		Runtime.getRuntime().gc();
	}
	
	/**
	 * Follows MainActivity.sound_setting: when it is off, any player is released; when it is on,
	 * the looping track starts from the beginning at half volume unless it is already playing.
	 */
	private synchronized void playBackgroundSound(){
		if(!MainActivity.sound_setting){
			releaseBackgroundSound();
		} else {
			if(backGroundSound == null){
				// MediaPlayer.create returns null when it fails, hence the check below.
				backGroundSound = MediaPlayer.create(this, R.raw.background_sound);
			}
			
			if(backGroundSound != null){
				if(!backGroundSound.isPlaying()){
					backGroundSound.setLooping(true);
					backGroundSound.setVolume(0.5f, 0.5f);
					backGroundSound.seekTo(0);
					backGroundSound.start();
				}
				
				Runtime.getRuntime().gc();
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		playBackgroundSound();
	}
	
	// onStop releases the shop's sounds, so a return to the shop makes them again.
	@Override
	protected void onRestart() {
		super.onRestart();
		initSound();
	}

	/**
	 * Releases effects and music whenever the shop leaves the screen; onRestart and onResume
	 * recreate them.
	 */
	@Override
	protected void onStop() {
		releaseSound();
		releaseBackgroundSound();
		super.onStop();
	}
}
