/*
 * ShareDialog for one video, filled in by setVideoDetail.
 */
package com.quarovan.instory.home.video;

import android.content.Context;

import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.app.view.ShareDialog;

/**
 * Share sheet of a video: the video is shared as a web card, its link can be copied.
 */
public class VideoSharePopupWindow extends ShareDialog {

    public VideoSharePopupWindow(Context context) {
        super(context);
    }

    /**
     * Copies title, introduction, thumbnail and video URL into the dialog's setters; the one video
     * URL is both the share target and the copied link.
     */
    public void setVideoDetail(AVDetailModel detail) {
        applyText(detail.getTitle());
        setShareDescription(detail.getCourseIntroduce());
        setShareImageUrl(detail.getThumbImg());
        setShareUrl(detail.getVideoUrl(), true);
        setCopyLink(detail.getVideoUrl());
    }
}
