/*
 * Holds typed references to the seven named views of the activity_honor_pic_detail layout, with a
 * LinearLayout as its root. inflate builds the view tree and passes it to bind. bind looks up each
 * view by id in order and either returns a fully populated instance or throws, naming the first
 * absent id. No nested bindings are involved; every field is a plain view found under the root.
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

public final class ActivityHonorPicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionBtn1 and actionBtn2 have the same type but separate ids, so each must be present on its
   * own for bind to succeed.
   */
  @NonNull
  public final IMUIShareButton actionBtn1;

  @NonNull
  public final IMUIShareButton actionBtn2;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout reaLayout;

  @NonNull
  public final RelativeLayout realContent;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  private ActivityHonorPicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIShareButton actionBtn1, @NonNull IMUIShareButton actionBtn2,
      @NonNull LinearLayout actionLayout, @NonNull FrameLayout content,
      @NonNull ConstraintLayout reaLayout, @NonNull RelativeLayout realContent,
      @NonNull IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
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
  public static ActivityHonorPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root gets no layout params from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching is done by hand so that
    // bind never receives the parent instead.
    View root = inflater.inflate(R.layout.activity_honor_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorPicDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with break. The
    // block ends in a return, so code after it runs only when a view is missing.
    missingId: {
      id = R.id.actionBtn1;
      IMUIShareButton actionBtn1 = rootView.findViewById(id);
      if (actionBtn1 == null) {
        break missingId;
      }

      id = R.id.actionBtn2;
      IMUIShareButton actionBtn2 = rootView.findViewById(id);
      if (actionBtn2 == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityHonorPicDetailBinding((LinearLayout) rootView, actionBtn1, actionBtn2,
          actionLayout, content, reaLayout, realContent, toolBar);
    }
    // id still holds the id of the lookup that broke out, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
