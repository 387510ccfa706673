/*
 * Binds the activity_poster_festival layout: an IMUIShareButton, an ImageView and an
 * IMUIAppBarLayout under a RelativeLayout root. inflate creates the view tree and calls bind,
 * which looks up the three ids in order. The binding is returned only when all three exist;
 * otherwise bind throws, naming the first id not found.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPosterFestivalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMUIShareButton btnFeastivalShare;

  @NonNull
  public final ImageView ivPosterPic;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityPosterFestivalBinding(@NonNull RelativeLayout rootView,
      @NonNull IMUIShareButton btnFeastivalShare, @NonNull ImageView ivPosterPic,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.btnFeastivalShare = btnFeastivalShare;
    this.ivPosterPic = ivPosterPic;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is left to place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
    // addView attaches it when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_poster_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterFestivalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_feastival_share;
      IMUIShareButton btnFeastivalShare = rootView.findViewById(id);
      if (btnFeastivalShare == null) {
        break missingId;
      }

      id = R.id.iv_poster_pic;
      ImageView ivPosterPic = rootView.findViewById(id);
      if (ivPosterPic == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException, not as a missing-view error.
      return new ActivityPosterFestivalBinding((RelativeLayout) rootView, btnFeastivalShare,
          ivPosterPic, toolBar);
    }
    // For example, with the share button present and iv_poster_pic absent, id holds
    // R.id.iv_poster_pic here and toolBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
