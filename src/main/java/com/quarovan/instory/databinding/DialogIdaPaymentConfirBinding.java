package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class DialogIdaPaymentConfirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imuiDialogBottom;

  @NonNull
  public final Button imuiDialogBtn1;

  @NonNull
  public final Button imuiDialogBtn2;

  @NonNull
  public final LinearLayout llAwards1;

  @NonNull
  public final LinearLayout llAwards2;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceTotal;

  /**
   * This constructor takes nine children after the root. tvPrice, tvPrice2 and tvPriceTotal share
   * one type, so changing their order here or in bind still compiles but points the fields at the
   * wrong views.
   */
  private DialogIdaPaymentConfirBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imuiDialogBottom, @NonNull Button imuiDialogBtn1,
      @NonNull Button imuiDialogBtn2, @NonNull LinearLayout llAwards1,
      @NonNull LinearLayout llAwards2, @NonNull LinearLayout llTotal, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvPriceTotal) {
    this.rootView = rootView;
    this.imuiDialogBottom = imuiDialogBottom;
    this.imuiDialogBtn1 = imuiDialogBtn1;
    this.imuiDialogBtn2 = imuiDialogBtn2;
    this.llAwards1 = llAwards1;
    this.llAwards2 = llAwards2;
    this.llTotal = llTotal;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdaPaymentConfirBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against a container, and
    // nothing is attached until the caller does it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdaPaymentConfirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ida_payment_confir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdaPaymentConfirBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If ll_total is absent, the first five lookups succeed, the sixth breaks with id equal to
    // R.id.ll_total, and the three price texts are never searched.
    missingId: {
      id = R.id.imui_dialog_bottom;
      LinearLayout imuiDialogBottom = rootView.findViewById(id);
      if (imuiDialogBottom == null) {
        break missingId;
      }

      id = R.id.imui_dialog_btn1;
      Button imuiDialogBtn1 = rootView.findViewById(id);
      if (imuiDialogBtn1 == null) {
        break missingId;
      }

      id = R.id.imui_dialog_btn2;
      Button imuiDialogBtn2 = rootView.findViewById(id);
      if (imuiDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.ll_awards1;
      LinearLayout llAwards1 = rootView.findViewById(id);
      if (llAwards1 == null) {
        break missingId;
      }

      id = R.id.ll_awards2;
      LinearLayout llAwards2 = rootView.findViewById(id);
      if (llAwards2 == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      // Each lookup searches the root and all its descendants; if two views share an id,
      // findViewById returns the first one it reaches.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException even with every child present.
      return new DialogIdaPaymentConfirBinding((LinearLayout) rootView, imuiDialogBottom,
          imuiDialogBtn1, imuiDialogBtn2, llAwards1, llAwards2, llTotal, tvPrice, tvPrice2,
          tvPriceTotal);
    }
    // Only a break lands here, since a complete pass returns above; the resource name makes the
    // message say which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
