/*
 * On a click, swaps the sticker category list for the grid panel and fills the grid with the
 * tattoo stickers through the shared fields of Act_FramePort.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;

import com.face.projector.adapter.StickerAdapter;

/**
 * Switches from the category list to the grid and fills it with the tattoo stickers.
 */
class TattooClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    TattooClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View view) {
        // The category root goes GONE and the grid layout VISIBLE, so only one of the two panels
        // is shown at a time.
        owner.stickerRoot.setVisibility(View.GONE);
        owner.stickerGridLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and replaces the previous one.
        owner.stickerAdapter = new StickerAdapter(owner, R.layout.item_sticker, StickerResources.tattooStickerIds, owner, "imagestrfile");
        owner.stickerGrid.setAdapter(owner.stickerAdapter);
    }
}
