/*
 * Sets up the search box and the back and search controls once, then runs a search each time the
 * search button or the keyboard's search action fires. The lecturer id read at start decides which
 * parameter builder the request uses. The request and the adapter come from two overridable hooks,
 * so a subclass can swap the endpoint and the row layout while the result list, the loading state
 * and the empty toast stay here. Each successful response replaces the whole result list.
 */
package com.quarovan.ida.activity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.EncryptRequest;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.ui.mainpager.adapter.SearchVideoAadpter;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Searches the videos by a keyword; with a lecturer id in "param1" only that lecturer's videos.
 * SearchAudioActivity is this screen over the audio list.
 */
public class SearchVideoActivity extends BaseActivity {

    private EditText mSearchText;
    /**
     * Protected so a subclass adapter can be built over the same list the callback refills.
     */
    protected final List<VideoDetailMoudle.RecordsBean> mList = new ArrayList<>();
    private RecyclerView.Adapter<?> mAdapter;
    private int mLecturerId;

    @Override
    public int getContentViewID() {
        return R.layout.activity_search_media;
    }

    @Override
    protected void afterContentViewSet() {
        // Defaults to 0 when the extra is absent, which selects the unscoped search.
        mLecturerId = getIntent().getIntExtra("param1", 0);
        mSearchText = findViewById(R.id.et_search);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The hook runs here, before any search, so the subclass adapter is in place when results
        // arrive.
        mAdapter = newAdapter();
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        mSearchText.setOnEditorActionListener((TextView v, int actionId, android.view.KeyEvent event) -> {
            // Returning true marks the search action as handled; other actions keep their default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String condition = mSearchText.getText().toString().trim();
        // An empty or blank keyword only shows a hint, and no request is made.
        if (StringUtils.isEmpty(condition)) {
            ToastUtils.showShort(R.string.part_e_search_hint);
            return;
        }
        showLoading();
        // Example: lecturer id 12 and keyword "sales" call the lecturer builder with both values,
        // while id 0 calls the plain builder with the keyword only.
        searchCall(mLecturerId > 0
                ? IdaParams.getLectureVideoDetailSearchRecordParams(condition, mLecturerId)
                : IdaParams.getVideoDetailSearchRecordParams(condition))
                .enqueue(new CommonCallBack<ApiResponse<VideoDetailMoudle>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<VideoDetailMoudle>> response) {
                        killLoading();
                        // Cleared even when the body has no records, so a search with no hits
                        // removes the old results and shows the empty toast below.
                        mList.clear();
                        if (response.body() != null && response.body().data != null && response.body().data.getRecords() != null) {
                            mList.addAll(response.body().data.getRecords());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mList.isEmpty()) {
                            ToastUtils.showShort(R.string.part_e_search_empty);
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<VideoDetailMoudle>> response) {
                        // The base callback's failure handling is kept, and the previous results
                        // stay on screen.
                        super.onFail(code, message, response);
                        killLoading();
                    }
                });
    }

    /**
     * Hook for the row adapter, which has to be built over mList.
     */
    protected RecyclerView.Adapter<?> newAdapter() {
        return new SearchVideoAadpter(mList);
    }

    /**
     * Hook for the request; the default searches the video list.
     */
    protected Call<ApiResponse<VideoDetailMoudle>> searchCall(EncryptRequest params) {
        return ServiceGenerager.createService().getListvideoDetail(params);
    }
}
