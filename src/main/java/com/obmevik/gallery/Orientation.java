package com.obmevik.gallery;

/**
 * Scroll axis: LANDSCAPE scrolls along x, PORTRAIT along y.
 */
public enum Orientation 
{
    PORTRAIT,
    LANDSCAPE
}
