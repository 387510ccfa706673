/*
 * Binds the personal-information form layout: a LinearLayout root holding five EditText inputs,
 * one ImageView, ten LinearLayout and one RelativeLayout containers, a
 * CustomMobileInputTextNormal, thirteen TextViews and eleven plain Views. Either inflate overload
 * builds the tree and hands it to bind, which fetches all forty-two child IDs in a fixed order,
 * casts each to its field type and constructs the binding only when every one is found. Otherwise
 * it throws a NullPointerException naming the first absent ID, so a layout edit that drops an ID
 * fails at bind time instead of leaving a null field.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.appeal.CustomMobileInputTextNormal;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and assigned once from a lookup that was checked for null, so an
 * instance never exposes a missing view.
 */
public final class LayoutIdaPersonalInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etEmail;

  public final EditText etEnglishName;

  public final EditText etEnglishSurname;

  public final EditText etIdNumber;

  public final EditText etName;

  public final ImageView ivIdaPic;

  public final LinearLayout llIdaAwardName;

  public final LinearLayout llIdaBirthday;

  public final LinearLayout llIdaEmail;

  public final LinearLayout llIdaEnglishName;

  public final LinearLayout llIdaEnglishSurname;

  public final LinearLayout llIdaIdNumber;

  public final LinearLayout llIdaIdTpye;

  public final LinearLayout llIdaMobile;

  public final LinearLayout llIdaName;

  /**
   * Unlike the other ll-named fields this one is a RelativeLayout and is cast as one in bind; if
   * the layout makes it any other type, bind throws ClassCastException instead of the missing-view
   * error.
   */
  public final RelativeLayout llIdaPic;

  public final LinearLayout llIdaSex;

  public final CustomMobileInputTextNormal mobileInput;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvAwardName;

  public final TextView tvBirthday;

  public final TextView tvEmail;

  public final TextView tvEnglishName;

  public final TextView tvEnglishSurname;

  public final TextView tvIdNumber;

  public final TextView tvIdTpye;

  public final TextView tvName;

  public final TextView tvPicture;

  public final TextView tvSex;

  /**
   * v1 through v11 are held as plain View and fetched without a cast, so any view type under those
   * IDs is accepted.
   */
  public final View v1;

  public final View v10;

  public final View v11;

  public final View v2;

  public final View v3;

  public final View v4;

  public final View v5;

  public final View v6;

  public final View v7;

  public final View v8;

  public final View v9;

  /**
   * Unlike v1 to v11, vEmails is cast to TextView, so the view under v_emails must be a TextView
   * or a subclass of it.
   */
  public final TextView vEmails;

  /**
   * Only bind calls this, after checking every argument for null. The forty-two parameters are
   * positional and many share a type, so any reordering here must be mirrored exactly in the call
   * at the end of bind, since a swap between two TextViews or two LinearLayouts still compiles.
   */
  private LayoutIdaPersonalInfoBinding(LinearLayout rootView, EditText etEmail,
      EditText etEnglishName, EditText etEnglishSurname,
      EditText etIdNumber, EditText etName, ImageView ivIdaPic,
      LinearLayout llIdaAwardName, LinearLayout llIdaBirthday,
      LinearLayout llIdaEmail, LinearLayout llIdaEnglishName,
      LinearLayout llIdaEnglishSurname, LinearLayout llIdaIdNumber,
      LinearLayout llIdaIdTpye, LinearLayout llIdaMobile,
      LinearLayout llIdaName, RelativeLayout llIdaPic,
      LinearLayout llIdaSex, CustomMobileInputTextNormal mobileInput,
      TextView tv1, TextView tv2, TextView tvAwardName,
      TextView tvBirthday, TextView tvEmail, TextView tvEnglishName,
      TextView tvEnglishSurname, TextView tvIdNumber, TextView tvIdTpye,
      TextView tvName, TextView tvPicture, TextView tvSex,
      View v1, View v10, View v11, View v2, View v3,
      View v4, View v5, View v6, View v7, View v8,
      View v9, TextView vEmails) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etEnglishName = etEnglishName;
    this.etEnglishSurname = etEnglishSurname;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.ivIdaPic = ivIdaPic;
    this.llIdaAwardName = llIdaAwardName;
    this.llIdaBirthday = llIdaBirthday;
    this.llIdaEmail = llIdaEmail;
    this.llIdaEnglishName = llIdaEnglishName;
    this.llIdaEnglishSurname = llIdaEnglishSurname;
    this.llIdaIdNumber = llIdaIdNumber;
    this.llIdaIdTpye = llIdaIdTpye;
    this.llIdaMobile = llIdaMobile;
    this.llIdaName = llIdaName;
    this.llIdaPic = llIdaPic;
    this.llIdaSex = llIdaSex;
    this.mobileInput = mobileInput;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAwardName = tvAwardName;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvEnglishName = tvEnglishName;
    this.tvEnglishSurname = tvEnglishSurname;
    this.tvIdNumber = tvIdNumber;
    this.tvIdTpye = tvIdTpye;
    this.tvName = tvName;
    this.tvPicture = tvPicture;
    this.tvSex = tvSex;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
    this.vEmails = vEmails;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the view that bind was given, not a new inflation.
    return rootView;
  }

  public static LayoutIdaPersonalInfoBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutIdaPersonalInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is called separately, because inflate with attach
    // set returns the parent, and bind needs the form's own root.
    View root = inflater.inflate(R.layout.layout_ida_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutIdaPersonalInfoBinding bind(View rootView) {
    // Reassigned before each findViewById so that, once a lookup breaks out of the block, it names
    // the view that was missing.
    int id;
    // Labelled block: a null result breaks to the throw after it, skipping construction; success
    // returns from inside.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_english_name;
      EditText etEnglishName = (EditText) rootView.findViewById(id);
      if (etEnglishName == null) {
        break missingId;
      }

      id = R.id.et_english_surname;
      EditText etEnglishSurname = (EditText) rootView.findViewById(id);
      if (etEnglishSurname == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = (EditText) rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_ida_pic;
      ImageView ivIdaPic = (ImageView) rootView.findViewById(id);
      if (ivIdaPic == null) {
        break missingId;
      }

      id = R.id.ll_ida_award_name;
      LinearLayout llIdaAwardName = (LinearLayout) rootView.findViewById(id);
      if (llIdaAwardName == null) {
        break missingId;
      }

      id = R.id.ll_ida_birthday;
      LinearLayout llIdaBirthday = (LinearLayout) rootView.findViewById(id);
      if (llIdaBirthday == null) {
        break missingId;
      }

      id = R.id.ll_ida_email;
      LinearLayout llIdaEmail = (LinearLayout) rootView.findViewById(id);
      if (llIdaEmail == null) {
        break missingId;
      }

      id = R.id.ll_ida_english_name;
      LinearLayout llIdaEnglishName = (LinearLayout) rootView.findViewById(id);
      if (llIdaEnglishName == null) {
        break missingId;
      }

      id = R.id.ll_ida_english_surname;
      LinearLayout llIdaEnglishSurname = (LinearLayout) rootView.findViewById(id);
      if (llIdaEnglishSurname == null) {
        break missingId;
      }

      id = R.id.ll_ida_id_number;
      LinearLayout llIdaIdNumber = (LinearLayout) rootView.findViewById(id);
      if (llIdaIdNumber == null) {
        break missingId;
      }

      id = R.id.ll_ida_id_tpye;
      LinearLayout llIdaIdTpye = (LinearLayout) rootView.findViewById(id);
      if (llIdaIdTpye == null) {
        break missingId;
      }

      id = R.id.ll_ida_mobile;
      LinearLayout llIdaMobile = (LinearLayout) rootView.findViewById(id);
      if (llIdaMobile == null) {
        break missingId;
      }

      id = R.id.ll_ida_name;
      LinearLayout llIdaName = (LinearLayout) rootView.findViewById(id);
      if (llIdaName == null) {
        break missingId;
      }

      id = R.id.ll_ida_pic;
      RelativeLayout llIdaPic = (RelativeLayout) rootView.findViewById(id);
      if (llIdaPic == null) {
        break missingId;
      }

      id = R.id.ll_ida_sex;
      LinearLayout llIdaSex = (LinearLayout) rootView.findViewById(id);
      if (llIdaSex == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      // A view under this ID that is not a CustomMobileInputTextNormal makes this cast throw
      // ClassCastException, which leaves bind without the missing-ID message.
      CustomMobileInputTextNormal mobileInput = (CustomMobileInputTextNormal) rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      // The search covers only this root's subtree, so the same ID in another layout does not
      // interfere.
      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = (TextView) rootView.findViewById(id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_english_name;
      TextView tvEnglishName = (TextView) rootView.findViewById(id);
      if (tvEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_english_surname;
      TextView tvEnglishSurname = (TextView) rootView.findViewById(id);
      if (tvEnglishSurname == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = (TextView) rootView.findViewById(id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_id_tpye;
      TextView tvIdTpye = (TextView) rootView.findViewById(id);
      if (tvIdTpye == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = (TextView) rootView.findViewById(id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Lookups follow the ID names in text order, so v10 and v11 are checked before v2; if v2 and
      // v10 are both missing, the error names v10.
      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      View v10 = rootView.findViewById(id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      View v11 = rootView.findViewById(id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      View v9 = rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means all forty-one earlier IDs were found.
      id = R.id.v_emails;
      TextView vEmails = (TextView) rootView.findViewById(id);
      if (vEmails == null) {
        break missingId;
      }

      // Every local is non-null here; the root is cast to LinearLayout only now, so a root of
      // another type fails with ClassCastException after all lookups have run.
      return new LayoutIdaPersonalInfoBinding((LinearLayout) rootView, etEmail, etEnglishName,
          etEnglishSurname, etIdNumber, etName, ivIdaPic, llIdaAwardName, llIdaBirthday, llIdaEmail,
          llIdaEnglishName, llIdaEnglishSurname, llIdaIdNumber, llIdaIdTpye, llIdaMobile,
          llIdaName, llIdaPic, llIdaSex, mobileInput, tv1, tv2, tvAwardName, tvBirthday, tvEmail,
          tvEnglishName, tvEnglishSurname, tvIdNumber, tvIdTpye, tvName, tvPicture, tvSex, v1, v10,
          v11, v2, v3, v4, v5, v6, v7, v8, v9, vEmails);
    }
    // getResourceName turns the saved int ID back into its package:type/name string for the
    // message; for example, a layout lacking only ll_ida_sex reports that name, and none of the
    // later lookups are attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
