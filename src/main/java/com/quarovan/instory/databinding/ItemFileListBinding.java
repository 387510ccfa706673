/*
 * Gives typed access to the item_file_list layout: a LinearLayout root with one button and three
 * text views, each kept in a final public field. Both inflate methods build the view tree and pass
 * it to bind. bind finds every child by id and builds the instance, or throws if one is missing.
 * bind can also be called on its own with a tree that was inflated elsewhere.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt;

  @NonNull
  public final TextView downloadPath;

  @NonNull
  public final TextView downloadUrl;

  @NonNull
  public final TextView name;

  private ItemFileListBinding(@NonNull LinearLayout rootView, @NonNull Button bt,
      @NonNull TextView downloadPath, @NonNull TextView downloadUrl, @NonNull TextView name) {
    this.rootView = rootView;
    this.bt = bt;
    this.downloadPath = downloadPath;
    this.downloadUrl = downloadUrl;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's layout
    // attributes give it no params, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from that parent without adding the view yet. The addView below attaches it only on request,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run in this order, and id holds the last one tried. For example, a tree that has bt
    // and download_path but no download_url leaves id at download_url, and that name is reported.
    missingId: {
      id = R.id.bt;
      Button bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.download_path;
      TextView downloadPath = rootView.findViewById(id);
      if (downloadPath == null) {
        break missingId;
      }

      id = R.id.download_url;
      TextView downloadUrl = rootView.findViewById(id);
      if (downloadUrl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemFileListBinding((LinearLayout) rootView, bt, downloadPath, downloadUrl, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
