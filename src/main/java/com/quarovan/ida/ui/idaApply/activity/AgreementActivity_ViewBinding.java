/*
 * Connects AgreementActivity's annotated fields and click handler to its layout views and later
 * releases them. The constructor looks up each required view by id, failing if one is missing, and
 * routes the choice button's clicks to onViewClicked. unbind nulls the same fields, clears the
 * listener and throws on a second call.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View btnChoice;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    target.webviewAgreement = Utils.findRequiredViewAsType(source, R.id.webview_agreement, "field 'webviewAgreement'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.mCheckAgressment = Utils.findRequiredViewAsType(source, R.id.check_agressment, "field 'mCheckAgressment'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_choice, "method 'onViewClicked'");
    btnChoice = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewAgreement = null;
    target.progressbar = null;
    target.mCheckAgressment = null;

    btnChoice.setOnClickListener(null);
    btnChoice = null;
  }
}
