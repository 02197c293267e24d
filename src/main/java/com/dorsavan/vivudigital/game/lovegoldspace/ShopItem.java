/*
 * Describes one shop slot: the constructor maps a style from 0 to 5 to a button drawable and an
 * effect flag from MyUtil, and any other style gets no image and an effect of -1. With ran true,
 * the item is offered only on a one-in-three roll; otherwise its effect becomes -1. Each offered
 * item increments the shared static count.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

public class ShopItem {
	public static final int MAX_NUMBER_OF_ITEM = 6;

	public static final int ITEM_STYLE_MINE = 0;
	public static final int ITEM_STYLE_STRENGTH = 1;
	public static final int ITEM_STYLE_LUCKY = 2;
	public static final int ITEM_STYLE_TIME = 3;
	public static final int ITEM_STYLE_STONE = 4;
	public static final int ITEM_STYLE_DIAMOND = 5;

	public int imageID = 0;
	public int value = 0;
	public int style = -1;
	/**
	 * -1 means the item is not offered; ShopActivity hides items with a negative effect.
	 */
	public int effect = -1;
	/**
	 * Shared by all instances and never reset here, so callers zero it before a new set of items.
	 */
	public static int count = 0;

	public ShopItem() {
	}

	public ShopItem(int style, int value, boolean ran) {
		switch (style) {
		case ITEM_STYLE_MINE:
			this.imageID = R.drawable.mine_button;
			this.effect = MyUtil.FLAG_MINE;
			break;
		case ITEM_STYLE_STRENGTH:
			this.imageID = R.drawable.strength_button;
			this.effect = MyUtil.FLAG_STRENGTH;
			break;
		case ITEM_STYLE_LUCKY:
			this.imageID = R.drawable.lucky_button;
			this.effect = MyUtil.FLAG_LUCKY;
			break;
		case ITEM_STYLE_TIME:
			this.imageID = R.drawable.time_button;
			this.effect = MyUtil.FLAG_INCREASE_TIME;
			break;
		case ITEM_STYLE_STONE:
			this.imageID = R.drawable.stone_button;
			this.effect = MyUtil.FLAG_INCREASE_VALUE_STONE;
			break;
		case ITEM_STYLE_DIAMOND:
			this.imageID = R.drawable.diamond_button;
			this.effect = MyUtil.FLAG_INCREASE_VALUE_DIAMOND;
			break;
		default:
			this.imageID = 0;
			this.effect = -1;
			break;
		}

		// one in three chance that the item is offered
		if (ran) {
			effect = (MyUtil.RAND.nextInt(3) == 0) ? this.effect : -1;

			if (effect >= 0) {
				count++;
			}
		}

		// Style and price are stored whether or not the item is offered.
		this.style = style;
		this.value = value;
	}
}
