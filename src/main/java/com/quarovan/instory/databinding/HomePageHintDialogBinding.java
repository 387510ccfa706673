/*
 * Turns the layout R.layout.home_page_hint_dialog, which has a RelativeLayout root, into a binding
 * that holds four child views: an ImageView, a LinearLayout and two TextViews. inflate creates the
 * tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * checks each id in turn and builds the binding only when all four are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class HomePageHintDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imuiDialogCloseIv;

  @NonNull
  public final LinearLayout rlSign;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvKonw;

  private HomePageHintDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imuiDialogCloseIv, @NonNull LinearLayout rlSign,
      @NonNull TextView tvHintTitle, @NonNull TextView tvKonw) {
    this.rootView = rootView;
    this.imuiDialogCloseIv = imuiDialogCloseIv;
    this.rlSign = rlSign;
    this.tvHintTitle = tvHintTitle;
    this.tvKonw = tvKonw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent: the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static HomePageHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here. Attachment happens below, only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_page_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageHintDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imui_dialog_close_iv;
      ImageView imuiDialogCloseIv = (ImageView) rootView.findViewById(id);
      if (imuiDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      LinearLayout rlSign = (LinearLayout) rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = (TextView) rootView.findViewById(id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_konw;
      TextView tvKonw = (TextView) rootView.findViewById(id);
      if (tvKonw == null) {
        break missingId;
      }

      // Because rootView is cast to RelativeLayout, bind accepts only a tree whose root is of that
      // type.
      return new HomePageHintDialogBinding((RelativeLayout) rootView, imuiDialogCloseIv, rlSign,
          tvHintTitle, tvKonw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
