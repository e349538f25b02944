/*
 * Builds a sticker as a RelativeLayout: the picture inset by half a handle, a white border
 * stretched over it, and three controls centred on its corners, whose delete, flip and rotate
 * listeners are built with this view. Its position is the left and top margins of imageParams,
 * which dragging the picture rewrites.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A sticker on the touch layer: its picture (a drawable for "sticker", a bitmap for "text") in a
 * border, with a delete control on its top left corner, a flip control on its top right and a
 * rotate handle on its bottom right. The margins of imageParams place it; touching the picture
 * selects it and dragging moves it.
 */
public class StickerView extends RelativeLayout {
    final View imageView = this;
    final ImageView flipTarget;
    RelativeLayout parentLayout;
    /**
     * leftMargin and topMargin hold the position in the parent; the drag writes them directly.
     */
    RelativeLayout.LayoutParams imageParams;
    /**
     * While true, the picture's touches go unconsumed, so the sticker can't be selected or
     * dragged.
     */
    boolean locked;
    float startRotation;
    int centerX;
    int centerY;
    /**
     * Finger-to-margin offset taken on ACTION_DOWN and kept for the whole drag.
     */
    int startDx;
    int startDy;
    private final View[] controls;

    public StickerView(Context context, int drawableId, final OverlayCallbacks callbacks, Bitmap bitmap,
                       final String kind, final String overlayGroup) {
        super(context);
        // 24 dp in pixels: at density 2 this is 48, so the picture's inset is 24.
        int handle = Math.round(24 * getResources().getDisplayMetrics().density);
        flipTarget = new ImageView(context);
        flipTarget.setId(View.generateViewId());
        if ("text".equals(kind)) {
            flipTarget.setImageBitmap(bitmap);
        } else {
            flipTarget.setImageResource(drawableId);
        }
        LayoutParams pictureParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pictureParams.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
        addView(flipTarget, pictureParams);

        View border = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(2, Color.WHITE);
        border.setBackground(frame);
        // The four alignment rules override the zero size and stretch the border over the picture.
        LayoutParams borderParams = new LayoutParams(0, 0);
        borderParams.addRule(ALIGN_LEFT, flipTarget.getId());
        borderParams.addRule(ALIGN_TOP, flipTarget.getId());
        borderParams.addRule(ALIGN_RIGHT, flipTarget.getId());
        borderParams.addRule(ALIGN_BOTTOM, flipTarget.getId());
        addView(border, borderParams);

        View delete = control(context, R.drawable.sticker_delete, handle, false, false);
        delete.setOnClickListener(new RemoveStickerClickListener(this));
        View flip = control(context, R.drawable.sticker_flip, handle, true, false);
        flip.setOnClickListener(new FlipClickListener(this));
        View rotate = control(context, R.drawable.sticker_rotate, handle, true, true);
        rotate.setOnTouchListener(new RotateTouchListener(this));
        controls = new View[]{border, delete, flip, rotate};

        imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(imageParams);
        flipTarget.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false leaves the event unconsumed for other handlers.
                if (locked) {
                    return false;
                }
                // Raw screen coordinates stay steady while the view itself moves under the finger.
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Act_FramePort.hideStickers();
                    setControlsVisibility(VISIBLE);
                    // The second argument is true only for the sticker kind.
                    callbacks.setHairTarget(flipTarget.getId(), "sticker".equals(kind), overlayGroup);
                    startDx = rawX - imageParams.leftMargin;
                    startDy = rawY - imageParams.topMargin;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // With leftMargin 100 and the finger down at rawX 150, startDx is 50; a move
                    // to 230 sets leftMargin 180.
                    imageParams.leftMargin = rawX - startDx;
                    imageParams.topMargin = rawY - startDy;
                    setLayoutParams(imageParams);
                }
                // Returning true on ACTION_DOWN is what lets this listener receive the moves that
                // follow.
                return true;
            }
        });
    }

    /**
     * Adds a control on a corner of the picture, its centre on the corner.
     */
    private View control(Context context, int drawableId, int size, boolean right, boolean bottom) {
        ImageView control = new ImageView(context);
        control.setImageResource(drawableId);
        LayoutParams params = new LayoutParams(size, size);
        // At left or top a control sits at 0, and the half-handle inset puts its centre on the
        // picture's edge; at right or bottom the negative half-size margin moves it half past the
        // aligned edge.
        if (right) {
            params.addRule(ALIGN_RIGHT, flipTarget.getId());
            params.rightMargin = -size / 2;
        }
        if (bottom) {
            params.addRule(ALIGN_BOTTOM, flipTarget.getId());
            params.bottomMargin = -size / 2;
        }
        addView(control, params);
        return control;
    }

    private void setControlsVisibility(int visibility) {
        for (View control : controls) {
            control.setVisibility(visibility);
        }
    }

    public void hideControls() {
        setControlsVisibility(INVISIBLE);
    }
}
