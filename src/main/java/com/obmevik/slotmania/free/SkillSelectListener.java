/*
 * Maps a page change on a skill entry to ReadyView: page 0 selects skill old, page 1 requests its
 * unlock.
 */
package com.obmevik.slotmania.free;

import com.obmevik.gallery.PageListener;

class SkillSelectListener implements PageListener
{
	final ReadyView view;
	
    SkillSelectListener(ReadyView _view)
    {
        this.view = _view;
    }

    @Override
    public void onPageChanged(int old, int page)
    {
        if (page == 0)
            view.selectSkill(old);
        else if (page == 1)
            view.requestSkillUnlock(old);
    }
}
