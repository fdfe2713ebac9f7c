package com.obmevik.slotmania.free;

import android.graphics.Bitmap;

/**
 * One symbol a reel can show: its image, its kind for the paylines, its index in the reel's
 * list, and whether it may appear twice in the reel's window. chainLength and chainStep describe a
 * symbol drawn over several cells (0 for a single cell).
 */
public class ReelSymbol {

	public Bitmap image;
	public SymbolKind kind;
	public int index;
	public int chainLength;
	public int chainStep;
	public boolean allowRepeat;

	public ReelSymbol(Bitmap image, SymbolKind kind, int index, boolean allowRepeat) {

		this.image= image;
		this.kind= kind;
		this.index= index;
		this.allowRepeat= allowRepeat;
	}
}
