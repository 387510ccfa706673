/*
 * Holds typed references to the seven views of the update popup layout and gives static ways to
 * obtain them, either by inflating the popupwindow_update layout or by attaching to a view that is
 * already inflated. The overloads that take no component pass the data binding default component
 * to their counterparts. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.popupwindow_update, and the result is cast to this type.
 */
package com.quarovan.ida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarovan.ida.R;

public abstract class PopupwindowUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Subclasses pass in views they have already looked up from the root; the fields are final, so
   * each reference stays fixed for the life of the binding.
   */
  protected PopupwindowUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivTop, LinearLayout llUpdateContent, ScrollView scrollview,
      TextView tvContent, TextView tvTitle, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivTop = ivTop;
    this.llUpdateContent = llUpdateContent;
    this.scrollview = scrollview;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static PopupwindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set as the default, which
    // is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupwindowUpdateBinding>inflateInternal(inflater, R.layout.popupwindow_update, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the inflated root is returned detached and
    // the caller must add it to a container itself.
    return ViewDataBinding.<PopupwindowUpdateBinding>inflateInternal(inflater, R.layout.popupwindow_update, null, false, component);
  }

  public static PopupwindowUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the popupwindow_update layout; a view from any other
    // layout cannot yield this binding type.
    return (PopupwindowUpdateBinding)bind(component, view, R.layout.popupwindow_update);
  }
}
