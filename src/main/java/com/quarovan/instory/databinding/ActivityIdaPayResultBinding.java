/*
 * Binds the activity_ida_pay_result layout, rooted in a LinearLayout, to six typed child fields.
 * The inflate overloads load the layout and pass its root to bind. bind fetches each child by id
 * and calls the private constructor only after all six are found, so no binding exists with a
 * missing field. The child with the id tv_contact_us is typed as IDAPayResultWebview, so the
 * layout must declare that class there or the assignment throws ClassCastException.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.ida.IDAPayResultWebview;
import com.quarovan.library.imui.component.button.IMUIShareButton;

public final class ActivityIdaPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIShareButton btnIdaNext;

  @NonNull
  public final ImageView ivPayPic;

  /**
   * Despite the tv prefix, this field holds an IDAPayResultWebview, the type bind requests for
   * tv_contact_us.
   */
  @NonNull
  public final IDAPayResultWebview tvContactUs;

  @NonNull
  public final TextView tvFailedHint;

  @NonNull
  public final TextView tvPayresultHint;

  @NonNull
  public final TextView tvQuestionnaireHint;

  private ActivityIdaPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIShareButton btnIdaNext, @NonNull ImageView ivPayPic,
      @NonNull IDAPayResultWebview tvContactUs, @NonNull TextView tvFailedHint,
      @NonNull TextView tvPayresultHint, @NonNull TextView tvQuestionnaireHint) {
    this.rootView = rootView;
    this.btnIdaNext = btnIdaNext;
    this.ivPayPic = ivPayPic;
    this.tvContactUs = tvContactUs;
    this.tvFailedHint = tvFailedHint;
    this.tvPayresultHint = tvPayresultHint;
    this.tvQuestionnaireHint = tvQuestionnaireHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true adds the root through addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ida_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaPayResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The same btn_ida_next id is also looked up by the activity_ida_infomation binding; each
      // bind searches only its own root's tree, so the two never clash.
      id = R.id.btn_ida_next;
      IMUIShareButton btnIdaNext = rootView.findViewById(id);
      if (btnIdaNext == null) {
        break missingId;
      }

      id = R.id.iv_pay_pic;
      ImageView ivPayPic = rootView.findViewById(id);
      if (ivPayPic == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      IDAPayResultWebview tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_failed_hint;
      TextView tvFailedHint = rootView.findViewById(id);
      if (tvFailedHint == null) {
        break missingId;
      }

      id = R.id.tv_payresult_hint;
      TextView tvPayresultHint = rootView.findViewById(id);
      if (tvPayresultHint == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_hint;
      TextView tvQuestionnaireHint = rootView.findViewById(id);
      if (tvQuestionnaireHint == null) {
        break missingId;
      }

      return new ActivityIdaPayResultBinding((LinearLayout) rootView, btnIdaNext, ivPayPic,
          tvContactUs, tvFailedHint, tvPayresultHint, tvQuestionnaireHint);
    }
    // Reached only via break; e.g. if the first three children exist and tv_failed_hint does not,
    // id holds tv_failed_hint and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
