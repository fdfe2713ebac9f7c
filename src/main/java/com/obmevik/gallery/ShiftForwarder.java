package com.obmevik.gallery;

/**
 * Routes strip hotspot releases to the pager's listener, read when each call arrives.
 */
class ShiftForwarder implements ShiftListener
{
    final StripPager pager;
    
    ShiftForwarder(StripPager sp)
    {
        pager = sp;
    }
    
    @Override
    public void onShift(int index)
    {
        pager.listener.onScroll(index);
    }

}
