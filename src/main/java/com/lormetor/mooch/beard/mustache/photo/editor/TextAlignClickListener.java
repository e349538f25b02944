/*
 * Cycles the text editor's alignment on each tap and makes the align tab the highlighted one.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    TextAlignClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View v) {
        // Resets every other tab's background and highlights only the align button, whatever the
        // alignment value.
        owner.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.alignButton.setBackgroundResource(R.color.text_color);
        owner.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        // alignment is 1 for centre, 2 for left and 3 for right. Any
        // other value changes nothing except the tab highlight.
        if (owner.alignment == 1) {
            // Centre moves to left. The stored value and the gravity change together so the next
            // tap continues the cycle.
            owner.alignment = 2;
            owner.textEditor.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.btn_text_align_right);
        } else if (owner.alignment == 2) {
            // Left moves to right.
            owner.alignment = 3;
            owner.textEditor.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.btn_text_align_left);
        } else if (owner.alignment == 3) {
            // Right wraps back to centre, giving a three-step cycle.
            owner.alignment = 1;
            owner.textEditor.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.btn_text_align_center);
        }
    }
}
