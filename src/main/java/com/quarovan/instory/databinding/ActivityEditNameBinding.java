/*
 * Binds the activity_edit_name layout's button, name EditText, app bar and hint text to final
 * typed fields. inflate creates the view tree and passes its root to bind. bind looks up the four
 * views in declaration order and casts the root to ConstraintLayout to build the binding. If any
 * view is absent, it throws NullPointerException naming the first one.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactWayEdit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvEditHint;

  private ActivityEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactWayEdit, @NonNull EditText etName,
      @NonNull IMUIAppBarLayout toolBar, @NonNull TextView tvEditHint) {
    this.rootView = rootView;
    this.btnContactWayEdit = btnContactWayEdit;
    this.etName = etName;
    this.toolBar = toolBar;
    this.tvEditHint = tvEditHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, and the caller is left to
    // place getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout's root; attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException, so a parent is a
      // precondition for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_contact_way_edit;
      Button btnContactWayEdit = rootView.findViewById(id);
      if (btnContactWayEdit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // findViewById casts to the declared type. A view of another class under this id therefore
      // throws ClassCastException on this assignment instead of returning null.
      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_hint;
      TextView tvEditHint = rootView.findViewById(id);
      if (tvEditHint == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((ConstraintLayout) rootView, btnContactWayEdit, etName,
          toolBar, tvEditHint);
    }
    // Reached only by a break, so id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
