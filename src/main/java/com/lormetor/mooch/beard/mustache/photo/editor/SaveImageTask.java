/*
 * Runs in three steps: onPreExecute on the main thread stores a progress dialog on owner,
 * doInBackground calls owner.saveImage on a worker thread, and onPostExecute, back on the main
 * thread, closes the dialog and, for a non-null path, lists the .jpg files in the saved file's
 * folder in a three-column grid dialog.
 */
package com.lormetor.mooch.beard.mustache.photo.editor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Saves owner.pendingBitmap off the main thread behind a progress dialog, then shows the
 * interstitial and the saved images, or a toast when the save failed.
 */
class SaveImageTask extends AsyncTask<Void, Void, String> {
    final Act_FramePort owner;

    SaveImageTask(Act_FramePort framePort) {
        owner = framePort;
    }

    @Override
    protected void onPreExecute() {
        owner.progressDialog = ProgressDialog.show(owner, null, "Saving...");
    }

    @Override
    protected String doInBackground(Void... params) {
        return owner.saveImage();
    }

    @Override
    protected void onPostExecute(String savedPath) {
        // Dismissed before the null check, so the dialog closes on failure as well.
        owner.progressDialog.dismiss();
        if (savedPath == null) {
            Toast.makeText(owner, "Please try again...", Toast.LENGTH_SHORT).show();
            return;
        }
        owner.showInterstitial();
        File folder = new File(savedPath).getParentFile();
        String[] names = folder.list();
        // File.list returns null when the folder can't be read, which then shows an empty grid.
        if (names == null) {
            names = new String[0];
        }
        // Names are sorted as strings, so the grid order follows the file names.
        Arrays.sort(names);
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".jpg")) {
                paths.add(new File(folder, name).getPath());
            }
        }
        GridView grid = new GridView(owner);
        grid.setNumColumns(3);
        grid.setAdapter(new SavedImagesAdapter(owner, paths));
        Dialog savedDialog = new Dialog(owner, R.style.PauseDialog);
        savedDialog.setContentView(grid);
        savedDialog.show();
    }
}
