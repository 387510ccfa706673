/*
 * Holds a set of advertising banners and a timestamp. Each banner carries a display window, an
 * image address, an optional local image path and a skip target whose data implements
 * EventRouter.TouchTarget. isInLimitedTime checks the window, and getImgName derives a file name
 * for the image.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.quarovan.instory.common.EventRouter;

import java.util.List;

/**
 * 广告实体
 */
public class AdvertModel {

    public long timestamp;
    public List<BannerEntity> banners;

    public List<BannerEntity> getList() {
        return banners;
    }


    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Inner, not static, so each banner is tied to an AdvertModel instance; SkipFormatEntity and
     * DataEntity are likewise tied to their enclosing objects.
     */
    public class BannerEntity {

        public long beginTime;
        public long endTime;
        public long id;
        public String img;
        public SkipFormatEntity skipFormat;
        public String localImg;

        public String getLocalImg() {
            return localImg;
        }

        /**
         * beginTime is inclusive and endTime exclusive. With begin 100 and end 200, now 100 and
         * 199 give true and 200 gives false; a now of 0 or below always gives false.
         */
        public boolean isInLimitedTime(long now) {
            //判断是否在限定的时间之内
            return now > 0 && now >= beginTime && now < endTime;
        }

        public void setLocalImg(final String localImg) {
            this.localImg = localImg;
        }

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        /**
         * 由图片地址（为空时用 id）生成图片名称，再添加 .adv 后缀
         */
        public String getImgName() {
            // The name is the MD5 hex of the address, so the same address always yields the same
            // name.
            if (!TextUtils.isEmpty(img)) {
                return EncryptUtils.encryptMD5ToString(img) + ".adv";
            }
            if (id > 0) {
                return EncryptUtils.encryptMD5ToString(id + "") + ".adv";
            }
            // Callers get null when img is empty and id is 0 or negative.
            return null;
        }

        public SkipFormatEntity getSkipFormat() {
            return skipFormat;
        }

        public class SkipFormatEntity {

            public DataEntity data;
            public String action;

            public DataEntity getData() {
                return data;
            }

            public String getAction() {
                return action;
            }

            public class DataEntity implements EventRouter.TouchTarget {

                public long id;
                public String type;
                public String url;

                @Override
                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                @Override
                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                @Override
                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
