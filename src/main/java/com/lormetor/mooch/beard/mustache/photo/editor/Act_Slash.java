/*
 * Starts a picker for any image type, copies the chosen content into one file in the cache folder,
 * and opens Act_FramePort on that file; a failed copy shows a toast and the editor is not opened.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The start screen: its button asks for a picture, which opens in the editor.
 */
public class Act_Slash extends Activity implements View.OnClickListener {
    /**
     * Request code matched in onActivityResult to tell this pick from other results.
     */
    static final int PICK_IMAGE = 1;
    public static boolean menuClosed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_slash);
        findViewById(R.id.btnPick).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(pick, PICK_IMAGE);
    }

    /**
     * The picked picture is copied into the cache folder, because the editor reads its intent
     * data as a file path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or a result without a URI ends here without any
        // message.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The same name is used on every pick, so each copy overwrites the previous one.
        File picture = new File(getCacheDir(), "picked_image");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(picture)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the copy.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Toast.makeText(this, "Couldn't open this image", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, Act_FramePort.class).setData(Uri.fromFile(picture)));
    }
}
