/*
 * Connects IDASuitActivity to its layout. It finds each view by id in the given root, stores it in
 * the matching activity field, and wires four clickable views to the activity's onViewClicked
 * through debounced listeners. The one-argument constructor uses the window's decor view as the
 * root, so it only works after the content view has been set. unbind reverses all of this by
 * clearing every field and listener; until then the binding holds a reference to the activity.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDASuitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private IDASuitActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener. The hint view has no field in
   * the activity, so this field is the only reference to it.
   */
  private View toolbarTvRightView;
  private View clothingSizeView;
  private View bodySizeView;
  private View hintView;

  public IDASuitActivity_ViewBinding(IDASuitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IDASuitActivity_ViewBinding(final IDASuitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is missing from the layout. A removed or renamed view therefore fails at bind time rather
    // than later.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'mToolbarTvRight' and method 'onViewClicked'");
    target.mToolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'mToolbarTvRight'", TextView.class);
    toolbarTvRightView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // handled, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.mEtHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'mEtHeight'", EditText.class);
    target.mEtWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mEtWeight'", EditText.class);
    target.mEtAcrossShoulder = Utils.findRequiredViewAsType(source, R.id.et_across_shoulder, "field 'mEtAcrossShoulder'", EditText.class);
    target.mEtOutsideSleeve = Utils.findRequiredViewAsType(source, R.id.et_outside_sleeve, "field 'mEtOutsideSleeve'", EditText.class);
    target.mEtBackLength = Utils.findRequiredViewAsType(source, R.id.et_back_length, "field 'mEtBackLength'", EditText.class);
    target.mEtBust = Utils.findRequiredViewAsType(source, R.id.et_bust, "field 'mEtBust'", EditText.class);
    target.mEtMiddleWaisted = Utils.findRequiredViewAsType(source, R.id.et_middle_waisted, "field 'mEtMiddleWaisted'", EditText.class);
    target.mEtLowerWall = Utils.findRequiredViewAsType(source, R.id.et_lower_wall, "field 'mEtLowerWall'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clothing_size, "field 'mTvClothingSize' and method 'onViewClicked'");
    target.mTvClothingSize = Utils.castView(view, R.id.tv_clothing_size, "field 'mTvClothingSize'", TextView.class);
    clothingSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_body_size, "field 'mTvBodySize' and method 'onViewClicked'");
    target.mTvBodySize = Utils.castView(view, R.id.tv_body_size, "field 'mTvBodySize'", TextView.class);
    bodySizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSuitTitle = Utils.findRequiredViewAsType(source, R.id.tv_submit_title, "field 'mTvSuitTitle'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_suit, "field 'mLinearLayout'", LinearLayout.class);
    // Only a click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_ida_suit_hint, "method 'onViewClicked'");
    hintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IDASuitActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTvRight = null;
    target.mTvName = null;
    target.mTvYear = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
    target.mEtHeight = null;
    target.mEtWeight = null;
    target.mEtAcrossShoulder = null;
    target.mEtOutsideSleeve = null;
    target.mEtBackLength = null;
    target.mEtBust = null;
    target.mEtMiddleWaisted = null;
    target.mEtLowerWall = null;
    target.mTvClothingSize = null;
    target.mWebView = null;
    target.mTvBodySize = null;
    target.mTvSuitTitle = null;
    target.mLinearLayout = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity, from
    // the views.
    toolbarTvRightView.setOnClickListener(null);
    toolbarTvRightView = null;
    clothingSizeView.setOnClickListener(null);
    clothingSizeView = null;
    bodySizeView.setOnClickListener(null);
    bodySizeView = null;
    hintView.setOnClickListener(null);
    hintView = null;
  }
}
