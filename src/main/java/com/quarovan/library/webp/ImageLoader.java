/*
 * Wraps Glide in static calls that load a URL, file path or resource id into an ImageView. Each
 * call builds one Glide request bound to the given Context and ends it with into(imageView), so
 * the load follows that view. The string overloads send their placeholder and error drawables
 * through withPlaceholder, and the shape variants add a circle crop or a rounded-corner transform
 * on top. The class keeps no state, and calls may come in any order.
 */
package com.quarovan.library.webp;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;

/**
 * The instory image loader: thin static calls over Glide. Urls may be http(s) links or local
 * file paths; webp is decoded by Glide like any other format.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    // Plain loads

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Sets no placeholder, error or fallback drawable, so the view stays empty while the image
        // loads and if the load fails.
        Glide.with(context).load(url).into(imageView);
    }

    // Loads with a placeholder, also shown when the load fails or the url is empty

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        // Passes the same drawable twice, so loading, failure and a null model all show one image.
        withPlaceholder(Glide.with(context).load(url), placeholder, placeholder).into(imageView);
    }

    public static void loadWithPlaceholderAndError(Context context, String url, int placeholder, int error, ImageView imageView) {
        // Only the failure image differs here; withPlaceholder still uses the placeholder as the
        // fallback for a null url.
        withPlaceholder(Glide.with(context).load(url), placeholder, error).into(imageView);
    }

    /** Loads at the size the view's layout params give (set by the caller just before). */
    public static void loadFixedSizeWithPlaceholder(Context context, String url, int placeholder, ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        RequestBuilder<Drawable> request = withPlaceholder(Glide.with(context).load(url), placeholder, placeholder);
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative and fail this check, so such params
        // leave Glide to size from the view; for example, 200x120 px params decode at 200x120.
        if (params != null && params.width > 0 && params.height > 0) {
            request = request.override(params.width, params.height);
        }
        request.into(imageView);
    }

    // Round images

    public static void loadCircleImage(Context context, String url, int placeholder, ImageView imageView) {
        // The circle crop is applied after the placeholders are set, so it shapes only the loaded
        // image, not the placeholder resources.
        withPlaceholder(Glide.with(context).load(url), placeholder, placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    public static void loadHeadRes(Context context, int resId, ImageView imageView) {
        // Shows a circle-cropped local resource, with no placeholder because nothing is fetched.
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** Center-cropped with rounded corners of {@code radius} px. */
    public static void loadRoundedImage(Context context, String url, int placeholder, ImageView imageView, int radius) {
        // Crops to the view first and rounds after, so the corners are cut from the final frame;
        // Math.max turns a radius of 0 or less into 1, because Glide's RoundedCorners rejects a
        // radius that is not positive.
        withPlaceholder(Glide.with(context).load(url), placeholder, placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .into(imageView);
    }

    // Resources and gifs

    public static void loadResource(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadGif(Context context, String url, int placeholder, ImageView imageView) {
        // Decodes only as an animated GIF; unlike withPlaceholder it sets no fallback, so a null
        // url shows the error drawable.
        Glide.with(context).asGif().load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Shared by the string loaders: the placeholder shows while loading and for a null model
     * (fallback), and the error drawable shows on failure.
     */
    private static RequestBuilder<Drawable> withPlaceholder(RequestBuilder<Drawable> request, int placeholder, int error) {
        return request.placeholder(placeholder).error(error).fallback(placeholder);
    }
}
