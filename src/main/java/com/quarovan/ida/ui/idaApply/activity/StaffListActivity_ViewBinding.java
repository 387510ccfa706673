/*
 * ButterKnife binding for StaffListActivity. It looks up the four required views and assigns them
 * to the activity's fields, and it wires the confirm and search views to the activity's onClick
 * through debounced listeners; unbind reverses all of this.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class StaffListActivity_ViewBinding implements Unbinder {
  private StaffListActivity target;

  private View tvConfirmView;
  private View ivSearchStaffView;

  public StaffListActivity_ViewBinding(StaffListActivity target) {
    // With no source view given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StaffListActivity_ViewBinding(final StaffListActivity target, View source) {
    this.target = target;

    target.tvStaffList = Utils.findRequiredViewAsType(source, R.id.tv_staff_list, "field 'tvStaffList'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_staff_list, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Required lookups fail right away if the layout lacks the id; the view is kept so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    // The debounced listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_staff, "method 'onClick'");
    ivSearchStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffList = null;
    target.etSearch = null;
    target.tvSelectCount = null;
    target.recyclerView = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivSearchStaffView.setOnClickListener(null);
    ivSearchStaffView = null;
  }
}
