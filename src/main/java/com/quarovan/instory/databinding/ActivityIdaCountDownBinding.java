/*
 * Binds the views of the activity_ida_count_down layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * finds each child by id and is the only caller of the private constructor, so every instance has
 * all of its views. The root must be a RelativeLayout, and it is exposed twice: through getRoot
 * and through the llRoot field. A missing child stops binding with a NullPointerException that
 * names that id.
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

public final class ActivityIdaCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a separate child: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvIdaApplyTime;

  @NonNull
  public final TextView tvIdaStandard;

  @NonNull
  public final TextView tvIdaTitleHint;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTime;

  private ActivityIdaCountDownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvDay, @NonNull TextView tvIdaApplyTime,
      @NonNull TextView tvIdaStandard, @NonNull TextView tvIdaTitleHint,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.tvDay = tvDay;
    this.tvIdaApplyTime = tvIdaApplyTime;
    this.tvIdaStandard = tvIdaStandard;
    this.tvIdaTitleHint = tvIdaTitleHint;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdaCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdaCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching
    // happens below; passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_ida_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdaCountDownBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is used with no lookup; the cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_ida_apply_time;
      TextView tvIdaApplyTime = rootView.findViewById(id);
      if (tvIdaApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_ida_standard;
      TextView tvIdaStandard = rootView.findViewById(id);
      if (tvIdaStandard == null) {
        break missingId;
      }

      id = R.id.tv_ida_title_hint;
      TextView tvIdaTitleHint = rootView.findViewById(id);
      if (tvIdaTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityIdaCountDownBinding((RelativeLayout) rootView, ivBack, llRoot, tvDay,
          tvIdaApplyTime, tvIdaStandard, tvIdaTitleHint, tvMinute, tvSecond, tvTime);
    }
    // Reached only through a break, so id still holds the lookup that failed; e.g. if iv_back is
    // found and tv_day is not, the message carries tv_day's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
