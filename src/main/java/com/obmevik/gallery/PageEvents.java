package com.obmevik.gallery;

/**
 * Raised by a gallery item when one of its buttons is released: the item's index and the
 * button's index.
 */
interface PageEvents
{
    void onPageEvent(int itemIndex, int buttonIndex);
}
