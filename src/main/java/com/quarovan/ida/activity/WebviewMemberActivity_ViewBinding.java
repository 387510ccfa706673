/*
 * Binds the web-view screen's views to the activity's fields and connects the right toolbar text
 * to the activity's onClick; unbind undoes this. The constructor looks up each view by id under
 * the given root. A missing view or a view of the wrong type makes the lookup fail. The clickable
 * view is kept so unbind can remove its listener after it clears the fields. Unbind works once: a
 * second call throws because the target has already been cleared.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quarovan.ida.R;

public class WebviewMemberActivity_ViewBinding implements Unbinder {
  private WebviewMemberActivity target;

  private View view1531;

  public WebviewMemberActivity_ViewBinding(WebviewMemberActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebviewMemberActivity_ViewBinding(final WebviewMemberActivity target, View source) {
    this.target = target;

    View view;
    target.bridgeWebView = Utils.findRequiredViewAsType(source, R.id.bridge_web_views, "field 'bridgeWebView'", BridgeWebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'frameLayout'", LinearLayout.class);
    // This view is both stored in a field and given a click listener, so it is looked up once and
    // then cast, not fetched twice.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onClick'");
    target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    view1531 = view;
    // The debouncing listener drops a rapid second tap instead of calling onClick for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebviewMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bridgeWebView = null;
    target.toolbar = null;
    target.frameLayout = null;
    target.toolbarTvRight = null;

    // The listener is removed here because clearing the activity's fields does not detach it from
    // the view.
    view1531.setOnClickListener(null);
    view1531 = null;
  }
}
