/*
 * Binds the activity_mult layout to typed fields under a RelativeLayout root: four Buttons, a
 * RecyclerView and a SmartRefreshLayout from the scwang refresh library. The inflate overloads
 * create the tree and then call bind. bind resolves all six children by id and only then
 * constructs the binding. bind may also be given a tree that already exists.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMultBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind sets it from the view it was passed, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNum;

  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final Button btnStopAll;

  @NonNull
  public final Button btnTurn;

  @NonNull
  public final RecyclerView recyclerViewMult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNum,
                              @NonNull Button btnSpeed, @NonNull Button btnStopAll, @NonNull Button btnTurn,
                              @NonNull RecyclerView recyclerViewMult,
                              @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnNum = btnNum;
    this.btnSpeed = btnSpeed;
    this.btnStopAll = btnStopAll;
    this.btnTurn = btnTurn;
    this.recyclerViewMult = recyclerViewMult;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root, which bind needs, instead of the
    // parent. Attaching is done by hand and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_mult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break exits with the first missing view's id. For example,
    // if btn_stop_all is absent, btnNum and btnSpeed are found and discarded and the message names
    // btn_stop_all.
    missingId: {
      id = R.id.btn_num;
      Button btnNum = rootView.findViewById(id);
      if (btnNum == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      Button btnSpeed = rootView.findViewById(id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_stop_all;
      Button btnStopAll = rootView.findViewById(id);
      if (btnStopAll == null) {
        break missingId;
      }

      id = R.id.btn_turn;
      Button btnTurn = rootView.findViewById(id);
      if (btnTurn == null) {
        break missingId;
      }

      // The id recyclerView_mult fills the field recyclerViewMult, and the snake-case button ids
      // likewise fill camel-case fields.
      id = R.id.recyclerView_mult;
      RecyclerView recyclerViewMult = rootView.findViewById(id);
      if (recyclerViewMult == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityMultBinding((RelativeLayout) rootView, btnNum, btnSpeed, btnStopAll,
          btnTurn, recyclerViewMult, refreshLayout);
    }
    // getResourceName yields the full resource name for the message. It throws
    // Resources.NotFoundException if the id cannot be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
