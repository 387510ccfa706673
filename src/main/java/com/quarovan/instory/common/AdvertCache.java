/*
 * Keeps advert banner images in a local cache directory "/advert/img/", with each file named by
 * the banner's image name. cacheAdvertImages queues one group download for the images not yet on
 * disk. findLocalBanner later picks a banner whose image file is already there. A banner therefore
 * becomes available locally only after an earlier download has completed.
 */
package com.quarovan.instory.common;

import android.content.Context;
import android.text.TextUtils;

import com.quarovan.instory.app.repository.model.AdvertModel;
import com.quarovan.library.aria.AriaDownloadHelper;
import com.quarovan.library.util.FileUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdvertCache {

    /**
     * Banners missing the image URL or the name are skipped. urls and names are filled in step so
     * the download helper can pair each URL with its file name by position. When every image is
     * already cached, no task is created.
     */
    public static void cacheAdvertImages(Context context, AdvertModel advert) {
        if (advert != null) {
            List<AdvertModel.BannerEntity> list = advert.getList();
            if (list != null && list.size() > 0) {
                List<String> urls = new ArrayList<>();
                List<String> names = new ArrayList<>();

                for (AdvertModel.BannerEntity item : list) {
                    final String img = item.getImg();
                    final String imgName = item.getImgName();
                    if (!TextUtils.isEmpty(img) && !TextUtils.isEmpty(imgName)) {
                        File cache = FileUtils2.getCacheFile(context, "/advert/img/", imgName);
                        if (!cache.exists()) {
                            //文件未缓存，添加到列表中
                            urls.add(img);
                            names.add(imgName);
                        }
                    }
                }

                if (urls.size() > 0) {
                    AriaDownloadHelper.createGroupTaskWithPaths(
                            context,
                            urls,
                            names,
                            FileUtils2.getCachePath(context, "/advert/img/"));
                }
            }
        }
    }

    /**
     * The advert's own timestamp serves as the current time for the validity check, not the device
     * clock. Returns the first banner in list order that is within its time window and has a
     * regular file in the cache, after writing that file's absolute path into it. Returns null
     * otherwise.
     */
    public static AdvertModel.BannerEntity findLocalBanner(Context context, AdvertModel advert) {
        if (advert != null) {
            List<AdvertModel.BannerEntity> list = advert.getList();
            if (list != null && list.size() > 0) {
                final long now = advert.getTimestamp();
                for (AdvertModel.BannerEntity item : list) {
                    //时间已过期，忽略
                    if (!item.isInLimitedTime(now)) {
                        continue;
                    }

                    //文件名为空，忽略
                    final String imgName = item.getImgName();
                    if (TextUtils.isEmpty(imgName)) {
                        continue;
                    }

                    //找不到此文件，忽略
                    File file = FileUtils2.getCacheFile(context, "/advert/img/", imgName);
                    if (file.exists() && file.isFile()) {
                        item.setLocalImg(file.getAbsolutePath());
                        return item;
                    }
                }
            }
        }
        return null;
    }
}
