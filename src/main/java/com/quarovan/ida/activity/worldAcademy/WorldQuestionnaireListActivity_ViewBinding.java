/*
 * Binds the questionnaire-list screen's toolbar, list and right-hand toolbar text to the activity,
 * and routes clicks on that text to the activity's `onClick()`. `unbind` clears the three fields
 * and the listener. Calling it a second time fails.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class WorldQuestionnaireListActivity_ViewBinding implements Unbinder {
  private WorldQuestionnaireListActivity target;

  private View view7f080651;

  public WorldQuestionnaireListActivity_ViewBinding(WorldQuestionnaireListActivity target) {
    // Searches from the window's decor view, so all three ids must be in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WorldQuestionnaireListActivity_ViewBinding(final WorldQuestionnaireListActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A single lookup serves both the field and the click binding. `castView` then checks that the
    // view is a TextView before it is stored in the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onClick'");
    target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    // The clicked view is kept only so that `unbind` can detach its listener.
    view7f080651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorldQuestionnaireListActivity target = this.target;
    // Guards against a second `unbind`, since `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.recyclerview = null;
    target.toolbarTvRight = null;

    view7f080651.setOnClickListener(null);
    view7f080651 = null;
  }
}
