package com.obmevik.slotmania.free;

/**
 * Settings the screens read: the language offset (0 Korean, 1 English) added to string and
 * image ids, and the sound, music and vibration options (1 on, 0 off).
 */
public class GameState {

	public int language;
	public int soundOption= 1;
	public int musicOption= 1;
	public int vibrationOption= 1;
}
