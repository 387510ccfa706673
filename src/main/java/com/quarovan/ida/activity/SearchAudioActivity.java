/*
 * Keeps all of SearchVideoActivity's screen, lecturer filter and search flow, and changes only its
 * two hooks: the adapter over the shared result list and the request that is sent.
 */
package com.quarovan.ida.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.Model.EncryptRequest;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.ui.video.AudioAadpter;

import retrofit2.Call;

/**
 * Searches the audio books by a keyword; with a lecturer id in "param1" only that lecturer's audio.
 * The search screen of SearchVideoActivity over the audio list.
 */
public class SearchAudioActivity extends SearchVideoActivity {

    @Override
    protected RecyclerView.Adapter<?> newAdapter() {
        // Built over the parent's mList, which the parent's callback refills.
        return new AudioAadpter(mList);
    }

    @Override
    protected Call<ApiResponse<VideoDetailMoudle>> searchCall(EncryptRequest params) {
        // Receives the same params the parent built, scoped to a lecturer or not.
        return ServiceGenerager.createService().getAudioList(params);
    }
}
