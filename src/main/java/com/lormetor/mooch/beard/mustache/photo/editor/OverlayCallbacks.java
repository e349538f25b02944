/*
 * Implemented by the editor; StickerView calls setHairTarget on touch, and strip swatches call
 * applyHairColor with a drawable id.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

/**
 * What a sticker and the colour strip ask of the editor: which sticker later colours apply to,
 * and the colour to apply.
 */
public interface OverlayCallbacks {
    void setHairTarget(int viewId, boolean isColorEditor, String sticker);

    void applyHairColor(int drawableId);
}
