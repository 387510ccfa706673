/*
 * Connects AudioIntroducedFragment's annotated fields and click handler to the views under a given
 * root. The constructor looks up each id and fails with the quoted field description when a view
 * is missing or has the wrong type. It also registers a debounced click listener on the lecturer
 * row that calls onViewClicked. unbind clears every field and the listener and can run only once;
 * a second call throws IllegalStateException.
 */
package com.quarovan.ida.frament;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.RoundImageViewByXfermode;

public class AudioIntroducedFragment_ViewBinding implements Unbinder {
  private AudioIntroducedFragment target;

  /**
   * Kept so that unbind can remove the click listener from the lecturer row.
   */
  private View rlLecturerView;

  @UiThread
  public AudioIntroducedFragment_ViewBinding(final AudioIntroducedFragment target, View source) {
    this.target = target;

    target.mIvRound = Utils.findRequiredViewAsType(source, R.id.iv_round, "field 'mIvRound'", RoundImageViewByXfermode.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
    target.mTvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'mTvBookName'", TextView.class);
    target.mIvRound2 = Utils.findRequiredViewAsType(source, R.id.iv_round2, "field 'mIvRound2'", RoundImageViewByXfermode.class);
    View view;
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.rl_lecturer, "field 'mRelativeLayout' and method 'onViewClicked'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_lecturer, "field 'mRelativeLayout'", RelativeLayout.class);
    rlLecturerView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // does not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mViewline = Utils.findRequiredView(source, R.id.line, "field 'mViewline'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AudioIntroducedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this binder no longer holds the fragment and a later unbind call
    // throws.
    this.target = null;

    target.mIvRound = null;
    target.mTvName = null;
    target.mTvIntro = null;
    target.mTvBookName = null;
    target.mIvRound2 = null;
    target.mRelativeLayout = null;
    target.mViewline = null;
    target.line2 = null;
    target.webView = null;

    // Removing the listener drops the last link from the row view back to the fragment through the
    // captured target.
    rlLecturerView.setOnClickListener(null);
    rlLecturerView = null;
  }
}
