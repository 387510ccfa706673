/*
 * Wraps the activity_lecturer_pdf layout, a LinearLayout root holding a RecyclerView and an app
 * bar. inflate builds the root and hands it to bind. bind checks both ids in order and constructs
 * the instance only when both are found.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLecturerPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerLecturePdf;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  /**
   * Reached only through bind, so both child views are known to be non-null.
   */
  private ActivityLecturerPdfBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLecturePdf, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.recyclerLecturePdf = recyclerLecturePdf;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturerPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_lecturer_pdf, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturerPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are missing the message names recycler_lecture_pdf rather
      // than toolBar.
      id = R.id.recycler_lecture_pdf;
      RecyclerView recyclerLecturePdf = rootView.findViewById(id);
      if (recyclerLecturePdf == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityLecturerPdfBinding((LinearLayout) rootView, recyclerLecturePdf, toolBar);
    }
    // Turns the numeric id into its resource name, such as "<package>:id/toolBar", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
