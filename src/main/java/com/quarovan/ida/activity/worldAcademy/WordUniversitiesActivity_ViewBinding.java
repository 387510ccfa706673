/*
 * ButterKnife view binding for WordUniversitiesActivity: it finds R.id.word_recyclerview as a
 * RecyclerView in the given view, or in the window's decor view, and stores it in
 * mWordRecyclerview. unbind nulls that field and can run only once; a second call throws
 * IllegalStateException.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class WordUniversitiesActivity_ViewBinding implements Unbinder {
  private WordUniversitiesActivity target;

  public WordUniversitiesActivity_ViewBinding(WordUniversitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordUniversitiesActivity_ViewBinding(WordUniversitiesActivity target, View source) {
    this.target = target;

    target.mWordRecyclerview = Utils.findRequiredViewAsType(source, R.id.word_recyclerview, "field 'mWordRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WordUniversitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordRecyclerview = null;
  }
}
