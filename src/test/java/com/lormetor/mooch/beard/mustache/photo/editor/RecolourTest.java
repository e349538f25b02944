/*
 * Tests recolouring of a touched sticker. Touching a sticker's flipTarget shows the clorincuderas
 * overlay, and its lincols row of 30 swatches applies a MULTIPLY tint taken from
 * ColorPalette.hairColors at the same index. The seekTrans bar sets the sticker's alpha in tenths,
 * and a click on the touch layer closes the overlay.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.face.projector.adapter.ColorPalette;

import org.junit.Test;

public class RecolourTest extends EditorTestBase {
    /**
     * The expected filter for swatch index; assertEquals relies on PorterDuffColorFilter equality
     * by colour and mode.
     */
    private static PorterDuffColorFilter tint(int index) {
        return new PorterDuffColorFilter(Color.parseColor(ColorPalette.hairColors[index]), PorterDuff.Mode.MULTIPLY);
    }

    private static StickerView touchedSticker(Act_FramePort editor, int category) {
        StickerView sticker = StickerTest.addSticker(editor, category, 4);
        // The overlay is checked as hidden before the touch, so the later VISIBLE check shows that
        // the touch itself opened it.
        assertEquals(View.GONE, editor.findViewById(R.id.clorincuderas).getVisibility());
        touch(sticker.flipTarget, MotionEvent.ACTION_DOWN, 10, 10);
        return sticker;
    }

    @Test
    public void touchedStickerIsTintedByTheSwatchesAndFadedByTheBar() throws Exception {
        Act_FramePort editor = StickerTest.editorWithStickerDialog();
        StickerView sticker = touchedSticker(editor, R.id.mooch_btn_hair);
        View overlay = editor.findViewById(R.id.clorincuderas);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        LinearLayout swatches = editor.findViewById(R.id.lincols);
        assertEquals(30, swatches.getChildCount());
        swatches.getChildAt(2).performClick();
        assertEquals(tint(2), sticker.flipTarget.getColorFilter());
        swatches.getChildAt(17).performClick();
        assertEquals(tint(17), sticker.flipTarget.getColorFilter());

        SeekBar bar = editor.findViewById(R.id.seekTrans);
        // Progress 45 rounds up to the next tenth: 45 / 10 is 4.5, up to 5, so alpha 0.5.
        bar.setProgress(45);
        assertEquals(0.5f, sticker.flipTarget.getAlpha(), 0.001f);

        // Clicking the static touch layer closes the overlay and hides the sticker's child 2
        // control.
        Act_FramePort.touchLayer.performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.INVISIBLE, sticker.getChildAt(2).getVisibility());
    }

    @Test
    public void swatchNUsesHairColourNMinusOne() throws Exception {
        Act_FramePort editor = StickerTest.editorWithStickerDialog();
        StickerView sticker = touchedSticker(editor, R.id.mooch_btn_beard);
        LinearLayout swatches = editor.findViewById(R.id.lincols);
        // The test name counts swatches from one, so index i here must give hairColors[i] for
        // every swatch.
        for (int i = 0; i < swatches.getChildCount(); i++) {
            swatches.getChildAt(i).performClick();
            assertEquals(tint(i), sticker.flipTarget.getColorFilter());
        }
    }

    @Test
    public void theBarFadesInTenthsAndNeverToNothing() throws Exception {
        Act_FramePort editor = StickerTest.editorWithStickerDialog();
        StickerView sticker = touchedSticker(editor, R.id.mooch_btn_cap);
        SeekBar bar = editor.findViewById(R.id.seekTrans);
        // The pairs follow alpha = ceil(progress / 10) / 10 with a floor of 0.1: 0 and 10 give
        // 0.1, 11 gives 0.2, 51 gives 0.6, and 91 and 100 give 1.0.
        int[] progress = {0, 10, 11, 20, 50, 51, 90, 91, 100};
        float[] alpha = {0.1f, 0.1f, 0.2f, 0.2f, 0.5f, 0.6f, 0.9f, 1.0f, 1.0f};
        for (int i = 0; i < progress.length; i++) {
            bar.setProgress(progress[i]);
            assertEquals("progress " + progress[i], alpha[i], sticker.flipTarget.getAlpha(), 0.001f);
        }
    }
}
