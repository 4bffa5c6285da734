package com.draletro.common.utils.photocrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.draletro.core.base.Constants;

import java.io.File;

public class CropImageUtils {
    private static CropImageUtils instance;

    public static synchronized CropImageUtils getInstance() {
        if (instance == null) {
            instance = new CropImageUtils();
        }
        return instance;
    }

    /**
     * Lets the camera app write a photo to Constants.IMAGE_NAME_TAKE_PIC in the external cache, shared
     * through the app's FileProvider (authority package + ".fileprovider"). The activity hears of it in
     * onActivityResult under Constants.REQUEST_CODE_CAMERA.
     */
    public void takePhoto(Activity activity) {
        File file = new File(activity.getExternalCacheDir(), Constants.IMAGE_NAME_TAKE_PIC);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, Constants.REQUEST_CODE_CAMERA);
    }
}
