/*
 * Tests the start path. A picked picture shows unchanged in galleryImage, whose view takes the
 * picture's aspect ratio, and back leaves the editor and sets Act_Slash.menuClosed. A file that is
 * no picture makes the editor show its size toast, and BitmapLoader.loadScaled samples large files
 * down.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends EditorTestBase {
    @Test
    public void pickedPictureOpensInTheEditorAndBackLeavesIt() throws Exception {
        Act_FramePort editor = openEditor(writePicture(300, 200, Color.RED));
        Bitmap shown = ((BitmapDrawable) editor.galleryImage.getDrawable()).getBitmap();
        assertEquals(300, shown.getWidth());
        assertEquals(200, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(150, 100));
        // The view takes the picture's aspect ratio, so it covers the shown picture only.
        assertEquals(editor.galleryImage.getWidth() * 2, editor.galleryImage.getHeight() * 3, 3);

        // menuClosed is cleared first, so the assertion shows that the back key set it.
        Act_Slash.menuClosed = false;
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(Act_Slash.menuClosed);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aFileThatIsNoPictureGivesTheEditorsToast() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        try (FileWriter writer = new FileWriter(notes)) {
            writer.write("not a picture");
        }
        Act_FramePort.touchLayer = null; // as on the app's first launch
        // The toast comes only after the window gains focus and the looper is idled, so focus is
        // sent by hand before idling.
        startEditor(notes).windowFocusChanged(true);
        idle();
        assertEquals("Couldn't handle this image, It has large size!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void largePicturesAreSampledDownBelowTheLimit() throws Exception {
        File big = writePicture(3000, 1000, Color.BLUE);
        // 3000 by 1000 against a limit of 1440: one halving gives 1500 by 500, still above the
        // limit, and a second gives the expected 750 by 250.
        Bitmap loaded = BitmapLoader.loadScaled(big.getPath(), 1440, false);
        assertEquals(750, loaded.getWidth());
        assertEquals(250, loaded.getHeight());
    }
}
