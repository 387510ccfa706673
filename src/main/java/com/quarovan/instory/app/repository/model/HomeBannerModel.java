/*
 * Serializable home banner: an image URL plus a skip entity that pairs an action with a target.
 * The target implements EventRouter.TouchTarget, so a tap can be routed the same way as a push or
 * message event. Both nested classes implement Serializable because Java serialization of the
 * banner fails with NotSerializableException on any non-null field whose type does not.
 */
package com.quarovan.instory.app.repository.model;

import com.quarovan.instory.common.EventRouter;

import java.io.Serializable;

/**
 * A home page banner: its image and the jump event a tap runs.
 */
public class HomeBannerModel implements Serializable {

    private String img;
    private SkipEntity skipFormat;

    public String getImg() {
        return img;
    }

    public SkipEntity getSkipFormat() {
        return skipFormat;
    }

    /**
     * Action and target of the jump a tap on the banner starts.
     */
    public static class SkipEntity implements Serializable {

        private String action;
        private DataEntity data;

        public String getAction() {
            return action;
        }

        public DataEntity getData() {
            return data;
        }
    }

    /**
     * Target of the banner jump; same three values as the event model's target, and also
     * serializable.
     */
    public static class DataEntity implements EventRouter.TouchTarget, Serializable {

        private long id;
        private String type;
        private String url;

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }
}
