package com.quarovan.instory.mine.honorpic;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.databinding.ActivityVipAvatarDetailBinding;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.BitmapUtils;
import com.quarovan.library.util.FileUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * Detail screen for a VIP avatar that can save the framed picture to the device gallery after
 * storage permission is granted.
 */
public class VipAvatarDetailActivity extends HonorPicDetailActivity<ActivityVipAvatarDetailBinding> {


    /**
     * Captures the frame off the main thread, writes it as PNG, registers it with the media store
     * and reports success or failure on the main thread; the loading dialog is dismissed on
     * completion or failure.
     */
    private void saveImageToGallery() {
        addDisposable(Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Scales the captured view group against 1080 so saved images share one target
                // size whatever the screen density.
                Bitmap bitmap = BitmapUtils.captureScaledViewGroup(mFrameLayout, 1080.0F);
                File file = FileUtils2.createPngFile(getActivity(), "/pic/");
                if (FileUtils2.saveBitmapAsPng(bitmap, file)) {
                    try {
                        // Inserting into the media store and broadcasting a scan both run so the
                        // file shows in gallery apps; any exception here becomes a failure toast.
                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getPath(), file.getName(), null);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        emitter.onNext(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onError(null);
                    }

                } else {
                    emitter.onError(null);
                }
                // Runs after onError as well, but RxJava ignores it once the stream has
                // terminated, so the error consumer dismisses the loading dialog after a failure.
                emitter.onComplete();

            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A success message shown through the error-style toast helper.
                ToastHelper.showError(R.string.tip_save_success);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LoadingDialog.dismiss();
                ToastHelper.showError(R.string.tip_save_fail);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                LoadingDialog.dismiss();
            }
        }));


    }

    @Override
    protected void onAfterCreate() {
        // The title is the agent name from the session, not a string resource.
        setTitle(SessionHelper.getAgentName());
    }

    @OnClick(R.id.actionBtn)
    public void savePicAction(View v) {
        // Both storage permissions are requested together; saving starts only when they are
        // granted.
        PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionUtils.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // The dialog is shown here and dismissed by the completion action or the error
                // consumer of the save stream.
                LoadingDialog.showLoading(getActivityContext());
                saveImageToGallery();
            }

            @Override
            public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                String title = getString(R.string.app_guide_text6);
                ToastHelper.showErrorText(title);
            }
        });

        // The request is sent only after the callback is attached, so the result is never missed.
        permissionUtils.request();
    }
}
