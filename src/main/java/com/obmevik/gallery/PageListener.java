package com.obmevik.gallery;

/**
 * Receives the item's index and the button's index when a button of a gallery item is released.
 */
public interface PageListener {
    public abstract void onPageChanged(int itemIndex, int buttonIndex);
}
