/*
 * Mutable holder for five ints (width, height, x and y offsets, and depth) with no behaviour.
 */
package com.obmevik.slotmania.free;

public class ScoreData {
	
	public int width;
	public int height;
	public int offsetX;
	public int offsetY;
	public int depth;
}
