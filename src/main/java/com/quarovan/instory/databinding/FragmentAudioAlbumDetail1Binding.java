/*
 * Binds the fragment_audio_album_detail1 layout: a ConstraintLayout root with seven required
 * children, among them three text views, an ImageView, an IMUIRoundImageView, a LinearLayout and
 * an EnhancedWebView. The inflate overloads produce the root view and hand it to bind. bind
 * resolves the children in a fixed order and returns a binding whose public fields expose them; a
 * missing child stops it with a NullPointerException.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.EnhancedWebView;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

public final class FragmentAudioAlbumDetail1Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a ConstraintLayout, so callers adding it to a
   * screen need no cast.
   */
  private final ConstraintLayout rootView;

  public final TextView lecturerDescribe;

  public final ImageView lecturerDescribeIv;

  public final IMUIRoundImageView lecturerImg;

  public final LinearLayout lecturerLayout;

  public final TextView lecturerName;

  public final TextView lecturerTag;

  public final EnhancedWebView webview;

  private FragmentAudioAlbumDetail1Binding(ConstraintLayout rootView, TextView lecturerDescribe,
      ImageView lecturerDescribeIv, IMUIRoundImageView lecturerImg, LinearLayout lecturerLayout,
      TextView lecturerName, TextView lecturerTag, EnhancedWebView webview) {
    this.rootView = rootView;
    this.lecturerDescribe = lecturerDescribe;
    this.lecturerDescribeIv = lecturerDescribeIv;
    this.lecturerImg = lecturerImg;
    this.lecturerLayout = lecturerLayout;
    this.lecturerName = lecturerName;
    this.lecturerTag = lecturerTag;
    this.webview = webview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAudioAlbumDetail1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAudioAlbumDetail1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters and attachment is done separately below. A
    // true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_audio_album_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAudioAlbumDetail1Binding bind(View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    missingId: {
      // The lookups follow field order. Only the first absent id is reported, so fixing it may
      // surface another missing view on the next run.
      id = R.id.lecturerDescribe;
      TextView lecturerDescribe = rootView.findViewById(id);
      if (lecturerDescribe == null) {
        break missingId;
      }

      id = R.id.lecturerDescribeIv;
      ImageView lecturerDescribeIv = rootView.findViewById(id);
      if (lecturerDescribeIv == null) {
        break missingId;
      }

      id = R.id.lecturerImg;
      // findViewById is generic, so this assignment casts to IMUIRoundImageView. A view with this
      // id but another class throws ClassCastException here instead of reporting a missing id.
      IMUIRoundImageView lecturerImg = rootView.findViewById(id);
      if (lecturerImg == null) {
        break missingId;
      }

      id = R.id.lecturerLayout;
      LinearLayout lecturerLayout = rootView.findViewById(id);
      if (lecturerLayout == null) {
        break missingId;
      }

      id = R.id.lecturerName;
      TextView lecturerName = rootView.findViewById(id);
      if (lecturerName == null) {
        break missingId;
      }

      id = R.id.lecturerTag;
      TextView lecturerTag = rootView.findViewById(id);
      if (lecturerTag == null) {
        break missingId;
      }

      id = R.id.webview;
      // The same implicit cast applies to EnhancedWebView: a plain view carrying the webview id
      // fails with ClassCastException.
      EnhancedWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentAudioAlbumDetail1Binding((ConstraintLayout) rootView, lecturerDescribe,
          lecturerDescribeIv, lecturerImg, lecturerLayout, lecturerName, lecturerTag, webview);
    }
    // For example, if lecturerTag and webview are both missing, id holds lecturerTag's value
    // because the lookups stop there, and the message ends in "<package>:id/lecturerTag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
