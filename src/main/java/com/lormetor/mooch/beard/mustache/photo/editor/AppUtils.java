/*
 * Holds the display height in pixels in a static field, which reads 0 until initialize is called.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.content.Context;

/**
 * Screen measures that the editor's panels are sized by.
 */
public class AppUtils {
    public static int screenHeight;

    public static void initialize(Context context) {
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }
}
