/*
 * Selects the keyboard tab in the text tools and toggles the soft keyboard.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    ShowKeyboardClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View v) {
        // Highlights only the keyboard tab. The other five tabs go back to the default background.
        owner.keyboardButton.setBackgroundResource(R.color.text_color);
        owner.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
        owner.doneButton.setBackgroundResource(R.drawable.btn_text_dummy2);

        // show keyboard
        InputMethodManager imm = (InputMethodManager) owner
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the keyboard if it is already showing, so a second tap closes it.
        // SHOW_FORCED keeps it open until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
