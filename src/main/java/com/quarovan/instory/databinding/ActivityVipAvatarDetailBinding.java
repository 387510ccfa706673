/*
 * Binds the VIP avatar detail layout, whose root is a LinearLayout, and exposes a share button, an
 * action row, two content containers and an app bar as final fields. inflate creates the tree from
 * R.layout.activity_vip_avatar_detail, optionally attaches it to a parent, then calls bind. bind
 * finds each view by id in declaration order and either returns a complete binding or throws with
 * the name of the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityVipAvatarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed IMUIShareButton, so a view of another class under id actionBtn makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final IMUIShareButton actionBtn;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final FrameLayout content;

  /**
   * This field is found by id reaLayout as a ConstraintLayout. It is a separate lookup from
   * realContent, which is a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout reaLayout;

  @NonNull
  public final RelativeLayout realContent;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  /**
   * Only bind calls this constructor, after every view has been found. The arguments are stored by
   * position.
   */
  private ActivityVipAvatarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIShareButton actionBtn, @NonNull LinearLayout actionLayout,
      @NonNull FrameLayout content, @NonNull ConstraintLayout reaLayout,
      @NonNull RelativeLayout realContent, @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionLayout = actionLayout;
    this.content = content;
    this.reaLayout = reaLayout;
    this.realContent = realContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipAvatarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the type of layout params for the root here; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_vip_avatar_detail, parent, false);
    // When this flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipAvatarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if content
    // is absent, the break occurs with id equal to R.id.content, and reaLayout, realContent and
    // toolBar are never searched.
    missingId: {
      id = R.id.actionBtn;
      IMUIShareButton actionBtn = rootView.findViewById(id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.reaLayout;
      ConstraintLayout reaLayout = rootView.findViewById(id);
      if (reaLayout == null) {
        break missingId;
      }

      id = R.id.realContent;
      RelativeLayout realContent = rootView.findViewById(id);
      if (realContent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityVipAvatarDetailBinding((LinearLayout) rootView, actionBtn, actionLayout,
          content, reaLayout, realContent, toolBar);
    }
    // The id held at the break becomes its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
