/*
 * Butter Knife binder for HomeAudioListFrament: the constructor finds the RecyclerView and
 * RadioGroup in source and sets the fragment's fields, and unbind clears them.
 */
package com.quarovan.ida.ui.video;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class HomeAudioListFrament_ViewBinding implements Unbinder {
  private HomeAudioListFrament target;

  public HomeAudioListFrament_ViewBinding(HomeAudioListFrament target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_sort, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HomeAudioListFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRadioGroup = null;
  }
}
