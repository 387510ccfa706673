/*
 * Connects IDAMemberActivity to its layout: it looks up each annotated view by id, casts it to the
 * declared type and stores it in the activity's field. It also sends clicks on the web and share
 * toolbar icons to onViewClicked. unbind undoes all of this, clearing the fields and removing the
 * two click listeners.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDAMemberActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses its null state to detect a second call.
     */
    private IDAMemberActivity target;

    /**
     * Kept so that unbind can detach the click listeners it installed.
     */
    private View viewWeb;
    private View viewShare;

    /**
     * Uses the window's decor view as the root, so every id is searched for across the activity's
     * whole view tree.
     */
    public IDAMemberActivity_ViewBinding(IDAMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IDAMemberActivity_ViewBinding(final IDAMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
        target.ivFooter = Utils.findRequiredViewAsType(source, R.id.iv_footer, "field 'ivFooter'", ImageView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
        target.mTvMemberIdaseniority = Utils.findRequiredViewAsType(source, R.id.tv_member_idaseniority, "field 'mTvMemberIdaseniority'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_member, "field 'mScrollView'", ScrollView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivQrcode'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_prize, "field 'mRecyclerView'", RecyclerView.class);
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLl'", LinearLayout.class);

        viewWeb=Utils.findRequiredView(source, R.id.toolbar_iv_web, "method 'onViewClicked'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // start two web pages or two captures.
        viewWeb.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        viewShare=Utils.findRequiredView(source, R.id.toolbar_iv_share, "method 'onViewClicked'");
        viewShare.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });

    }

    @Override
    public void unbind() {
        IDAMemberActivity target = this.target;
        // A second unbind call is rejected rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.llBody = null;
        target.ivFooter = null;
        target.commonToolbar = null;
        target.mTvMemberName = null;
        target.mTvMemberIdaseniority = null;
        target.mScrollView = null;
        target.ivQrcode = null;
        target.mRecyclerView = null;
        target.mLl = null;

        // Removing the listeners stops the views from keeping references to the activity after
        // unbinding.
        viewWeb.setOnClickListener(null);
        viewWeb = null;
        viewShare.setOnClickListener(null);
        viewShare = null;

    }
}
