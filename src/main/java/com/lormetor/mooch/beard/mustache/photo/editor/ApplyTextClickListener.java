/*
 * Finishes the text dialog. It turns the typed text into a sticker on the shared touch layer, or
 * shows a toast if the field is empty. Before capturing, it resets the tool tabs and takes focus
 * and the keyboard off the editor.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {
    final Act_FramePort owner;

    ApplyTextClickListener(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    public void onClick(View v) {
        // An empty field leaves the dialog open and changes no state.
        if (owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            if (owner.menuReady)
                owner.menuReady = false;

            // Focus is taken from the editor and the keyboard is hidden before the capture below.
            owner.textEditor.setFocusableInTouchMode(false);
            owner.textEditor.setFocusable(false);
            owner.textEditor.clearFocus();

            owner.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            owner.fontButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            owner.colorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            owner.colorBgButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            owner.alignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
            owner.doneButton.setBackgroundResource(R.color.text_color);

            Act_FramePort.hideKeyboard(owner, owner.textEditor);
            owner.overlayView.setVisibility(View.GONE);

            // The editor is captured into a new StickerView marked "text" and added to the static
            // touchLayer. The dialog is dismissed only afterwards.
            owner.stickerView = new StickerView(owner, 0,  owner, Act_FramePort.captureView(owner.textEditor), "text", "vector_color");
            Act_FramePort.touchLayer.addView(owner.stickerView);

            owner.textDialog.dismiss();
        }
    }
}
