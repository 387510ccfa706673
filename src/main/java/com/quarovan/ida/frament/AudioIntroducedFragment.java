/*
 * Shows the introduction of one audio item: the first lecturer's photo, name and summary, an
 * optional subtitle, and HTML content in a WebView. onViewCreated reads the id and record from the
 * arguments and sends one request. A successful reply with data fills the views, but only while
 * the fragment has an activity. Tapping the lecturer row opens the detail screen for the first
 * lecturer in the most recently loaded list. The WebView is released through WebviewUtil when the
 * view is destroyed.
 */
package com.quarovan.ida.frament;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarovan.ida.Model.AudioIntroducedMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.WebviewUtil;
import com.quarovan.ida.widget.RoundImageViewByXfermode;

import java.util.List;

import retrofit2.Response;

public class AudioIntroducedFragment extends BaseFragment {


    /**
     * These view fields are set by AudioIntroducedFragment_ViewBinding and set to null again when
     * it unbinds.
     */
    @BindView(R.id.iv_round)
    RoundImageViewByXfermode mIvRound;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_intro)
    TextView mTvIntro;
    @BindView(R.id.tv_book_name)
    TextView mTvBookName;
    @BindView(R.id.iv_round2)
    RoundImageViewByXfermode mIvRound2;
    @BindView(R.id.rl_lecturer)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.line)
    View mViewline;

    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.webView)
    WebView webView;

    private int mId;
    private VideoModule.RecordsBean mRecordsBean;
    /**
     * pageNum and pageSize never change, so the single request always asks for page 1 with 20
     * rows.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Kept after a load so the click handler can read the first lecturer; null until a reply with
     * data arrives.
     */
    private List<AudioIntroducedMoudle.LecturerListBean> mLecturerListBeans;


    public AudioIntroducedFragment() {
        // Required empty public constructor
    }

    /**
     * putSerializable boxes the id as an Integer, and onViewCreated reads it back as an int with
     * getInt.
     */
    public static AudioIntroducedFragment getinstance(int id, VideoModule.RecordsBean recordsBean) {

        AudioIntroducedFragment fragment = new AudioIntroducedFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param1", id);
        bundle.putSerializable("param2", recordsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mId = getArguments().getInt("param1");
        mRecordsBean = (VideoModule.RecordsBean) getArguments().getSerializable("param2");
        initData();
    }


    private void initData() {

        ServiceGenerager.createService().getAudioQuery(IdaParams.audioQueryInfo(mId, pageNum, pageSize)).enqueue(new CommonCallBack<ApiResponse<AudioIntroducedMoudle>>(this) {

            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<AudioIntroducedMoudle>> response) {
                // Missing data leaves the views in their layout defaults.
                if (response.body() == null || response.body().data == null) {
                    return;
                }
                Log.d("ssdfg","----"+ JsonHelper.getGson().toJson(response.body().data));
                AudioIntroducedMoudle mAudioCommentMoudle = response.body().data;
                // getActivity is null once the fragment is detached, and initView needs the
                // activity for Glide and for loading the WebView.
                if (getActivity() != null)
                    initView(mAudioCommentMoudle);
            }
        });
    }

    private void initView(AudioIntroducedMoudle moudle) {

        mLecturerListBeans = moudle.getLecturerList();
        // Only the first lecturer is shown. With a null or empty list, the row and its divider
        // keep the visibility set in the layout.
        if (mLecturerListBeans != null && mLecturerListBeans.size() > 0) {
            mRelativeLayout.setVisibility(View.VISIBLE);
            mViewline.setVisibility(View.VISIBLE);
            // The placeholder and the error image are the same icon, so a missing or failed photo
            // still shows that icon.
            Glide.with(getActivity()).load(mLecturerListBeans.get(0).getPicture()).placeholder(R.drawable.icon_1_to_1).error(R.drawable.icon_1_to_1).into(mIvRound);
            mTvName.setText(moudle.getLecturerList().get(0).getLecturerName());
            mTvIntro.setText(moudle.getLecturerList().get(0).getSummary());
        }

        if (StringUtils.isNotEmpty(moudle.getSubtitle())) {
            // When a subtitle is present the book-name view is shown, with its text set
            // to the subtitle.
            mTvBookName.setVisibility(View.VISIBLE);
            mTvBookName.setText(moudle.getSubtitle());
        }

        WebviewUtil.setWebViewAndLoad(webView, moudle.getContent(), getActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WebviewUtil.destroy(webView);
    }


    @OnClick(R.id.rl_lecturer)
    public void onViewClicked() {
        // Builds a record holding only the first lecturer's name and id, which is what the detail
        // screen receives.
        LecturerListModule.RecordsEntity recordsBean = new LecturerListModule.RecordsEntity();
        recordsBean.lecturerName = mLecturerListBeans.get(0).getLecturerName();
        recordsBean.id = mLecturerListBeans.get(0).getId();
        IntentUtil.startActivity(LecturerDetailActivity.class,recordsBean);
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_audio_introduced;
    }

}
