// Stand-in for the picker screen of com.github.dhaval2404:imagepicker, which no registry serves.
// It takes a photo with the camera app or picks an image with the system's content picker, and
// hands the image back as the result's data Uri (and its path under "extra.file_path" when it is a
// file of this app). Cropping and compressing, which the real library also does, are left out.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import media.picker.ImageSource;

public final class ImagePickerActivity extends Activity {
    private static final int REQUEST_CAMERA = 4281;
    private static final int REQUEST_GALLERY = 4282;
    private static final String STATE_CAMERA_FILE = "state.camera_file";

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = path != null ? new File(path) : null;
            return;
        }
        Bundle extras = getIntent().getExtras();
        Object provider = extras != null ? extras.getSerializable("extra.image_provider") : null;
        try {
            if (provider == ImageSource.CAMERA) {
                startCamera(extras);
            } else {
                startGallery(extras);
            }
        } catch (RuntimeException e) {
            // No app can take or pick the image.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void startCamera(Bundle extras) {
        String saveDirectory = extras != null ? extras.getString("extra.save_directory") : null;
        File directory = saveDirectory != null ? new File(saveDirectory) : new File(getCacheDir(), "camera");
        directory.mkdirs();
        cameraFile = new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void startGallery(Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        String[] mimeTypes = extras != null ? extras.getStringArray("extra.mime_types") : null;
        if (mimeTypes != null && mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent result = null;
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.length() > 0) {
                result = new Intent();
                result.setData(Uri.fromFile(cameraFile));
                result.putExtra("extra.file_path", cameraFile.getAbsolutePath());
            } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
                result = new Intent();
                result.setData(data.getData());
                result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        if (result != null) {
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
