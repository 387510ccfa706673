/*
 * Connects CompanyActivity's view fields and click handlers to its inflated layout, and undoes
 * that wiring in unbind.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.SideBar;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  private View backView;

  private View searchView;

  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mCompanyRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mCompanyRecyclerview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSideBar'", SideBar.class);
    target.mTvDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mTvDialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The back and search views both route to the single onViewClicked, which switches on the view
    // id. The debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_company_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyRecyclerview = null;
    target.etSearch = null;
    target.mSideBar = null;
    target.mTvDialog = null;

    // Listeners are removed and the held views dropped so neither keeps the activity reachable
    // after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
