/*
 * Binds the audio album detail screen: a LinearLayout root containing album cover, icon, title,
 * description and counts, action and share containers, a listen button, and a CoordinatorLayout
 * section with a tab bar, toolbar and view pager. The inflate overloads create the tree and pass
 * it to bind. bind looks up all thirteen IDs in declaration order and calls the private
 * constructor only when every one is found, otherwise throwing with the first missing ID. Callers
 * therefore get either a binding with every field non-null or no binding at all.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;
import com.quarovan.library.imui.scaffold.tabbar.IMUISlidingTabLayout;
import com.quarovan.library.imui.scaffold.viewpager.IMUIViewPager;

import androidx.viewbinding.ViewBinding;

public final class ActivityAudioAlbumDetailBinding implements ViewBinding {
  /**
   * The root is a LinearLayout even though the layout also contains a CoordinatorLayout, exposed
   * separately as content.
   */
  private final LinearLayout rootView;

  public final LinearLayout actionLayout;

  public final ImageView albumCover;

  public final TextView albumDescribe;

  public final ImageView albumIcon;

  public final TextView albumReadNum;

  public final TextView albumTitle;

  public final TextView audioCount;

  /**
   * A nested CoordinatorLayout inside the root, distinct from rootView; bind finds it by ID like
   * any other child.
   */
  public final CoordinatorLayout content;

  /**
   * Typed as Button, so a view with this ID of a different class fails with ClassCastException
   * during bind.
   */
  public final Button listenNow;

  public final LinearLayout shareLayout;

  public final IMUISlidingTabLayout tabbar;

  public final IMUIAppBarLayout toolBar;

  public final IMUIViewPager viewpager;

  private ActivityAudioAlbumDetailBinding(LinearLayout rootView, LinearLayout actionLayout,
      ImageView albumCover, TextView albumDescribe, ImageView albumIcon, TextView albumReadNum,
      TextView albumTitle, TextView audioCount, CoordinatorLayout content, Button listenNow,
      LinearLayout shareLayout, IMUISlidingTabLayout tabbar, IMUIAppBarLayout toolBar,
      IMUIViewPager viewpager) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.albumCover = albumCover;
    this.albumDescribe = albumDescribe;
    this.albumIcon = albumIcon;
    this.albumReadNum = albumReadNum;
    this.albumTitle = albumTitle;
    this.audioCount = audioCount;
    this.content = content;
    this.listenNow = listenNow;
    this.shareLayout = shareLayout;
    this.tabbar = tabbar;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAudioAlbumDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityAudioAlbumDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the root, and fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_audio_album_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the thirteen lookups breaks out of the labeled block on null, skipping the constructor
   * so no partial binding escapes.
   */
  public static ActivityAudioAlbumDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.albumCover;
      ImageView albumCover = rootView.findViewById(id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.albumDescribe;
      TextView albumDescribe = rootView.findViewById(id);
      if (albumDescribe == null) {
        break missingId;
      }

      id = R.id.albumIcon;
      ImageView albumIcon = rootView.findViewById(id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.albumReadNum;
      TextView albumReadNum = rootView.findViewById(id);
      if (albumReadNum == null) {
        break missingId;
      }

      id = R.id.albumTitle;
      TextView albumTitle = rootView.findViewById(id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.audioCount;
      TextView audioCount = rootView.findViewById(id);
      if (audioCount == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so content is found wherever it is
      // nested, not only as a direct child.
      id = R.id.content;
      CoordinatorLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.listenNow;
      Button listenNow = rootView.findViewById(id);
      if (listenNow == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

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

      // viewpager is checked last, so its absence is reported only when all twelve earlier views
      // are present.
      id = R.id.viewpager;
      IMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root class throws
      // ClassCastException here.
      return new ActivityAudioAlbumDetailBinding((LinearLayout) rootView, actionLayout, albumCover,
          albumDescribe, albumIcon, albumReadNum, albumTitle, audioCount, content, listenNow,
          shareLayout, tabbar, toolBar, viewpager);
    }
    // id still holds the ID that returned null. If albumTitle and viewpager are both absent, the
    // message names albumTitle, since the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
