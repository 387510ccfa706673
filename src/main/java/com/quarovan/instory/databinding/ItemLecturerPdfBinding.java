/*
 * Binds the item_lecturer_pdf layout: a LinearLayout root with an image view, a RelativeLayout and
 * two text views. The root is exposed twice, through getRoot and as llRootLecturePdf. inflate
 * builds the tree and hands it to bind, which looks up each real child by id, reuses the root for
 * the extra field, and throws if a child is missing.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemLecturerPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPdf;

  /**
   * Holds the same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final LinearLayout llRootLecturePdf;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvLecturerName;

  @NonNull
  public final TextView tvTitle;

  private ItemLecturerPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPdf,
      @NonNull LinearLayout llRootLecturePdf, @NonNull RelativeLayout rl,
      @NonNull TextView tvLecturerName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPdf = ivPdf;
    this.llRootLecturePdf = llRootLecturePdf;
    this.rl = rl;
    this.tvLecturerName = tvLecturerName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturerPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its XML attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturerPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only shapes the layout params. The later
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecturer_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturerPdfBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.iv_pdf;
      ImageView ivPdf = rootView.findViewById(id);
      if (ivPdf == null) {
        break missingId;
      }

      // This field is the root view itself, not a child, so it needs no lookup and can never
      // trigger the missing-view exception. Its cast fails only when the root is not a
      // LinearLayout.
      LinearLayout llRootLecturePdf = (LinearLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_name;
      TextView tvLecturerName = rootView.findViewById(id);
      if (tvLecturerName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLecturerPdfBinding((LinearLayout) rootView, ivPdf, llRootLecturePdf, rl,
          tvLecturerName, tvTitle);
    }
    // id holds the last lookup tried, which is the first child not found, for example
    // tv_lecturer_name when iv_pdf and rl exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
