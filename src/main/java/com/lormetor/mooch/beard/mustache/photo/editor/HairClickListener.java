/*
 * Opens the hair set: the category pane is hidden, the grid shown, and a press in the grid calls
 * framePort.onStickerChosen with a hair drawable id and the group imagestrfile.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

import com.face.projector.adapter.StickerAdapter;

/**
 * Swaps the sticker root for the grid and fills the grid with the hair stickers.
 */
class HairClickListener implements View.OnClickListener {

    final Act_FramePort framePort;

    /**
     * framePort serves as the inflating context and as the press listener.
     */
    HairClickListener(Act_FramePort port){
        framePort=port;
    }

    @Override
    public void onClick(View v) {
        framePort.stickerRoot.setVisibility(View.GONE);
        framePort.stickerGridLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click, replacing the one kept on framePort.
        framePort.stickerAdapter=new StickerAdapter(framePort,R.layout.item_sticker,StickerResources.hairStickerIds,framePort,"imagestrfile");
        framePort.stickerGrid.setAdapter(framePort.stickerAdapter);
    }
}
