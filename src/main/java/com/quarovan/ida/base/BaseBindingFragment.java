/*
 * Base fragment that wraps a data-binding layout in a shared frame holding loading and error
 * placeholders, and fetches a view model once the host activity is created. onCreateView inflates
 * the frame, inflates the subclass layout into bindingView and adds its root to the frame's
 * container. showLoading, showContentView and showError then switch which of the three is visible.
 * The loading and error views are inflated from ViewStubs the first time they are needed and kept
 * in fields for later switches.
 */
package com.quarovan.ida.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.util.ClassUtil;

public abstract class BaseBindingFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseCommonFragment {

    protected VM viewModel;
    protected SV bindingView;
    private View loadingView;
    private View errorView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base, null);
        // The layout is inflated without a parent, so full-size RelativeLayout params are set by
        // hand before its root is added to the container.
        bindingView = DataBindingUtil.inflate(_mActivity.getLayoutInflater(), contentViewID(), null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        RelativeLayout window = view.findViewById(R.id.container);
        window.addView(bindingView.getRoot());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel is still null during onCreateView and is only set here, after the host
        // activity exists; if ClassUtil finds no class it stays null.
        initViewModel();
    }

    protected void initViewModel() {
        Class<VM> vmcls = ClassUtil.getViewModel(this);
        if (vmcls != null) {
            viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(MyApplication.getInstance())).get(vmcls);
        }
    }

    /**
     * Looks up a view in this fragment's root, returning null while the fragment has no view.
     */
    protected <T extends View> T getView(int resId) {
        if (getView() != null) {
            return getView().findViewById(resId);
        }
        return null;
    }

    protected abstract int contentViewID();

    protected void showLoading() {
        // A ViewStub is removed from the hierarchy once inflated, so after the first call this
        // lookup returns null and the stored loadingView is reused.
        ViewStub viewStub = getView(R.id.vs_loading);
        if (viewStub != null) {
            loadingView = viewStub.inflate();
        }
        if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    protected void showContentView() {

        if (bindingView.getRoot().getVisibility() != View.VISIBLE) {
            bindingView.getRoot().setVisibility(View.VISIBLE);
        }
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    protected void showError() {
        ViewStub viewStub = getView(R.id.vs_error_refresh);
        if (viewStub != null) {
            errorView = viewStub.inflate();
            // Tapping the error view switches back to loading and asks the subclass to reload
            // through onRefresh.
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    onRefresh();
                }
            });
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (bindingView.getRoot().getVisibility() != View.GONE) {
            bindingView.getRoot().setVisibility(View.GONE);
        }
    }
}
