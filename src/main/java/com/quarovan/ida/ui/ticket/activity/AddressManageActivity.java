/*
 * Lists the user's recipient addresses in a RecyclerView placed inside a MultiStatePageManager.
 * AddressManagePresenter loads them on each resume (when checkAuth passes), on pull-to-refresh and
 * on retry. It reports back through getAddressListSuccess or getAddressListFailed, which switch
 * both the page state and the refresh layout. Tapping a row opens MailAddressActivity for that
 * row's address type. Its result replaces the tapped row in place, keeping the old row's ids and
 * type. The tapped index is kept in position between the click and the result.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.base.RecyclerViewItemDecoration;
import com.quarovan.ida.contract.main.AddressManageContract;
import com.quarovan.ida.presenter.main.AddressManagePresenter;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.ticket.adapter.AddressListAdapter;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.MultiStatePageManager;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收件地址管理
 */
public class AddressManageActivity extends BaseActivity implements OnItemClickListener, AddressManageContract.View {
    //收件地址管理
    @BindView(R.id.common_multistatepage)
    MultiStatePageManager pageManager; //通用空页面布局

    /**
     * Backing list for mAdapter; it is cleared and refilled in place, never reassigned, and the
     * adapter is notified afterwards.
     */
    private List<AddressModel> homeModuleArr = new ArrayList<>();
    private AddressListAdapter mAdapter;
    private AddressManagePresenter presenter;
    /**
     * Index of the last tapped row; -1 means none, and onActivityResult writes back only when the
     * index is still within the list.
     */
    private int position = -1;
    /**
     * Request code that lets onActivityResult tell the MailAddressActivity result apart.
     */
    private final int ADDRESS_CODE = 666;

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        // The presenter is created and attached only once, before any load can ask it for data.
        if (presenter == null) {
            presenter = new AddressManagePresenter();
            presenter.attachView(this);
        }
        initViews();
        pageManager.loading();
        initRecyclerview();
        initRefreshLayout();
        // Pull-to-refresh stays off until the first successful load turns it on.
        setRefreshLayout(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from MailAddressActivity.
        // Without auth, it shows the blank page instead of loading.
        if (checkAuth()) {
            getAddressList();
        } else {
            pageManager.blank();
        }
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        toolbar.setTitle(getString(R.string.address_manage));
    }


    private void initRecyclerview() {
        // The RecyclerView is built in code and handed to pageManager as its content; retry from
        // the error state shows loading again and refetches.
        RecyclerView recyclerView = new RecyclerView(this);
        pageManager.setContentView(recyclerView);
        pageManager.setEmptyText(getString(R.string.prompt_address_manage));
        pageManager.setListener(new MultiStatePageManager.OnErrorStateListener() {
            @Override
            public void onRetryEvent() {
                pageManager.loading();
                getAddressList();
            }
        });

        mAdapter = new AddressListAdapter(homeModuleArr);
        mAdapter.setOnItemClickListener(this);
        // Adds a 30dp item decoration between rows.
        RecyclerviewHelpterUtil.addItemDecoration(recyclerView, new RecyclerViewItemDecoration(SizeUtils.dp2px(30)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh refetches; both presenter callbacks stop the spinner.
        getAddressList();
    }

    //获取收件地址列表
    private void getAddressList() {
        // presenter is null after onDestroy, so late calls do nothing.
        if (presenter != null) {
            presenter.getAddressList();
        }
    }

    @Override
    public void getAddressListSuccess(List<AddressModel> datas) {
        pageManager.blank();
        setRefreshLayout(true);
        setRefreshing(false);
        // Clearing first keeps a refetch from duplicating rows. For example, 3 addresses give 3
        // rows and the success state, while null or an empty list give 0 rows and the empty state
        // with the prompt_address_manage text.
        homeModuleArr.clear();
        if (datas != null && datas.size() > 0) {
            homeModuleArr.addAll(datas);
            pageManager.success();
        } else {
            pageManager.empty();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAddressListFailed(String code, String msg) {
        setRefreshing(false);
        // A failed load also turns pull-to-refresh off, so reloading goes through the error page's
        // retry.
        setRefreshLayout(false);
        pageManager.error();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Acts only on taps whose view id is item_ll and whose index is in range. With 2 rows,
        // position 2 fails the size check.
        if (view.getId() == R.id.item_ll && homeModuleArr != null && homeModuleArr.size() > position && position > -1) {
            AddressModel model = homeModuleArr.get(position);
            onEvents(model);
            this.position = position;
            // Only "param1" is sent, so MailAddressActivity gets no InvoiceModel and returns a
            // bare AddressModel.
            UserData mUserData = new UserData();
            mUserData.setAreaId(DataUtil.getareaId());
            mUserData.setAddressType(model.getAddressType());
            Intent intent = new Intent(this, MailAddressActivity.class);
            intent.putExtra("param1", mUserData);
            startActivityForResult(intent, ADDRESS_CODE);
        }
    }

    private void onEvents(AddressModel model) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", model.getId());
        // The event type is the fixed text "点击了" joined to the address type; the id goes in as a
        // separate key.
        map.put("eventType", "点击了" + model.getAddressType());
        UmengUtil.onEventObject("address_manage_click_event", map);

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ADDRESS_CODE) {
            AddressModel model = (AddressModel) data.getSerializableExtra("param1");
            // The returned model carries only the form fields. The old row's user-info id, address
            // type and id are copied onto it before it replaces that row, and only that row is
            // redrawn.
            if (model != null && position > -1 && position < homeModuleArr.size()) {
                model.setAppUserInfoId(homeModuleArr.get(position).getAppUserInfoId());
                model.setAddressType(homeModuleArr.get(position).getAddressType());
                model.setId(homeModuleArr.get(position).getId());
                homeModuleArr.set(position, model);
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // After detaching, presenter is nulled so the guard in getAddressList skips any later
            // call.
            presenter.detavh();
            presenter = null;
        }
    }


    @Override
    public int getContentViewID() {
        return R.layout.activity_multistatepage;
    }

}
