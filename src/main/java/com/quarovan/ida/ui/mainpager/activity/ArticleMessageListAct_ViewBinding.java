/*
 * Binds ArticleMessageListAct's mRecyclerView to the recycler_view view, found under the window's
 * decor view or under a given root, and clears that field again on unbind. The lookup fails if the
 * view is absent, and unbind may run only once; a second call throws IllegalStateException.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ArticleMessageListAct_ViewBinding implements Unbinder {
  private ArticleMessageListAct target;

  public ArticleMessageListAct_ViewBinding(ArticleMessageListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleMessageListAct_ViewBinding(ArticleMessageListAct target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleMessageListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
