/*
 * Binds an item_video layout: a RelativeLayout root with two image views, one of them an
 * IMUIRoundImageView, and five text views. inflate builds the tree from the layout resource, and
 * bind resolves the seven children in order and casts each to its declared type. The resulting
 * object gives direct field access without later findViewById calls.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.image.IMUIRoundImageView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoNew;

  /**
   * Typed as IMUIRoundImageView rather than ImageView, so the view under iv_video_pic must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final IMUIRoundImageView ivVideoPic;

  @NonNull
  public final TextView tvLastVideo;

  @NonNull
  public final TextView tvVideoIntroduce;

  @NonNull
  public final TextView tvVideoLecturename;

  @NonNull
  public final TextView tvVideoRead;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideoNew,
      @NonNull IMUIRoundImageView ivVideoPic, @NonNull TextView tvLastVideo,
      @NonNull TextView tvVideoIntroduce, @NonNull TextView tvVideoLecturename,
      @NonNull TextView tvVideoRead, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoNew = ivVideoNew;
    this.ivVideoPic = ivVideoPic;
    this.tvLastVideo = tvLastVideo;
    this.tvVideoIntroduce = tvVideoIntroduce;
    this.tvVideoLecturename = tvVideoLecturename;
    this.tvVideoRead = tvVideoRead;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone view; the caller must still add the result to a
    // hierarchy for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      // Runs after inflating with attachToRoot false and a non-null parent, so the root already
      // carries LayoutParams from parent when addView uses them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_video_new;
      ImageView ivVideoNew = (ImageView) rootView.findViewById(id);
      if (ivVideoNew == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      // The cast happens before the null check, which works because casting null succeeds; only a
      // non-null view of the wrong class fails here.
      IMUIRoundImageView ivVideoPic = (IMUIRoundImageView) rootView.findViewById(id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.tv_last_video;
      TextView tvLastVideo = (TextView) rootView.findViewById(id);
      if (tvLastVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_introduce;
      TextView tvVideoIntroduce = (TextView) rootView.findViewById(id);
      if (tvVideoIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_video_lecturename;
      TextView tvVideoLecturename = (TextView) rootView.findViewById(id);
      if (tvVideoLecturename == null) {
        break missingId;
      }

      id = R.id.tv_video_read;
      TextView tvVideoRead = (TextView) rootView.findViewById(id);
      if (tvVideoRead == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = (TextView) rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemVideoBinding((RelativeLayout) rootView, ivVideoNew, ivVideoPic, tvLastVideo,
          tvVideoIntroduce, tvVideoLecturename, tvVideoRead, tvVideoTitle);
    }
    // The error is built only after a break leaves the block; the normal path returns from inside
    // the block and never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
