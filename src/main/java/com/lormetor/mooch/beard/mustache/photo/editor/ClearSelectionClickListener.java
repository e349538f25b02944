/*
 * Clears the current selection by hiding all stickers and removing the overlay.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

class ClearSelectionClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    ClearSelectionClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View view) {
        Act_FramePort.hideStickers();
        // GONE also frees the overlay's layout space, not just its pixels.
        owner.overlayView.setVisibility(View.GONE);
    }
}
