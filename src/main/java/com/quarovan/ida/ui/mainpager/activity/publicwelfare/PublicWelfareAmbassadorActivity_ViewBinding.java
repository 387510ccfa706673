/*
 * Connects PublicWelfareAmbassadorActivity's recyclerView field to the view with id
 * main_pager_recycler_view. The one-argument constructor searches the window's decor view, and the
 * other searches a given root.
 */
package com.quarovan.ida.ui.mainpager.activity.publicwelfare;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PublicWelfareAmbassadorActivity_ViewBinding implements Unbinder {
  private PublicWelfareAmbassadorActivity target;

  public PublicWelfareAmbassadorActivity_ViewBinding(PublicWelfareAmbassadorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicWelfareAmbassadorActivity_ViewBinding(PublicWelfareAmbassadorActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType requires the view to be present in source with the RecyclerView type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_pager_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicWelfareAmbassadorActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
