/*
 * Base fragment that inflates the subclass layout and binds it with ButterKnife, releases the
 * binding in onDestroyView, and forwards loading and error display to the host BaseCommonActiviy.
 */
package com.quarovan.ida.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarovan.ida.util.CommonUtils;

public abstract class BaseFragment extends BaseCommonFragment implements BaseView {
    private Unbinder unbinder;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(contentViewID(), container, false);
        // The binding belongs to this view instance and is undone in onDestroyView, since the
        // fragment can outlive its view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int contentViewID();

    /**
     * Casts the host, so it must be a BaseCommonActiviy, and relies on _mActivity having been set
     * in onAttach.
     */
    @Override
    public void showLoading() {
        ((BaseCommonActiviy) _mActivity).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        ((BaseCommonActiviy) _mActivity).hideLoadingDialog();
    }

    @Override
    public void showErrorMsg(String message) {
        if (isAdded())
            CommonUtils.showSnackMessage(getActivity(), message);
    }

}
