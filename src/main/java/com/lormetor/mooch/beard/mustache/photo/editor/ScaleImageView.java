/*
 * Measures itself from its drawable: the largest size the measure specs allow is found on each
 * axis, and the drawable's size is multiplied by the smaller of the two ratios, keeping its aspect
 * ratio.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose size is that of its picture scaled to fit the space it is given, so that the
 * view covers the shown picture and nothing more.
 */
public class ScaleImageView extends ImageView {
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable picture = getDrawable();
        if (picture == null || picture.getIntrinsicWidth() <= 0 || picture.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int pictureWidth = picture.getIntrinsicWidth();
        int pictureHeight = picture.getIntrinsicHeight();
        // EXACTLY and AT_MOST are both taken as upper limits; an unspecified axis is limited to
        // the picture's own size.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? pictureWidth : MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? pictureHeight : MeasureSpec.getSize(heightMeasureSpec);
        // A 100 by 50 picture with limits of 400 and 600 gets scale min(4, 12) = 4, so it measures
        // 400 by 200.
        float scale = Math.min((float) maxWidth / pictureWidth, (float) maxHeight / pictureHeight);
        setMeasuredDimension(Math.round(pictureWidth * scale), Math.round(pictureHeight * scale));
    }
}
