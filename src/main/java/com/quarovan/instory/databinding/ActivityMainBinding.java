/*
 * Binds the activity_main layout to typed fields under a RelativeLayout root: a LinearLayout
 * bottomNavigationBtn, a Material BottomNavigationView, a FrameLayout and an ImageView
 * ivShareButton. inflate creates the tree and routes it through bind. bind looks up each child by
 * id and only then calls the private constructor, so either every field is set or an exception is
 * thrown.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarovan.ida.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigationBtn;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivShareButton;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
                              @NonNull LinearLayout bottomNavigationBtn,
                              @NonNull BottomNavigationView bottomNavigationView,
                              @NonNull FrameLayout frameLayout, @NonNull ImageView ivShareButton) {
    this.rootView = rootView;
    this.bottomNavigationBtn = bottomNavigationBtn;
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayout = frameLayout;
    this.ivShareButton = ivShareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes have no parent to produce
    // LayoutParams, and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root that bind expects, rather than the parent.
    // Attaching is done after, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each findViewById, so the break below exits with the id of the first
    // view not found. For example, if frameLayout is missing, the two navigation views found
    // earlier are discarded and the message names frameLayout.
    missingId: {
      id = R.id.bottomNavigationBtn;
      LinearLayout bottomNavigationBtn = rootView.findViewById(id);
      if (bottomNavigationBtn == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivShareButton;
      ImageView ivShareButton = rootView.findViewById(id);
      if (ivShareButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root of any type other than
      // RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationBtn,
          bottomNavigationView, frameLayout, ivShareButton);
    }
    // getResourceName supplies the readable resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
