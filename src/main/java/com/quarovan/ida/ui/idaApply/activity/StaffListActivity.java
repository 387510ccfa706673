/*
 * Lets the current user choose which staff members report to them, up to a limit, and then saves
 * the changes. The user and any subordinates saved earlier arrive as intent extras. A search
 * fetches matching staff from the server and merges them into one list, which also backs the
 * adapter. Tapping an item's icon toggles its selection and flags it as a new addition or as a
 * removal, and setSelectedStaff then recounts and rebuilds the line of names. On confirm, the
 * flagged items are sent one request at a time, from last to first, and the screen closes once the
 * final request succeeds.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.ui.idaApply.model.UpdateUser;
import com.quarovan.ida.ui.idaApply.model.UserSubordinateModle;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class StaffListActivity extends BaseActivity {
    //选择的职员名字
    @BindView(R.id.tv_staff_list)
    TextView tvStaffList;
    //模糊查找搜索框
    @BindView(R.id.et_search)
    EditText etSearch;
    //分配的人数
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    //所有的职员
    @BindView(R.id.rv_staff_list)
    RecyclerView recyclerView;
    /**
     * Backing list of the adapter. Searches append to it and the selection flags live on its
     * items, so it is changed in place rather than replaced.
     */
    private List<UserSubordinateModle> list = new ArrayList<>();
    //要提交添加或者删除的集合
    private List<UserSubordinateModle> listCache = new ArrayList<>();
    /**
     * Current user from the "param1" extra. Its userInfoId decides which entries count as already
     * assigned, and getManagerUnderNumber caps how many can be selected.
     */
    private UserModle userModle;
    private BaseQuickAdapter<UserSubordinateModle, BaseViewHolder> mAdapter;
    //已选择的人数
    private int selectCount = 0;
    /**
     * Subordinates saved earlier, from the "param2" extra; may be null or empty, in which case
     * nothing is preloaded.
     */
    private List<UserSubordinateModle> mUserSubordinateModleList;

    @Override
    protected void afterContentViewSet() {
        Intent intent = getIntent();
        userModle = (UserModle) intent.getSerializableExtra("param1");
        mUserSubordinateModleList = (List<UserSubordinateModle>) intent.getSerializableExtra("param2");
        //返回按钮被点击
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows 0 against the cap until setSelectedStaff recounts.
        tvSelectCount.setText(getString(R.string.select_count, selectCount, userModle.getManagerUnderNumber()));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard's search action runs the same search as the search icon; returning true
        // consumes it, while other actions are left to the default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchUserSubordinate();
                    return true;
                }
                return false;
            }
        });
        initRecyclerView();
        //已保存的人员集合
        if (mUserSubordinateModleList != null && mUserSubordinateModleList.size() > 0) {
            for (int i = 0; i < mUserSubordinateModleList.size(); i++) {
                // Saved entries with neither a name nor a mobile are dropped; the rest are marked
                // selected and counted before the first redraw.
                if (mUserSubordinateModleList.get(i).chineseName != null
                        ||mUserSubordinateModleList.get(i).mobile != null)
                list.add(mUserSubordinateModleList.get(i));
            }
            setHasSelect();
            setSelectedStaff();
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 获取职员集合
     *
     * @param parameter 传参 适应模糊查找
     */
    private void getUserSubordinate(String parameter) {
        showLoading();
        // Parameters are the common set plus the search text, encoded by paramsToBase64Salt before
        // the request is queued.
        HashMap<String, Object> map = IdaParams.commonParams();
        map.put("parameter", parameter);
        ServiceGenerager.createService().getUserSubordinate(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<List<UserSubordinateModle>>>() {

            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<UserSubordinateModle>>> response) {
                hideLoading();
                List<UserSubordinateModle> data = response.body().data;
                // A null or empty result leaves the list as it was. Otherwise new entries are
                // appended, and entries that list.contains already finds are skipped, so existing
                // objects keep their selection flags.
                if (data != null && data.size() > 0) {
                    if (list.size() == 0) {
                        list.addAll(data);
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            UserSubordinateModle modle = data.get(i);
                            if (!list.contains(modle)) {
                                list.add(modle);
                            }
                        }
                    }
                    // Runs after the merge so that newly added entries assigned to this user are
                    // marked and included in the count before the redraw.
                    setHasSelect();
                    setSelectedStaff();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<UserSubordinateModle>>> response) {
                super.onFail(code, msg, response);
                ToastUtils.showShort(msg);
                hideLoading();
            }
        });
    }

    /**
     * 设置已经选择的人员
     */
    private void setHasSelect() {
        for (int i = 0; i < list.size(); i++) {
            UserSubordinateModle modle = list.get(i);
            // An entry counts as already assigned when its leaderId equals this user's userInfoId,
            // unless it was deselected on this screen.
            // The flag is only ever set to true here, never cleared.
            if (modle.leaderId == userModle.userInfoId && !modle.isHasToNot) {
                modle.isSelected = true;

            }
        }
    }

    private void initRecyclerView() {
        if (isFinishing()) return;
        // The adapter is given the same list object, so changes to list appear after
        // notifyDataSetChanged.
        mAdapter = new BaseQuickAdapter<UserSubordinateModle, BaseViewHolder>(R.layout.item_staff_search, list) {
            @Override
            protected void convert(BaseViewHolder helper, UserSubordinateModle item) {
                // A row is hidden while its isDisplay is true, and the company line is hidden when
                // unitName is empty.
                helper.setVisible(R.id.rl_staff, !item.isDisplay);
                helper.setText(R.id.tv_name, item.chineseName);
                helper.setText(R.id.tv_phone, item.mobile);
                helper.setText(R.id.tv_company_name, item.unitName);
                helper.setVisible(R.id.tv_company_name, !TextUtils.isEmpty(item.unitName));


                // The icon's activated state mirrors isSelected. The listener is created again on
                // every bind, so it always acts on this row's current item.
                helper.getView(R.id.iv).setActivated(item.isSelected);
                /**
                 * icon添加或删除点击事件
                 */
                helper.getView(R.id.iv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deselecting sets the removal flag and clears isNewAdd, so confirm sends
                        // a delete for this item.
                        if (item.isSelected) {
                            item.isSelected = false;
                            v.setActivated(false);
                            //表明原来已经是给出去的
                            item.isHasToNot = true;
                            item.isNewAdd = false;
                        } else {
                            // Selection is refused once the cap is reached; for example, with a
                            // cap of 3 and three items selected, a fourth tap only shows a hint.
                            if (selectCount >= userModle.getManagerUnderNumber()) {
                                ToastUtils.showShort(getString(R.string.member_choose_hint));
                                return;
                            }
                            //不是主管人且之前已有主管隶属该用户
                            if (item.leaderId != 0 && item.leaderId != userModle.userInfoId) {
                                ToastUtils.showShort(getString(R.string.member_choose_hint2));
                                return;
                            }
                            // Selecting sets isNewAdd and clears the removal flag, so confirm
                            // sends an add for this item.
                            item.isSelected = true;
                            v.setActivated(true);
                            //表明原来没有隶属关系
                            item.isHasToNot = false;
                            item.isNewAdd = true;
                        }
                        // Recounts after either toggle so that selectCount is current for the next
                        // cap check.
                        setSelectedStaff();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 在前台过滤
     */
    private void filterNameOrMobile() {
        if (list == null || list.size() == 0) return;
        String keyword = etSearch.getText().toString().trim();
        for (int i = 0; i < list.size(); i++) {
            if (keyword.equals(list.get(i).chineseName)
                    || keyword.equals(list.get(i).mobile)) {
                list.get(i).isDisplay = true;
            } else {
                list.get(i).isDisplay = false;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取被选中的对象
     */
    private void setSelectedStaff() {
        if (isFinishing())
            return;
        // Counts the selected items and joins their names with "、". The trailing separator is
        // removed only when something was appended: A and B give "A、B" with a count of 2, and no
        // selection gives an empty line with 0.
        StringBuffer buffer = new StringBuffer();
        selectCount = 0;
        boolean hasSelected = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected) {
                selectCount += 1;
                buffer.append(list.get(i).chineseName + "、");
                hasSelected = true;
            }
        }
        if (hasSelected) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        tvSelectCount.setText(getString(R.string.select_count, selectCount, userModle.getManagerUnderNumber()));
        tvStaffList.setText(buffer.toString());
    }


    @Override
    public int getContentViewID() {
        return R.layout.activity_staff_list;
    }


    @OnClick({R.id.tv_confirm, R.id.iv_search_staff})
    public void onClick(View v) {
        switch (v.getId()) {
            //添加被添加
            case R.id.tv_confirm:
                // Cleared first so that pressing confirm again rebuilds the pending list instead
                // of adding to the previous one.
                listCache.clear();
                addOrDelete();
                break;
            case R.id.iv_search_staff:
                searchUserSubordinate();
                break;
        }

    }

    /**
     * 模糊查找用户
     */
    private void searchUserSubordinate() {
        String name = etSearch.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入名字或邮箱,手机号进行查找");
            return;
        }
        getUserSubordinate(name);
    }

    /**
     * Position in listCache of the request in flight; it counts down to 0 as the chain advances.
     */
    int index;

    /**
     * 处理添加或者删除
     */
    private void addOrDelete() {
        // Collects every item flagged for addition or removal, in list order.
        for (int i = 0; i < list.size(); i++) {
            UserSubordinateModle modle = list.get(i);
            if (modle.isNewAdd) {
                listCache.add(modle);
            }
            if (modle.isHasToNot) {
                listCache.add(modle);
            }
        }
        if (listCache.size() > 0) {
            // Starts from the last pending item; with 3 items, requests go to positions 2, 1 and
            // then 0.
            index = listCache.size() - 1;
            Log.d("职员", "" + listCache.size());
            addorDeelt(listCache.get(index));
        } else {
            // With nothing pending, no request is sent and only a warning dialog is shown.
            showWarningDialog(getString(R.string.confirm), getString(R.string.staff_search_hint), false, false, null);
        }
    }

    /**
     * 添加或者删除人员
     */
    private void addorDeelt(UserSubordinateModle modle) {
        HashMap<String, Object> map = IdaParams.commonParams();
        // Only the item's userInfoId is sent. isNewAdd chooses the add endpoint; any other item
        // goes to the delete endpoint.
        map.put("userInfoId", modle.userInfoId);
        showLoadingDialog();
        if (modle.isNewAdd) {
            ServiceGenerager.createService().addSubordinate(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<UpdateUser>>() {

                @Override
                public void onSuc(String code, String msg, Response<ApiResponse<UpdateUser>> response) {
                    // Each success either closes the screen, when position 0 is done, or moves on
                    // to the previous item, so requests never overlap.
                    if (index == 0) {
                        killLoading();
                        finish();
                    } else {
                        index--;
                        addorDeelt(listCache.get(index));

                    }
                }

                @Override
                public void onFail(String code, String msg, Response<ApiResponse<UpdateUser>> response) {
                    // A failure ends the chain: later items are not sent and the screen stays open
                    // for another confirm.
                    super.onFail(code, msg, response);
                    ToastUtils.showShort(msg);
                    killLoading();
                }
            });
        } else {
            ServiceGenerager.createService().deleteSubordinate(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<Object>>() {

                @Override
                public void onSuc(String code, String msg, Response<ApiResponse<Object>> response) {
                    if (index == 0) {
                        killLoading();
                        finish();
                    } else {
                        index--;
                        addorDeelt(listCache.get(index));
                    }
                }

                @Override
                public void onFail(String code, String msg, Response<ApiResponse<Object>> response) {
                    // A delete failure also ends the chain and hides the loading dialog.
                    super.onFail(code, msg, response);
                    killLoading();
                }
            });
        }

    }
}
