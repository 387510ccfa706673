/*
 * Shows one lecturer's details as a vertical list of cards. The lecturer comes from the "param1"
 * intent extra and its id is sent in a detail request. The response is split into up to three
 * modules: type 1 for the profile, type 2 for videos and type 3 for audio. A LecturerDetailModule
 * received through EventBus opens the video list or the audio list with the lecturer and the last
 * loaded detail. Pull-to-refresh repeats the request and replaces the cards.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.LecturerAudioListActivity;
import com.quarovan.ida.activity.LecturerVideoListActivity;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.core.bean.meeting.lecturerDetail.LecturerDetailModule;
import com.quarovan.ida.ui.meeting.adapter.LecturerDetailAdapter;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class LecturerDetailActivity extends BaseRecyclerviewActivity<LecturerDetailAdapter> {
    @BindView( R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Shared with the adapter and created in initRecyclerview before the first request, so adding
     * to it and then notifying is enough to show cards.
     */
    ArrayList<LecturerDetailModule> agendaDetailArr;
    /**
     * Last detail loaded; onCardEvent passes it to the next screen.
     */
    private LecturerDetailModule data;
    private LecturerListModule.RecordsEntity lecturer;

    @Override
    public int getContentViewID() {
        return R.layout.activity_lecturer_detail;
    }

    @Override
    protected void afterContentViewSet() {
        lecturer = (LecturerListModule.RecordsEntity) getIntent().getSerializableExtra("param1");
        initViews();
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        StatusBarUtil.StatusBarColor(this, true, false, Color.parseColor(MyApplication.getInstance().getThemeColor()));
        // The first load passes false, so nothing is cleared and the spinner is not touched.
        lecturerDetail(false);
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(lecturer.lecturerName);
        initRecyclerview();
    }

    private void lecturerDetail(boolean isRefresh) {
        ServiceGenerager.createService().lecturerDetail(IdaParams.id(lecturer.id)).enqueue(new CommonCallBack<ApiResponse<LecturerDetailModule>>(this) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<LecturerDetailModule>> response) {
                // On refresh the old cards are removed only once a response has arrived, so a
                // failed refresh keeps them on screen.
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    agendaDetailArr.clear();
                    mAdapter.notifyDataSetChanged();
                }
                data = response.body().data;
                if (data == null)
                    return;
                // The profile card is added only when the detail has a lecturer name.
                if (!TextUtils.isEmpty(data.lecturerName)) {
                    // Flags on the list entry make the profile drop companyVo and set sex to 0
                    // before the card is built.
                    if (lecturer.ishasCompany) {
                        data.companyVo = null;
                    }if (lecturer.ishassex) {
                        data.sex = 0;
                    }
                    agendaDetailArr.add(new LecturerDetailModule(1, data));
                }
                // Video and audio cards appear only for non-empty lists; e.g. a named lecturer
                // with no videos and two audio items yields modules [1, 3].
                if (data.videoList != null && data.videoList.size() != 0) {
                    agendaDetailArr.add(new LecturerDetailModule(2, data));
                }
                if (data.audioList != null && data.audioList.size() != 0) {
                    agendaDetailArr.add(new LecturerDetailModule(3, data));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<LecturerDetailModule>> response) {
                if (isRefresh)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCardEvent(LecturerDetailModule data) {
        // 演讲视频
        if (data.moduleType == 2)
            IntentUtil.startActivity(LecturerVideoListActivity.class, lecturer, this.data);
        else
            IntentUtil.startActivity(LecturerAudioListActivity.class, lecturer, this.data);
    }

    private void initRecyclerview() {
        agendaDetailArr = new ArrayList<>();
        mAdapter = new LecturerDetailAdapter(agendaDetailArr);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Card count and content change with each response, so the size is not fixed.
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
        initRefreshLayout();
    }

    @Override
    protected void onRefresh() {
        lecturerDetail(true);
    }

}
