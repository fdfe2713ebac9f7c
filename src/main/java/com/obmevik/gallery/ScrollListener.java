package com.obmevik.gallery;

/**
 * Receives hotspot ids forwarded from the current strip through the pager.
 */
public interface ScrollListener
{
    void onScroll(int index);
}
