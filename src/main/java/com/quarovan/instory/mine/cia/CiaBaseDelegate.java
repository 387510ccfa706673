/*
 * Base fragment for the CIA home pages: it reads the home layout from the CIA500HomeConfig.json
 * asset with Gson, ties shared VideoManager playback to the fragment lifecycle and opens an award
 * page when one is selected.
 */
package com.quarovan.instory.mine.cia;

import android.util.Log;

import com.google.gson.Gson;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.repository.model.CiaHomeModel;
import com.quarovan.instory.home.video.VideoManager;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.util.AssetUtils;

import androidx.viewbinding.ViewBinding;

public abstract class CiaBaseDelegate<T extends ViewBinding> extends BaseFragment<T> implements CiaPageListener {
    private String tag = "CIA500Delegate";

    /**
     * Returns whatever Gson parses from the asset text into a CiaHomeModel.
     */
    public CiaHomeModel loadHomeConfig() {
        String assetJson = AssetUtils.readAssetFile(getContext(), "CIA500HomeConfig.json");
        Gson gson = new Gson();
        return gson.fromJson(assetJson, CiaHomeModel.class);
    }

    @Override
    protected final void initData() {
        CiaPresenter ciaPresenter = obtainViewModel(this, CiaPresenter.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(tag, "onDestroy: ");
        VideoManager.pausePlayback();
    }

    /**
     * Hiding the fragment pauses playback and showing it again resumes it, since a hidden fragment
     * gets no onPause or onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            VideoManager.pausePlayback();
        }else {
            VideoManager.resumePlayback();
        }
        Log.e(tag, "onHiddenChanged: "+hidden );
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(tag, "onResume: " );
        VideoManager.resumePlayback();
    }

    /**
     * Playback is paused in onPause, onStop and onDestroy alike; only onResume and being shown
     * again resume it.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e(tag, "onPause: " );
        VideoManager.pausePlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(tag, "onStop: " );
        VideoManager.pausePlayback();
    }

    @Override
    public void selectAward(int page) {
        ActivityNavigator.openCiaPage(page);
    }
}
