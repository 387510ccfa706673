/*
 * Binds the item_file_down layout, a RelativeLayout root, to a holder of seven required children:
 * a nested RelativeLayout, a Button, a ProgressBar and four TextViews. Both inflate overloads pass
 * the new view to bind, which looks the children up in a fixed order. It stops at the first one
 * missing and throws NullPointerException with its resource name, so the returned binding holds
 * all seven views non-null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFileDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout distinct from both the root and progressBar, looked up by R.id.bar.
   */
  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final Button bt;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView speed;

  /**
   * Private; bind is the only caller and supplies the views in lookup order.
   */
  private ItemFileDownBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bar,
      @NonNull Button bt, @NonNull TextView del, @NonNull TextView fileSize, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull TextView speed) {
    this.rootView = rootView;
    this.bar = bar;
    this.bt = bt;
    this.del = del;
    this.fileSize = fileSize;
    this.name = name;
    this.progressBar = progressBar;
    this.speed = speed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that the root is returned. Attaching is done manually when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_file_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bt;
      Button bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Typed as ProgressBar through findViewById's inferred type, so a different view class under
      // progress_bar throws ClassCastException here rather than breaking out.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      return new ItemFileDownBinding((RelativeLayout) rootView, bar, bt, del, fileSize, name,
          progressBar, speed);
    }
    // For example, if del and speed are both absent, del's lookup runs first and breaks out, so
    // the message names del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
