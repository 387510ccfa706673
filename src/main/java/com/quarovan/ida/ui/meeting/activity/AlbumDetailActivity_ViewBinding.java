/*
 * Binds the share hint text and the recyclerView of the activity's layout to its fields, with no
 * click handlers. The one-argument constructor searches the window's decor view; unbind nulls both
 * fields.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  private AlbumDetailActivity target;

  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // The decor view holds the content view, so ids set by setContentView are found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target, View source) {
    this.target = target;

    target.tvHintWithoutShare = Utils.findRequiredViewAsType(source, R.id.tv_hint_without_share, "field 'tvHintWithoutShare'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumDetailActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintWithoutShare = null;
    target.recyclerView = null;
  }
}
