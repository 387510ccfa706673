/*
 * Binds the record-picture screen's views to the activity's fields and sends taps on the toolbar
 * share icon to the activity's onClick. The views are looked up by id under the given root. A
 * missing view or a view of the wrong type makes the lookup fail. The share icon is kept so that
 * unbind can remove its listener after it clears every bound field. Unbind may run only once: the
 * target is cleared first, so a second call throws.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class WonderfulRecordPicActivity_ViewBinding implements Unbinder {
  private WonderfulRecordPicActivity target;

  private View view1543;

  public WonderfulRecordPicActivity_ViewBinding(WonderfulRecordPicActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WonderfulRecordPicActivity_ViewBinding(final WonderfulRecordPicActivity target, View source) {
    this.target = target;

    View view;
    // The share icon is both stored in a field and made clickable, so it is fetched once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_share, "field 'toolbarIvShare' and method 'onClick'");
    target.toolbarIvShare = Utils.castView(view, R.id.toolbar_iv_share, "field 'toolbarIvShare'", ImageView.class);
    view1543 = view;
    // The debouncing listener drops a rapid second tap, so one double tap does not start two
    // captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLecturerName = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_name, "field 'tvLecturerName'", TextView.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    WonderfulRecordPicActivity target = this.target;
    // The target is checked and cleared before the fields, which makes any repeated call fail at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvShare = null;
    target.commonToolbar = null;
    target.ivHeader = null;
    target.ivCenter = null;
    target.tvContent = null;
    target.tvLecturerName = null;
    target.rlFooter = null;
    target.scrollview = null;

    // The listener is removed explicitly because clearing the field does not detach it from the
    // view.
    view1543.setOnClickListener(null);
    view1543 = null;
  }
}
