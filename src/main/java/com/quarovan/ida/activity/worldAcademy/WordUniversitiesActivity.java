/*
 * Shows the areas of one division as a list and hands the user's identity back to the screen that
 * opened it. onCreate reads the division and an identity from the launch intent, builds the
 * adapter over mListBeans and then loads the area list; pull-to-refresh repeats that load. Each
 * resume fetches the identity again and passes it to the adapter. Leaving by the toolbar arrow or
 * the back key takes the identity from the adapter and returns it under "param2" with result code
 * 100.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaListBean;
import com.quarovan.ida.Model.DivisionListBean;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.WordTeacherListMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.WordUniversitiesAdapter;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WordUniversitiesActivity extends BaseRecyclerviewActivity<WordUniversitiesAdapter> {

    @BindView(R.id.word_recyclerview)
    RecyclerView mWordRecyclerview;

    /**
     * Division title from the launch intent; it is shown in the toolbar and copied onto each
     * loaded list response.
     */
    private String mTitle;

    private List<AreaListBean> mListBeans;
    private WordUniversitiesAdapter mAdapter;
    private IdentityMoudle mIdentityMoudle;
    private int mDivisid;
    private List<String> mList;


    @Override
    protected void afterContentViewSet() {
        toolbar.setTitle(getString(R.string.word_mentor_list));
        // Same steps as onBackPressed: the identity returned to the caller is read from the
        // adapter, not taken from this field as it stands.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIdentityMoudle = mAdapter.getIdentityMoudle();
                Intent intent = new Intent(WordUniversitiesActivity.this, WordUniversitiesHomeActivity.class);
                intent.putExtra("param2", mIdentityMoudle);
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put a DivisionListBean under "param1", because it is dereferenced on the
        // next lines without a null check; the identity under "param2" may be null.
        DivisionListBean serializableExtra = (DivisionListBean) getIntent().getSerializableExtra("param1");
        mIdentityMoudle = (IdentityMoudle) getIntent().getSerializableExtra("param2");
        mDivisid = serializableExtra.getDivisionId();
        mTitle = serializableExtra.getTitle();
        // initView has to run before initData, because the request callbacks use mAdapter and
        // mListBeans.
        initView();
        initData();
        toolbar.setTitle(mTitle);
        initRefreshLayout();

    }

    @Override
    protected void onRefresh() {
        initData();
    }

    /**
     * mListBeans is handed to the adapter once here; initData later clears and refills this same
     * list and notifies the adapter instead of building a new list.
     */
    private void initView() {
        mListBeans = new ArrayList<>();
        mWordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WordUniversitiesAdapter(mListBeans);
        mWordRecyclerview.setAdapter(mAdapter);
    }

    /**
     * Requests the area list for mDivisid. On success the response is stamped with mTitle and
     * mDivisid and given to the adapter along with the current identity. On failure any non-empty
     * message is toasted before the base callback's onFail runs.
     */
    private void initData() {
        showLoading();
        Call<ApiResponse<WordTeacherListMoudle>> request =
                ServiceGenerager.createService().getCollegeLecturerlist(IdaParams.getCiaMemberList(mDivisid));
        request.enqueue(new CommonCallBack<ApiResponse<WordTeacherListMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<WordTeacherListMoudle>> response) {
                // A null refresh layout makes the callback return at once, so the loading
                // indicator stays shown.
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Null data leaves the loading indicator up and the old rows in place.
                if (response.body() != null && response.body().data != null) {
                    hideLoading();
                    WordTeacherListMoudle data = response.body().data;
                    // An empty area list clears the rows.
                    mListBeans.clear();
                    if (data.getAreaList() != null && data.getAreaList().size() > 0) {
                        mListBeans.addAll(data.getAreaList());
                        data.setTitle(mTitle);
                        data.setDisvisionid(mDivisid);
                        mAdapter.setWordTeacherListMoudle(data, mIdentityMoudle);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<WordTeacherListMoudle>> response) {
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                if (StringUtils.isNotEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                hideLoading();
                super.onFail(code, msg, response);
            }
        });
        // Runs right after enqueue and before any response arrives, so it only redraws the rows
        // already held.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {
        mIdentityMoudle = mAdapter.getIdentityMoudle();
        Intent intent = new Intent(WordUniversitiesActivity.this, WordUniversitiesHomeActivity.class);
        intent.putExtra("param2", mIdentityMoudle);
        setResult(100, intent);
        finish();

    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_word_universities;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the identity is fetched
        // again whenever this screen comes back to the front.
        getIdentity();
    }

    /**
     * Clears mIdentityMoudle to null before the request. A success with data sets the field and
     * passes it to the adapter; a response without data leaves the field null and the adapter
     * unchanged.
     */
    private void getIdentity() {
        showLoading();
        mIdentityMoudle = new IdentityMoudle();
        mIdentityMoudle = null;

        Call<ApiResponse<IdentityMoudle>> request =
                ServiceGenerager.createService().getIdentity(IdaParams.commonParamsBase64());
        request.enqueue(new CommonCallBack<ApiResponse<IdentityMoudle>>(true) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<IdentityMoudle>> response) {
                hideLoading();
                if (response.body() != null && response.body().data != null) {
                    IdentityMoudle data = response.body().data;
                    mIdentityMoudle = data;
                    mAdapter.setIdentityMoudle(mIdentityMoudle);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<IdentityMoudle>> response) {
                hideLoading();
                // Failure codes "501" and "502" end the callback with no toast; any other failure
                // toasts its message when that message is not empty.
                if (StringUtils.isNotEmpty(code) && (code.equals("501") || code.equals("502"))) {

                    return;
                }
                if (StringUtils.isNotEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
