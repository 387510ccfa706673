/*
 * Adapts Glide to the banner library's ImageLoader so each banner slot shows an image from
 * whatever path object it is given. The bundled main_figure drawable is shown while loading, on
 * error, and when the path gives no usable URL. downPicture hands a URL to DownloadUtil, which
 * saves it under Constants.APPPICTUREPATH, and only logs success, progress and failure.
 */
package com.quarovan.ida.util;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarovan.ida.R;
import com.quarovan.ida.constants.Constants;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
            String url = null;
            if (path != null) {
                url = path.toString();
            }
            Log.d("test", "" + url);
            // A null path leaves url null. When StringUtils.isNotEmpty rejects the url, the
            // bundled drawable is loaded directly instead of a remote request.
            if(StringUtils.isNotEmpty(url)){
                Glide.with(context).load(url).placeholder(R.drawable.main_figure).error(R.drawable.main_figure).into(imageView);
            }else{
                Glide.with(context).load(R.drawable.main_figure).into(imageView);
            }
    }

    private void downPicture(String url) {
        DownloadUtil.get().download(url, Constants.APPPICTUREPATH, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                Log.d("test", "图片下载成功");
            }

            @Override
            public void onDownloading(int progress) {
                Log.d("test", "图片下载中————————" + progress);
            }

            @Override
            public void onDownloadFailed() {
                Log.d("test", "图片下载失败");
            }
        });
    }

}
