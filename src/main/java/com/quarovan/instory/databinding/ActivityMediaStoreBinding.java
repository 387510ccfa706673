/*
 * Binds the activity_media_store layout, whose root is a LinearLayout, to typed fields. These are
 * six Buttons btn1 to btn6, an ImageView, an app bar and two TextViews. The inflate overloads
 * produce the tree and pass its root to bind, which resolves all ten children and then calls the
 * private constructor. bind can also be used on an existing tree. getRoot returns the LinearLayout
 * it was given.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityMediaStoreBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike sibling bindings, because bind casts the root to LinearLayout
   * for this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvAudioInfo;

  @NonNull
  public final TextView tvVideoInfo;

  private ActivityMediaStoreBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
                                    @NonNull Button btn2, @NonNull Button btn3,
                                    @NonNull Button btn4, @NonNull Button btn5,
                                    @NonNull Button btn6, @NonNull ImageView ivPhoto,
                                    @NonNull IMUIAppBarLayout toolBar, @NonNull TextView tvAudioInfo,
                                    @NonNull TextView tvVideoInfo) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.ivPhoto = ivPhoto;
    this.toolBar = toolBar;
    this.tvAudioInfo = tvAudioInfo;
    this.tvVideoInfo = tvVideoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives. A
    // non-null parent still provides the root's layout parameters. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_media_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaStoreBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, each writing id first. The break on the first null leaves id
    // naming that view. For example, if btn4 is missing, btn1 to btn3 are found and thrown away
    // and the error names btn4; any later missing views go unreported.
    missingId: {
      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      // Ids in snake case map to camel-case fields: iv_photo fills ivPhoto, and tv_audio_info and
      // tv_video_info fill tvAudioInfo and tvVideoInfo.
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_info;
      TextView tvAudioInfo = rootView.findViewById(id);
      if (tvAudioInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = rootView.findViewById(id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityMediaStoreBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, btn5,
          btn6, ivPhoto, toolBar, tvAudioInfo, tvVideoInfo);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
