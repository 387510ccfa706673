/*
 * Looks up the recycler view, the sort radio group and the fullscreen container in the fragment's
 * layout and stores them in its fields; findRequiredViewAsType fails when a view is missing or of
 * another type. unbind clears those fields and may run only once.
 */
package com.quarovan.ida.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class HomeVideoDetailFrament_ViewBinding implements Unbinder {
  private HomeVideoDetailFrament target;

  public HomeVideoDetailFrament_ViewBinding(HomeVideoDetailFrament target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_sort, "field 'mRadioGroup'", RadioGroup.class);
    target.videoFullContainer = Utils.findRequiredViewAsType(source, R.id.video_full_container, "field 'videoFullContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeVideoDetailFrament target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRadioGroup = null;
    target.videoFullContainer = null;
  }
}
