/*
 * Binds the activity_user layout: a LinearLayout root with a login button and two text fields,
 * exposed as final fields. inflate creates the tree and calls bind. bind looks up btn_login,
 * editGender and editUserName in that order and throws naming the first that is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editGender;

  @NonNull
  public final EditText editUserName;

  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editGender, @NonNull EditText editUserName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editGender = editGender;
    this.editUserName = editUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is done by the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup so that the throw below reports the exact view that was
    // absent. For example, with editGender absent, the message names editGender and editUserName
    // is never searched.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editGender;
      EditText editGender = rootView.findViewById(id);
      if (editGender == null) {
        break missingId;
      }

      id = R.id.editUserName;
      EditText editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUserBinding((LinearLayout) rootView, btnLogin, editGender, editUserName);
    }
    // The integer ID is converted to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
