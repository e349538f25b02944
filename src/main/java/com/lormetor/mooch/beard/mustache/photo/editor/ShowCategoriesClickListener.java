package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

/**
 * Shows the sticker root and hides the sticker grid, the reverse of the category listeners.
 */
class ShowCategoriesClickListener implements View.OnClickListener {

    final Act_FramePort framePort;

    ShowCategoriesClickListener(Act_FramePort port){
        framePort=port;
    }

    @Override
    public void onClick(View v) {
        framePort.stickerRoot.setVisibility(View.VISIBLE);
        framePort.stickerGridLayout.setVisibility(View.GONE);
    }
}
