/*
 * Binds the activity_pay layout, whose ConstraintLayout root holds seven Buttons with ids btn_pay1
 * through btn_pay7, exposed as fields btnPay1 through btnPay7. inflate builds the tree and hands
 * the root to bind, and bind can also wrap an existing tree. bind looks the buttons up in numeric
 * order and throws on the first missing one, so each returned instance has all seven buttons set.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the layout's top element must be one; bind casts to it only
   * after every button lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay1;

  @NonNull
  public final Button btnPay2;

  @NonNull
  public final Button btnPay3;

  @NonNull
  public final Button btnPay4;

  @NonNull
  public final Button btnPay5;

  @NonNull
  public final Button btnPay6;

  @NonNull
  public final Button btnPay7;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay1,
      @NonNull Button btnPay2, @NonNull Button btnPay3, @NonNull Button btnPay4,
      @NonNull Button btnPay5, @NonNull Button btnPay6, @NonNull Button btnPay7) {
    this.rootView = rootView;
    this.btnPay1 = btnPay1;
    this.btnPay2 = btnPay2;
    this.btnPay3 = btnPay3;
    this.btnPay4 = btnPay4;
    this.btnPay5 = btnPay5;
    this.btnPay6 = btnPay6;
    this.btnPay7 = btnPay7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here because attachToRoot is false; when
    // attachToParent is true, addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // Because id changes before each search and a break stops the sequence, only the
    // lowest-numbered missing button is reported: with btn_pay4 and btn_pay6 both absent, the
    // block exits at btn_pay4, the message names it, and btn_pay5 through btn_pay7 are never
    // searched.
    missingId: {
      id = R.id.btn_pay1;
      Button btnPay1 = rootView.findViewById(id);
      if (btnPay1 == null) {
        break missingId;
      }

      id = R.id.btn_pay2;
      Button btnPay2 = rootView.findViewById(id);
      if (btnPay2 == null) {
        break missingId;
      }

      id = R.id.btn_pay3;
      Button btnPay3 = rootView.findViewById(id);
      if (btnPay3 == null) {
        break missingId;
      }

      id = R.id.btn_pay4;
      Button btnPay4 = rootView.findViewById(id);
      if (btnPay4 == null) {
        break missingId;
      }

      id = R.id.btn_pay5;
      Button btnPay5 = rootView.findViewById(id);
      if (btnPay5 == null) {
        break missingId;
      }

      id = R.id.btn_pay6;
      Button btnPay6 = rootView.findViewById(id);
      if (btnPay6 == null) {
        break missingId;
      }

      id = R.id.btn_pay7;
      Button btnPay7 = rootView.findViewById(id);
      if (btnPay7 == null) {
        break missingId;
      }

      return new ActivityPayBinding((ConstraintLayout) rootView, btnPay1, btnPay2, btnPay3, btnPay4,
          btnPay5, btnPay6, btnPay7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
