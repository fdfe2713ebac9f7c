package com.obmevik.gallery;

/**
 * Receives the id of a strip hotspot that was released inside its bounds.
 */
public interface ShiftListener {
    public abstract void onShift(int button);
}
