/*
 * Binds the order detail layout to typed fields. inflate reads R.layout.activity_order_detail,
 * optionally attaches the result to a parent, and calls bind, which resolves sixteen views by
 * their snake_case ids and stores them under camelCase fields. Lookups run in a fixed order and
 * stop at the first absent id, raising a NullPointerException with its resource name. Otherwise
 * the constructor receives every view, so all fields are non-null. Numbered pairs such as
 * tvOrderCount and tvOrderCount1 are separate views with separate ids.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityOrderDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivOrderCode;

  public final ImageView ivTicketDetailPic;

  /**
   * Exposed so callers can scroll the detail content in code, for example with scrollTo or
   * smoothScrollTo.
   */
  public final NestedScrollView scrollViewOrderDetail;

  public final IMUIAppBarLayout toolBar;

  /**
   * Typed as WebView despite the tv prefix, so it has no setText. Its content goes in through
   * WebView loading calls such as loadData or loadDataWithBaseURL.
   */
  public final WebView tvOrderAddress;

  public final TextView tvOrderCount;

  public final TextView tvOrderCount1;

  public final TextView tvOrderNumber;

  public final TextView tvOrderNumber1;

  public final TextView tvOrderPaystate;

  public final TextView tvOrderPaystate1;

  public final TextView tvOrderPayway;

  public final TextView tvOrderPayway1;

  public final TextView tvOrderTips;

  public final TextView tvOrderTipsTitle;

  public final TextView tvOrderTitle;

  /**
   * Parameter order follows the lookup order in bind. Swapping two TextView arguments would still
   * compile but would bind the wrong views to fields.
   */
  private ActivityOrderDetailBinding(LinearLayout rootView, ImageView ivOrderCode,
      ImageView ivTicketDetailPic, NestedScrollView scrollViewOrderDetail,
      IMUIAppBarLayout toolBar, WebView tvOrderAddress, TextView tvOrderCount,
      TextView tvOrderCount1, TextView tvOrderNumber, TextView tvOrderNumber1,
      TextView tvOrderPaystate, TextView tvOrderPaystate1, TextView tvOrderPayway,
      TextView tvOrderPayway1, TextView tvOrderTips, TextView tvOrderTipsTitle,
      TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivOrderCode = ivOrderCode;
    this.ivTicketDetailPic = ivTicketDetailPic;
    this.scrollViewOrderDetail = scrollViewOrderDetail;
    this.toolBar = toolBar;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCount1 = tvOrderCount1;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumber1 = tvOrderNumber1;
    this.tvOrderPaystate = tvOrderPaystate;
    this.tvOrderPaystate1 = tvOrderPaystate1;
    this.tvOrderPayway = tvOrderPayway;
    this.tvOrderPayway1 = tvOrderPayway1;
    this.tvOrderTips = tvOrderTips;
    this.tvOrderTipsTitle = tvOrderTipsTitle;
    this.tvOrderTitle = tvOrderTitle;
  }

  /**
   * Returns the LinearLayout cast in bind; every view held by the other fields lies somewhere
   * below it.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderDetailBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, with id still set to the failed lookup.
    // Example: if the layout drops tv_order_payway1 but keeps every earlier id, twelve lookups
    // succeed, id equals R.id.tv_order_payway1 at the break, and the exception names that entry.
    missingId: {
      id = R.id.iv_order_code;
      ImageView ivOrderCode = rootView.findViewById(id);
      if (ivOrderCode == null) {
        break missingId;
      }

      id = R.id.iv_ticket_detail_pic;
      ImageView ivTicketDetailPic = rootView.findViewById(id);
      if (ivTicketDetailPic == null) {
        break missingId;
      }

      id = R.id.scrollView_order_detail;
      NestedScrollView scrollViewOrderDetail = rootView.findViewById(id);
      if (scrollViewOrderDetail == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      // The generic findViewById takes WebView from the variable type. If the view with this id
      // were some other class, the assignment would throw ClassCastException rather than yield
      // null.
      WebView tvOrderAddress = rootView.findViewById(id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = rootView.findViewById(id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_order_count1;
      TextView tvOrderCount1 = rootView.findViewById(id);
      if (tvOrderCount1 == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number1;
      TextView tvOrderNumber1 = rootView.findViewById(id);
      if (tvOrderNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_order_paystate;
      TextView tvOrderPaystate = rootView.findViewById(id);
      if (tvOrderPaystate == null) {
        break missingId;
      }

      id = R.id.tv_order_paystate1;
      TextView tvOrderPaystate1 = rootView.findViewById(id);
      if (tvOrderPaystate1 == null) {
        break missingId;
      }

      id = R.id.tv_order_payway;
      TextView tvOrderPayway = rootView.findViewById(id);
      if (tvOrderPayway == null) {
        break missingId;
      }

      id = R.id.tv_order_payway1;
      TextView tvOrderPayway1 = rootView.findViewById(id);
      if (tvOrderPayway1 == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = rootView.findViewById(id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_order_tips_title;
      TextView tvOrderTipsTitle = rootView.findViewById(id);
      if (tvOrderTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, ivOrderCode, ivTicketDetailPic,
          scrollViewOrderDetail, toolBar, tvOrderAddress, tvOrderCount, tvOrderCount1, tvOrderNumber,
          tvOrderNumber1, tvOrderPaystate, tvOrderPaystate1, tvOrderPayway, tvOrderPayway1,
          tvOrderTips, tvOrderTipsTitle, tvOrderTitle);
    }
    // Converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
