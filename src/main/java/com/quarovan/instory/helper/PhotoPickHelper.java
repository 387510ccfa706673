/*
 * Lets the user take one photo with the camera or pick one or several from the album through
 * PhotoPicker, and turns a media content URI into a file path. The two dialog methods differ only
 * in which action each sheet button runs. Both hand the first picked path to PickCallback.
 */
package com.quarovan.instory.helper;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quarovan.instory.app.view.AddPictureActionSheet;
import com.quarovan.instory.app.view.AddPictureActionSheetTwo;
import com.quarovan.library.easyphotos.PhotoPicker;

public class PhotoPickHelper {
    public interface PickCallback {
        void onPicked(String mPath);
    }
    
    public static void showCameraOrAlbumDialog(final FragmentActivity context, FragmentManager fm, final PickCallback callback) {
        AddPictureActionSheet sheet = new AddPictureActionSheet();
        sheet.setSheet1Listener((v) -> {
            // Here sheet 1 opens the camera, while in showAlbumOrCameraDialog sheet 1 opens the
            // album; both pass isHide as false.
            takeSinglePhoto(context, callback, false);
        });
        sheet.setSheet2Listener((v) -> {
            pickSinglePhoto(context, callback, false);
        });
        sheet.showDialog(fm);
    }
    
    public static void showAlbumOrCameraDialog(final FragmentActivity context, FragmentManager fm, final PickCallback callback) {
        AddPictureActionSheetTwo sheet = new AddPictureActionSheetTwo();
        sheet.setSheet1Listener((v) -> {
            pickSinglePhoto(context, callback, false);
        });
        sheet.setSheet2Listener((v) -> {
            takeSinglePhoto(context, callback, false);
        });
        sheet.showDialog(fm);
    }
    
    public static String getRealPathFromUri(Uri contentUri, ContentResolver cr) {
        String res = null;
        Cursor cursor = null;
        try {
            // Asks the resolver for the DATA column of the URI. A null cursor or an empty result
            // throws inside the try, and the method then returns null. The cursor is closed in
            // finally either way.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = cr.query(contentUri, proj, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(proj[0]);
            res = cursor.getString(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return res;
    }
    
    
    /**
     * 获取原图的路径
     *
     * @param avatarValue
     * @param cr
     * @return
     */
    public static String resolveMediaPath(String avatarValue, ContentResolver cr) {
        String path = null;
        if (!TextUtils.isEmpty(avatarValue) && avatarValue.startsWith("content://media")) {
            Uri originalImgPathUri = Uri.parse(avatarValue);
            path = getRealPathFromUri(originalImgPathUri, cr);
        } else {
            path = avatarValue;
        }
        return path;
    }
    
    /**
     * 从相册中选择多张照片
     *
     * @param activity
     * @param count
     * @param callback
     */
    public static void pickPhotos(final FragmentActivity activity, int count, PhotoPicker.PhotoPickCallback callback) {
        PhotoPicker.start(activity, count, false, false, callback);
    }
    
    /**
     * 从相册中选择一张照片
     *
     * @param activity
     * @param callback
     * @param isHide
     */
    public static void pickSinglePhoto(final FragmentActivity activity, PickCallback callback, boolean isHide) {
        PhotoPicker.start(activity, 1, false, isHide, list -> {
            if (callback != null) {
                // Only the first path is forwarded, so the picker's list must not be empty when it
                // reports; a null callback simply drops the result.
                callback.onPicked(list.get(0));
            }
        });
    }
    
    /**
     * 拍摄一张照片
     *
     * @param activity
     * @param callback
     * @param isHide
     */
    public static void takeSinglePhoto(final FragmentActivity activity, PickCallback callback, boolean isHide) {
        PhotoPicker.startCamera(activity, isHide, list -> {
            if (callback != null) {
                callback.onPicked(list.get(0));
            }
        });
    }
}
