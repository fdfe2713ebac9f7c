/*
 * Routes gallery page events to the ready view. Both actions first stop the flash: action 0 opens
 * the item charge for that page, and action 1 clicks the item.
 */
package com.obmevik.slotmania.free;

import com.obmevik.gallery.PageListener;

class ItemSelectListener implements PageListener {
    final ReadyView slotMachine;

    ItemSelectListener(ReadyView readyView) {
        slotMachine = readyView;
    }

    @Override
    public void onPageChanged(int page, int action) {
        if (action == 0) {
            slotMachine.stopFlash();
            slotMachine.openItemCharge(page);
        } else if (action == 1) {
            slotMachine.stopFlash();
            slotMachine.onItemClicked(page);
        }
    }
}
