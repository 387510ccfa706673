/*
 * Launches the system image picker or the camera from a FragmentActivity and returns local file
 * paths through a callback. start and startCamera build the intent and pass it to
 * PickFragment.launch, which adds a headless fragment. The fragment's onCreate fires the intent;
 * its onActivityResult turns the result into paths, removes the fragment, then calls back. Picks
 * go through toPaths and copyToCache, while the camera result is the output file prepared in
 * advance. Both flows write into the same cache subfolder named by DIR.
 */
package com.quarovan.library.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos through the system picker (ACTION_GET_CONTENT) or takes one with the system camera
 * (ACTION_IMAGE_CAPTURE). The chosen images are copied into the app's cache, and the callback gets
 * their file paths. A cancelled pick calls nothing.
 */
public final class PhotoPicker {

    public interface PhotoPickCallback {
        /** @param paths local file paths, at least one */
        void onPicked(List<String> paths);
    }

    /**
     * Used only as the tag of the headless fragment.
     */
    private static final String TAG = "com.quarovan.library.easyphotos.PhotoPicker";
    private static final String DIR = "photo_picker";

    private PhotoPicker() {
    }

    /**
     * Picks up to {@code count} images (the system picker allows one or many, not a number; extra
     * ones are dropped). The picker shows no camera entry and always returns the original images,
     * so {@code showCamera} and {@code hideOriginal} have no effect here.
     */
    public static void start(FragmentActivity activity, int count, boolean showCamera, boolean hideOriginal,
                             PhotoPickCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // EXTRA_ALLOW_MULTIPLE is only a request to the picker; toPaths still caps the result at
        // count.
        if (count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PickFragment.launch(activity, intent, null, count, callback);
    }

    /** Takes one photo with the camera app; {@code hideOriginal} has no effect here. */
    public static void startCamera(FragmentActivity activity, boolean hideOriginal, PhotoPickCallback callback) {
        File dir = new File(activity.getCacheDir(), DIR);
        // If the cache folder can't be made, the call returns here and the callback never runs.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // A new name for each shot keeps earlier photos from being overwritten.
        File output = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        // The camera app writes through a content uri, so the FileProvider named by authority()
        // must cover this cache folder, or getUriForFile throws; the grant flags below let the
        // camera write there.
        Uri uri = FileProvider.getUriForFile(activity, authority(activity), output);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The path is passed on so that the result handler reads this file rather than the
        // returned intent.
        PickFragment.launch(activity, intent, output.getAbsolutePath(), 1, callback);
    }

    /** The FileProvider authority the manifest declares for camera output. */
    public static String authority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /** Turns a picker result into local paths (content uris are copied to the cache). */
    static List<String> toPaths(Context context, Intent data, int count) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            // A multi-select result lists its uris in ClipData, while a single pick may come only
            // through getData, so ClipData is checked first.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // Math.max keeps at least one path when count is 0 or negative. For example, count 3
            // with five uris copies only the first three. A failed copy doesn't count toward the
            // cap, so a later uri can take its place.
            if (paths.size() >= Math.max(count, 1)) {
                break;
            }
            String path = copyToCache(context, uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String copyToCache(Context context, Uri uri) {
        // A file uri already points at a local file, so its path is returned as it is, with no
        // copy made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // nanoTime names keep the files copied in one pick from colliding.
        File file = new File(dir, "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A headless fragment that starts the intent and hands its result to the callback. */
    public static class PickFragment extends Fragment {

        /**
         * Only results carrying this code are handled; any other result reaching the fragment is
         * ignored.
         */
        private static final int REQUEST_CODE = 0x5A1;

        /**
         * These fields are set by launch before the fragment is added and are never saved, so a
         * fragment the system recreates finds them null.
         */
        private Intent intent;
        private String cameraPath;
        private int count;
        private PhotoPickCallback callback;

        static void launch(FragmentActivity activity, Intent intent, String cameraPath, int count,
                           PhotoPickCallback callback) {
            FragmentManager fm = activity.getSupportFragmentManager();
            PickFragment fragment = new PickFragment();
            fragment.intent = intent;
            fragment.cameraPath = cameraPath;
            fragment.count = count;
            fragment.callback = callback;
            // commitNow runs onCreate at once, so the intent fires inside this call. Allowing
            // state loss lets the commit go through even after the activity has saved its state.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                // Recreated by the system without its callback: nothing to deliver to.
                remove();
                return;
            }
            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (android.content.ActivityNotFoundException e) {
                remove();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> paths;
            if (resultCode != Activity.RESULT_OK) {
                // A cancel becomes an empty list, which makes the callback below be skipped.
                paths = new ArrayList<>();
            } else if (cameraPath != null) {
                paths = new ArrayList<>();
                // A zero-length or missing file means the camera wrote nothing, so no path is
                // reported.
                if (new File(cameraPath).length() > 0) {
                    paths.add(cameraPath);
                }
            } else {
                paths = toPaths(requireContext(), data, count);
            }
            // The callback is read before remove() and called after it, so the fragment is already
            // on its way out when the caller reacts.
            PhotoPickCallback cb = callback;
            remove();
            if (cb != null && !paths.isEmpty()) {
                cb.onPicked(paths);
            }
        }

        private void remove() {
            // isAdded stops a second remove, and a remove of a fragment that was never added.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
