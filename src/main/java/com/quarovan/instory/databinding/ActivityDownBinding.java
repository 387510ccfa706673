/*
 * Binds the activity_down layout, a ConstraintLayout root with five Button children, and exposes
 * each button as a final field. Both inflate overloads end in bind, which resolves the buttons by
 * id in a fixed order. It builds the object only after every lookup returns a view; otherwise it
 * throws a NullPointerException that names the first id it could not find.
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

public final class ActivityDownBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final Button btnDelTask;

  @NonNull
  public final Button btnFileSize;

  @NonNull
  public final Button btnMultiTask;

  @NonNull
  public final Button btnSingle;

  private ActivityDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClearCache, @NonNull Button btnDelTask, @NonNull Button btnFileSize,
      @NonNull Button btnMultiTask, @NonNull Button btnSingle) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.btnDelTask = btnDelTask;
    this.btnFileSize = btnFileSize;
    this.btnMultiTask = btnMultiTask;
    this.btnSingle = btnSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below does the attaching, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownBinding bind(@NonNull View rootView) {
    // The last id tried names the view that is missing.
    int id;
    missingId: {
      id = R.id.btn_clear_cache;
      Button btnClearCache = rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_del_task;
      Button btnDelTask = rootView.findViewById(id);
      if (btnDelTask == null) {
        break missingId;
      }

      id = R.id.btn_file_size;
      Button btnFileSize = rootView.findViewById(id);
      if (btnFileSize == null) {
        break missingId;
      }

      id = R.id.btn_multi_task;
      Button btnMultiTask = rootView.findViewById(id);
      if (btnMultiTask == null) {
        break missingId;
      }

      id = R.id.btn_single;
      Button btnSingle = rootView.findViewById(id);
      if (btnSingle == null) {
        break missingId;
      }

      // Reached after all five buttons are found; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityDownBinding((ConstraintLayout) rootView, btnClearCache, btnDelTask,
          btnFileSize, btnMultiTask, btnSingle);
    }
    // Example: if btn_file_size is missing, the first two lookups pass and id is left at
    // R.id.btn_file_size. btn_multi_task and btn_single are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
