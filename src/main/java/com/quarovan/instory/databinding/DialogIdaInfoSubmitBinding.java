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

public final class DialogIdaInfoSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids imui_dialog_bottom, imui_dialog_btn1 and imui_dialog_btn2 are also looked up in other
   * layouts of this package; each bind searches only under its own root, so equal ids in separate
   * layouts do not clash.
   */
  @NonNull
  public final LinearLayout imuiDialogBottom;

  @NonNull
  public final Button imuiDialogBtn1;

  @NonNull
  public final Button imuiDialogBtn2;

  @NonNull
  public final LinearLayout llAwardName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAwardsName;

  @NonNull
  public final TextView tvCompanyname;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEnglishname;

  @NonNull
  public final TextView tvEnglishname1;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  /**
   * This constructor takes the root plus sixteen children. Thirteen of them are TextView or
   * LinearLayout values that share a type with a neighbour, so swapping two arguments still
   * compiles and quietly wires the wrong view to a field.
   */
  private DialogIdaInfoSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imuiDialogBottom, @NonNull Button imuiDialogBtn1,
      @NonNull Button imuiDialogBtn2, @NonNull LinearLayout llAwardName,
      @NonNull LinearLayout llEmail, @NonNull TextView tvAddress, @NonNull TextView tvAwardsName,
      @NonNull TextView tvCompanyname, @NonNull TextView tvEmail, @NonNull TextView tvEnglishname,
      @NonNull TextView tvEnglishname1, @NonNull TextView tvIdNumber, @NonNull TextView tvIdType,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.imuiDialogBottom = imuiDialogBottom;
    this.imuiDialogBtn1 = imuiDialogBtn1;
    this.imuiDialogBtn2 = imuiDialogBtn2;
    this.llAwardName = llAwardName;
    this.llEmail = llEmail;
    this.tvAddress = tvAddress;
    this.tvAwardsName = tvAwardsName;
    this.tvCompanyname = tvCompanyname;
    this.tvEmail = tvEmail;
    this.tvEnglishname = tvEnglishname;
    this.tvEnglishname1 = tvEnglishname1;
    this.tvIdNumber = tvIdNumber;
    this.tvIdType = tvIdType;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdaInfoSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must add getRoot() to a dialog or container
    // before it appears.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdaInfoSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true and a null parent, addView
    // below throws.
    View root = inflater.inflate(R.layout.dialog_ida_info_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdaInfoSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom. If ll_email is absent, the first four succeed, the fifth breaks
    // with id equal to R.id.ll_email, and the eleven text lookups after it never run.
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

      id = R.id.ll_award_name;
      LinearLayout llAwardName = rootView.findViewById(id);
      if (llAwardName == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_awards_name;
      TextView tvAwardsName = rootView.findViewById(id);
      if (tvAwardsName == null) {
        break missingId;
      }

      id = R.id.tv_companyname;
      TextView tvCompanyname = rootView.findViewById(id);
      if (tvCompanyname == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // tv_englishname and tv_englishname1 are separate ids, just as tv_name and tv_name1 are;
      // each must exist on its own, and one of a pair does not stand in for the other.
      id = R.id.tv_englishname;
      TextView tvEnglishname = rootView.findViewById(id);
      if (tvEnglishname == null) {
        break missingId;
      }

      id = R.id.tv_englishname1;
      TextView tvEnglishname1 = rootView.findViewById(id);
      if (tvEnglishname1 == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = rootView.findViewById(id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; a new view must be added
      // at the same position in the field list, the constructor and this call.
      return new DialogIdaInfoSubmitBinding((LinearLayout) rootView, imuiDialogBottom, imuiDialogBtn1,
          imuiDialogBtn2, llAwardName, llEmail, tvAddress, tvAwardsName, tvCompanyname, tvEmail,
          tvEnglishname, tvEnglishname1, tvIdNumber, tvIdType, tvMobile, tvName, tvName1);
    }
    // Only a break reaches this line, and id still holds the last id tried, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
