/*
 * Bottom-anchored dialog whose content comes from the layout id supplied by the base class. The
 * layout is inflated in onCreateView, and a view with id imui_cancel_action, if the layout has
 * one, dismisses the dialog when tapped. onDialogCreated sets the inherited gravity and cancel
 * flags, and animateIn stretches the width when none was given.
 */
package com.quarovan.library.imui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.quarovan.library.imui.R;

public class BottomDialogFragment extends BaseDialogFragment {
    /**
     * 内容视图
     */
    private View rootView;
    /**
     * 取消视图
     */
    private View cancelView;

    @Override
    protected void onDialogCreated() {
        // Places the dialog at the bottom and lets both an outside tap and the back key cancel it.
        gravity = Gravity.BOTTOM;
        cancelOnTouchOutside = true;
        cancelOnBack = true;
    }
    /**
     * 显示弹框
     */
    @Override
    public void showDialog(FragmentManager fragmentManager) {
        // Delegates to the base class unchanged.
        super.showDialog(fragmentManager);
    }

    /**
     * 未设置宽度时，宽度按比例铺满
     */
    protected void animateIn() {
        View rootView = this.rootView;
        // rootView is null before onCreateView, and only a zero width is replaced, so an explicit
        // width set by the caller is kept.
        if (rootView != null && width == 0) {
            this.setWidthRatio(rootView.getContext(), 1f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the dialog attaches the returned view itself.
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        this.cancelView = rootView.findViewById(R.id.imui_cancel_action);
        // The cancel view is optional; a layout without that id still inflates, just with no
        // cancel action.
        if (this.cancelView != null) {
            this.cancelView.setOnClickListener(v -> dismiss());
        }
        return rootView;
    }  @Override
    protected View getRootView() {
        // Null until onCreateView has run.
        return rootView;
    }

}
