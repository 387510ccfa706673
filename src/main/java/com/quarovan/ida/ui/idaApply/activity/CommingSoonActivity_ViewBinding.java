/*
 * Binds the hint text view of CommingSoonActivity and sends debounced clicks on the back icon to
 * its onClick, which finishes the screen. unbind clears both and throws if it is called a second
 * time.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CommingSoonActivity_ViewBinding implements Unbinder {
    private CommingSoonActivity target;

    private View ivBackView;

    /**
     * Searches the window's decor view, so the content view must already be set or the required
     * lookups throw.
     */
    public CommingSoonActivity_ViewBinding(CommingSoonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommingSoonActivity_ViewBinding(final CommingSoonActivity target, View source) {
        this.target = target;

        target.tvApplyHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_hint, "field 'tvApplyHint'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CommingSoonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvApplyHint = null;

        // Removing the listener drops the view's reference back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
