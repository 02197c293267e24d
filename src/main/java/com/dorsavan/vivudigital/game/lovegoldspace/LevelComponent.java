/*
 * Holds a level's objects and goal; reset releases every object's resources and drops the array so
 * it can be refilled.
 */
package com.dorsavan.vivudigital.game.lovegoldspace;

public class LevelComponent {
	public LevelComponent(){
		goal = 0;
	}
	
	public MyObject[] object;
	public int goal;
	
	public void reset(){
		if(object != null){
			for (int i = 0; i < object.length; i++) {
				object[i].releaseComponent();
				object[i] = null;
			}
			object = null;
		}
	}
}
