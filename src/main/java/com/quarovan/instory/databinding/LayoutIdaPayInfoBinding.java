/*
 * Binds the payment-information layout: a LinearLayout root holding two LinearLayout groups and
 * eleven TextViews, ten of which come as a plain and a 2-suffixed pair. The inflate overloads
 * build the view tree and pass it to bind, which looks up all thirteen child IDs in a fixed order.
 * It either returns an instance whose public fields are all non-null or throws a
 * NullPointerException naming the first missing ID.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutIdaPayInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llAwardsPay;

  public final LinearLayout llAwardsPay2;

  public final TextView tv1;

  public final TextView tvCopyNumber;

  public final TextView tvCopyNumber2;

  public final TextView tvNumber;

  public final TextView tvNumber2;

  public final TextView tvPayName;

  public final TextView tvPayName2;

  public final TextView tvPayState;

  public final TextView tvPayState2;

  public final TextView tvTime;

  public final TextView tvTime2;

  /**
   * Private, so bind is the only way to get an instance and every argument has passed its null
   * check; arguments are positional and many share a type, so swapping two TextViews in the call
   * inside bind would still compile and silently mismatch fields.
   */
  private LayoutIdaPayInfoBinding(LinearLayout rootView,
      LinearLayout llAwardsPay, LinearLayout llAwardsPay2, TextView tv1,
      TextView tvCopyNumber, TextView tvCopyNumber2,
      TextView tvNumber, TextView tvNumber2, TextView tvPayName,
      TextView tvPayName2, TextView tvPayState, TextView tvPayState2,
      TextView tvTime, TextView tvTime2) {
    this.rootView = rootView;
    this.llAwardsPay = llAwardsPay;
    this.llAwardsPay2 = llAwardsPay2;
    this.tv1 = tv1;
    this.tvCopyNumber = tvCopyNumber;
    this.tvCopyNumber2 = tvCopyNumber2;
    this.tvNumber = tvNumber;
    this.tvNumber2 = tvNumber2;
    this.tvPayName = tvPayName;
    this.tvPayName2 = tvPayName2;
    this.tvPayState = tvPayState;
    this.tvPayState2 = tvPayState2;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutIdaPayInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutIdaPayInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; attaching is done separately below so that bind
    // receives the inflated root itself rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.layout_ida_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutIdaPayInfoBinding bind(View rootView) {
    int id;
    // A labelled block: any failed lookup breaks out to the throw below, skipping the constructor,
    // while full success returns from inside it.
    missingId: {
      id = R.id.ll_awards_pay;
      LinearLayout llAwardsPay = (LinearLayout) rootView.findViewById(id);
      if (llAwardsPay == null) {
        break missingId;
      }

      id = R.id.ll_awards_pay2;
      LinearLayout llAwardsPay2 = (LinearLayout) rootView.findViewById(id);
      if (llAwardsPay2 == null) {
        break missingId;
      }

      // The lookup is scoped to this root's subtree, so an ID also used in other layouts only
      // matches the view inside this one.
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_copy_number;
      TextView tvCopyNumber = (TextView) rootView.findViewById(id);
      if (tvCopyNumber == null) {
        break missingId;
      }

      id = R.id.tv_copy_number2;
      TextView tvCopyNumber2 = (TextView) rootView.findViewById(id);
      if (tvCopyNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = (TextView) rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = (TextView) rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_pay_name2;
      TextView tvPayName2 = (TextView) rootView.findViewById(id);
      if (tvPayName2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = (TextView) rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_pay_state2;
      TextView tvPayState2 = (TextView) rootView.findViewById(id);
      if (tvPayState2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new LayoutIdaPayInfoBinding((LinearLayout) rootView, llAwardsPay, llAwardsPay2, tv1,
          tvCopyNumber, tvCopyNumber2, tvNumber, tvNumber2, tvPayName, tvPayName2, tvPayState,
          tvPayState2, tvTime, tvTime2);
    }
    // id still holds the failed lookup's ID; for example, if tv_copy_number and tv_time are both
    // absent the message names tv_copy_number, because it is looked up first; getResourceName
    // gives the package:type/name form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
