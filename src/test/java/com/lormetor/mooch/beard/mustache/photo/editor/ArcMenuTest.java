/*
 * Robolectric test of the editor's arc menu: a btnSelect press shows menu_layout and, once the
 * animations run, spreads three items into an arc. A second press animates them back and hides the
 * menu, and choosing the sticker item hides the menu and shows the sticker dialog.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ArcMenuTest extends EditorTestBase {
    /**
     * Advances the paused main looper by one second of virtual time so queued animation frames and
     * end callbacks run; the asserts rely on every menu animation finishing within that second.
     */
    private static void finishAnimations() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void menuButtonOpensAndClosesTheArcAndAnItemOpensItsScreen() throws Exception {
        Act_FramePort editor = openEditor();
        View menu = editor.findViewById(R.id.menu_layout);
        View stickers = editor.findViewById(R.id.imgLand1);
        View text = editor.findViewById(R.id.imgPort1);
        View save = editor.findViewById(R.id.imgCreation);
        assertEquals(View.INVISIBLE, menu.getVisibility());

        editor.findViewById(R.id.btnSelect).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        finishAnimations();
        // The items fly out to their own places on the arc: the middle one highest, the outer
        // two level with each other on either side.
        assertEquals(0f, stickers.getTranslationX(), 0.01f);
        assertTrue(stickers.getX() < text.getX() && text.getX() < save.getX());
        assertTrue(text.getY() < stickers.getY());
        assertEquals(stickers.getY(), save.getY(), 1f);

        editor.findViewById(R.id.btnSelect).performClick();
        // Right after the closing press the menu is still visible; it turns INVISIBLE only after
        // the animations are run.
        assertEquals(View.VISIBLE, menu.getVisibility());
        finishAnimations();
        assertEquals(View.INVISIBLE, menu.getVisibility());
        // Zero translation shows the items back at their resting place.
        assertEquals(0f, save.getTranslationY(), 0.01f);

        editor.findViewById(R.id.btnSelect).performClick();
        finishAnimations();
        stickers.performClick();
        finishAnimations();
        assertEquals(View.INVISIBLE, menu.getVisibility());
        // The dialog must be both showing and the newest one, so the sticker item opened it and
        // not some earlier screen.
        assertTrue(editor.stickerDialog.isShowing());
        assertEquals(editor.stickerDialog, ShadowDialog.getLatestDialog());
        // Once an item was chosen, the next press opens the menu again.
        assertTrue(Act_FramePort.menuClosed);
    }
}
