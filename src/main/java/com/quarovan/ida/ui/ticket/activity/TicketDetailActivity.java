/*
 * Shows one ticket: venue, dates, title, checkpoint tips, attendee rows, a QR code and the team
 * list. afterContentViewSet reads the ticket from the intent, sets the toolbar and prepares an
 * empty team list. Each onResume checks login and, when logged in, creates the presenter and
 * queries the ticket by id and meeting id. getTicketDetailSuccsess then fills the views, showing
 * an optional row only when its value is non-empty. Because the query runs on every resume, this
 * callback can run many times on the same views.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.TicketInfoMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.model.CiGroupListBean;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.ui.ticket.model.TicketDetailModel;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.TimeUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 门票详情
 */
public class TicketDetailActivity extends TicketBaseActivity {
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_number)
    RelativeLayout mRlNumber;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.rl_pilot)
    RelativeLayout mRlPilot;
    @BindView(R.id.tv_attendee)
    TextView mTvAttendee;
    @BindView(R.id.tv_pilot)
    TextView mTvPilot;
    @BindView(R.id.tv_membernum)
    TextView mTvMembernum;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.tv_ticket_type)
    TextView mTvTicketType;
    @BindView(R.id.recycler_cigroup)
    RecyclerView mRecyclerCigroup;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.tv_checkpoint_name)
    TextView mTvCheckpointName;
    @BindView(R.id.rl_table_number)
    RelativeLayout mRlTableNumber;
    @BindView(R.id.tv_table_number)
    TextView mTvTableNumber;
    @BindView(R.id.rl_group_num)
    RelativeLayout mRlGroupNum;
    @BindView(R.id.tv_group_num)
    TextView mTvGroupNum;
    @BindView(R.id.iv_report)
    ImageView mIvReport;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_leader)
    RelativeLayout mRlLeader;
    @BindView(R.id.tv_leader_name)
    TextView mTvLeader;
    @BindView(R.id.scrollview_ticket)
    NestedScrollView mNestedScrollView;

    private List<CiGroupListBean> mList;
    private BaseQuickAdapter<CiGroupListBean, BaseViewHolder> mAdapter;
    private MyTicketModel mMyTicketModel;

    @Override
    protected void afterContentViewSet() {
        // Must be a MyTicketModel: onResume dereferences it for every query made while logged in.
        mMyTicketModel = (MyTicketModel) getIntent().getSerializableExtra("param1");
        StatusBarUtil.setStatusToolbar(this, getString(R.string.ticket_detail), toolbar);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();
        mRecyclerCigroup.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is backed by mList itself, so getTicketDetailSuccsess updates it by clearing
        // and refilling mList and then notifying.
        mAdapter = new BaseQuickAdapter<CiGroupListBean, BaseViewHolder>(R.layout.item_cigroup, mList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CiGroupListBean model) {
                Timber.d("门票详情", model.toString() + "");
                // Each row is the group name followed by the team_report string, and the ticket
                // count followed by "人".
                baseViewHolder.setText(R.id.tv_team_name, model.getGroupName() + getString(R.string.team_report)).
                        setText(R.id.tv_team_count, model.getTicketCount() + "人");
            }
        };
        mRecyclerCigroup.setAdapter(mAdapter);
    }

    @Override
    public void getTicketDetailSuccsess(TicketDetailModel ticketDetailModel) {
        // The scroll view is made visible on the first successful response.
        mNestedScrollView.setVisibility(View.VISIBLE);
        if (ticketDetailModel.getDivisionVo() != null) {
            if (StringUtils.isNotEmpty(ticketDetailModel.getDivisionVo().getLocation())) {
                mTvAddress.setText(ticketDetailModel.getDivisionVo().getLocation());
            }

            // The date range is set only when both the start and end are present; the start is
            // formatted with YearMonDay and the end with Day.
            if (StringUtils.isNotEmpty(ticketDetailModel.getDivisionVo().getStartHoldingTime()) && StringUtils.isNotEmpty(ticketDetailModel.getDivisionVo().getEndHoldingTime())) {
                mTvTime.setText(TimeUtil.YearMonDay(ticketDetailModel.getDivisionVo().getStartHoldingTime())
                        + "-" +TimeUtil.Day(ticketDetailModel.getDivisionVo().getEndHoldingTime()));
            }
        }

        if (StringUtils.isNotEmpty(ticketDetailModel.getTitle())) {
            mTvTitle.setText(ticketDetailModel.getTitle());
        }
        // Non-empty tips are joined one per line, each followed by a newline. If every tip is
        // empty, the text is not set and any earlier text stays.
        if (ticketDetailModel.getCiCheckpointList() != null && ticketDetailModel.getCiCheckpointList().size() > 0) {
            StringBuffer sb = new StringBuffer();
            List<TicketInfoMoudle> ticketInfoMoudleList = ticketDetailModel.getCiCheckpointList();
            for (int i = 0; i < ticketInfoMoudleList.size(); i++) {
                if (StringUtils.isNotEmpty(ticketInfoMoudleList.get(i).getTip())) {
                    sb.append(ticketInfoMoudleList.get(i).getTip() + "\n");
                }
            }
            if (StringUtils.isNotEmpty(sb.toString())) {
                mTvCheckpointName.setText(sb.toString());
            }
        }
        if (ticketDetailModel.getCiUserInfo() != null && StringUtils.isNotEmpty(ticketDetailModel.getCiUserInfo().getChineseName())) {
            // Rows are only ever made visible here and never hidden again, so a later response
            // with an empty value leaves the earlier row and text showing.
            mRlName.setVisibility(View.VISIBLE);
            mTvAttendee.setText(ticketDetailModel.getCiUserInfo().getChineseName());
        }
        if (StringUtils.isNotEmpty(ticketDetailModel.getTableNumber())) {
            mRlTableNumber.setVisibility(View.VISIBLE);
            mTvTableNumber.setText(ticketDetailModel.getTableNumber());
        }
        if (StringUtils.isNotEmpty(ticketDetailModel.getMemberNum())) {
            mRlNumber.setVisibility(View.VISIBLE);
            mTvMembernum.setText(ticketDetailModel.getMemberNum());
        }
        if (StringUtils.isNotEmpty(ticketDetailModel.getPrizeEchelon())) {
            mRlPilot.setVisibility(View.VISIBLE);
            mTvPilot.setText(ticketDetailModel.getPrizeEchelon());
        }
        // The leader name is taken only from the first group.
        if (ticketDetailModel.getCiGroupList() != null && ticketDetailModel.getCiGroupList().size() > 0 && StringUtils.isNotEmpty(ticketDetailModel.getCiGroupList().get(0).getLeaderName())) {
            mRlLeader.setVisibility(View.VISIBLE);
            mTvLeader.setText(ticketDetailModel.getCiGroupList().get(0).getLeaderName());
        }
        // Set with no empty check, unlike the other fields.
        mTvTicketType.setText(ticketDetailModel.getIdentityName());
        if (StringUtils.isNotEmpty(ticketDetailModel.getRandomCode())) {
            // A 400 dp square QR code built from the random code with no logo; a null bitmap keeps
            // the previous image.
            Bitmap bitmap = CodeUtils.createImage(ticketDetailModel.getRandomCode(), SizeUtils.dp2px(400), SizeUtils.dp2px(400), null);
            if (null != bitmap) {
                mIvCode.setImageBitmap(bitmap);
            }
        }
        // A null or empty group list returns early without clearing mList, so teams from an
        // earlier response stay listed.
        if (ticketDetailModel.getCiGroupList() == null || ticketDetailModel.getCiGroupList().size() == 0) {
            return;
        }
        mList.clear();
        mList.addAll(ticketDetailModel.getCiGroupList());
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        // checkAuth runs before the query. A new presenter is created on each resume, so the
        // details refresh whenever the user returns here.
        checkAuth();
        if (PreferenceConfig.isLogin()) {
            initApplyUserDataPresenter();
            mUserDataPresenter.queryTicket(mMyTicketModel.getId(),mMyTicketModel.getMeetingId());
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_detail;
    }
}
