package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

/**
 * Shows the sticker root and hides the sticker grid, the reverse of the sticker set listeners.
 */
class ToggleFrameViewListener implements View.OnClickListener {

    final Act_FramePort framePort;

    ToggleFrameViewListener(Act_FramePort port){
        framePort=port;
    }

    @Override
    public void onClick(View v) {
        framePort.stickerRoot.setVisibility(View.VISIBLE);
        framePort.stickerGridLayout.setVisibility(View.GONE);
    }
}
