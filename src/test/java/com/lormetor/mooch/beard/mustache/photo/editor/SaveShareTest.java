/*
 * Tests saving, the saved-picture list, sharing and the interstitial ad. Two saves through the arc
 * menu each write a picture the size of galleryImage with the sticker drawn in, and the list
 * dialog shows both. Tapping one opens Act_Share, which sends it as a JPEG through a chooser.
 * saveImage crops pendingBitmap to its box of non-transparent pixels, and showInterstitial shows a
 * loaded ad or, finding none, loads one.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class SaveShareTest extends EditorTestBase {
    /**
     * Compares the blue, green and red bytes (shifts 0, 8 and 16) within 12 each and ignores
     * alpha, so small colour changes from encoding still pass.
     */
    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(((expected >> shift) & 0xFF), ((actual >> shift) & 0xFF), 12);
        }
    }

    private static File saveFolder(Act_FramePort editor) {
        // The folder under the external storage root named by the save_address string, where saved
        // pictures are expected to appear.
        return new File(Environment.getExternalStorageDirectory() + editor.getString(R.string.save_address));
    }

    /**
     * Reads the private interstitialAd field by reflection, so the test works on the very ad
     * object the editor uses.
     */
    private static InterstitialAd ad(Act_FramePort editor) throws Exception {
        Field field = Act_FramePort.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        return (InterstitialAd) field.get(editor);
    }

    /**
     * The progress dialog must be showing straight after the save press, and gone once one second
     * of looper time has run the save and its callbacks.
     */
    private static void save(Act_FramePort editor) {
        editor.findViewById(R.id.btnSelect).performClick();
        editor.findViewById(R.id.imgCreation).performClick();
        assertTrue(editor.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(editor.progressDialog.isShowing());
    }

    @Test
    public void savedPicturesAreListedAndOneIsShared() throws Exception {
        // Runs AsyncTask work inline on the calling thread, so the save's background step finishes
        // while save idles the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Act_FramePort editor = StickerTest.editorWithStickerDialog();
        StickerView sticker = StickerTest.addSticker(editor, R.id.mooch_btn_mustache, 0);
        // Draws the sticker's drawable at the view's size so its centre pixel can be compared with
        // the saved file.
        Bitmap stickerArt = Bitmap.createBitmap(sticker.flipTarget.getWidth(), sticker.flipTarget.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.flipTarget.getDrawable().draw(new android.graphics.Canvas(stickerArt));
        int picture = ((android.graphics.drawable.BitmapDrawable) editor.galleryImage.getDrawable()).getBitmap().getPixel(0, 0);

        save(editor);
        save(editor);
        assertEquals(View.INVISIBLE, sticker.getChildAt(2).getVisibility());
        File[] saved = saveFolder(editor).listFiles();
        assertEquals(2, saved.length);
        for (File file : saved) {
            Bitmap image = BitmapFactory.decodeFile(file.getPath());
            assertEquals(editor.galleryImage.getWidth(), image.getWidth());
            assertEquals(editor.galleryImage.getHeight(), image.getHeight());
            // The sticker's centre in view coordinates is used directly as a pixel of the saved
            // image, which holds only because that image has galleryImage's exact size.
            int x = sticker.flipTarget.getLeft() + stickerArt.getWidth() / 2;
            int y = sticker.flipTarget.getTop() + stickerArt.getHeight() / 2;
            assertNear(stickerArt.getPixel(stickerArt.getWidth() / 2, stickerArt.getHeight() / 2), image.getPixel(x, y));
            // A pixel near the bottom-right corner, away from the sticker, must still carry the
            // original picture's colour.
            assertNear(picture, image.getPixel(image.getWidth() - 5, image.getHeight() - 5));
        }

        // The saved-picture list is the first child of the newest dialog's content view, a
        // GridView whose items are file paths.
        GridView list = (GridView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        String second = (String) list.getAdapter().getItem(1);
        list.getAdapter().getView(1, null, list).performClick();
        Intent open = shadowOf(editor).getNextStartedActivity();
        assertEquals(Act_Share.class.getName(), open.getComponent().getClassName());
        // Act_Share gets the chosen file as a URI whose path equals the list item.
        assertEquals(second, open.getData().getPath());

        Act_Share share = Robolectric.buildActivity(Act_Share.class, open).setup().get();
        share.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The shared stream is the same file, sent as a file URI.
        assertEquals(Uri.fromFile(new File(second)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void savingCropsToTheBoxOfNonEmptyPixels() throws Exception {
        Act_FramePort editor = openEditor();
        Bitmap capture = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // Pixels x 10 to 59 and y 5 to 44 are opaque and the rest transparent, so the crop must be
        // 50 by 40. Crop points (3,20) and (45,20) sit at x 13 and 55 of the capture, on either
        // side of the black and green edge at x 30.
        for (int x = 10; x <= 59; x++) {
            for (int y = 5; y <= 44; y++) {
                capture.setPixel(x, y, x < 30 ? Color.BLACK : Color.GREEN);
            }
        }
        editor.pendingBitmap = capture;
        Bitmap cropped = BitmapFactory.decodeFile(editor.saveImage());
        assertEquals(50, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
        assertNear(Color.BLACK, cropped.getPixel(3, 20));
        assertNear(Color.GREEN, cropped.getPixel(45, 20));

        // A fully transparent capture has no box of non-empty pixels, so it is saved at its full
        // 100 by 80 size and not cropped to nothing.
        editor.pendingBitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Bitmap untouched = BitmapFactory.decodeFile(editor.saveImage());
        assertEquals(100, untouched.getWidth());
        assertEquals(80, untouched.getHeight());
    }

    @Test
    public void aClosedAdLoadsTheNextAndAnUnloadedOneIsLoadedNotShown() throws Exception {
        Act_FramePort editor = openEditor();
        InterstitialAd ad = ad(editor);
        assertTrue(ad.isLoaded());
        final int[] closed = {0};
        ad.setAdListener(new AdClosedListener(editor) {
            @Override
            public void onAdClosed() {
                closed[0]++;
                super.onAdClosed();
            }
        });
        // This listener calls super.onAdClosed, and the ad is loaded again afterwards, so the
        // editor's close handler loads the next ad.
        editor.showInterstitial();
        assertEquals(1, closed[0]);
        assertTrue(ad.isLoaded());

        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
            }
        });
        // The plain AdListener loads nothing on close, so the ad stays unloaded after this
        // showing.
        editor.showInterstitial();
        assertEquals(2, closed[0]);
        assertFalse(ad.isLoaded());
        // With no ad loaded nothing is shown and no close is counted, but a load is started.
        editor.showInterstitial();
        assertEquals(2, closed[0]);
        assertTrue(ad.isLoaded());
    }
}
