/*
 * Binds the overseas login footer layout, which is a LinearLayout root holding three IMUIIconCell
 * views and a LinearLayout container. The inflate overloads create the tree and hand it to bind.
 * bind resolves the four ids in order and either returns a binding with final references or throws
 * an exception naming the first id it could not find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.cell.IMUIIconCell;

import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only after bind has found all four child views, so no field is null.
 */
public final class LayoutOverseasLoginFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUIIconCell loginFacebook;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final IMUIIconCell loginLine;

  @NonNull
  public final IMUIIconCell loginWechat;

  /**
   * Private, so that bind is the only path to a binding.
   */
  private LayoutOverseasLoginFooterBinding(@NonNull LinearLayout rootView,
      @NonNull IMUIIconCell loginFacebook, @NonNull LinearLayout loginLayout,
      @NonNull IMUIIconCell loginLine, @NonNull IMUIIconCell loginWechat) {
    this.rootView = rootView;
    this.loginFacebook = loginFacebook;
    this.loginLayout = loginLayout;
    this.loginLine = loginLine;
    this.loginWechat = loginWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverseasLoginFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverseasLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated for the root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_overseas_login_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverseasLoginFooterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Looks up ids in the order loginFacebook, loginLayout, loginLine, loginWechat, so the
    // reported id is the first absent one in that sequence.
    missingId: {
      id = R.id.loginFacebook;
      IMUIIconCell loginFacebook = rootView.findViewById(id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.loginLine;
      IMUIIconCell loginLine = rootView.findViewById(id);
      if (loginLine == null) {
        break missingId;
      }

      id = R.id.loginWechat;
      IMUIIconCell loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutOverseasLoginFooterBinding((LinearLayout) rootView, loginFacebook,
          loginLayout, loginLine, loginWechat);
    }
    // Reached only on a failed lookup, and names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
