/*
 * Connects the action button of VipAvatarDetailActivity to savePicAction, on top of the parent
 * binding, and removes that listener on unbind.
 */
package com.quarovan.instory.mine.honorpic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class VipAvatarDetailActivity_ViewBinding extends HonorPicDetailActivity_ViewBinding {
    private VipAvatarDetailActivity target;

    private View actionBtnView;

    public  VipAvatarDetailActivity_ViewBinding(final VipAvatarDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'savePicAction'");
        actionBtnView = view;
        // Debounced so that a rapid double tap does not trigger savePicAction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.savePicAction(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipAvatarDetailActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Detaches the listener before dropping the view reference, so the button no longer holds
        // the activity.
        this.actionBtnView.setOnClickListener(null);
        this.actionBtnView = null;
        super.unbind();
    }
}
