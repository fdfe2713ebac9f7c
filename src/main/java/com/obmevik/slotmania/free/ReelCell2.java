/*
 * Pairs a reel symbol with the screen rectangle the reel moves.
 */
package com.obmevik.slotmania.free;

import android.graphics.RectF;

public class ReelCell2 {
    public ReelSymbol symbol;
    public RectF bounds;

    public ReelCell2(ReelSymbol sym, RectF r) {
        symbol = sym;
        bounds = r;
    }
}
