/*
 * Wraps one album list item layout: it inflates the layout or takes an existing root, finds the
 * cover image, cover container, nested audio RecyclerView and two text views by id, and keeps them
 * in final fields. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so any binding it returns has every view field set. The item container is not a
 * child lookup but the root itself, so llAudioItem and getRoot() hand back the same object.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.home.recommend.TopCropImageView;

public final class HomeAudioAlbumsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView ivCover;

  @NonNull
  public final ConstraintLayout llAudioItem;

  @NonNull
  public final ConstraintLayout llCover;

  @NonNull
  public final RecyclerView rvAudioList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private HomeAudioAlbumsListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView ivCover, @NonNull ConstraintLayout llAudioItem,
      @NonNull ConstraintLayout llCover, @NonNull RecyclerView rvAudioList,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llAudioItem = llAudioItem;
    this.llCover = llCover;
    this.rvAudioList = rvAudioList;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAudioAlbumsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAudioAlbumsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and is always told not to attach,
    // so bind receives the item root rather than the parent. Attaching is done by hand below, and
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_audio_albums_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAudioAlbumsListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      TopCropImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Taken from the cast root instead of a lookup; the cast runs only after ivCover is found,
      // so a non-ConstraintLayout root that also lacks ivCover reports the missing id rather than
      // a ClassCastException.
      ConstraintLayout llAudioItem = (ConstraintLayout) rootView;

      id = R.id.llCover;
      ConstraintLayout llCover = rootView.findViewById(id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.rvAudioList;
      RecyclerView rvAudioList = rootView.findViewById(id);
      if (rvAudioList == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeAudioAlbumsListItemLayoutBinding((ConstraintLayout) rootView, ivCover,
          llAudioItem, llCover, rvAudioList, tvCount, tvTitle);
    }
    // id still holds the id that failed, which is the first absent one in lookup order: with both
    // tvCount and tvTitle missing, only tvCount is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
