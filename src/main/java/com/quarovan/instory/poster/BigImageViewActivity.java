/*
 * Loads the url from the intent into a zoomable view with Glide and hides the spinner once the
 * load ends, whether it succeeds or fails. Saving fetches the same url again as a bitmap on an io
 * thread, inserts it into the gallery through MediaStore and reports the outcome on the main
 * thread. The Disposable held in saving is released in onDestroy.
 */
package com.quarovan.instory.poster;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityBigImageBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows one picture (param1: its url) full screen, zoomable, with a button to save it to the
 * gallery.
 */
public class BigImageViewActivity extends BaseActivity<ActivityBigImageBinding> {

    private String url;
    private Disposable saving;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        url = getIntent().getStringExtra("param1");
        binding.ivBigimageBack.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> savePicture());
        binding.progress.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.progress.setVisibility(View.GONE);
                // Returning false lets Glide carry on with its default handling, so only the
                // spinner is changed here.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.progress.setVisibility(View.GONE);
                return false;
            }
        }).into(binding.photoView);
    }

    private void savePicture() {
        saving = Observable.fromCallable(() -> {
            // submit().get() blocks until the bitmap is ready, which is why this runs on
            // Schedulers.io rather than the main thread.
            Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(url).submit().get();
            String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "poster", null);
            // insertImage returns null when the image could not be stored. That becomes false and
            // shows the error toast.
            return saved != null;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    if (ok) {
                        ToastHelper.showSuccess(R.string.tip_save_success);
                    } else {
                        ToastHelper.showError(R.string.tip_result_error);
                    }
                }, e -> ToastHelper.showError(R.string.tip_result_error));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (saving != null) {
            // Disposing drops the pending save, so its toast callbacks no longer run after the
            // screen is gone.
            saving.dispose();
        }
    }
}
