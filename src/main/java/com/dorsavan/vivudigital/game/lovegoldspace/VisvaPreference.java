/*
 * Stores player names and scores by rank, plus a single current score and a result flag, in one
 * private SharedPreferences file named GOLD_MINNER. getInstance hands out one shared instance, and
 * every accessor opens that file through the context captured on the first call. Per-rank entries
 * add the order number to a key prefix; the current score and the flag use fixed keys.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class VisvaPreference {
	
	private static VisvaPreference instance;
	
	private VisvaPreference(){}
	
	public static final String GOLD_MINNER = "visvateam.app.goldminner";
	/**
	 * Per-rank keys end in the order number: order 2 gives "visvateam.app.goldminner.player2", and
	 * the score for that rank is "visvateam.app.goldminner.score2".
	 */
	public static final String PLAYER_NAME = GOLD_MINNER + ".player";
	public static final String SCORE = GOLD_MINNER + ".myscore";
	public static final String PLAYER_SCORE = GOLD_MINNER + ".score";
	public static final String RESULT_FLAG = GOLD_MINNER + ".resultFlag";
	
	private Context context;
	
	/**
	 * Only the context passed on the first call is kept; contexts passed on later calls are
	 * ignored.
	 */
	public static VisvaPreference getInstance(Context context){
		if (instance == null){
			instance = new VisvaPreference();
			instance.context = context;
		}
		return instance;
	}
	
	public void setPlayerName(int order,String name){
		SharedPreferences sPreferences = context.getSharedPreferences(GOLD_MINNER,Context.MODE_PRIVATE);
		Editor editor = sPreferences.edit();
		editor.putString(PLAYER_NAME + order, name);
		// commit writes synchronously, so a read made straight after this call sees the new value.
		editor.commit();
	}
	
	public String getPlayerName(int order){
		SharedPreferences sPreferences = context.getSharedPreferences(GOLD_MINNER,Context.MODE_PRIVATE);
		return sPreferences.getString(PLAYER_NAME + order, "");
	}
	
	public void setScore(int order,int score){
		SharedPreferences sPreferences = context.getSharedPreferences(GOLD_MINNER,Context.MODE_PRIVATE);
		Editor editor = sPreferences.edit();
		editor.putInt(PLAYER_SCORE + order, score);
		editor.commit();
	}
	
	public int getScore(int order){
		SharedPreferences sPreferences = context.getSharedPreferences(GOLD_MINNER,Context.MODE_PRIVATE);
		// An unset rank returns -1, which tells an empty slot apart from a real score of 0.
		return sPreferences.getInt(PLAYER_SCORE + order, -1);
	}
	
	public void setResultFlag(int flag){
		SharedPreferences sPreferences = context.getSharedPreferences(GOLD_MINNER,Context.MODE_PRIVATE);
		Editor editor = sPreferences.edit();
		editor.putInt(RESULT_FLAG, flag);
		editor.commit();
	}
	
	public int getResultFlag(){
		SharedPreferences sPreferences = context.getSharedPreferences(GOLD_MINNER,Context.MODE_PRIVATE);
		return sPreferences.getInt(RESULT_FLAG, 0);
	}
	
	public void setMyScore(int score){
		SharedPreferences sPreferences = context.getSharedPreferences(GOLD_MINNER,Context.MODE_PRIVATE);
		Editor editor = sPreferences.edit();
		editor.putInt(SCORE, score);
		editor.commit();
	}
	
	/**
	 * Reads the SCORE key written by setMyScore, which is separate from the per-rank PLAYER_SCORE
	 * keys; it returns 0 if nothing has been saved.
	 */
	public int getScore(){
		SharedPreferences sPreferences = context.getSharedPreferences(GOLD_MINNER,Context.MODE_PRIVATE);
		return sPreferences.getInt(SCORE, 0);
	}
	
}
