/*
 * Shows the newer ticket home screen, with a list of the user's tickets, shortcuts to tickets,
 * orders and transfer records, and a scan button in the toolbar. Tickets are fetched once, when
 * the content view is set, and only for a logged-in user. The presenter hands them to
 * getAllTicketet, which refills the list the adapter already holds. The scan button opens the
 * scanner for a result. onActivityResult parses the scanned text as query parameters, stores the
 * randomCode value and moves on to the transfer receive screen.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.SecondActivity;
import com.quarovan.ida.ui.ticket.adapter.TicketHomeAdapter;
import com.quarovan.ida.ui.ticket.model.TicketModel;
import com.quarovan.ida.util.CheckPermissionUtils;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TicketHomeNewActivity extends TicketBaseActivity {

    /* Permission request code */
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Request code that marks a result as coming from the scanner screen.
     */
    private static final int REQUEST_CODE = 1002;
    @BindView(R.id.ll_my_tickets)
    LinearLayout mTickets;
    @BindView(R.id.ll_my_orders)
    LinearLayout mOrders;
    @BindView(R.id.ll_transfer_record)
    LinearLayout mTransferRecord;
    @BindView(R.id.recycler_ticket_home)
    RecyclerView mRecyclerTicketHome;
    @BindView(R.id.toolbar_iv_right)
    ImageView mIvRight;
    @BindView(R.id.ll_infos)
    LinearLayout mLayoutInfos;
    /**
     * Shared with mAdapter, so it must be changed in place and never reassigned.
     */
    private List<TicketModel> mList;
    private TicketHomeAdapter mAdapter;

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.ticket_service), toolbar);
        // Turns the toolbar's right icon into the scan button.
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageDrawable(getDrawable(R.drawable.saoma));
        initRecyclerView();
        // Without a login no request is made, so mLayoutInfos is not made visible by this screen.
        if (PreferenceConfig.isLogin()) {
            initApplyUserDataPresenter();
            mUserDataPresenter.getAllTicketet();
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_home_new;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the auth check each time the screen comes back to the front.
        checkAuth();
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();
        mRecyclerTicketHome.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TicketHomeAdapter(mList);
        mRecyclerTicketHome.setAdapter(mAdapter);
    }

    @OnClick({R.id.ll_my_tickets, R.id.ll_my_orders, R.id.ll_transfer_record, R.id.toolbar_iv_right})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_my_tickets:
                IntentUtil.startActivity(MyTicketActivity.class);
                break;
            case R.id.ll_my_orders:
                IntentUtil.startActivity(TicketOrderActivity.class);
                break;
            case R.id.ll_transfer_record:
                IntentUtil.startActivity(TicketRecordActivity.class);
                break;
            case R.id.toolbar_iv_right:
                // Without camera permission an error message is shown instead of opening the
                // scanner.
                if (!CheckPermissionUtils.checkPermissionScan(this)) {
                    showErrorMsg(getString(R.string.camera_permission_hint));
                } else {
                    intent = IntentUtil.getIntent(SecondActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
            default:
                Timber.d("出错了");
        }
    }

    @Override
    public void getAllTicketet(List<TicketModel> list) {
        // The info layout is shown as soon as a list arrives, even an empty one.
        mLayoutInfos.setVisibility(View.VISIBLE);
        // clear followed by addAll keeps the list instance the adapter was built with, so
        // notifyDataSetChanged sees the new items.
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == REQUEST_CODE && data != null) {
            //处理扫描结果
            Bundle bundle = data.getExtras();
            // A scanner result whose intent has no extras is ignored.
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the scanned text and 2 reports a decode failure. Any other
            // value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string").toString().trim();
                Timber.e("扫码结果：" + result);
                String codeStr = null;
                //解析二维码
                HashMap<String, String> paramAndValueMap = null;
                // The text is cut at every ?, and each piece is read as key=value pairs joined by
                // &. For scan?randomCode=AB12&lang=en the pieces are scan and
                // randomCode=AB12&lang=en, which give randomCode AB12 and lang en. The piece scan
                // has no = and is skipped.
                String[] arr = result.split("\\?");
                paramAndValueMap = new HashMap<>();
                for (String segment : arr) {
                    if (segment.contains("&")) {
                        String[] params = segment.split("&");
                        for (String p : params) {
                            if (p.contains("=")) {
                                String[] arr2 = p.split("=");
                                // A key with no value maps to an empty string. A value that
                                // contains = keeps only the part before the next =, and a repeated
                                // key keeps its last value.
                                paramAndValueMap.put(arr2[0], arr2.length > 1 ? arr2[1] : "");
                            }
                        }
                    } else {
                        if (segment.contains("=")) {
                            String[] params = segment.split("=");
                            paramAndValueMap.put(params[0], params.length > 1 ? params[1] : "");
                        }
                    }
                }
                codeStr = DataUtil.getValue(paramAndValueMap, "randomCode");
                // Only a non-empty randomCode moves the user on. Otherwise the screen stays open
                // and only the log line below runs.
                if (StringUtils.isNotEmpty(codeStr)) {
                    // The code is handed on through the Hawk key randomCode rather than as an
                    // intent extra. This screen is then finished, so Back does not return to it.
                    Hawk.put("randomCode", codeStr);
                    IntentUtil.startActivity(TicketTransferReceiveActivity.class);
                    finish();
                }
                Timber.e("解析结果:result::" + result + ",code:>>>" + codeStr);
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

}
