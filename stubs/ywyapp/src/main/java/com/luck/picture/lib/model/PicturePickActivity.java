/*
 * Stand-in for PictureSelector 1.x (com.luck.picture.lib.model), which no registry serves: the
 * picker's own screen, written from ywyapp's calls. It asks Android's camera or picture picker
 * for a picture, keeps it as a file, and hands it on as the library does: to the album's callback,
 * or to the caller's onActivityResult as the "select_result" list.
 */
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PicturePickActivity extends Activity {

    /** The album's callback; null when the camera's picture goes back as the activity's result. */
    static PictureConfig.OnSelectResultCallback callback;

    private File picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picture = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        Intent ask = getIntent().getBooleanExtra("camera", false) ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType(getIntent().getType());
        startActivityForResult(ask, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && keep(data)) {
            ArrayList<LocalMedia> media = new ArrayList<>();
            media.add(new LocalMedia(picture.getPath()));
            if (callback != null) {
                callback.onSelectSuccess(media);
            } else {
                setResult(RESULT_OK, new Intent().putExtra("select_result", media));
            }
        }
        finish();
    }

    /** Writes the picked picture, or the camera's shot (a bitmap under "data"), to the file. */
    private boolean keep(Intent data) {
        try (OutputStream out = new FileOutputStream(picture)) {
            if (data.getData() == null) {
                return ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
