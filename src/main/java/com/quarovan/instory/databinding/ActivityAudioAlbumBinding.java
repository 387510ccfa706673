/*
 * Binds the audio album screen, whose CoordinatorLayout root holds a sliding tab bar, a toolbar
 * and a view pager. Either inflate overload builds the tree and passes it to bind. bind requires
 * all three views, checking tabbar, toolBar and viewpager in that order, and throws on the first
 * missing one. Every field is final and non-null once a binding exists.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;
import com.quarovan.library.imui.scaffold.tabbar.IMUISlidingTabLayout;
import com.quarovan.library.imui.scaffold.viewpager.IMUIViewPager;

import androidx.viewbinding.ViewBinding;

public final class ActivityAudioAlbumBinding implements ViewBinding {
  /**
   * The root type is CoordinatorLayout, so getRoot returns it with that type, and bind requires
   * the given view to be one.
   */
  private final CoordinatorLayout rootView;

  public final IMUISlidingTabLayout tabbar;

  public final IMUIAppBarLayout toolBar;

  public final IMUIViewPager viewpager;

  private ActivityAudioAlbumBinding(CoordinatorLayout rootView, IMUISlidingTabLayout tabbar,
      IMUIAppBarLayout toolBar, IMUIViewPager viewpager) {
    this.rootView = rootView;
    this.tabbar = tabbar;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioAlbumBinding inflate(LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityAudioAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; the conditional addView attaches the root, so
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audio_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is kept outside the labeled block so the throw can name the lookup that failed after a
   * break.
   */
  public static ActivityAudioAlbumBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tabbar;
      IMUISlidingTabLayout tabbar = rootView.findViewById(id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      IMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a CoordinatorLayout, even after all
      // three children were found.
      return new ActivityAudioAlbumBinding((CoordinatorLayout) rootView, tabbar, toolBar, viewpager);
    }
    // getResourceName converts the failed integer ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
