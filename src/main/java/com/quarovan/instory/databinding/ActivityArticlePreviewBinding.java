/*
 * Binds the article-preview layout: a LinearLayout root whose descendants include a web view, a
 * toolbar, a shade area and a group of screenshot image and text views, each exposed as a public
 * final field. Either inflate overload creates the tree and hands its root to bind. bind resolves
 * all nine IDs in declaration order before calling the private constructor. A binding therefore
 * exists only once every listed view is present, and no method here queries the tree again, so
 * views swapped in later are not reflected.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArticlePreviewBinding implements ViewBinding {
  /**
   * Kept separately from the child fields; getRoot exposes it as a LinearLayout, matching the cast
   * in bind.
   */
  private final LinearLayout rootView;

  public final RelativeLayout content;

  public final ConstraintLayout shadeArea;

  public final ImageView shotCode;

  public final ImageView shotPic;

  public final TextView shotText1;

  public final TextView shotText2;

  public final LinearLayout shotView;

  public final IMUIAppBarLayout toolBar;

  public final BaseWebView webview;

  private ActivityArticlePreviewBinding(LinearLayout rootView, RelativeLayout content,
      ConstraintLayout shadeArea, ImageView shotCode, ImageView shotPic, TextView shotText1,
      TextView shotText2, LinearLayout shotView, IMUIAppBarLayout toolBar, BaseWebView webview) {
    this.rootView = rootView;
    this.content = content;
    this.shadeArea = shadeArea;
    this.shotCode = shotCode;
    this.shotPic = shotPic;
    this.shotText1 = shotText1;
    this.shotText2 = shotText2;
    this.shotView = shotView;
    this.toolBar = toolBar;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityArticlePreviewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityArticlePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to derive layout params; attachment happens in the addView call
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_article_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a matching ID anywhere in the tree
   * satisfies a lookup. If an ID repeats, whichever match the search finds first is used.
   */
  public static ActivityArticlePreviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.shadeArea;
      ConstraintLayout shadeArea = rootView.findViewById(id);
      if (shadeArea == null) {
        break missingId;
      }

      id = R.id.shotCode;
      ImageView shotCode = rootView.findViewById(id);
      if (shotCode == null) {
        break missingId;
      }

      id = R.id.shotPic;
      ImageView shotPic = rootView.findViewById(id);
      if (shotPic == null) {
        break missingId;
      }

      id = R.id.shotText1;
      TextView shotText1 = rootView.findViewById(id);
      if (shotText1 == null) {
        break missingId;
      }

      id = R.id.shotText2;
      TextView shotText2 = rootView.findViewById(id);
      if (shotText2 == null) {
        break missingId;
      }

      id = R.id.shotView;
      LinearLayout shotView = rootView.findViewById(id);
      if (shotView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Last of the nine lookups, so a missing web view is reported only when all eight earlier
      // views exist.
      id = R.id.webview;
      BaseWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout, even though every
      // child lookup succeeded.
      return new ActivityArticlePreviewBinding((LinearLayout) rootView, content, shadeArea,
          shotCode, shotPic, shotText1, shotText2, shotView, toolBar, webview);
    }
    // getResourceName turns the integer ID into its full resource name, so the exception message
    // reads as package, type and entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
