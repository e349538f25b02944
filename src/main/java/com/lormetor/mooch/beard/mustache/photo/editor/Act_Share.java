/*
 * Displays a saved picture decoded to at most 1440 pixels on its longer side, and its button sends
 * the full file through the system share chooser as a JPEG stream.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows a saved image, given as the intent's data, and shares it.
 */
public class Act_Share extends Activity implements View.OnClickListener {
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share);
        // The intent's data must be a file URI; its path is kept so the share button sends the
        // same file that is shown.
        path = getIntent().getData().getPath();
        ((ImageView) findViewById(R.id.imgShare)).setImageBitmap(BitmapLoader.loadScaled(path, 1440, false));
        findViewById(R.id.btnShare).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }
}
