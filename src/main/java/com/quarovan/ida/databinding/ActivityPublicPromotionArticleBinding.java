/*
 * Exposes the RecyclerView of activity_public_promotion_article and supplies the entry points that
 * produce a binding for that layout. Two inflate overloads take a parent and an attach flag, and
 * two inflate detached. Two bind methods wrap a view already inflated from the layout. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which calls ViewDataBinding directly. The protected constructor is filled by
 * ActivityPublicPromotionArticleBindingImpl with the located RecyclerView.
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
 * Binding for activity_public_promotion_article; each field is a view of that layout with the id it
 * is named after.
 */
public abstract class ActivityPublicPromotionArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores recyclerView as given after handing the root and field count to ViewDataBinding.
   */
  protected ActivityPublicPromotionArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPublicPromotionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicPromotionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot go to the inflation
    // unchanged.
    return ViewDataBinding.<ActivityPublicPromotionArticleBinding>inflateInternal(inflater, R.layout.activity_public_promotion_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicPromotionArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicPromotionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the caller must attach the root view that is returned.
    return ViewDataBinding.<ActivityPublicPromotionArticleBinding>inflateInternal(inflater, R.layout.activity_public_promotion_article, null, false, component);
  }

  /**
   * The view must be the root of activity_public_promotion_article.
   */
  public static ActivityPublicPromotionArticleBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicPromotionArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up against activity_public_promotion_article; the cast holds only when
    // the view's root came from that layout.
    return (ActivityPublicPromotionArticleBinding)bind(component, view, R.layout.activity_public_promotion_article);
  }
}
