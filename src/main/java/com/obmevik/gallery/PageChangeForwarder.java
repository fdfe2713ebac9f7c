package com.obmevik.gallery;

/**
 * Passes item page events on to the gallery's listener, read when each event arrives.
 */
class PageChangeForwarder implements PageEvents
{
    final ScrollGallery gallery;
    
    PageChangeForwarder(ScrollGallery sg)
    {
        gallery = sg;
    }
    
    @Override
    public void onPageEvent(int itemIndex, int buttonIndex)
    {
        gallery.listener.onPageChanged(itemIndex, buttonIndex);
    }

}
