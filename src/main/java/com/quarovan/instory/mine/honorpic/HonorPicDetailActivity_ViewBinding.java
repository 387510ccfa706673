/*
 * Binder for HonorPicDetailActivity: the constructor looks up four required views in the source
 * view and stores them in the activity's fields, and unbind clears them again.
 */
package com.quarovan.instory.mine.honorpic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class HonorPicDetailActivity_ViewBinding implements Unbinder {
  private HonorPicDetailActivity target;

  public HonorPicDetailActivity_ViewBinding(HonorPicDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'mFrameLayout'", FrameLayout.class);
    target.mRelView = Utils.findRequiredViewAsType(source, R.id.realContent, "field 'mRelView'", RelativeLayout.class);
    target.mRelLayout = Utils.findRequiredViewAsType(source, R.id.reaLayout, "field 'mRelLayout'", ConstraintLayout.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HonorPicDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mRelView = null;
    target.mRelLayout = null;
    target.actionLayout = null;
  }
}
