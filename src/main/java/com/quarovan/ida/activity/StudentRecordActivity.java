/*
 * Shows the student's college history as a single-column list with pull-to-refresh. After the
 * layout is set, it reads the identity passed under "param1", sets up the toolbar and recycler
 * view, then requests the history with the common Base64 parameters. A pull-to-refresh switches
 * the load type to refresh and sends the same request again. Each reply refills one list in place
 * and notifies the adapter, and both outcomes stop the inherited swipe layout's spinner and
 * re-enable load-more on the adapter.
 */
package com.quarovan.ida.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.StudentRecordBean;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.worldAcademy.WorldQuestionnaireListActivity;
import com.quarovan.ida.adapter.StudentRecordAdapter;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ArticleTagBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class StudentRecordActivity extends BaseRecyclerviewActivity<StudentRecordAdapter> {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Passed to the adapter when it is built and afterwards only cleared and refilled, never
     * reassigned.
     */
    List<StudentRecordBean> list = new ArrayList<>();
    /**
     * Starts as the initial-load type, and onRefresh switches it to refresh; nothing here sets it
     * back. The success callback replaces the list only for these two values.
     */
    private int loadType = RefreshOrMoreBean.LOAD_TYPE_INIT;
    private IdentityMoudle mIdentityMoudle;
    private ArticleTagBean articleTagBean;

    @Override
    public int getContentViewID() {
        return R.layout.activity_student_record;
    }

    @Override
    protected void afterContentViewSet() {
        // Null when the launching intent carries no "param1"; it is passed straight into the
        // adapter in initRecyclerview.
        mIdentityMoudle = (IdentityMoudle) getIntent().getSerializableExtra("param1");
        initViews();
        getMessage();
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//关闭当前页面
            }
        });
        toolbar.setTitle(getString(R.string.student_record));
        initRecyclerview();
    }

    @OnClick(R.id.toolbar_tv_right)
    public void onClick() {
        IntentUtil.startActivity(WorldQuestionnaireListActivity.class);
    }

    private void getMessage() {
        // Asynchronous; both callbacks return early when the swipe layout is null, before touching
        // the adapter.
        ServiceGenerager.createService().collegeHistory(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<List<StudentRecordBean>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<StudentRecordBean>>> response) {
                if (response.body().data == null || mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Load-more is re-enabled and marked complete on every successful reply, whatever
                // the load type.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                // For both init and refresh the old rows are dropped and replaced by the server
                // list. For example, 5 shown rows and a reply of 3 leave 3 rows.
                List<StudentRecordBean> _list = response.body().data;
                //将最终要显示的数据塞到此List中，然后通知Dapter更新界面
                if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
                    //初始加载
                    list.clear();
                    list.addAll(_list);
                } else if (loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH) {
                    //刷新
                    list.clear();
                    list.addAll(_list);
                }
                // Also runs when neither branch matched, in which case the list is unchanged.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<StudentRecordBean>>> response) {
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // A failure leaves the current rows as they are and only marks the load-more as
                // failed.
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void initRecyclerview() {
        mAdapter = new StudentRecordAdapter(list, mIdentityMoudle);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
        initRefreshLayout();
    }

    @Override
    protected void onRefresh() {
        // Setting the type before the request makes the reply clear the list rather than keep the
        // old rows.
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH;
        getMessage();
    }
}
