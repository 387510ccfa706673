/*
 * Base for the player screen. When the window is set up it takes snapshots of the stored album
 * detail and of the player's current audio, and exposes them to the subclass. On request it opens
 * the album detail screen. Both loadData and onInitCompleted are empty.
 */
package com.quarovan.instory.home.audio;

import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.app.repository.model.AppAudioModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.factory.ActivityNavigator;

import androidx.viewbinding.ViewBinding;

public abstract class AudioAlbumPlayerDelegate<T extends ViewBinding> extends BaseAudioActivity<T> implements FooterController {

    private AVDetailModel detail = null;
    private AppAudioModel currentAudio = null;

    public AVDetailModel getDetail() {
        return detail;
    }

    public AppAudioModel getCurrentAudio() {
        return currentAudio;
    }

    @Override
    protected final void onInitCompleted() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // Read once here, so later changes in the store or the player are not seen by getDetail or
        // getCurrentAudio.
        detail = AudioDetailStore.getAlbumDetail();
        currentAudio = MyApplication.getInstance().getCurrentAudio();
    }

    @Override
    public void openAlbumDetail() {
        if (detail != null) {
            if (currentAudio != null) {
                // With a current track, a click event with the track's id, title and author is
                // reported; otherwise a play event carries only the album id.
                AnalyticsEvents.reportAudioClick("yinpinxiangqing", "音频浮层", null,
                        detail.getTitle(), currentAudio.getId() + "", currentAudio.getTitle(), currentAudio.getAuthor());
            } else {
                AnalyticsEvents.reportAudioPlay("yinpinxiangqing", "音频浮层", null, detail.getId() + "");
            }
            ActivityNavigator.openAlbumDetail(detail.getId());
            // The player closes after the album detail has been opened.
            ActivityNavigator.finishActivity(this);
        }
    }

}
