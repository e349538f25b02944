/*
 * Builds the colour strip in code: for each drawable id of the chosen set an ImageView is appended
 * to the strip, and its click handler passes that same id to applyHairColor, so the callback
 * receives a drawable resource id, not a colour value.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fills the colour overlay's strip with the swatches of one colour set.
 */
class ColorPanelBinder {
    /**
     * The colour sets by index; set 0, the hair colours, is the only one.
     */
    private static final int[][] colorSets = {{R.drawable.hair_color_1, R.drawable.hair_color_2,
            R.drawable.hair_color_3, R.drawable.hair_color_4, R.drawable.hair_color_5,
            R.drawable.hair_color_6, R.drawable.hair_color_7, R.drawable.hair_color_8,
            R.drawable.hair_color_9, R.drawable.hair_color_10, R.drawable.hair_color_11,
            R.drawable.hair_color_12, R.drawable.hair_color_13, R.drawable.hair_color_14,
            R.drawable.hair_color_15, R.drawable.hair_color_16, R.drawable.hair_color_17,
            R.drawable.hair_color_18, R.drawable.hair_color_19, R.drawable.hair_color_20,
            R.drawable.hair_color_21, R.drawable.hair_color_22, R.drawable.hair_color_23,
            R.drawable.hair_color_24, R.drawable.hair_color_25, R.drawable.hair_color_26,
            R.drawable.hair_color_27, R.drawable.hair_color_28, R.drawable.hair_color_29,
            R.drawable.hair_color_30}};

    /**
     * Adds one swatch per drawable of the set; pressing a swatch applies its colour.
     */
    static void bind(Context context, LinearLayout strip, final OverlayCallbacks callbacks, int setIndex) {
        // Any setIndex other than 0 throws ArrayIndexOutOfBoundsException here.
        for (final int drawableId : colorSets[setIndex]) {
            ImageView swatch = new ImageView(context);
            swatch.setImageResource(drawableId);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // drawableId is final in the loop, so each handler keeps the id of its own
                    // swatch.
                    callbacks.applyHairColor(drawableId);
                }
            });
            // Swatches are appended after whatever the strip already holds; nothing is removed, so
            // binding the same strip twice shows every swatch twice.
            strip.addView(swatch);
        }
    }
}
