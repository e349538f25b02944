/*
 * Tests stickers on the touch layer. Helpers open the sticker dialog through the arc menu and add
 * a sticker by clicking a category and then a grid cell. The tests cover the art shown, selection,
 * dragging by margins, rotation from the child 4 control, flipping by child 3, removal by child 2,
 * each category's id set, and locking.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.Test;

public class StickerTest extends EditorTestBase {
    /**
     * Presses btnSelect and then the imgLand1 item, so the menu must start closed, as freshMenu
     * ensures; idle lets the dialog show.
     */
    static Act_FramePort editorWithStickerDialog() throws Exception {
        Act_FramePort editor = openEditor();
        editor.findViewById(R.id.btnSelect).performClick();
        editor.findViewById(R.id.imgLand1).performClick();
        idle();
        return editor;
    }

    /**
     * Returns the last child of the static touchLayer, so it relies on a new sticker being
     * appended at the end; position must lie within the category's grid.
     */
    static StickerView addSticker(Act_FramePort editor, int category, int position) {
        editor.stickerDialog.findViewById(category).performClick();
        ListAdapter grid = editor.stickerGrid.getAdapter();
        grid.getView(position, null, editor.stickerGrid).performClick();
        idle();
        return (StickerView) Act_FramePort.touchLayer.getChildAt(Act_FramePort.touchLayer.getChildCount() - 1);
    }

    /**
     * Compares pixels of the shown bitmap with the decoded resource, because the two drawables are
     * different objects.
     */
    private static boolean shows(StickerView sticker, int drawableId) {
        return ((BitmapDrawable) sticker.flipTarget.getDrawable()).getBitmap().sameAs(
                ((BitmapDrawable) sticker.getResources().getDrawable(drawableId, null)).getBitmap());
    }

    /**
     * Reads every grid item as an Integer resource id, then presses imgPlus to go back to the
     * category list so the next call can press another category.
     */
    private static int[] gridIds(Act_FramePort editor, int category) {
        editor.stickerDialog.findViewById(category).performClick();
        ListAdapter grid = editor.stickerGrid.getAdapter();
        int[] ids = new int[grid.getCount()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = (Integer) grid.getItem(i);
        }
        editor.stickerDialog.findViewById(R.id.imgPlus).performClick();
        return ids;
    }

    @Test
    public void stickersAreAddedSelectedMovedRotatedFlippedAndRemoved() throws Exception {
        Act_FramePort editor = editorWithStickerDialog();
        StickerView mustache = addSticker(editor, R.id.mooch_btn_mustache, 2);
        // Adding a sticker closes the dialog, so the menu and its item are pressed again before
        // the second sticker.
        assertFalse(editor.stickerDialog.isShowing());
        editor.findViewById(R.id.btnSelect).performClick();
        editor.findViewById(R.id.imgLand1).performClick();
        StickerView beard = addSticker(editor, R.id.mooch_btn_beard, 5);
        assertEquals(2, Act_FramePort.touchLayer.getChildCount());
        assertTrue(shows(mustache, StickerResources.mustacheStickerIds[2]));
        assertTrue(shows(beard, StickerResources.beardStickerIds[5]));

        touch(mustache.flipTarget, MotionEvent.ACTION_DOWN, 100, 100);
        // The touched sticker becomes hairTargetView, and only it shows its child 2 control.
        assertSame(mustache.flipTarget, editor.hairTargetView);
        assertEquals(View.VISIBLE, mustache.getChildAt(2).getVisibility());
        assertEquals(View.INVISIBLE, beard.getChildAt(2).getVisibility());
        touch(mustache.flipTarget, MotionEvent.ACTION_MOVE, 130, 120);
        // Margins start at 0 and move by the drag's delta: 130 - 100 = 30 across and 120 - 100 =
        // 20 down.
        assertEquals(30, mustache.imageParams.leftMargin);
        assertEquals(20, mustache.imageParams.topMargin);
        // Idling lets layout apply the new margins before screen positions are read.
        idle();

        int[] layer = new int[2];
        Act_FramePort.touchLayer.getLocationOnScreen(layer);
        // The sticker's centre on screen is the layer's origin plus the 30 and 20 margins plus
        // half the sticker's size.
        int centerX = layer[0] + 30 + mustache.getWidth() / 2;
        int centerY = layer[1] + 20 + mustache.getHeight() / 2;
        View rotate = mustache.getChildAt(4);
        // Dragging from right of the centre to below it sweeps 90 degrees clockwise, so rotation
        // goes from 0 to 90.
        touch(rotate, MotionEvent.ACTION_DOWN, centerX + 50, centerY);
        touch(rotate, MotionEvent.ACTION_MOVE, centerX, centerY + 50);
        assertEquals(90f, mustache.getRotation(), 0.01f);

        View flip = mustache.getChildAt(3);
        flip.performClick();
        // Each flip click toggles rotationY between 0 and -180.
        assertEquals(-180f, mustache.flipTarget.getRotationY(), 0.01f);
        flip.performClick();
        assertEquals(0f, mustache.flipTarget.getRotationY(), 0.01f);

        mustache.getChildAt(2).performClick();
        assertEquals(1, Act_FramePort.touchLayer.getChildCount());
        assertSame(beard, Act_FramePort.touchLayer.getChildAt(0));
        // Removing the selected sticker also hides the recolour overlay, and the beard shifts to
        // index 0.
        assertEquals(View.GONE, editor.findViewById(R.id.clorincuderas).getVisibility());
    }

    @Test
    public void eachCategoryFillsTheGridWithItsOwnSet() throws Exception {
        Act_FramePort editor = editorWithStickerDialog();
        assertArrayEquals(StickerResources.mustacheStickerIds, gridIds(editor, R.id.mooch_btn_mustache));
        assertArrayEquals(StickerResources.beardStickerIds, gridIds(editor, R.id.mooch_btn_beard));
        assertArrayEquals(StickerResources.hairStickerIds, gridIds(editor, R.id.mooch_btn_hair));
        assertArrayEquals(StickerResources.sunglassesStickerIds, gridIds(editor, R.id.mooch_btn_sunglasses));
        assertArrayEquals(StickerResources.tattooStickerIds, gridIds(editor, R.id.mooch_btn_tattoo));
        assertArrayEquals(StickerResources.capStickerIds, gridIds(editor, R.id.mooch_btn_cap));
        assertArrayEquals(StickerResources.bowStickerIds, gridIds(editor, R.id.mooch_btn_bow));
        assertEquals(View.VISIBLE, editor.stickerRoot.getVisibility());
        assertEquals(View.GONE, editor.stickerGridLayout.getVisibility());
        editor.stickerDialog.findViewById(R.id.mooch_btn_close).performClick();
        assertFalse(editor.stickerDialog.isShowing());
    }

    @Test
    public void rotationAddsTheSweptAngleToTheStartAndWrapsPast360() throws Exception {
        StickerView sticker = addSticker(editorWithStickerDialog(), R.id.mooch_btn_cap, 0);
        sticker.setRotation(300f);
        int[] layer = new int[2];
        Act_FramePort.touchLayer.getLocationOnScreen(layer);
        int centerX = layer[0] + sticker.getWidth() / 2;
        int centerY = layer[1] + sticker.getHeight() / 2;
        View rotate = sticker.getChildAt(4);
        // From below the centre to its right is a quarter turn back: -90, taken as 270.
        touch(rotate, MotionEvent.ACTION_DOWN, centerX, centerY + 40);
        touch(rotate, MotionEvent.ACTION_MOVE, centerX + 40, centerY);
        // 300 plus 270 is 570, which wraps to 210.
        assertEquals((300f + 270f) % 360f, sticker.getRotation(), 0.01f);
    }

    @Test
    public void aLockedStickerIgnoresItsControls() throws Exception {
        Act_FramePort editor = editorWithStickerDialog();
        StickerView sticker = addSticker(editor, R.id.mooch_btn_bow, 1);
        // With locked set, the flip, remove, rotate and drag controls are all tried, and every
        // value must stay at its start with the sticker still in the layer.
        sticker.locked = true;
        sticker.getChildAt(3).performClick();
        sticker.getChildAt(2).performClick();
        touch(sticker.getChildAt(4), MotionEvent.ACTION_DOWN, 0, 0);
        touch(sticker.getChildAt(4), MotionEvent.ACTION_MOVE, 40, 90);
        touch(sticker.flipTarget, MotionEvent.ACTION_DOWN, 10, 10);
        touch(sticker.flipTarget, MotionEvent.ACTION_MOVE, 60, 60);
        assertEquals(0f, sticker.flipTarget.getRotationY(), 0.01f);
        assertEquals(0f, sticker.getRotation(), 0.01f);
        assertEquals(0, sticker.imageParams.leftMargin);
        assertSame(sticker, Act_FramePort.touchLayer.getChildAt(0));
    }
}
