/*
 * Connects SplashCommonFragment to its inflated layout. The constructor finds the required
 * iv_introduce view, casts it into the fragment's ivIntroduce field and routes its clicks through
 * a debouncing listener to onClick. unbind undoes both.
 */
package com.quarovan.ida.frament;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class SplashCommonFragment_ViewBinding implements Unbinder {
  private SplashCommonFragment target;

  private View view7f080300;

  public SplashCommonFragment_ViewBinding(final SplashCommonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no such id, so the fragment
    // can rely on ivIntroduce being set after binding.
    view = Utils.findRequiredView(source, R.id.iv_introduce, "field 'ivIntroduce' and method 'onClick'");
    target.ivIntroduce = Utils.castView(view, R.id.iv_introduce, "field 'ivIntroduce'", ImageView.class);
    view7f080300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SplashCommonFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntroduce = null;

    view7f080300.setOnClickListener(null);
    view7f080300 = null;
  }
}
