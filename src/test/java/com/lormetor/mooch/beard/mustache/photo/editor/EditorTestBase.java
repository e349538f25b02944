/*
 * Shared Robolectric setup for the editor tests, with native graphics so bitmaps hold real pixels.
 * Helpers write a one-colour PNG into the app's files dir, drive the launcher's pick button with a
 * faked content result, build the editor from the intent that follows, and flush the main looper.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does: the launcher, its picture request answered with a file, then
 * the editor from the intent the launcher sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class EditorTestBase {
    /**
     * Act_FramePort.menuClosed is static and so carries over between tests in one process; setting
     * it to true before each test makes the first btnSelect press open the menu.
     */
    @Before
    public void freshMenu() {
        Act_FramePort.menuClosed = true;
    }

    /**
     * Writes a width by height bitmap filled with one colour as PNG to photo.png, replacing any
     * earlier file of that name, and returns that file.
     */
    static File writePicture(int width, int height, int color) throws IOException {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Act_FramePort openEditor(File picture) {
        Act_FramePort framePort = startEditor(picture).get();
        idle();
        return framePort;
    }

    /**
     * Checks that the pick button asks for any image with ACTION_GET_CONTENT, answers with
     * RESULT_OK and the file's URI, and then builds the editor from the activity the launcher
     * started next. The looper is not idled here, so callers can still send events such as window
     * focus first.
     */
    static ActivityController<Act_FramePort> startEditor(File picture) {
        Act_Slash slash = Robolectric.setupActivity(Act_Slash.class);
        slash.findViewById(R.id.btnPick).performClick();
        Intent request = shadowOf(slash).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        shadowOf(slash).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent editor = shadowOf(slash).getNextStartedActivity();
        return Robolectric.buildActivity(Act_FramePort.class, editor).setup();
    }

    /**
     * A 300 by 200 picture, a 3:2 aspect ratio, in one fixed colour.
     */
    static Act_FramePort openEditor() throws IOException {
        return openEditor(writePicture(300, 200, Color.rgb(40, 120, 200)));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a single-pointer event with zero down and event times and dispatches it straight to
     * the view, bypassing its parents; the event is recycled right after dispatch.
     */
    static void touch(View view, int action, float rawX, float rawY) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
