/*
 * Binds the activity_pay_stripe layout: a RelativeLayout root holding an ImageView, a Stripe
 * CardInputWidget, a Button, a TextView and a further RelativeLayout, exposed as cancleIv,
 * cardInputWidget, cofirmPayBtn, moneyTv and rl. inflate builds the tree and passes the root to
 * bind, which can also wrap a tree inflated elsewhere. bind throws on the first of the five ids it
 * cannot find, so every returned instance has all five fields set.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.stripe.android.view.CardInputWidget;

import androidx.viewbinding.ViewBinding;

public final class ActivityPayStripeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancleIv;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final Button cofirmPayBtn;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RelativeLayout rl;

  private ActivityPayStripeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancleIv,
      @NonNull CardInputWidget cardInputWidget, @NonNull Button cofirmPayBtn,
      @NonNull TextView moneyTv, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.cancleIv = cancleIv;
    this.cardInputWidget = cardInputWidget;
    this.cofirmPayBtn = cofirmPayBtn;
    this.moneyTv = moneyTv;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStripeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; when attachToParent is
    // true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pay_stripe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStripeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search and left in place on a break, so the message names the first
    // failing lookup: if cancleIv and cardInputWidget resolve but cofirm_pay_btn does not,
    // R.id.cofirm_pay_btn is reported and money_tv and rl are not searched.
    missingId: {
      id = R.id.cancle_iv;
      ImageView cancleIv = rootView.findViewById(id);
      if (cancleIv == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = rootView.findViewById(id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.cofirm_pay_btn;
      Button cofirmPayBtn = rootView.findViewById(id);
      if (cofirmPayBtn == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPayStripeBinding((RelativeLayout) rootView, cancleIv, cardInputWidget,
          cofirmPayBtn, moneyTv, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
