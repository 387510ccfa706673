/*
 * Connects SearchLocationActivity's city label, keyword field, result list and right toolbar text
 * to their layout views. Clicks on the city label, the toolbar text and the location icon all go
 * to the one onViewClicked method, which tells them apart by the view it receives. Each clickable
 * view is also kept in a field here so that unbind can detach its listener. unbind then nulls the
 * activity's fields and throws if it is called a second time.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class SearchLocationActivity_ViewBinding implements Unbinder {
    private SearchLocationActivity target;

    private View tvCityView;
    private View toolbarTvRightView;
    /**
     * The location icon has no field on the activity, so this is the only reference kept to it,
     * and unbind uses it to remove the icon's listener.
     */
    private View ivLocationView;

    public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchLocationActivity_ViewBinding(final SearchLocationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvcity' and method 'onViewClicked'");
        target.mTvcity = Utils.castView(view, R.id.tv_city, "field 'mTvcity'", TextView.class);
        tvCityView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on the previous one,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchText = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'searchText'", AutoCompleteTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onViewClicked'");
        target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
        toolbarTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This binding is for the click method only, so the view is looked up and required but is
        // neither cast nor stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
        ivLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvcity = null;
        target.searchText = null;
        target.mRecyclerView = null;
        target.toolbarTvRight = null;

        tvCityView.setOnClickListener(null);
        tvCityView = null;
        toolbarTvRightView.setOnClickListener(null);
        toolbarTvRightView = null;
        ivLocationView.setOnClickListener(null);
        ivLocationView = null;
    }
}
