/*
 * Binds the card button in a NoteManageActivity root view to cardBtnClicked through a debouncing
 * click listener, and unbind detaches that listener a single time.
 */
package com.quarovan.instory.mine.note;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class NoteManageActivity_ViewBinding implements Unbinder {
  private NoteManageActivity target;

  private View cardBtnView;

  public NoteManageActivity_ViewBinding(final NoteManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cardBtn, "method 'cardBtnClicked'");
    cardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is cast to Button so cardBtnClicked can restyle it directly.
        target.cardBtnClicked(Utils.castParam(v, "doClick", 0, "cardBtnClicked", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cardBtnView.setOnClickListener(null);
    cardBtnView = null;
  }
}
