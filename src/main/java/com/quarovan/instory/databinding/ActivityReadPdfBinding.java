/*
 * Wraps an inflated activity_read_pdf layout: a LinearLayout root with a toolBar, a PDFView,
 * ImageViews, TextViews and two nested layouts. The one-argument inflate delegates to the
 * three-argument inflate, which inflates without attaching, optionally adds the root to the
 * parent, and calls bind. bind resolves all twelve children in alphabetical field order. It builds
 * the instance only when every one is found, so all public fields are non-null.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityReadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPdfLoading;

  @NonNull
  public final ImageView ivPdfShare;

  /**
   * A LinearLayout found by ID inside the tree; it is a separate view from the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llPdfPage;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final TextView pageTv1;

  /**
   * Comes from the com.github.barteksc.pdfviewer library. The view with the pdfview ID must
   * inflate to PDFView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final RelativeLayout rlPdfDown;

  /**
   * Shares its ID name, toolBar, with the app bar in activity_quarterly. Each binding searches
   * only its own root, so the two do not collide.
   */
  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvPdfNames;

  @NonNull
  public final TextView tvPdfSize;

  @NonNull
  public final TextView tvPdfTitle;

  private ActivityReadPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPdf,
      @NonNull ImageView ivPdfLoading, @NonNull ImageView ivPdfShare,
      @NonNull LinearLayout llPdfPage, @NonNull TextView pageTv, @NonNull TextView pageTv1,
      @NonNull PDFView pdfview, @NonNull RelativeLayout rlPdfDown,
      @NonNull IMUIAppBarLayout toolBar, @NonNull TextView tvPdfNames,
      @NonNull TextView tvPdfSize, @NonNull TextView tvPdfTitle) {
    this.rootView = rootView;
    this.ivPdf = ivPdf;
    this.ivPdfLoading = ivPdfLoading;
    this.ivPdfShare = ivPdfShare;
    this.llPdfPage = llPdfPage;
    this.pageTv = pageTv;
    this.pageTv1 = pageTv1;
    this.pdfview = pdfview;
    this.rlPdfDown = rlPdfDown;
    this.toolBar = toolBar;
    this.tvPdfNames = tvPdfNames;
    this.tvPdfSize = tvPdfSize;
    this.tvPdfTitle = tvPdfTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root even when a parent is
    // supplied. The separate addView below then attaches it when asked, and it needs a non-null
    // parent for that.
    View root = inflater.inflate(R.layout.activity_read_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPdfBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Exits on the first null lookup with id left at that ID. For example, if iv_pdf_share is
    // absent, ivPdf and ivPdfLoading are found, and the error names iv_pdf_share.
    missingId: {
      id = R.id.iv_pdf;
      ImageView ivPdf = rootView.findViewById(id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.iv_pdf_loading;
      ImageView ivPdfLoading = rootView.findViewById(id);
      if (ivPdfLoading == null) {
        break missingId;
      }

      id = R.id.iv_pdf_share;
      ImageView ivPdfShare = rootView.findViewById(id);
      if (ivPdfShare == null) {
        break missingId;
      }

      id = R.id.ll_pdf_page;
      LinearLayout llPdfPage = rootView.findViewById(id);
      if (llPdfPage == null) {
        break missingId;
      }

      // pageTv and pageTv1 are separate IDs, checked in that order, and each must resolve to a
      // TextView.
      id = R.id.pageTv;
      TextView pageTv = rootView.findViewById(id);
      if (pageTv == null) {
        break missingId;
      }

      id = R.id.pageTv1;
      TextView pageTv1 = rootView.findViewById(id);
      if (pageTv1 == null) {
        break missingId;
      }

      id = R.id.pdfview;
      PDFView pdfview = rootView.findViewById(id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.id.rl_pdf_down;
      RelativeLayout rlPdfDown = rootView.findViewById(id);
      if (rlPdfDown == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_pdf_names;
      TextView tvPdfNames = rootView.findViewById(id);
      if (tvPdfNames == null) {
        break missingId;
      }

      id = R.id.tv_pdf_size;
      TextView tvPdfSize = rootView.findViewById(id);
      if (tvPdfSize == null) {
        break missingId;
      }

      id = R.id.tv_pdf_title;
      TextView tvPdfTitle = rootView.findViewById(id);
      if (tvPdfTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed, so a wrong root
      // type surfaces as ClassCastException here.
      return new ActivityReadPdfBinding((LinearLayout) rootView, ivPdf, ivPdfLoading, ivPdfShare,
          llPdfPage, pageTv, pageTv1, pdfview, rlPdfDown, toolBar, tvPdfNames, tvPdfSize,
          tvPdfTitle);
    }
    // Turns the failing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
