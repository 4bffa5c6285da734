package com.draletro.common.utils.photocrop;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class CropImageUtils {
    private static final int REQUEST_CODE_CAMERA = 10002;
    /**
     * The code a picked picture comes back under (PicUtils' callers use it too).
     */
    private static final int REQUEST_CODE_PICTURE = 10000;
    private static final String TAG = "CropImageUtils";
    private static CropImageUtils instance;

    public static synchronized CropImageUtils getInstance() {
        if (instance == null) {
            instance = new CropImageUtils();
        }
        return instance;
    }

    /**
     * Lets the camera app write a photo to takePhoto.jpg in the external cache, shared through the
     * app's FileProvider (authority package + ".fileprovider"). Its path comes back to the
     * activity's onActivityResult like a picture from the album: (10000, RESULT_OK, data) with the
     * path in the string list extra "select_result".
     */
    public void takePhoto(Activity activity) {
        File file = new File(activity.getExternalCacheDir(), "takePhoto.jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString("path", file.getAbsolutePath());
        fragment.setArguments(args);
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, TAG).commit();
        manager.executePendingTransactions();
        fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Receives the camera's answer for the activity, which only reads pictures under 10000.
     */
    public static class PhotoFragment extends Fragment {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commit();
            if (requestCode != REQUEST_CODE_CAMERA || resultCode != Activity.RESULT_OK) {
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(getArguments().getString("path"));
            Intent result = new Intent().putStringArrayListExtra("select_result", paths);
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, REQUEST_CODE_PICTURE, Activity.RESULT_OK, result);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
