/*
 * Binds a poster info popup whose RelativeLayout root holds two ImageViews and a TextView, found
 * by iv_pop_info_close, iv_pop_info_go and tv_pop_info_txt. Both inflate overloads build the popup
 * from the popupwindow_poster_info layout and then call bind. bind returns the binding only when
 * all three views are found, and otherwise throws naming the first missing id.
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

public final class PopupwindowPosterInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopInfoClose;

  @NonNull
  public final ImageView ivPopInfoGo;

  @NonNull
  public final TextView tvPopInfoTxt;

  /**
   * ivPopInfoClose and ivPopInfoGo are both ImageViews, so swapping them in bind's call would
   * compile and silently exchange the two views.
   */
  private PopupwindowPosterInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopInfoClose, @NonNull ImageView ivPopInfoGo,
      @NonNull TextView tvPopInfoTxt) {
    this.rootView = rootView;
    this.ivPopInfoClose = ivPopInfoClose;
    this.ivPopInfoGo = ivPopInfoGo;
    this.tvPopInfoTxt = tvPopInfoTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowPosterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowPosterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. If a parent is given, it is used only for layout params
    // unless attachToParent requests addView.
    View root = inflater.inflate(R.layout.popupwindow_poster_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowPosterInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_pop_info_close;
      ImageView ivPopInfoClose = rootView.findViewById(id);
      if (ivPopInfoClose == null) {
        break missingId;
      }

      id = R.id.iv_pop_info_go;
      ImageView ivPopInfoGo = rootView.findViewById(id);
      if (ivPopInfoGo == null) {
        break missingId;
      }

      id = R.id.tv_pop_info_txt;
      TextView tvPopInfoTxt = rootView.findViewById(id);
      if (tvPopInfoTxt == null) {
        break missingId;
      }

      return new PopupwindowPosterInfoBinding((RelativeLayout) rootView, ivPopInfoClose, ivPopInfoGo,
          tvPopInfoTxt);
    }
    // For example, if iv_pop_info_go is absent, the close image is found first and the text lookup
    // is skipped. id holds R.id.iv_pop_info_go, and that id's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
