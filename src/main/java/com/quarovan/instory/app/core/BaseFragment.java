/*
 * Base fragment that inflates its root view from the ViewBinding type argument, or else from a
 * fallback view or layout id, and loads data the first time it becomes visible. onCreateView calls
 * onPreCreate, builds the view, binds ButterKnife, and runs initViews, initData, onViewCreated and
 * onAfterCreate. onResume, onHiddenChanged and setUserVisibleHint all feed dispatchVisibility. It
 * calls loadData once, and afterwards calls reloadOnResume only when setPendingVisibility(true)
 * was set. A failed build returns a failure layout and turns all of this off.
 */
package com.quarovan.instory.app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Objects;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected T viewBinding;
    protected T binding;

    /**
     * The binding's root on the binding path; otherwise the fallback view or the failure view.
     */
    protected View rootView;
    private Unbinder unbinder;
    /**
     * Set after the first onResume. Until then, hint and hidden changes are not dispatched,
     * because onResume checks visibility itself.
     */
    private boolean hasResume = false;
    private boolean hasHandledVisibility = false;
    /**
     * Pending reload request set by setPendingVisibility and consumed by the next visible
     * dispatch.
     */
    private boolean isFragmentVisible = false;
    private boolean hasRootView = false;

    protected final String logTag = this.getClass().getSimpleName();

    /**
     * Return the layout res id, or zero if none.
     */
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Return the root view to use instead of the layout res id, or null.
     */
    protected View getFallbackView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onPreCreate();
        try {
            // The concrete fragment must extend BaseFragment<SomeBinding> directly, and the
            // binding needs a static inflate(LayoutInflater, ViewGroup, boolean). Passing false
            // leaves the view unattached, so the container is not given it twice.
            Class<T> tClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = tClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            viewBinding = (T) method.invoke(null, inflater, container, false);
            binding = viewBinding;
            rootView = Objects.requireNonNull(viewBinding).getRoot();
        } catch (Exception e) {
            // If neither the fallback view nor the layout works, the failure layout is returned at
            // once, and no binding or init hook runs.
            if (!inflateRootView(inflater, container)) {
                rootView = inflater.inflate(R.layout.layout_initialization_fail, container, false);
                hasRootView = true;
                return rootView;
            }
        }

        unbinder = ButterKnife.bind(this, rootView);

        initViews();

        initData();

        // This one-argument overload is the deprecated hook below, not
        // Fragment.onViewCreated(View, Bundle).
        onViewCreated(rootView);

        onAfterCreate();

        return rootView;
    }




    /**
     * This method is meant for initialing the view elements.
     */
    protected void initViews() {
    }

    /**
     * This method is meant for initializing the data.
     */
    protected void initData() {

    }


    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    /**
     * A non-null getFallbackView wins. Otherwise the layout id is inflated, and any failure is
     * logged and returns false.
     */
    private boolean inflateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = getFallbackView();
        if (rootView == null) {
            try {
                rootView = inflater.inflate(getLayoutResId(), container, false);
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private void dispatchVisibility(boolean visible) {
        if (hasRootView) return;
        if (!isAdded()) return;
        // Only a visible dispatch acts. Example in a pager: a resume while not user-visible
        // dispatches false and nothing loads. A later setUserVisibleHint(true) loads data, and
        // after setPendingVisibility(true) the next visible dispatch calls reloadOnResume.
        if (visible) {
            if (hasHandledVisibility && isFragmentVisible) {
                isFragmentVisible = false;
                reloadOnResume();
            } else {
                loadDataOnce();
            }
            hasHandledVisibility = true;
        }
    }


    protected void reloadOnResume() {
        // hasHandledVisibility is already true whenever this runs, so this default loads nothing;
        // a subclass must override it for a reload to happen.
        loadDataOnce();
    }

    protected void loadDataOnce() {
        if (!hasHandledVisibility) {
            loadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hasResume) {
            dispatchVisibility(!hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts as visible only when the user-visible hint is set and the fragment is not hidden.
        dispatchVisibility(getUserVisibleHint() && !isHidden());
        hasResume = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (hasResume) {
            dispatchVisibility(isVisibleToUser);
        }
    }


    public final <T extends ViewModel> T obtainViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get(modelClass);
    }

    public final void requestRefresh() {
        onRefresh();
    }


    /**
     * Called with the root view after it has been created.
     *
     * @param fragment view
     */
    @Deprecated
    protected void onViewCreated(View fragment) {

    }

    protected void onAfterCreate() {

    }

    public void onRefresh() {

    }

    protected void onPreCreate() {

    }

    public final void setPendingVisibility(boolean hasPendingVisibility) {
        isFragmentVisible = hasPendingVisibility;
    }
}
