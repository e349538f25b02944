/*
 * Tests the text dialog, opened from the arc menu's imgPort1 item. It offers a grid of 15 fonts,
 * text and background colour grids whose first cells open a picker or clear the background, a
 * background alpha bar, and an alignment button. Done turns non-empty text into a StickerView on
 * the touch layer.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class TextTest extends EditorTestBase {
    private static Act_FramePort editorWithTextDialog() throws Exception {
        Act_FramePort editor = openEditor();
        editor.findViewById(R.id.btnSelect).performClick();
        editor.findViewById(R.id.imgPort1).performClick();
        idle();
        return editor;
    }

    private static void press(GridView grid, int position) {
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    /**
     * Fails with a cast error if the text editor's background is anything other than a
     * ColorDrawable.
     */
    private static int background(Act_FramePort editor) {
        return ((ColorDrawable) editor.textEditor.getBackground()).getColor();
    }

    /**
     * Presses OK on the newest AlertDialog, the colour picker, and idles so its callback runs; the
     * checks after each call expect red from the untouched picker.
     */
    private static void pickerOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void styledTextBecomesAStickerOnThePicture() throws Exception {
        Act_FramePort editor = editorWithTextDialog();
        assertTrue(editor.textDialog.isShowing());
        editor.textEditor.setText("Hello");

        editor.fontButton.performClick();
        assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
        assertEquals(15, editor.fontGrid.getAdapter().getCount());
        Typeface before = editor.textEditor.getTypeface();
        press(editor.fontGrid, 2);
        assertNotSame(before, editor.textEditor.getTypeface());

        editor.colorButton.performClick();
        assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
        // Cell 4 of the text colour grid must give plain red.
        press(editor.textColorGrid, 4);
        assertEquals(Color.RED, editor.textEditor.getCurrentTextColor());

        editor.colorBgButton.performClick();
        assertEquals(View.VISIBLE, editor.backgroundColorGrid.getVisibility());
        assertEquals(View.VISIBLE, editor.colorRow.getVisibility());
        press(editor.backgroundColorGrid, 7);
        assertEquals(Color.parseColor("#FFD600"), background(editor));
        ((SeekBar) editor.textDialog.findViewById(R.id.seekBarText)).setProgress(128);
        // Progress 128 becomes the background's alpha while its RGB stays, so FFD600 turns into
        // alpha 128 over FF, D6, 00.
        assertEquals(Color.argb(128, 0xFF, 0xD6, 0x00), background(editor));

        // One press from the starting centred alignment gives left.
        editor.alignButton.performClick();
        assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        editor.doneButton.performClick();
        idle();
        assertFalse(editor.textDialog.isShowing());
        assertEquals(1, Act_FramePort.touchLayer.getChildCount());
        StickerView text = (StickerView) Act_FramePort.touchLayer.getChildAt(0);
        // The sticker's art is exactly as wide as the text editor, so the text is drawn from the
        // editor at its own width.
        assertEquals(editor.textEditor.getWidth(), text.flipTarget.getDrawable().getIntrinsicWidth());
        touch(text.flipTarget, MotionEvent.ACTION_DOWN, 5, 5);
        // Touching a text sticker leaves the recolour overlay hidden, unlike an image sticker.
        assertEquals(View.GONE, editor.findViewById(R.id.clorincuderas).getVisibility());
    }

    @Test
    public void markerCellsOpenThePickerOrClearTheBackground() throws Exception {
        Act_FramePort editor = editorWithTextDialog();
        editor.colorButton.performClick();
        press(editor.textColorGrid, 0);
        pickerOk();
        assertEquals(Color.RED, editor.textEditor.getCurrentTextColor());

        editor.colorBgButton.performClick();
        press(editor.backgroundColorGrid, 1);
        pickerOk();
        assertEquals(Color.RED, background(editor));
        assertEquals(Color.RED, editor.textBgColor);

        // Cell 0 clears the background to 0, fully transparent, stores 0 in textBgColor and puts
        // the alpha bar back to 255.
        press(editor.backgroundColorGrid, 0);
        assertEquals(0, background(editor));
        assertEquals(0, editor.textBgColor);
        assertEquals(255, ((SeekBar) editor.textDialog.findViewById(R.id.seekBarText)).getProgress());
    }

    @Test
    public void alignmentCyclesCentreLeftRight() throws Exception {
        Act_FramePort editor = editorWithTextDialog();
        // Starting centred, presses cycle through left, right and centre, then left again.
        int[] gravities = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT};
        for (int gravity : gravities) {
            editor.alignButton.performClick();
            assertEquals(gravity, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void emptyTextIsRefusedAndTheDialogStays() throws Exception {
        Act_FramePort editor = editorWithTextDialog();
        // Done with no text shows a toast, keeps the dialog open and adds nothing to the layer.
        editor.doneButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());
        assertEquals(0, Act_FramePort.touchLayer.getChildCount());
    }
}
