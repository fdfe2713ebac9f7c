package com.obmevik.gallery;

/**
 * Receives the previous and the new index when a gallery item reports a page change.
 */
public interface PageListener {
    public abstract void onPageChanged(int prevIndex, int currIndex);
}
