/*
 * Parsed jump event: the action string, a target entity and an origin code. The origin is not part
 * of the parsed data but is set afterwards by whoever received the event. The nested entity
 * implements EventRouter.TouchTarget so routing code can read id, type and url without knowing
 * this model.
 */
package com.quarovan.instory.app.repository.model;

import com.quarovan.instory.common.EventRouter;

/**
 * A jump event (push, deep link, message or ad): an action with its target data, and where it
 * came from (2 deep link, 4 message center).
 */
public class EventTouchModel {

    private String action;
    private DataEntity data;
    private int eventOrigin;

    public String getAction() {
        return action;
    }

    public DataEntity getData() {
        return data;
    }

    public int getEventOrigin() {
        return eventOrigin;
    }

    /**
     * Only setter of the model; callers set the origin after parsing, before routing.
     */
    public void setEventOrigin(int eventOrigin) {
        this.eventOrigin = eventOrigin;
    }

    /**
     * Gives EventRouter the id, type and url of the target through its TouchTarget interface.
     */
    public static class DataEntity implements EventRouter.TouchTarget {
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
