/*
 * Shows the time slots of a single agenda date in a list with pull-to-refresh, plus a bottom popup
 * with an agenda item's details. The date comes in the arguments, and its timeList is copied into
 * the list that AgendaInfoSubAdapter reads. A pull calls refresh on the parent AgendaInfoFragment,
 * which later calls refreshFinish here with the reloaded date, so this fragment must be hosted as
 * that fragment's child. Tapping a lecture requests its detail from the server and stores it in
 * agendaDetail and lecturerList. The popup is then built from those two fields.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaDetail;
import com.quarovan.ida.core.bean.meeting.agenda.DateListBean;
import com.quarovan.ida.core.bean.meeting.agenda.TimeListBean;
import com.quarovan.ida.ui.meeting.adapter.AgendaDetailAdapter;
import com.quarovan.ida.ui.meeting.adapter.AgendaInfoSubAdapter;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.JsonResolutionUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class AgendaInfoFragmentSub extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.listView_list)
    ListView listViewList;
    @BindView(R.id.swipeLayout_listview)
    SwipeRefreshLayout mSwipeLayout;
    DateListBean dateListBean;
    private AgendaInfoSubAdapter adapter;
    /**
     * Shared with the adapter. It is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged shows the new rows.
     */
    private List<TimeListBean> timeList = new ArrayList<>();
    /**
     * Set together with agendaDetail by a successful detail request and read by showPopupWindow
     * right after.
     */
    private List<AgendaDetail.IdentityListEntity> lecturerList;
    private AgendaDetail agendaDetail;

    /**
     * The date is stored as a Serializable under "param1", which onCreate reads back.
     */
    public static Fragment newInstance(DateListBean dateListBean) {
        AgendaInfoFragmentSub agendaInfoFragmentSub = new AgendaInfoFragmentSub();
        Bundle args = new Bundle();
        args.putSerializable("param1", dateListBean);
        agendaInfoFragmentSub.setArguments(args);
        return agendaInfoFragmentSub;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_agenda_info_fragment_sub;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dateListBean = (DateListBean) getArguments().getSerializable("param1");
        }
        Timber.e("fragment接收的数据:" + JsonHelper.getGson().toJson(dateListBean));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setSwipelayout(mSwipeLayout);

        timeList.clear();
        // Requires the arguments set by newInstance, since the slots come from dateListBean.
        timeList.addAll(dateListBean.timeList);
        // The adapter also gets the date string and the host activity. Its onLectureClick hook is
        // overridden here to load that item's detail.
        adapter = new AgendaInfoSubAdapter(timeList, dateListBean.date, getActivity()) {
            @Override
            protected void onLectureClick(int id) {
                agendaDetail(id);
            }
        };
        listViewList.setAdapter(adapter);

    }

    /**
     * Shows the loading indicator while the request runs. Both callbacks hide it, but only the
     * success path opens the popup.
     */
    private void agendaDetail(int id) {
        showLoading();
        ServiceGenerager.createService().agendaDetail(IdaParams.id(id))
                .enqueue(new CommonCallBack<ApiResponse<AgendaDetail>>(this) {
                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<AgendaDetail>> response) {
                        hideLoading();
                        agendaDetail=response.body().data;
                        lecturerList=agendaDetail.identityList;
                        showPopupWindow();
                    }

                    @Override
                    public void onFail(String code, String msg, Response<ApiResponse<AgendaDetail>> response) {
                        hideLoading();
                    }
                });
    }

    /**
     * Colours the refresh spinner with the theme colour on white and registers this fragment as
     * its listener. The trigger distance of 300 is in pixels.
     */
    private void setSwipelayout(SwipeRefreshLayout mSwipeLayout) {
        mSwipeLayout.setColorSchemeColors(JsonResolutionUtils.getThemeColor());
        mSwipeLayout.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        mSwipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mSwipeLayout.setSize(SwipeRefreshLayout.LARGE);// 设置小圆圈的大小
        mSwipeLayout.setOnRefreshListener(this);
    }

    /**
     * Must run after a successful detail request, because it reads both agendaDetail and
     * lecturerList. The title and description go into a header view placed above the lecturer
     * rows.
     */
    private void showPopupWindow() {
        View contentView = View.inflate(getContext(), R.layout.popupwindow_lecturer_detail, null);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        RecyclerView rvLecturerDetail = contentView.findViewById(R.id.rv_lecturer_detail);

        View top_view = View.inflate(getContext(), R.layout.popupwindow_lecturer_detail_top, null);
        TextView tvTitle = top_view.findViewById(R.id.tv_title);
        TextView tvDescription = top_view.findViewById(R.id.tv_description);
        tvTitle.setText(agendaDetail.title);
        tvDescription.setText(agendaDetail.getDescription());

        BaseQuickAdapter<AgendaDetail.IdentityListEntity, BaseViewHolder> baseQuickAdapter = new AgendaDetailAdapter(R.layout.item_agenda_detail, lecturerList);
        baseQuickAdapter.addHeaderView(top_view);
        rvLecturerDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLecturerDetail.setAdapter(baseQuickAdapter);

        // The popup spans the full width, is 460dp high and is anchored to the bottom of ll.
        int height = ConvertUtils.dp2px(460);

        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        // The host window stays at half opacity while the popup is open. Both the dismiss listener
        // and the close button set it back to 1.
        setBackgroundAlpha(0.5f);
        // A background drawable together with setFocusable lets the popup take focus, so the back
        // key and touches outside it can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss also fires the dismiss listener, so the alpha is set to 1 twice; the
                // repeat has no further effect.
                popupWindow.dismiss();
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment. The context must be
     * an Activity.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }


    @Override
    public void onRefresh() {
        // Casts the parent to AgendaInfoFragment, which is the type that adds this fragment. The
        // spinner keeps turning until the parent calls refreshFinish.
        AgendaInfoFragment fragment = (AgendaInfoFragment) getParentFragment();
        fragment.refresh();
    }

    /**
     * Receives the reloaded date from the parent, swaps its slots into the shared list, stops the
     * spinner and redraws the rows.
     */
    public void refreshFinish(DateListBean dateListBean) {
        timeList.clear();
        timeList.addAll(dateListBean.timeList);
        mSwipeLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }
}
