/*
 * Describes one message: a title, a description, a type, a begin time, a string id, a read status
 * and an EventTouchModel skipFormat. isNoticeType classifies the message from messageType.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class MessageModel implements Serializable {


    private String description;
    private int messageType;
    private long beginTime;
    private String id; 	 //消息ID
    /**
     * A raw int; no read or unread values are defined in this class.
     */
    private int readStatus;
    private EventTouchModel skipFormat;

    public String getDescription() {
        return description;
    }

    public int getMessageType() {
        return messageType;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getId() {
        return id;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public EventTouchModel getSkipFormat() {
        return skipFormat;
    }

    /**
     * Declared among the methods, but it is an ordinary instance field like the others.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setSkipFormat(EventTouchModel skipFormat) {
        this.skipFormat = skipFormat;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True only when messageType is exactly 1; for example, 0 or 2 return false.
     */
    public boolean isNoticeType() {
        return getMessageType() == 1;
    }

}
