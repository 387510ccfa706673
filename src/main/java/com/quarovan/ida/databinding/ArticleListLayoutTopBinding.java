/*
 * Exposes the RecyclerView with id recyclerview_top from article_list_layout_top, a layout that
 * can be inflated alone or wrapped after inflation. The inflate and bind overloads without a
 * component insert DataBindingUtil.getDefaultComponent() and call their deprecated twins. Those
 * twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.article_list_layout_top. ArticleListLayoutTopBindingImpl finds the RecyclerView and
 * passes it to the protected constructor.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

/**
 * Binding for article_list_layout_top; each field is a view of that layout with the id it is named
 * after.
 */
public abstract class ArticleListLayoutTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewTop;

  /**
   * Stores the RecyclerView given by the subclass after ViewDataBinding has taken the root and
   * field count.
   */
  protected ArticleListLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewTop = recyclerviewTop;
  }

  @NonNull
  public static ArticleListLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleListLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is a possible parent; the new tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<ArticleListLayoutTopBinding>inflateInternal(inflater, R.layout.article_list_layout_top, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleListLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleListLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<ArticleListLayoutTopBinding>inflateInternal(inflater, R.layout.article_list_layout_top, null, false, component);
  }

  /**
   * The view must be the root of article_list_layout_top.
   */
  public static ArticleListLayoutTopBinding bind(@NonNull View view) {
    // Passes the default component along to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleListLayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from article_list_layout_top, or the library cannot build an
    // ArticleListLayoutTopBinding for it.
    return (ArticleListLayoutTopBinding)bind(component, view, R.layout.article_list_layout_top);
  }
}
