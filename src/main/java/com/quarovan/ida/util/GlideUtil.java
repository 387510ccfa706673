/*
 * Static Glide helpers that load a URL or drawable resource into an ImageView, optionally with
 * placeholder, error image and crop or corner transformations. Every request is bound to
 * MyApplication's context rather than an Activity, so loads follow the application lifecycle
 * instead of the screen showing the view. rotateImage decodes a fixed drawable as a Bitmap and
 * rotates it before putting it into the view.
 */
package com.quarovan.ida.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

public class GlideUtil {

    public static void glide(ImageView imageView, String url) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .into(imageView);
    }

    public static void glide(ImageView imageView, int resID) {
        Glide.with(MyApplication.getContext())
                .load(resID)
                .into(imageView);
    }

    /**
     * errorRes is both the placeholder during loading and the image on failure, so the view shows
     * that one drawable until a successful result replaces it.
     */
    public static void glide(ImageView imageView, String url, int errorRes) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .placeholder(errorRes)
                .error(errorRes)
                .into(imageView);
    }

    public static void glide(ImageView imageView, int resID, int errorRes) {
        Glide.with(MyApplication.getContext())
                .load(resID)
                .placeholder(errorRes)
                .error(errorRes)
                .into(imageView);
    }

    public static void glideCenterCrop(ImageView imageView, String url, int errorRes) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .placeholder(errorRes)
                .error(errorRes)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Rounds the corners rather than cropping to a circle. roundingRadius is in dp and is
     * converted with SizeUtils.dp2px, so a value of 8 gives 8 dp corners at any screen density.
     */
    public static void glideCircle(ImageView imageView, String url, int errorRes, int roundingRadius) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .placeholder(errorRes)
                .error(errorRes)
                .transform(new RoundedCorners(SizeUtils.dp2px(roundingRadius)))
                .into(imageView);
    }

    /**
     * Transforms run in order: CenterCrop first fills the requested size, then RoundedCorners
     * rounds that cropped result. This keeps the rounded corners at the visible edges instead of
     * losing them to the view's own cropping.
     */
    public static void glideCircleCenterCrop(ImageView imageView, String url, int errorRes, int roundingRadius) {
        Glide.with(MyApplication.getContext())
                .load(url)
                .placeholder(errorRes)
                .error(errorRes)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(roundingRadius)))
                .into(imageView);
    }

    /**
     * circleCropTransform crops to a circle inscribed in the shorter side. The placeholder and
     * error image are set on the same RequestOptions and attached with apply().
     */
    public static void glideCircleCrop(ImageView imageView, String url, int errorRes) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(errorRes)
                .error(errorRes);
        Glide.with(MyApplication.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }
    /**
     * 旋转 ImageView 中的图片
     *
     * @param imageView   要旋转的 ImageView
     * @param rotateAngle 要旋转的角度，正数表示顺时针旋转，负数表示逆时针旋转
     */
    public static void rotateImage(ImageView imageView, int rotateAngle) {
        // Glide delivers the decoded Bitmap to this target only after asynchronous loading, so the
        // rotation is done in the callback. imageView and rotateAngle are captured from the
        // enclosing call.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // 创建 Matrix 对象，设置旋转角度
                Matrix matrix = new Matrix();
                // createBitmap with this matrix sizes the new bitmap to the rotated bounds, so 90
                // degrees on a 40x20 bitmap yields 20x40. Passing true filters the result.
                matrix.postRotate(rotateAngle);

                // 创建新的 Bitmap 对象，应用旋转效果
                Bitmap rotatedBitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

                // 设置 ImageView 的新图片
                imageView.setImageBitmap(rotatedBitmap);
            }
        };
        // The source is always the bundled tag_more_icon drawable, not the image currently shown
        // in imageView.
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(R.drawable.tag_more_icon)
                .into(target);
    }
}
