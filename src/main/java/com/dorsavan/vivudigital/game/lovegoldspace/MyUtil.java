/*
 * Static helpers for an Android game: they load drawable resources into bitmaps, fill a
 * LevelComponent with the objects and score goal of a level, and force the app's locale.
 * createLevel maps a level number to one of ten private initLevelN builders. Most builders use the
 * shared RAND to pick one of two fixed layouts, store a new MyObject array in
 * levelComponent.object, and then set levelComponent.goal from their LEVEL_SCORE constant. Layout
 * positions are fixed numbers multiplied by the view's xUnit and yUnit, so they take whatever
 * those units hold when the call runs. The bitmap and locale methods share no state with the level
 * code.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Locale;
import java.util.Random;

/**
 * Every member is static, so the class is used without instances, and RAND is the only mutable
 * object its members share.
 */
public class MyUtil {
	
	public static final String DOWNLOAD_URI = "http://download.example";
	/**
	 * Base goals indexed by slot: LEVEL_SCORE_n belongs to initLevelN. Each builder multiplies its
	 * base goal by a factor that grows with the level's decade.
	 */
	public static final int LEVEL_SCORE_1 = 650;
	public static final int LEVEL_SCORE_2 = 500;
	public static final int LEVEL_SCORE_3 = 860;
	public static final int LEVEL_SCORE_4 = 1085;
	public static final int LEVEL_SCORE_5 = 1355;
	public static final int LEVEL_SCORE_6 = 1700;
	public static final int LEVEL_SCORE_7 = 1820;
	public static final int LEVEL_SCORE_8 = 2265;
	public static final int LEVEL_SCORE_9 = 2535;
	public static final int LEVEL_SCORE_10 = 3005;
	/**
	 * Each flag parses an eight-digit binary string into an int with exactly one bit set: 1, 2, 4,
	 * 8, 16 and 32 for these six. Because no two flags share a bit, they can be combined with
	 * bitwise OR into one specialFlag value and tested with AND.
	 */
	public static final int FLAG_LUCKY = Integer.parseInt("00000001", 2);
	public static final int FLAG_STRENGTH = Integer.parseInt("00000010", 2);	
	public static final int FLAG_INCREASE_VALUE_STONE = Integer.parseInt("00000100", 2);
	public static final int FLAG_INCREASE_VALUE_DIAMOND = Integer.parseInt("00001000", 2);
	public static final int FLAG_MINE = Integer.parseInt("00010000", 2);
	public static final int FLAG_INCREASE_TIME = Integer.parseInt("00100000", 2);
	/**
	 * Shared by every initLevelN call. Each call that uses it draws one nextInt(2), so the layout
	 * chosen for a level depends on how many draws came before. java.util.Random seeds itself when
	 * no seed is given, so runs differ.
	 */
	public static final Random RAND = new Random();
	/**
	 * Decodes a drawable resource and returns a new ARGB_8888 copy built from its pixels. The copy
	 * is made whatever config the decoder chose, so callers always get 32-bit pixels. The return
	 * value is null when decoding fails.
	 */
	public static final Bitmap getBitmap(final int id, final Context context) {
		// decodeResource returns null when the id does not decode to an image, and the check below
		// relies on that.
		Bitmap tmp = BitmapFactory.decodeResource(context.getResources(), id);
		// Without this guard, getWidth on a null bitmap would throw a NullPointerException.
		if (tmp == null)
			return null;
        int bw = tmp.getWidth();
        int bh = tmp.getHeight();
        // One int per pixel, in row-major order. A 100 by 50 image gives an array of 5000 entries.
        int[] pix = new int[tmp.getWidth() * tmp.getHeight()];
        // Stride is bw, so row r starts at index r * bw and the whole image is copied with no
        // padding between rows.
        tmp.getPixels(pix, 0, bw, 0, 0, bw, bh);
        // Recycling frees the decoded bitmap's pixel memory now rather than at garbage collection.
        // It must come after getPixels, because a recycled bitmap can no longer be read.
        tmp.recycle();
        // Builds the result from the copied int array, so it does not depend on the recycled
        // bitmap.
        return Bitmap.createBitmap(pix, 0, bw, bw, bh, Bitmap.Config.ARGB_8888);
	}
	/**
	 * Like the two-argument overload, but it first scales the decoded image to exactly width by
	 * height and returns an ARGB_4444 bitmap. That format stores 16 bits per pixel instead of 32,
	 * so the result uses half the memory and has coarser colour steps.
	 */
	public static final Bitmap getBitmap(final int id, final Context context, final int width, final int height) {
		Bitmap b = BitmapFactory.decodeResource(context.getResources(), id);
		// The last argument, true, turns on filtering while scaling, which smooths the resized
		// pixels instead of picking the nearest source pixel.
		Bitmap bitmap = Bitmap.createScaledBitmap(b, width, height, true);
        // After scaling these equal the requested width and height, so the pixel array below holds
        // width * height entries.
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int[] pix = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Reads every scaled pixel into pix, with stride bw, before the scaled bitmap is recycled
        // on the next line.
        bitmap.getPixels(pix, 0, bw, 0, 0, bw, bh);
        // Frees the scaled intermediate, since only the int array is needed to build the returned
        // bitmap.
        bitmap.recycle();
        // The colours in pix are reduced to four bits per channel when they are stored in the
        // ARGB_4444 bitmap.
        return Bitmap.createBitmap(pix, 0, bw, bw, bh, Bitmap.Config.ARGB_4444);
	}
	/**
	 * Fills levelComponent.object and levelComponent.goal for the given level number. Every ten
	 * levels the same ten layout sets repeat, and only the goal rises. specialFlag is passed
	 * unchanged to the Stone, Bag, Diamond and Pig constructors.
	 */
	public static final void createLevel(LevelComponent levelComponent, int level, int specialFlag, MySurfaceView surfaceView){
		// Turns the level number into a slot from 1 to 10: level 0 goes to slot 1, level 9 to slot
		// 10, and level 23 to slot 4. Java's % keeps the sign of the dividend, so a negative level
		// gives a slot of 0 or less.
		int temp = 1 + level % 10;
		// A slot outside 1 to 10, which only a negative level produces, falls to the default
		// branch, and object and goal stay as they were.
		switch (temp) {
		case 1:
			initLevel1(levelComponent, surfaceView, specialFlag, level);
			break;
		case 2:
			initLevel2(levelComponent, surfaceView, specialFlag, level);
			break;
		case 3:
			initLevel3(levelComponent, surfaceView, specialFlag, level);
			break;
		case 4:
			initLevel4(levelComponent, surfaceView, specialFlag, level);
			break;
		case 5:
			initLevel5(levelComponent, surfaceView, specialFlag, level);
			break;
		case 6:
			initLevel6(levelComponent, surfaceView, specialFlag, level);
			break;
		case 7:
			initLevel7(levelComponent, surfaceView, specialFlag, level);
			break;
		case 8:
			initLevel8(levelComponent, surfaceView, specialFlag, level);
			break;
		case 9:
			initLevel9(levelComponent, surfaceView, specialFlag, level);
			break;
		case 10:
			initLevel10(levelComponent, surfaceView, specialFlag, level);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Slot 1 (levels 0, 10, 20, ...). Either layout holds 15 objects: 10 Gold, 4 Stone and 1 Bag.
	 * Only the positions and which Gold gets which number differ between the two layouts.
	 */
	private static void initLevel1(LevelComponent levelComponent,
			MySurfaceView surfaceView, int specialFlag, int level) {
		// nextInt(2) returns 0 or 1 with equal odds, so each layout is chosen about half the time.
		switch (RAND.nextInt(2)) {
		case 0:
			// The array length matches the number of assignments below exactly, so every index is
			// filled and the array has no null entries.
			levelComponent.object = new MyObject[15];
			// Each position is a layout number times surfaceView.xUnit for x and surfaceView.yUnit
			// for y. Editing a layout means changing these numbers, not screen pixels.
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(380 * surfaceView.xUnit, 170 * surfaceView.yUnit, 500, surfaceView);
			// Gold takes a third number alongside its position but no specialFlag. Here it is 500,
			// 50 or 100 depending on the entry.
			levelComponent.object[2] = new Gold(70 * surfaceView.xUnit, 100 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[3] = new Gold(150 * surfaceView.xUnit, 140 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[4] = new Gold(180 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[5] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(350 * surfaceView.xUnit, 100 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[7] = new Gold(70 * surfaceView.xUnit, 280 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[8] = new Gold(320 * surfaceView.xUnit, 170 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[9] = new Gold(280 * surfaceView.xUnit, 280 * surfaceView.yUnit, 100, surfaceView);	
			// Stone receives the caller's specialFlag unchanged, along with its own third number
			// (20 or 10 here).
			levelComponent.object[10] = new Stone(180 * surfaceView.xUnit, 190 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[11] = new Stone(250 * surfaceView.xUnit, 180 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[12] = new Stone(280 * surfaceView.xUnit, 210 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[13] = new Stone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			// Bag takes a position, the view and specialFlag, with no extra number.
			levelComponent.object[14] = new Bag(220 * surfaceView.xUnit, 250 * surfaceView.yUnit, surfaceView, specialFlag);
			break;
		case 1:
			levelComponent.object = new MyObject[15];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 160 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(300 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[2] = new Gold(120 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[3] = new Gold(150 * surfaceView.xUnit, 120 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[4] = new Gold(180 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[5] = new Gold(300 * surfaceView.xUnit, 100 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(350 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[7] = new Gold(250 * surfaceView.xUnit, 150 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[8] = new Gold(280 * surfaceView.xUnit, 280 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[9] = new Gold(380 * surfaceView.xUnit, 230 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[10] = new Stone(180 * surfaceView.xUnit, 190 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[11] = new Stone(80 * surfaceView.xUnit, 230 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[12] = new Stone(360 * surfaceView.xUnit, 100 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[13] = new Stone(380 * surfaceView.xUnit, 180 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[14] = new Bag(220 * surfaceView.xUnit, 250 * surfaceView.yUnit, surfaceView, specialFlag);
			break;
		default:
			break;
		}
		// level / 10 is integer division, so the factor is 1.2 for levels 0 to 9, 1.4 for 10 to
		// 19, and so on. Level 0 gives (int) (650 * 1.2) = 780. The cast drops any fraction rather
		// than rounding it.
		levelComponent.goal = (int) (LEVEL_SCORE_1 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Slot 2 (levels 1, 11, 21, ...). Either layout holds 18 objects: 12 Gold, 5 Stone and 1 Bag,
	 * with Bag as the last entry.
	 */
	private static void initLevel2(LevelComponent levelComponent,
			MySurfaceView surfaceView, int specialFlag, int level) {
		// Draws 0 or 1 from the shared RAND to choose between the two layouts below.
		switch (RAND.nextInt(2)) {
		case 0:
			// Length 18 matches indices 0 to 17, all of which are assigned below.
			levelComponent.object = new MyObject[18];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(270 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[2] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[3] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[4] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[5] = new Gold(280 * surfaceView.xUnit, 120 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[7] = new Gold(150 * surfaceView.xUnit, 200 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[8] = new Gold(200 * surfaceView.xUnit, 280 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[9] = new Gold(340 * surfaceView.xUnit, 170 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[10] = new Gold(280 * surfaceView.xUnit, 260 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[11] = new Gold(200 * surfaceView.xUnit, 200 * surfaceView.yUnit, 100, surfaceView);	
			// Stones start at index 12, straight after the twelve Gold entries.
			levelComponent.object[12] = new Stone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[13] = new Stone(350 * surfaceView.xUnit, 220 * surfaceView.yUnit, 10, surfaceView, specialFlag);	
			levelComponent.object[14] = new Stone(120 * surfaceView.xUnit, 100 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[15] = new Stone(200 * surfaceView.xUnit, 150 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[16] = new Stone(420 * surfaceView.xUnit, 250 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			// The Bag sits at a different spot in each layout (140,150 here and 240,180 in the
			// other).
			levelComponent.object[17] = new Bag(140 * surfaceView.xUnit, 150 * surfaceView.yUnit, surfaceView, specialFlag);
			break;
		case 1:
			levelComponent.object = new MyObject[18];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(400 * surfaceView.xUnit, 190 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[2] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[3] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[4] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[5] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(150 * surfaceView.xUnit, 200 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[7] = new Gold(200 * surfaceView.xUnit, 280 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[8] = new Gold(250 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[9] = new Gold(340 * surfaceView.xUnit, 170 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[10] = new Gold(280 * surfaceView.xUnit, 240 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[11] = new Gold(200 * surfaceView.xUnit, 200 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[12] = new Stone(370 * surfaceView.xUnit, 110 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[13] = new Stone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[14] = new Stone(350 * surfaceView.xUnit, 220 * surfaceView.yUnit, 10, surfaceView, specialFlag);	
			levelComponent.object[15] = new Stone(100 * surfaceView.xUnit, 100 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[16] = new Stone(170 * surfaceView.xUnit, 150 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[17] = new Bag(240 * surfaceView.xUnit, 180 * surfaceView.yUnit, surfaceView, specialFlag);
			break;
		default:
			break;
		}
		// Level 1 gives (int) (500 * 1.2) = 600. Level 21 gives level / 10 = 2, a factor of 1.6
		// and a goal of 800.
		levelComponent.goal = (int) (LEVEL_SCORE_2 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Slot 3 (levels 2, 12, 22, ...). Either layout holds 17 objects: 11 Gold, 5 Stone and one
	 * Diamond as the last entry.
	 */
	private static void initLevel3(LevelComponent levelComponent,
			MySurfaceView surfaceView, int specialFlag, int level) {
		switch (RAND.nextInt(2)) {
		case 0:
			// Length 17 matches indices 0 to 16, all of which are assigned below.
			levelComponent.object = new MyObject[17];
			levelComponent.object[0] = new Gold(270 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(170 * surfaceView.xUnit, 120 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[2] = new Gold(300 * surfaceView.xUnit, 270 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[3] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[4] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[5] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[7] = new Gold(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[8] = new Gold(150 * surfaceView.xUnit, 200 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[9] = new Gold(200 * surfaceView.xUnit, 280 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[10] = new Gold(340 * surfaceView.xUnit, 170 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[11] = new Stone(230 * surfaceView.xUnit, 140 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[12] = new Stone(350 * surfaceView.xUnit, 220 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[13] = new Stone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, 10, surfaceView, specialFlag);	
			levelComponent.object[14] = new Stone(100 * surfaceView.xUnit, 160 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[15] = new Stone(350 * surfaceView.xUnit, 100 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			// Diamond takes the number 600 and the caller's specialFlag, unlike Gold, which gets
			// no flag.
			levelComponent.object[16] = new Diamond(200 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			break;
		case 1:
			// Second layout for slot 3, with the same composition as the first but the objects
			// moved around.
			levelComponent.object = new MyObject[17];
			levelComponent.object[0] = new Gold(350 * surfaceView.xUnit, 220 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(120 * surfaceView.xUnit, 110 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[2] = new Gold(240 * surfaceView.xUnit, 150 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[3] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[4] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[5] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[7] = new Gold(200 * surfaceView.xUnit, 200 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[8] = new Gold(150 * surfaceView.xUnit, 200 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[9] = new Gold(200 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[10] = new Gold(340 * surfaceView.xUnit, 170 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[11] = new Stone(200 * surfaceView.xUnit, 280 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[12] = new Stone(270 * surfaceView.xUnit, 200 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[13] = new Stone(170 * surfaceView.xUnit, 120 * surfaceView.yUnit, 10, surfaceView, specialFlag);	
			levelComponent.object[14] = new Stone(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[15] = new Stone(350 * surfaceView.xUnit, 100 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			// This layout puts the Diamond at 400,150 instead of 200,200.
			levelComponent.object[16] = new Diamond(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			break;
			default:
				break;
		}
		// Level 2 gives (int) (860 * 1.2) = 1032. Level 22 gives (int) (860 * 1.6) = 1376.
		levelComponent.goal = (int) (LEVEL_SCORE_3 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Slot 4 (levels 3, 13, 23, ...). Either layout holds 18 objects: 9 Gold, 4 Stone, 2 Bag and 3
	 * Pig. This is the first slot with Pig objects.
	 */
	private static void initLevel4(LevelComponent levelComponent, MySurfaceView surfaceView, int specialFlag, int level) {
		switch (RAND.nextInt(2)) {
		case 0:
			// Length 18 matches indices 0 to 17, all of which are assigned below.
			levelComponent.object = new MyObject[18];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 250, surfaceView);
			levelComponent.object[1] = new Gold(380 * surfaceView.xUnit, 210 * surfaceView.yUnit, 250, surfaceView);	
			levelComponent.object[2] = new Gold(350 * surfaceView.xUnit, 250 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[3] = new Gold(280 * surfaceView.xUnit, 200 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[4] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[5] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[7] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[8] = new Gold(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[9] = new Stone(280 * surfaceView.xUnit, 240 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[10] = new Stone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[11] = new Stone(160 * surfaceView.xUnit, 120 * surfaceView.yUnit, 10, surfaceView, specialFlag);	
			levelComponent.object[12] = new Stone(220 * surfaceView.xUnit, 180 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			// Two Bags in this slot, each passed the same specialFlag.
			levelComponent.object[13] = new Bag(350 * surfaceView.xUnit, 170 * surfaceView.yUnit, surfaceView, specialFlag);
			levelComponent.object[14] = new Bag(160 * surfaceView.xUnit, 170 * surfaceView.yUnit, surfaceView, specialFlag);	
			// Pig takes two numbers scaled by xUnit, then one scaled by yUnit, then 2 and false,
			// then the view and specialFlag. The two x numbers here are 200 units apart.
			levelComponent.object[15] = new Pig(150 * surfaceView.xUnit, 350 * surfaceView.xUnit, 100 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);
			levelComponent.object[16] = new Pig(50 * surfaceView.xUnit, 250 * surfaceView.xUnit, 150 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[17] = new Pig(200 * surfaceView.xUnit, 400 * surfaceView.xUnit, 200 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);
			break;

		case 1:
			// Second layout for slot 4, with the same composition and each Pig still passed 2 and
			// false.
			levelComponent.object = new MyObject[18];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 250, surfaceView);
			levelComponent.object[1] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 250, surfaceView);	
			levelComponent.object[2] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[3] = new Gold(280 * surfaceView.xUnit, 200 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[4] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[5] = new Gold(380 * surfaceView.xUnit, 210 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[7] = new Gold(280 * surfaceView.xUnit, 240 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[8] = new Gold(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[9] = new Stone(350 * surfaceView.xUnit, 250 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[10] = new Stone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[11] = new Stone(360 * surfaceView.xUnit, 120 * surfaceView.yUnit, 10, surfaceView, specialFlag);	
			levelComponent.object[12] = new Stone(160 * surfaceView.xUnit, 170 * surfaceView.yUnit, 20, surfaceView, specialFlag);	
			levelComponent.object[13] = new Bag(350 * surfaceView.xUnit, 170 * surfaceView.yUnit, surfaceView, specialFlag);
			levelComponent.object[14] = new Bag(220 * surfaceView.xUnit, 180 * surfaceView.yUnit, surfaceView, specialFlag);	
			// In this layout the Pigs' yUnit numbers are 90, 130 and 170 instead of 100, 150 and
			// 200.
			levelComponent.object[15] = new Pig(190 * surfaceView.xUnit, 390 * surfaceView.xUnit, 90 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);
			levelComponent.object[16] = new Pig(70 * surfaceView.xUnit, 270 * surfaceView.xUnit, 130 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[17] = new Pig(130 * surfaceView.xUnit, 330 * surfaceView.xUnit, 170 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);
			break;
		default:
			break;
		}
		// Level 3 gives (int) (1085 * 1.2) = 1302.
		levelComponent.goal = (int) (LEVEL_SCORE_4 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Slot 5 (levels 4, 14, 24, ...). Each layout written here holds 15 objects: 9 Gold, 3
	 * Diamond, 1 Bag and 2 Stone.
	 */
	private static void initLevel5(LevelComponent levelComponent,
			MySurfaceView surfaceView, int specialFlag, int level) {
		switch (1) {
		case 0:
			levelComponent.object = new MyObject[15];
			levelComponent.object[0] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 250, surfaceView);
			levelComponent.object[1] = new Gold(380 * surfaceView.xUnit, 140 * surfaceView.yUnit, 250, surfaceView);	
			levelComponent.object[2] = new Gold(220 * surfaceView.xUnit, 180 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[3] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[4] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[5] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[6] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[7] = new Gold(350 * surfaceView.xUnit, 220 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[8] = new Gold(280 * surfaceView.xUnit, 240 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[9] = new Diamond(100 * surfaceView.xUnit, 260 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[10] = new Diamond(240 * surfaceView.xUnit, 270 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[11] = new Diamond(400 * surfaceView.xUnit, 170 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[12] = new Bag(170 * surfaceView.xUnit, 180 * surfaceView.yUnit, surfaceView, specialFlag);	
			levelComponent.object[13] = new Stone(170 * surfaceView.xUnit, 130 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[14] = new Stone(320 * surfaceView.xUnit, 150 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			break;
		case 1:
			// Length 15 matches indices 0 to 14, all of which are assigned below.
			levelComponent.object = new MyObject[15];
			// Gold numbers in this layout are 250, 500, 100 and 50. The Gold at index 2 gets 500.
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 260 * surfaceView.yUnit, 250, surfaceView);
			levelComponent.object[1] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 250, surfaceView);	
			levelComponent.object[2] = new Gold(280 * surfaceView.xUnit, 240 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[3] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[4] = new Gold(190 * surfaceView.xUnit, 280 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[5] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[6] = new Gold(350 * surfaceView.xUnit, 220 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[7] = new Gold(370 * surfaceView.xUnit, 100 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[8] = new Gold(170 * surfaceView.xUnit, 180 * surfaceView.yUnit, 50, surfaceView);
			// Three Diamonds, each with 600 and the caller's specialFlag.
			levelComponent.object[9] = new Diamond(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[10] = new Diamond(360 * surfaceView.xUnit, 270 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[11] = new Diamond(400 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[12] = new Bag(220 * surfaceView.xUnit, 180 * surfaceView.yUnit, surfaceView, specialFlag);	
			// The two Stones come last, after the Bag, which differs from the earlier slots where
			// Stones come before the Bag.
			levelComponent.object[13] = new Stone(170 * surfaceView.xUnit, 130 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[14] = new Stone(340 * surfaceView.xUnit, 150 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			break;
		default:
			break;
		}
		// Level 4 gives (int) (1355 * 1.2) = 1626.
		levelComponent.goal = (int) (LEVEL_SCORE_5 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Slot 6 (levels 5, 15, 25, ...). Either layout holds 14 objects: 10 Gold, 1 Bag and 3 Pig,
	 * with no Stone or Diamond.
	 */
	private static void initLevel6(LevelComponent levelComponent,
			MySurfaceView surfaceView, int specialFlag, int level) {
		switch (RAND.nextInt(2)) {
		case 0:
			// Length 14 matches indices 0 to 13, all of which are assigned below.
			levelComponent.object = new MyObject[14];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(360 * surfaceView.xUnit, 270 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[2] = new Gold(340 * surfaceView.xUnit, 170 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[3] = new Gold(280 * surfaceView.xUnit, 240 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[4] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[5] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[7] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[8] = new Gold(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[9] = new Gold(280 * surfaceView.xUnit, 200 * surfaceView.yUnit, 50, surfaceView);
			// The only Bag in this slot, passed the caller's specialFlag.
			levelComponent.object[10] = new Bag(170 * surfaceView.xUnit, 120 * surfaceView.yUnit, surfaceView, specialFlag);
			// Unlike slot 4, these Pigs are passed 602 and true in the fourth and fifth places.
			// The two xUnit numbers are still 200 units apart.
			levelComponent.object[11] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 230 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[12] = new Pig(200 * surfaceView.xUnit, 400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			levelComponent.object[13] = new Pig(150 * surfaceView.xUnit, 350 * surfaceView.xUnit, 200 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			break;
		case 1:
			// Second layout for slot 6. The large Gold (500) moves to 360,250 and the Bag to
			// 340,170.
			levelComponent.object = new MyObject[14];
			levelComponent.object[0] = new Gold(360 * surfaceView.xUnit, 250 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 100, surfaceView);	
			levelComponent.object[2] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[3] = new Gold(280 * surfaceView.xUnit, 240 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[4] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 100, surfaceView);
			levelComponent.object[5] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(170 * surfaceView.xUnit, 120 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[7] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[8] = new Gold(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[9] = new Gold(280 * surfaceView.xUnit, 200 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[10] = new Bag(340 * surfaceView.xUnit, 170 * surfaceView.yUnit, surfaceView, specialFlag);
			levelComponent.object[11] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 230 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[12] = new Pig(200 * surfaceView.xUnit, 400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			// The third Pig's x numbers are 120 and 320 here, against 150 and 350 in the first
			// layout.
			levelComponent.object[13] = new Pig(120 * surfaceView.xUnit, 320 * surfaceView.xUnit, 200 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			break;
		default:
			break;
		}
		// Level 5 gives (int) (1700 * 1.2) = 2040.
		levelComponent.goal = (int) (LEVEL_SCORE_6 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Slot 7 (levels 6, 16, 26, ...). Either layout has 20 objects: 7 Gold, 4 Bone, 2 Dynamite and
	 * 7 Pig. Bone and Dynamite take no value and no specialFlag.
	 */
	private static void initLevel7(LevelComponent levelComponent, MySurfaceView surfaceView, int specialFlag, int level) {
		// Draws 0 or 1 from RAND to choose the layout, as in the other slots.
		switch (RAND.nextInt(2)) {
		case 0:
			// Length 20 matches indices 0 to 19, all of which are assigned below.
			levelComponent.object = new MyObject[20];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 250, surfaceView);
			levelComponent.object[1] = new Gold(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 250, surfaceView);	
			levelComponent.object[2] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[3] = new Gold(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[4] = new Gold(360 * surfaceView.xUnit, 270 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[5] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[6] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 50, surfaceView);
			// Bone takes only a position and the view.
			levelComponent.object[7] = new Bone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, surfaceView);
			levelComponent.object[8] = new Bone(350 * surfaceView.xUnit, 220 * surfaceView.yUnit, surfaceView);
			levelComponent.object[9] = new Bone(270 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[10] = new Bone(170 * surfaceView.xUnit, 120 * surfaceView.yUnit, surfaceView);
			// Dynamite, like Bone, takes only a position and the view.
			levelComponent.object[11] = new Dynamite(150 * surfaceView.xUnit, 170 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[12] = new Dynamite(310 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);
			// These seven Pigs all get 2 and false, the same pair as slot 4.
			levelComponent.object[13] = new Pig(50 * surfaceView.xUnit, 250 * surfaceView.xUnit, 100 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[14] = new Pig(250 * surfaceView.xUnit, 450 * surfaceView.xUnit, 120 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[15] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 160 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[16] = new Pig(150 * surfaceView.xUnit, 350 * surfaceView.xUnit, 200 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[17] = new Pig(70 * surfaceView.xUnit, 270 * surfaceView.xUnit, 210 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[18] = new Pig(190 * surfaceView.xUnit, 390 * surfaceView.xUnit, 250 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[19] = new Pig(180 * surfaceView.xUnit, 350 * surfaceView.xUnit, 290 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);		
			break;
		case 1:
			// Second layout for slot 7. The Gold numbers move between positions, and the Bone and
			// Dynamite positions change slightly.
			levelComponent.object = new MyObject[20];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 250, surfaceView);
			levelComponent.object[1] = new Gold(170 * surfaceView.xUnit, 120 * surfaceView.yUnit, 250, surfaceView);	
			levelComponent.object[2] = new Gold(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[3] = new Gold(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 500, surfaceView);	
			levelComponent.object[4] = new Gold(360 * surfaceView.xUnit, 270 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[5] = new Gold(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 50, surfaceView);	
			levelComponent.object[6] = new Gold(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 50, surfaceView);
			levelComponent.object[7] = new Bone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, surfaceView);
			levelComponent.object[8] = new Bone(350 * surfaceView.xUnit, 220 * surfaceView.yUnit, surfaceView);
			levelComponent.object[9] = new Bone(270 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[10] = new Bone(150 * surfaceView.xUnit, 170 * surfaceView.yUnit, surfaceView);
			levelComponent.object[11] = new Dynamite(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[12] = new Dynamite(310 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);
			levelComponent.object[13] = new Pig(50 * surfaceView.xUnit, 250 * surfaceView.xUnit, 80 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[14] = new Pig(250 * surfaceView.xUnit, 450 * surfaceView.xUnit, 120 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[15] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 160 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[16] = new Pig(150 * surfaceView.xUnit, 350 * surfaceView.xUnit, 200 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[17] = new Pig(70 * surfaceView.xUnit, 270 * surfaceView.xUnit, 220 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[18] = new Pig(190 * surfaceView.xUnit, 390 * surfaceView.xUnit, 250 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			levelComponent.object[19] = new Pig(180 * surfaceView.xUnit, 350 * surfaceView.xUnit, 290 * surfaceView.yUnit, 2, false, surfaceView, specialFlag);	
			break;
		default:
			break;
		}
		// Level 6 gives (int) (1820 * 1.2) = 2184. Level 26 gives (int) (1820 * 1.6) = 2912.
		levelComponent.goal = (int) (LEVEL_SCORE_7 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Slot 8 (levels 7, 17, 27, ...). Either layout holds 16 objects: 8 Diamond, 2 Bag, 2 Dynamite
	 * and 4 Pig. It is the only slot with no Gold.
	 */
	private static void initLevel8(LevelComponent levelComponent,
			MySurfaceView surfaceView, int specialFlag, int level) {
		switch (RAND.nextInt(2)) {
		case 0:
			// Length 16 matches indices 0 to 15, all of which are assigned below.
			levelComponent.object = new MyObject[16];
			// All eight Diamonds here take 600 and the caller's specialFlag.
			levelComponent.object[0] = new Diamond(110 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[1] = new Diamond(360 * surfaceView.xUnit, 250 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[2] = new Diamond(70 * surfaceView.xUnit, 130 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[3] = new Diamond(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[4] = new Diamond(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[5] = new Diamond(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[6] = new Diamond(380 * surfaceView.xUnit, 150 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[7] = new Diamond(190 * surfaceView.xUnit, 130 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[8] = new Bag(230 * surfaceView.xUnit, 220 * surfaceView.yUnit, surfaceView, specialFlag);	
			levelComponent.object[9] = new Bag(140 * surfaceView.xUnit, 240 * surfaceView.yUnit, surfaceView, specialFlag);	
			// Dynamite gets only a position and the view, so specialFlag does not reach it.
			levelComponent.object[10] = new Dynamite(205 * surfaceView.xUnit, 220 * surfaceView.yUnit, surfaceView);
			levelComponent.object[11] = new Dynamite(300 * surfaceView.xUnit, 180 * surfaceView.yUnit, surfaceView);	
			// These four Pigs get 602 and true, the same pair as slot 6.
			levelComponent.object[12] = new Pig(200 * surfaceView.xUnit, 400 * surfaceView.xUnit, 240 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			levelComponent.object[13] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 160 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[14] = new Pig(150 * surfaceView.xUnit, 350 * surfaceView.xUnit, 200 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[15] = new Pig(120 * surfaceView.xUnit, 320 * surfaceView.xUnit, 200 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);		
			break;
		case 1:
			// Second layout for slot 8. The Diamonds, Bags, second Dynamite and Pig heights move,
			// and the first Dynamite stays at 205,220.
			levelComponent.object = new MyObject[16];
			levelComponent.object[0] = new Diamond(110 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[1] = new Diamond(420 * surfaceView.xUnit, 250 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[2] = new Diamond(110 * surfaceView.xUnit, 130 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[3] = new Diamond(250 * surfaceView.xUnit, 250 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[4] = new Diamond(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[5] = new Diamond(320 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[6] = new Diamond(390 * surfaceView.xUnit, 150 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[7] = new Diamond(190 * surfaceView.xUnit, 150 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[8] = new Bag(280 * surfaceView.xUnit, 220 * surfaceView.yUnit, surfaceView, specialFlag);	
			levelComponent.object[9] = new Bag(140 * surfaceView.xUnit, 160 * surfaceView.yUnit, surfaceView, specialFlag);	
			levelComponent.object[10] = new Dynamite(205 * surfaceView.xUnit, 220 * surfaceView.yUnit, surfaceView);
			levelComponent.object[11] = new Dynamite(300 * surfaceView.xUnit, 170 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[12] = new Pig(200 * surfaceView.xUnit, 400 * surfaceView.xUnit, 270 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			levelComponent.object[13] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 160 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[14] = new Pig(150 * surfaceView.xUnit, 350 * surfaceView.xUnit, 200 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[15] = new Pig(120 * surfaceView.xUnit, 320 * surfaceView.xUnit, 250 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);		
			break;
		default:
			break;
		}
		// Level 7 gives (int) (2265 * 1.2) = 2718.
		levelComponent.goal = (int) (LEVEL_SCORE_8 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Slot 9 (levels 8, 18, 28, ...), the largest slot. Either layout holds 35 objects: 4 Gold, 12
	 * Diamond, 5 Bone, 4 Stone, 7 Dynamite and 3 Pig.
	 */
	private static void initLevel9(LevelComponent levelComponent,
			MySurfaceView surfaceView, int specialFlag, int level) {
		switch (RAND.nextInt(2)) {
		case 0:
			// Length 35 matches indices 0 to 34. Adding or removing an object here means changing
			// this length as well as the indices below.
			levelComponent.object = new MyObject[35];
			// All four Gold entries in this slot get 500.
			levelComponent.object[0] = new Gold(170 * surfaceView.xUnit, 160 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(350 * surfaceView.xUnit, 150 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[2] = new Gold(100 * surfaceView.xUnit, 140 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[3] = new Gold(250 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			// Twelve Diamonds, at indices 4 to 15, each with 600 and specialFlag.
			levelComponent.object[4] = new Diamond(190 * surfaceView.xUnit, 230 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[5] = new Diamond(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[6] = new Diamond(400 * surfaceView.xUnit, 100 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[7] = new Diamond(300 * surfaceView.xUnit, 110 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[8] = new Diamond(175 * surfaceView.xUnit, 265 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[9] = new Diamond(110 * surfaceView.xUnit, 180 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[10] = new Diamond(130 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[11] = new Diamond(300 * surfaceView.xUnit, 280 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[12] = new Diamond(215 * surfaceView.xUnit, 125 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[13] = new Diamond(300 * surfaceView.xUnit, 220 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[14] = new Diamond(400 * surfaceView.xUnit, 280 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[15] = new Diamond(290 * surfaceView.xUnit, 190 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			// Five Bones, at indices 16 to 20, each taking only a position and the view.
			levelComponent.object[16] = new Bone(230 * surfaceView.xUnit, 230 * surfaceView.yUnit, surfaceView);
			levelComponent.object[17] = new Bone(350 * surfaceView.xUnit, 100 * surfaceView.yUnit, surfaceView);
			levelComponent.object[18] = new Bone(270 * surfaceView.xUnit, 130 * surfaceView.yUnit, surfaceView);
			levelComponent.object[19] = new Bone(170 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);
			levelComponent.object[20] = new Bone(150 * surfaceView.xUnit, 100 * surfaceView.yUnit, surfaceView);
			// This Stone's number is 5, the smallest given to a Stone anywhere in this class.
			levelComponent.object[21] = new Stone(160 * surfaceView.xUnit, 235 * surfaceView.yUnit, 5, surfaceView, specialFlag);
			levelComponent.object[22] = new Stone(350 * surfaceView.xUnit, 220 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[23] = new Stone(70 * surfaceView.xUnit, 260 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[24] = new Stone(430 * surfaceView.xUnit, 160 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			// Seven Dynamites, at indices 25 to 31, most of them placed near the left and right
			// edges of the layout range.
			levelComponent.object[25] = new Dynamite(50 * surfaceView.xUnit, 100 * surfaceView.yUnit, surfaceView);
			levelComponent.object[26] = new Dynamite(60 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);
			levelComponent.object[27] = new Dynamite(120 * surfaceView.xUnit, 270 * surfaceView.yUnit, surfaceView);
			levelComponent.object[28] = new Dynamite(240 * surfaceView.xUnit, 280 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[29] = new Dynamite(360 * surfaceView.xUnit, 270 * surfaceView.yUnit, surfaceView);
			levelComponent.object[30] = new Dynamite(420 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[31] = new Dynamite(430 * surfaceView.xUnit, 100 * surfaceView.yUnit, surfaceView);
			// The last three entries are Pigs with 602 and true.
			levelComponent.object[32] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 140 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			levelComponent.object[33] = new Pig(200 * surfaceView.xUnit, 400 * surfaceView.xUnit, 280 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			levelComponent.object[34] = new Pig(120 * surfaceView.xUnit, 320 * surfaceView.xUnit, 200 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);		

			break;
		case 1:
			// Second layout for slot 9, with the same 35-object composition in the same index
			// ranges.
			levelComponent.object = new MyObject[35];
			levelComponent.object[0] = new Gold(330 * surfaceView.xUnit, 220 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(350 * surfaceView.xUnit, 150 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[2] = new Gold(100 * surfaceView.xUnit, 170 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[3] = new Gold(240 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[4] = new Diamond(190 * surfaceView.xUnit, 230 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[5] = new Diamond(395 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[6] = new Diamond(400 * surfaceView.xUnit, 100 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[7] = new Diamond(300 * surfaceView.xUnit, 110 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[8] = new Diamond(175 * surfaceView.xUnit, 265 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[9] = new Diamond(110 * surfaceView.xUnit, 100 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[10] = new Diamond(130 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[11] = new Diamond(300 * surfaceView.xUnit, 280 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[12] = new Diamond(215 * surfaceView.xUnit, 125 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[13] = new Diamond(100 * surfaceView.xUnit, 220 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[14] = new Diamond(400 * surfaceView.xUnit, 280 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[15] = new Diamond(290 * surfaceView.xUnit, 190 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[16] = new Bone(270 * surfaceView.xUnit, 250 * surfaceView.yUnit, surfaceView);
			levelComponent.object[17] = new Bone(350 * surfaceView.xUnit, 100 * surfaceView.yUnit, surfaceView);
			levelComponent.object[18] = new Bone(270 * surfaceView.xUnit, 130 * surfaceView.yUnit, surfaceView);
			levelComponent.object[19] = new Bone(170 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);
			levelComponent.object[20] = new Bone(150 * surfaceView.xUnit, 100 * surfaceView.yUnit, surfaceView);
			levelComponent.object[21] = new Stone(160 * surfaceView.xUnit, 235 * surfaceView.yUnit, 5, surfaceView, specialFlag);
			levelComponent.object[22] = new Stone(260 * surfaceView.xUnit, 300 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[23] = new Stone(170 * surfaceView.xUnit, 150 * surfaceView.yUnit, 10, surfaceView, specialFlag);
			levelComponent.object[24] = new Stone(430 * surfaceView.xUnit, 160 * surfaceView.yUnit, 20, surfaceView, specialFlag);
			levelComponent.object[25] = new Dynamite(50 * surfaceView.xUnit, 120 * surfaceView.yUnit, surfaceView);
			levelComponent.object[26] = new Dynamite(50 * surfaceView.xUnit, 230 * surfaceView.yUnit, surfaceView);
			levelComponent.object[27] = new Dynamite(120 * surfaceView.xUnit, 280 * surfaceView.yUnit, surfaceView);
			levelComponent.object[28] = new Dynamite(240 * surfaceView.xUnit, 260 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[29] = new Dynamite(360 * surfaceView.xUnit, 280 * surfaceView.yUnit, surfaceView);
			levelComponent.object[30] = new Dynamite(430 * surfaceView.xUnit, 230 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[31] = new Dynamite(430 * surfaceView.xUnit, 120 * surfaceView.yUnit, surfaceView);
			// These Pigs' yUnit numbers are 190, 220 and 250, against 140, 280 and 200 in the
			// first layout.
			levelComponent.object[32] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 190 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			levelComponent.object[33] = new Pig(200 * surfaceView.xUnit, 400 * surfaceView.xUnit, 220 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);
			levelComponent.object[34] = new Pig(120 * surfaceView.xUnit, 320 * surfaceView.xUnit, 250 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);		

			break;
		default:
			break;
		}
		// Level 8 gives (int) (2535 * 1.2) = 3042.
		levelComponent.goal = (int) (LEVEL_SCORE_9 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Slot 10 (levels 9, 19, 29, ...). Either layout holds 23 objects: 2 Gold, 9 Diamond, 4 Bone,
	 * 4 Dynamite, 1 Bag and 3 Pig.
	 */
	private static void initLevel10(LevelComponent levelComponent,
			MySurfaceView surfaceView, int specialFlag, int level) {
		switch (RAND.nextInt(2)) {
		case 0:
			// Length 23 matches indices 0 to 22, all of which are assigned below.
			levelComponent.object = new MyObject[23];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(360 * surfaceView.xUnit, 270 * surfaceView.yUnit, 500, surfaceView);
			// Nine Diamonds, at indices 2 to 10, each with 600 and specialFlag.
			levelComponent.object[2] = new Diamond(70 * surfaceView.xUnit, 100 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[3] = new Diamond(270 * surfaceView.xUnit, 250 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[4] = new Diamond(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[5] = new Diamond(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[6] = new Diamond(400 * surfaceView.xUnit, 150 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[7] = new Diamond(245 * surfaceView.xUnit, 120 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[8] = new Diamond(420 * surfaceView.xUnit, 235 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[9] = new Diamond(270 * surfaceView.xUnit, 195 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[10] = new Diamond(150 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[11] = new Bone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[12] = new Bone(310 * surfaceView.xUnit, 210 * surfaceView.yUnit, surfaceView);
			levelComponent.object[13] = new Bone(240 * surfaceView.xUnit, 180 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[14] = new Bone(170 * surfaceView.xUnit, 120 * surfaceView.yUnit, surfaceView);
			// Four Dynamites, at indices 15 to 18, with no specialFlag.
			levelComponent.object[15] = new Dynamite(100 * surfaceView.xUnit, 140 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[16] = new Dynamite(350 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);
			levelComponent.object[17] = new Dynamite(370 * surfaceView.xUnit, 95 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[18] = new Dynamite(235 * surfaceView.xUnit, 260 * surfaceView.yUnit, surfaceView);
			// The single Bag sits at 230,220 in both layouts of this slot.
			levelComponent.object[19] = new Bag(230 * surfaceView.xUnit, 220 * surfaceView.yUnit, surfaceView, specialFlag);
			// These three Pigs get 602 and true.
			levelComponent.object[20] = new Pig(50 * surfaceView.xUnit, 250 * surfaceView.xUnit, 200 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[21] = new Pig(250 * surfaceView.xUnit, 450 * surfaceView.xUnit, 120 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[22] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 160 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);				
			break;
		case 1:
			// Second layout for slot 10. It moves the Gold, one Diamond, three Bones, three
			// Dynamites and the Pig heights.
			levelComponent.object = new MyObject[23];
			levelComponent.object[0] = new Gold(100 * surfaceView.xUnit, 140 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[1] = new Gold(350 * surfaceView.xUnit, 200 * surfaceView.yUnit, 500, surfaceView);
			levelComponent.object[2] = new Diamond(70 * surfaceView.xUnit, 100 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[3] = new Diamond(270 * surfaceView.xUnit, 250 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[4] = new Diamond(180 * surfaceView.xUnit, 230 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[5] = new Diamond(280 * surfaceView.xUnit, 150 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[6] = new Diamond(100 * surfaceView.xUnit, 270 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[7] = new Diamond(245 * surfaceView.xUnit, 120 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[8] = new Diamond(420 * surfaceView.xUnit, 235 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[9] = new Diamond(270 * surfaceView.xUnit, 195 * surfaceView.yUnit, 600, surfaceView, specialFlag);	
			levelComponent.object[10] = new Diamond(150 * surfaceView.xUnit, 200 * surfaceView.yUnit, 600, surfaceView, specialFlag);
			levelComponent.object[11] = new Bone(150 * surfaceView.xUnit, 260 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[12] = new Bone(340 * surfaceView.xUnit, 150 * surfaceView.yUnit, surfaceView);
			levelComponent.object[13] = new Bone(230 * surfaceView.xUnit, 170 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[14] = new Bone(170 * surfaceView.xUnit, 120 * surfaceView.yUnit, surfaceView);
			levelComponent.object[15] = new Dynamite(120 * surfaceView.xUnit, 200 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[16] = new Dynamite(360 * surfaceView.xUnit, 270 * surfaceView.yUnit, surfaceView);
			levelComponent.object[17] = new Dynamite(400 * surfaceView.xUnit, 120 * surfaceView.yUnit, surfaceView);	
			levelComponent.object[18] = new Dynamite(235 * surfaceView.xUnit, 260 * surfaceView.yUnit, surfaceView);
			levelComponent.object[19] = new Bag(230 * surfaceView.xUnit, 220 * surfaceView.yUnit, surfaceView, specialFlag);
			levelComponent.object[20] = new Pig(50 * surfaceView.xUnit, 250 * surfaceView.xUnit, 220 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[21] = new Pig(250 * surfaceView.xUnit, 450 * surfaceView.xUnit, 180 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);	
			levelComponent.object[22] = new Pig(100 * surfaceView.xUnit, 300 * surfaceView.xUnit, 160 * surfaceView.yUnit, 602, true, surfaceView, specialFlag);				
			break;
		default:
			break;
		}
		// Level 9 gives (int) (3005 * 1.2) = 3606, the highest goal among levels 0 to 9.
		levelComponent.goal = (int) (LEVEL_SCORE_10 * (1 + 0.2 * ((level / 10) + 1)));
	}
	/**
	 * Entry point for locale setup. It passes "vi" to setLanguage, which itself ignores the code
	 * it is given.
	 */
	public static void checkLanguage(Context context) {
		setLanguage("vi", context);
	}
	/**
	 * Changes the JVM default locale and the resource configuration of the given Context. Later
	 * string and resource lookups through that Context then use the chosen locale.
	 */
	public static void setLanguage(String languageCode, Context context) {
		// Always uses Vietnamese; languageCode is ignored
		String language = "vi";
		Locale locale = null;
		if (null == language) {
			locale = Locale.getDefault();
		} else {
			// new Locale(language) builds a locale that has a language and no country.
			locale = new Locale(language);
		}
		// The JVM-wide default also affects locale-sensitive formatting done without an explicit
		// locale, such as String.format and number formatting.
		Locale.setDefault(locale);
		// A new Configuration is used instead of a copy of the current one, and only its locale is
		// set before it is applied.
		Configuration config = new Configuration();
		config.locale = locale;
		// updateConfiguration applies the locale to this Context's Resources together with the
		// current display metrics, so density-based lookups keep working. Resources already loaded
		// are not reloaded.
		context.getResources().updateConfiguration(config,
				context.getResources().getDisplayMetrics());
	}

}
