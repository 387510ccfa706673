/*
 * Connects ScenePhotoFragment to its layout. The constructor looks up the three required views and
 * routes debounced taps on tv_search_gray to onClick(), and unbind() undoes each of these steps.
 * unbind() may run only once; a second call throws IllegalStateException.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ScenePhotoFragment_ViewBinding implements Unbinder {
  private ScenePhotoFragment target;

  /**
   * Kept so unbind() can remove the click listener it installed.
   */
  private View viewTvSearchGray;

  public ScenePhotoFragment_ViewBinding(ScenePhotoFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llMemberNum = Utils.findRequiredViewAsType(source, R.id.ll_member_num, "field 'llMemberNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_gray, "method 'onClick'");
    viewTvSearchGray = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession before calling
    // onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScenePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;
    target.llMemberNum = null;

    viewTvSearchGray.setOnClickListener(null);
    viewTvSearchGray = null;
  }
}
