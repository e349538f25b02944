/*
 * Puts the dialog's panes in the same state as the category listeners leave them, grid shown and
 * categories hidden, before closing.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

/**
 * Hides the category list, shows the grid, and closes the sticker dialog.
 */
class CloseStickerDialogClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    CloseStickerDialogClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View view) {
        // Both visibilities are set even when the dialog is already closed.
        owner.stickerRoot.setVisibility(View.GONE);
        owner.stickerGridLayout.setVisibility(View.VISIBLE);
        // The dialog is dismissed only while it is showing.
        if (owner.stickerDialog.isShowing())
            owner.stickerDialog.dismiss();
    }
}
