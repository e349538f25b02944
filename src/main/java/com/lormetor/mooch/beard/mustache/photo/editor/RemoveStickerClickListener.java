/*
 * Deletes a sticker's image from its parent layout on tap, unless the sticker is locked.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;
import android.widget.RelativeLayout;

class RemoveStickerClickListener implements View.OnClickListener {
    final StickerView owner;

    RemoveStickerClickListener(StickerView stickerView) {
        this.owner = stickerView;
    }

    @Override
    public void onClick(View view) {
        if (!this.owner.locked) {
            // The parent is looked up on every click and cached in the sticker, since the sticker
            // may have been attached elsewhere.
            this.owner.parentLayout = (RelativeLayout) this.owner.getParent();
            // The parent's click handler runs before the removal.
            this.owner.parentLayout.performClick();
            this.owner.parentLayout.removeView(this.owner.imageView);
        }
    }
}
