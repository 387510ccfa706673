/*
 * Binds each time slot of a roadshow itinerary into a card that shows the slot's time and a nested
 * list of its agenda entries. Each card gets a fresh child adapter over the slot's agendaList, and
 * each child row shows a title, up to two guest identities formatted by setIdentity, an icon and a
 * divider. Tapping a child row fetches that agenda's detail through agendaDetail, and on success
 * showPopupWindow opens a bottom popup. While the popup is open, setBackgroundAlpha dims the host
 * window, and it restores the window when the popup closes. The adapter's context must be an
 * Activity, because the dimming casts it to one.
 */
package com.quarovan.ida.ui.ticket.adapter;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaDetail;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaListBean;
import com.quarovan.ida.core.bean.meeting.agenda.IdentityListBean;
import com.quarovan.ida.core.bean.meeting.agenda.LecturerListBean;
import com.quarovan.ida.core.bean.meeting.agenda.TimeListBean;
import com.quarovan.ida.ui.meeting.adapter.AgendaDetailAdapter;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能：路演单Item适配器
 */

public class TravelAdapter extends BaseQuickAdapter<TimeListBean, BaseViewHolder> {
    public TravelAdapter(List<TimeListBean> data) {
        super(R.layout.item_travel, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, TimeListBean item) {
        CardView cardView = holder.getView(R.id.card_travel);
        TextView tvInClass = holder.getView(R.id.tv_inclass);
        // The card's original background is kept as a tag so a recycled row that is not in class
        // gets it back, along with a hidden label.
        if (cardView.getTag(R.id.card_travel) == null) {
            cardView.setTag(R.id.card_travel, cardView.getBackground());
        }
        // Rows are recycled, so both branches set both the background and the label visibility.
        // Otherwise an in-class highlight could stay on a later slot that is not in class.
        if(item.isInClass()){
            cardView.setBackground(getContext().getResources().getDrawable(R.drawable.card_travel_bg));
            tvInClass.setVisibility(View.VISIBLE);
        }else{
            cardView.setBackground((Drawable) cardView.getTag(R.id.card_travel));
            tvInClass.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_travel_time,item.timeStr);

        // A new layout manager and a new child adapter are attached on every bind. This way the
        // nested list always shows this slot's agenda entries rather than those of the slot that
        // last used the recycled view.
        RecyclerView childRecycler = holder.getView(R.id.recycler_travel_item);
        childRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Kept final so the inner convert can compare each row's position against the list's size
        // when deciding on the divider.
        final List<AgendaListBean> agendaList = item.agendaList;
        BaseQuickAdapter<AgendaListBean,BaseViewHolder> child = new BaseQuickAdapter<AgendaListBean, BaseViewHolder>(R.layout.item_travel_sub,agendaList) {
            @Override
            protected void convert(BaseViewHolder helper, AgendaListBean item) {
                // A pipe character in the title becomes a line break, so "Opening|Keynote" shows
                // on two lines.
                helper.setText(R.id.tv_travel_title,item.getTitle().replace("|","\n"));
                View line = helper.getView(R.id.line);
                TextView tvTravelContent = helper.getView(R.id.tv_travel_content);
                TextView tvTravelContent2 = helper.getView(R.id.tv_travel_content2);

                TextView tvIdentityTitle = helper.getView(R.id.tv_identity);
                TextView tvIdentityTitle2 = helper.getView(R.id.tv_identity2);
                LinearLayout llIdentity = helper.getView(R.id.ll_identity);
                LinearLayout llIdentity2 = helper.getView(R.id.ll_identity2);

                // At most two identities are shown; a third or later entry is ignored. Identity
                // rows without an entry are hidden.
                if(item.identityList.size()>0){
                    setIdentity(item.identityList.get(0),tvIdentityTitle,tvTravelContent,llIdentity);
                    if(item.identityList.size()>1){
                        setIdentity(item.identityList.get(1),tvIdentityTitle2,tvTravelContent2,llIdentity2);
                    }else{
                        llIdentity2.setVisibility(View.GONE);
                    }
                }else{
                    llIdentity.setVisibility(View.GONE);
                    llIdentity2.setVisibility(View.GONE);
                }

                // The divider separates entries, so it shows under every row except the last one.
                // With three entries, positions 0 and 1 show it and position 2 hides it. With a
                // single entry it is always hidden.
                if(agendaList.size() > 1){
                    if(agendaList.size()-1 == helper.getAdapterPosition()){
                        line.setVisibility(View.GONE);
                    }else{
                        line.setVisibility(View.VISIBLE);
                    }
                }else{
                    line.setVisibility(View.GONE);
                }
                // The same progress drawable is shown while the icon loads and if the load fails.
                Glide.with(getContext()).load(item.getIcon()).placeholder(R.drawable.project_progress).error(R.drawable.project_progress).into((ImageView) helper.getView(R.id.iv_travel_icon));

                // Final because the click listener passes this row to agendaDetail, which later
                // uses it as the view the popup is anchored to.
                final ConstraintLayout constraintLayout=helper.getView(R.id.root_layout);

                constraintLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //显示议程详情
                        int agendaId = item.id;
                        agendaDetail(agendaId,constraintLayout);
                    }
                });
            }
        };
        childRecycler.setAdapter(child);

    }
    //显示嘉宾身份及名单
    private void setIdentity (IdentityListBean identityBean, TextView tvIdentityTitle, TextView tvLecturer, LinearLayout llIdentity) {

        // Joins the lecturer names with a full-width comma and leaves no trailing separator. For
        // example, names A, B and C give "A，B，C", and a single name gives just that name.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < identityBean.lecturerList.size(); i++) {
            LecturerListBean lecturerBean = identityBean.lecturerList.get(i);
            if (identityBean.lecturerList.size() - 1 == i) {
                stringBuffer.append(lecturerBean.lecturerName);
            } else {
                stringBuffer.append(lecturerBean.lecturerName+"，");
            }
        }
        String lecturer=stringBuffer.toString();
        tvIdentityTitle.setText(identityBean.identityName+" ："); //嘉宾身份
        tvLecturer.setText(lecturer); //嘉宾名称

        // The identity row shows only when the joined names are non-empty. An identity with no
        // lecturers is hidden, even though its title text was already set above.
        if(StringUtils.isNotEmpty(lecturer)){
            llIdentity.setVisibility(View.VISIBLE);
        }else {
            llIdentity.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a loading dialog and then sends the id-wrapped request asynchronously. Both callbacks
     * hide the dialog, but only a success passes the returned detail and the tapped row on to
     * showPopupWindow. A failure just closes the dialog.
     */
    private void agendaDetail(int agendaId, final ConstraintLayout constraintLayout) {
        DialogUtil.showLoadingDialog(getContext());
        Call<ApiResponse<AgendaDetail>> call = ServiceGenerager.createService().agendaDetail(IdaParams.id(agendaId));
        call.enqueue(new CommonCallBack<ApiResponse<AgendaDetail>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<AgendaDetail>> response) {
                DialogUtil.hideLoadingDialog();
                AgendaDetail agendaDetail = response.body().data;
                showPopupWindow(agendaDetail,constraintLayout);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<AgendaDetail>> response) {
                DialogUtil.hideLoadingDialog();
            }
        });
    }
    /**
     * The popup content is built from two inflated layouts. The top layout, holding the title and
     * description, becomes the header view of a list of the detail's identities, rendered by
     * AgendaDetailAdapter.
     */
    private void showPopupWindow (AgendaDetail agendaDetailBean, ConstraintLayout constraintLayout) {
        List<AgendaDetail.IdentityListEntity> identityList = agendaDetailBean.identityList;

        View view = View.inflate(getContext(), R.layout.popupwindow_lecturer_detail, null);
        //关闭按钮
        ImageView ivClose = view.findViewById(R.id.iv_close);

        RecyclerView rvAgendaDetail = view.findViewById(R.id.rv_lecturer_detail);

        View viewTop = View.inflate(getContext(), R.layout.popupwindow_lecturer_detail_top, null);
        TextView tvTitle = viewTop.findViewById(R.id.tv_title);
        TextView tvDescription = viewTop.findViewById(R.id.tv_description);
        tvTitle.setText(agendaDetailBean.title);
        tvDescription.setText(agendaDetailBean.getDescription()); //简介

        BaseQuickAdapter<AgendaDetail.IdentityListEntity, BaseViewHolder> adapter = new AgendaDetailAdapter(R.layout.item_agenda_detail, identityList);
        adapter.addHeaderView(viewTop);

        rvAgendaDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAgendaDetail.setAdapter(adapter);

        // The popup fills the width, and its height is fixed at 460 dp, converted to pixels for
        // the device's density. Before it is shown at the bottom of the anchor's window, the host
        // window is dimmed to half opacity. It is also made focusable with a background set, so a
        // touch outside closes it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(460));
        //设置activity透明度
        setBackgroundAlpha(0.5f);
        //设置背景 想要在 pop外点击取消操作的话 就一定要设置背景色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 使其聚焦
        popupWindow.setFocusable(true);
        //弹出的位置
        popupWindow.showAtLocation(constraintLayout, Gravity.BOTTOM, 0, 0);

        //监听pop关闭 添加监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every dismissal, whether by an outside touch or through the close button, passes
            // through here and returns the host window to full opacity.
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        //关闭按钮
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing also triggers the dismiss listener, which restores opacity as well.
                popupWindow.dismiss();
                //设置activity透明度
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置activity透明度
     * @param alpha
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp; //设置activity透明度 1为不透明 0为透明
        // The window's attribute object is read, changed and then passed back to setAttributes,
        // because the new alpha takes effect on the window only through that call.
        lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

}
