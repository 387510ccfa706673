/*
 * Shows either the life-member list or the hall of fame, chosen by the int extra "param1". The
 * value 2 picks life members and any other value the hall of fame, which sets the title, the
 * request and the header. onCreate creates the member list, enqueues the request and then builds
 * the adapter and header; setData later fills the list and header from the response. Tapping the
 * introduction text opens DescriptionAct with the full content.
 */
package com.quarovan.ida.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarovan.ida.Model.CountBean;
import com.quarovan.ida.Model.MemberMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LifeMemberAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.HundredPersonDetailModule;
import com.quarovan.ida.core.bean.main.home.HundredPersonModule;
import com.quarovan.ida.ui.mainpager.activity.DescriptionAct;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LifeMemberActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;

    /**
     * Page kind from "param1", 0 when absent; only 2 means life members.
     */
    private int mId;
    private LifeMemberAdapter mLifeMemberAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private List<MultiItemEntity> mList;
    private ImageView mHeadImageView;
    private TextView mHeadContent;
    /**
     * Given to the adapter in initView; setData refills it in place.
     */
    List<MemberMoudle> mMoudleList;


    /**
     * Last response, kept so the header click handler can read the introduction content when it is
     * tapped.
     */
    private CountBean mBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra("param1", 0);
        if(mId==2){
            toolbar.setTitle(getString(R.string.life_member));
        }else {
            toolbar.setTitle(getString(R.string.hall_of_fame));
        }
        mMoudleList = new ArrayList<>();
        // getData only enqueues the request, so initView runs before the answer is handled;
        // setData relies on the adapter and header built there.
        getData();
        initView();

    }


    private void initView() {
        mLifeMemberAdapter = new LifeMemberAdapter(mMoudleList,mId);
        mRecyclerView.setNestedScrollingEnabled(false);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mLifeMemberAdapter);
        View viewHead = getHeadView(mRecyclerView);
        // The header sits above the member rows as the adapter's header view.
        mLifeMemberAdapter.addHeaderView(viewHead);
    }

    /**
     * Inflates the header without a parent and keeps its image and text views in fields for
     * setData. For life members it also shows the extra badge view and sets the title text; the
     * hall of fame keeps the layout's defaults. The local icon shows until setData loads a
     * picture.
     */
    private View getHeadView(RecyclerView recyclerView) {
        View view = View.inflate(recyclerView.getContext(), R.layout.item_life_member1, null);
        mHeadImageView = view.findViewById(R.id.iv_member_head);
        mHeadContent = view.findViewById(R.id.tv_member_content);
        ImageView mMbeerHof=view.findViewById(R.id.iv_member_hof);
        TextView mMbeerHofText=view.findViewById(R.id.tv_member_head_title);
        if(mId==2){
            mMbeerHof.setVisibility(View.VISIBLE);
            mMbeerHofText.setText(getString(R.string.life_member));
        }
        mHeadImageView.setImageResource(R.drawable.icon_1_to_1);
        return view;
    }


    /**
     * Both branches send the same common parameters and pass success to setData; only the endpoint
     * differs. A failure shows the returned code in a toast.
     */
    private void getData() {
        if(mId==2){
            Call<ApiResponse<CountBean>> callBack = ServiceGenerager.createService().getMember(IdaParams.commonParamsBase64());
            callBack.enqueue(new CommonCallBack<ApiResponse<CountBean>>() {
                @Override
                public void onSuc(String code, String msg, Response<ApiResponse<CountBean>> resp) {
                    setData(resp);

                }
                @Override
                public void onFail(String code, String msg, Response<ApiResponse<CountBean>> resp) {
                    ToastUtils.showShort(code);
                }

            });
        }else {
            Call<ApiResponse<CountBean>> callBack = ServiceGenerager.createService().getHof(IdaParams.commonParamsBase64());
            callBack.enqueue(new CommonCallBack<ApiResponse<CountBean>>() {
                @Override
                public void onSuc(String code, String msg, Response<ApiResponse<CountBean>> resp) {
                    setData(resp);

                }
                @Override
                public void onFail(String code, String msg, Response<ApiResponse<CountBean>> resp) {
                    ToastUtils.showShort(code);
                }

            });
        }

    }

    /**
     * Stops if the header is not built yet, then empties the list before reading the body, and
     * stops again if the body or its data is missing.
     */
    private void setData(Response<ApiResponse<CountBean>> resp) {
        if (mHeadImageView == null) return;
        mMoudleList.clear();
        if (resp.body() == null || resp.body().data == null) {
            return;
        }
        mBeanList = resp.body().data;
        // The count list is copied only when it is present and non-empty.
        if (mBeanList.getCount() != null && mBeanList.getCount().size() > 0) {
            mMoudleList.addAll(mBeanList.getCount());
        }

        if (mBeanList.getIntroductionVo() != null) {
            // The picture, text and click handler are set only when the introduction has non-empty
            // content; otherwise the header keeps its defaults.
            if (StringUtils.isNotEmpty(mBeanList.getIntroductionVo().getContent())) {
                // No Glide load is started once the activity is finishing.
                if (!isFinishing()) {
                    Glide.with(this)
                            .load(mBeanList.getIntroductionVo().getPicture())
                            .placeholder(R.drawable.icon_1_to_1)
                            .into(mHeadImageView);
                }
                String detailText = mBeanList.getIntroductionVo().getContent();
                // The content is HTML and is shown with its markup rendered.
                mHeadContent.setText(Html.fromHtml(detailText));
                mHeadContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The raw content goes into the nested module's description and the page
                        // title into historyListEntity.teamName; both travel in one detail module.
                        // mBeanList is read at click time, so the latest response's content is
                        // used.
                        HundredPersonDetailModule detailModule = new HundredPersonDetailModule();
                        detailModule.hundredPersonDetailModule = new HundredPersonDetailModule();
                        detailModule.hundredPersonDetailModule.description = mBeanList.getIntroductionVo().getContent();
                        String title="";
                        if(mId==2){
                            title = getString(R.string.life_member);
                        }else {
                            title = getString(R.string.hall_of_fame);
                        }

                        detailModule.historyListEntity = new HundredPersonModule.HistoryListEntity();
                        detailModule.historyListEntity.teamName = title;

                        IntentUtil.startActivity(DescriptionAct.class, detailModule);
                    }
                });
            }
        }
        // One full refresh after the list and header are set.
        mLifeMemberAdapter.notifyDataSetChanged();
    }

    /**
     * Tapping anywhere on the toolbar closes the page.
     */
    @OnClick(R.id.common_toolbar)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_life_member;
    }

    @Override
    protected void afterContentViewSet() {

    }
}
