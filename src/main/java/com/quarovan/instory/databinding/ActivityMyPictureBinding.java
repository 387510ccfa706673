/*
 * Gives typed access to the views of the activity_my_picture layout. Both inflate overloads build
 * the tree and pass its root to bind. bind finds each required child, casts it and hands all of
 * them to the private constructor, so a finished binding never holds a null view.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyPictureBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final TextView tvAudioHint;

  private ActivityMyPictureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView recyclerView, @NonNull IMUIAppBarLayout toolBar,
      @NonNull TextView tvAudioHint) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvAudioHint = tvAudioHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent only supplies
    // layout params, and the addView below does any attaching, so bind always gets the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_my_picture, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and each found view must fit its cast, or a ClassCastException
   * is thrown instead of the NullPointerException below.
   */
  @NonNull
  public static ActivityMyPictureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = (IMUIAppBarLayout) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_hint;
      TextView tvAudioHint = (TextView) rootView.findViewById(id);
      if (tvAudioHint == null) {
        break missingId;
      }

      return new ActivityMyPictureBinding((LinearLayout) rootView, content, recyclerView, toolBar,
          tvAudioHint);
    }
    // Reached only through a break, so id names the first missing view: a null toolBar leaves id
    // at R.id.toolBar, and tv_audio_hint is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
