/*
 * Opens the share screen for one saved image. The row position is fixed when the listener is
 * created.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShareItemClickListener implements View.OnClickListener {
    final int position;
    final SavedImagesAdapter owner;

    ShareItemClickListener(SavedImagesAdapter savedImagesAdapter, int i) {
        owner = savedImagesAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent().setClass(owner.activity, Act_Share.class);
        // The path at this position is parsed into the intent's data URI for Act_Share to read.
        intent.setData(Uri.parse(owner.paths.get(this.position)));
        owner.activity.startActivity(intent);
        // Runs right after the share activity is started, on the adapter's activity.
        owner.activity.showTextDialog();
    }
}
