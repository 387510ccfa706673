/*
 * Binds the note preview layout to typed fields. inflate reads R.layout.activity_note_preview,
 * optionally adds the result to a parent, and hands the root to bind. bind looks up sixteen child
 * views by id in a fixed order and builds the holder; it can also be called on a root that was
 * inflated elsewhere. Every field is final and non-null once construction succeeds. A missing view
 * aborts with a NullPointerException naming the id, so a layout edit that removes or renames one
 * of these ids fails at bind time rather than later.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.note.CustomAppBarLayout;
import com.quarovan.library.editor.RichEditor;
import com.quarovan.library.imui.component.button.IMUIShareButton;

public final class ActivityNotePreviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView cardImg1;

  public final ImageView cardImg2;

  public final LinearLayout cardLayout;

  public final TextView cardText1;

  public final TextView cardText2;

  public final LinearLayout content;

  public final RichEditor editor;

  public final ImageView qrCodeIv;

  public final TextView qrCodeTv;

  public final RelativeLayout shadeArea;

  public final IMUIShareButton shareBtn;

  public final LinearLayout shotArea;

  public final LinearLayout tabAction1;

  public final LinearLayout tabAction2;

  public final LinearLayout tabAction3;

  public final CustomAppBarLayout toolBar;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already found and checked for null.
   */
  private ActivityNotePreviewBinding(LinearLayout rootView, ImageView cardImg1, ImageView cardImg2,
      LinearLayout cardLayout, TextView cardText1, TextView cardText2, LinearLayout content,
      RichEditor editor, ImageView qrCodeIv, TextView qrCodeTv, RelativeLayout shadeArea,
      IMUIShareButton shareBtn, LinearLayout shotArea, LinearLayout tabAction1,
      LinearLayout tabAction2, LinearLayout tabAction3, CustomAppBarLayout toolBar) {
    this.rootView = rootView;
    this.cardImg1 = cardImg1;
    this.cardImg2 = cardImg2;
    this.cardLayout = cardLayout;
    this.cardText1 = cardText1;
    this.cardText2 = cardText2;
    this.content = content;
    this.editor = editor;
    this.qrCodeIv = qrCodeIv;
    this.qrCodeTv = qrCodeTv;
    this.shadeArea = shadeArea;
    this.shareBtn = shareBtn;
    this.shotArea = shotArea;
    this.tabAction1 = tabAction1;
    this.tabAction2 = tabAction2;
    this.tabAction3 = tabAction3;
    this.toolBar = toolBar;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, matching the cast in bind, so
   * callers need no cast of their own.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where the root goes.
   */
  public static ActivityNotePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_note_preview, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException from parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, because findViewById searches the view and
   * all its descendants, so the ids need not be direct children.
   */
  public static ActivityNotePreviewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves the block early, skips the return and falls through to the throw, with id
    // still holding the id that was not found. Example: if cardImg1 and cardImg2 are found but
    // cardLayout is not, id equals R.id.cardLayout when the break runs, and the message names that
    // resource.
    missingId: {
      id = R.id.cardImg1;
      ImageView cardImg1 = rootView.findViewById(id);
      if (cardImg1 == null) {
        break missingId;
      }

      id = R.id.cardImg2;
      ImageView cardImg2 = rootView.findViewById(id);
      if (cardImg2 == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardText1;
      TextView cardText1 = rootView.findViewById(id);
      if (cardText1 == null) {
        break missingId;
      }

      id = R.id.cardText2;
      TextView cardText2 = rootView.findViewById(id);
      if (cardText2 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.qrCodeIv;
      ImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.qrCodeTv;
      TextView qrCodeTv = rootView.findViewById(id);
      if (qrCodeTv == null) {
        break missingId;
      }

      id = R.id.shadeArea;
      RelativeLayout shadeArea = rootView.findViewById(id);
      if (shadeArea == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      IMUIShareButton shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shotArea;
      LinearLayout shotArea = rootView.findViewById(id);
      if (shotArea == null) {
        break missingId;
      }

      id = R.id.tabAction1;
      LinearLayout tabAction1 = rootView.findViewById(id);
      if (tabAction1 == null) {
        break missingId;
      }

      id = R.id.tabAction2;
      LinearLayout tabAction2 = rootView.findViewById(id);
      if (tabAction2 == null) {
        break missingId;
      }

      id = R.id.tabAction3;
      LinearLayout tabAction3 = rootView.findViewById(id);
      if (tabAction3 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast, so a layout whose top element is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityNotePreviewBinding((LinearLayout) rootView, cardImg1, cardImg2,
          cardLayout, cardText1, cardText2, content, editor, qrCodeIv, qrCodeTv, shadeArea,
          shareBtn, shotArea, tabAction1, tabAction2, tabAction3, toolBar);
    }
    // The label and this String share the name missingId without clashing, since Java keeps labels
    // in their own namespace. getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
