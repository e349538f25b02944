/*
 * Two BitmapFactory passes share one Options object: the first, with inJustDecodeBounds, only
 * fills in the picture's size, and the second decodes pixels with the sample size chosen from it.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes picture files no larger than the screens need.
 */
class BitmapLoader {
    /**
     * Decodes the file sampled down by powers of two until neither side passes maxSize; with
     * exact, the longer side is then scaled to maxSize. Returns null where the file can't be
     * decoded.
     */
    static Bitmap loadScaled(String path, int maxSize, boolean exact) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Non-positive sizes mean the file couldn't be read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // A 4000 by 3000 file with maxSize 1440 goes 1, 2, 4, since 4000/2 = 2000 is still too big
        // and 4000/4 = 1000 fits; exact then scales 1000 by 750 by 1.44 to 1440 by 1080.
        while (longer / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null || !exact) {
                return bitmap;
            }
            float scale = (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
