/*
 * Base fragment that uses setUserVisibleHint as its resume and pause signal: becoming visible
 * calls loadData and starts an analytics page, and becoming hidden ends it. It keeps the host
 * activity in _mActivity from onAttach on and wires an optional swipe-refresh layout to onRefresh.
 */
package com.quarovan.ida.base;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarovan.ida.R;
import com.quarovan.ida.util.UmengUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseCommonFragment extends Fragment {

    public FragmentActivity _mActivity;
    protected final String TAG = getClass().getSimpleName();
    /**
     * fragment可见状态
     */
    protected boolean mIsVisible;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected boolean hasStarted;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this._mActivity = getActivity();
    }


    /**
     * 判断fragment是否对用户可见的监听方法
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, this.toString() + "----setUserVisibleHint----" + isVisibleToUser);
        this.mIsVisible = isVisibleToUser;
        // loadData runs on every switch to visible, not only the first, so a subclass that should
        // load once must guard that itself.
        if (mIsVisible) {
            // 相当于fragment的onResume
            loadData();
            hasStarted = true;
            MobclickAgent.onPageStart(UmengUtil.getTitle(TAG));
            UmengUtil.onEvent("fragment", UmengUtil.getTitle(TAG));
        } else {
            // 相当于Fragment的onPause
            if (hasStarted) {
                // hasStarted pairs each onPageEnd with an earlier onPageStart, so a hidden hint
                // before any visible one ends nothing.
                hasStarted = false;
                MobclickAgent.onPageEnd(UmengUtil.getTitle(TAG));
            }
        }
    }


    protected void loadData() {

    }

    protected void initRefreshLayout() {
        // getView() is the fragment root, so this must run after onCreateView has returned a view.
        mSwipeRefreshLayout = getView().findViewById(R.id.swipeRefreshLayout);
        if (mSwipeRefreshLayout == null)
            return;
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                     @Override
                                                     public void onRefresh() {
                                                         BaseCommonFragment.this.onRefresh();
                                                     }
                                                 }
        );
    }

    protected void setRefreshing(boolean flag) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(flag);
    }

    protected void setRefreshLayout(boolean flag) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setEnabled(flag);
    }

    /**
     * Empty by default; subclasses override it to reload when the user swipes.
     */
    protected void onRefresh() {

    }
}
