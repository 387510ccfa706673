/*
 * Binds the sign-in bottom layout to typed references: a LinearLayout root holding a share button,
 * a switch, a LinearLayout container and a RadioGroup with two RadioButtons. Each inflate overload
 * builds the view tree and hands its root to bind. bind looks up all six children and only then
 * constructs the holder. Every field is final and set once in the private constructor, so a
 * returned instance never holds a null view.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.component.selection.IMUISwitch;

public final class LayoutSignInBottomBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIShareButton btnPosterShare;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final IMUISwitch posterSwitch;

  @NonNull
  public final RadioButton rbPosterCode;

  @NonNull
  public final RadioButton rbPosterMobile;

  @NonNull
  public final RadioGroup rgChoose;

  private LayoutSignInBottomBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIShareButton btnPosterShare, @NonNull LinearLayout llChoose,
      @NonNull IMUISwitch posterSwitch, @NonNull RadioButton rbPosterCode,
      @NonNull RadioButton rbPosterMobile, @NonNull RadioGroup rgChoose) {
    this.rootView = rootView;
    this.btnPosterShare = btnPosterShare;
    this.llChoose = llChoose;
    this.posterSwitch = posterSwitch;
    this.rbPosterCode = rbPosterCode;
    this.rbPosterMobile = rbPosterMobile;
    this.rgChoose = rgChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: with no parent, the root gets no parent-derived layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below lets parent supply layout params while attachment
    // follows the caller's flag; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_sign_in_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_poster_share;
      IMUIShareButton btnPosterShare = rootView.findViewById(id);
      if (btnPosterShare == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.poster_switch;
      IMUISwitch posterSwitch = rootView.findViewById(id);
      if (posterSwitch == null) {
        break missingId;
      }

      id = R.id.rb_poster_code;
      RadioButton rbPosterCode = rootView.findViewById(id);
      if (rbPosterCode == null) {
        break missingId;
      }

      id = R.id.rb_poster_mobile;
      RadioButton rbPosterMobile = rootView.findViewById(id);
      if (rbPosterMobile == null) {
        break missingId;
      }

      id = R.id.rg_choose;
      RadioGroup rgChoose = rootView.findViewById(id);
      if (rgChoose == null) {
        break missingId;
      }

      return new LayoutSignInBottomBinding((LinearLayout) rootView, btnPosterShare, llChoose,
          posterSwitch, rbPosterCode, rbPosterMobile, rgChoose);
    }
    // The break leaves id holding the first failed lookup: if ll_choose is absent,
    // btn_poster_share was found, id is R.id.ll_choose, and that full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
