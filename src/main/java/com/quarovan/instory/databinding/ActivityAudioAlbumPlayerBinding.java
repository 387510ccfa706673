/*
 * Holds direct references to every widget in the audio album player layout, so callers reach them
 * through fields instead of repeated lookups. Control runs from inflate to bind to the private
 * constructor. inflate turns the layout resource into a view tree, and bind looks up each of the
 * twenty-two required child ids under that tree. Only when all of them are found does bind build
 * an instance; the first absent id stops binding with a NullPointerException naming it. A returned
 * binding therefore never holds a null widget, and its final fields stay tied to the tree they
 * were found in.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private; both public inflate factories
 * end in bind.
 */
public final class ActivityAudioAlbumPlayerBinding implements ViewBinding {
  /**
   * Root of the view tree, typed as LinearLayout because bind casts the passed view to that type;
   * getRoot hands it back unchanged.
   */
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so callers needing a more specific widget type must cast it themselves.
   */
  public final View actionClose;

  public final LinearLayout actionControl;

  public final LinearLayout actionEnter;

  public final ImageView actionPlay;

  public final View actionPlayer;

  public final ImageView albumCover;

  public final TextView albumDescribe;

  public final LinearLayout albumLayout;

  public final TextView albumTitle;

  public final ImageView audioCover;

  public final LinearLayout audioPlayer;

  public final TextView audioProgress;

  public final SeekBar audioSeekbar;

  public final TextView audioTitle;

  public final LinearLayout backwardLayout;

  public final RelativeLayout content;

  public final LinearLayout forwardLayout;

  public final ImageView nextIcon;

  public final LinearLayout nextLayout;

  public final ImageView prevIcon;

  public final LinearLayout prevLayout;

  public final IMUIAppBarLayout toolBar;

  /**
   * Stores the widgets exactly as bind found them; bind has already checked each one for null, so
   * no checks repeat here.
   */
  private ActivityAudioAlbumPlayerBinding(LinearLayout rootView, View actionClose,
      LinearLayout actionControl, LinearLayout actionEnter, ImageView actionPlay,
      View actionPlayer, ImageView albumCover, TextView albumDescribe, LinearLayout albumLayout,
      TextView albumTitle, ImageView audioCover, LinearLayout audioPlayer, TextView audioProgress,
      SeekBar audioSeekbar, TextView audioTitle, LinearLayout backwardLayout, RelativeLayout content,
      LinearLayout forwardLayout, ImageView nextIcon, LinearLayout nextLayout, ImageView prevIcon,
      LinearLayout prevLayout, IMUIAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionControl = actionControl;
    this.actionEnter = actionEnter;
    this.actionPlay = actionPlay;
    this.actionPlayer = actionPlayer;
    this.albumCover = albumCover;
    this.albumDescribe = albumDescribe;
    this.albumLayout = albumLayout;
    this.albumTitle = albumTitle;
    this.audioCover = audioCover;
    this.audioPlayer = audioPlayer;
    this.audioProgress = audioProgress;
    this.audioSeekbar = audioSeekbar;
    this.audioTitle = audioTitle;
    this.backwardLayout = backwardLayout;
    this.content = content;
    this.forwardLayout = forwardLayout;
    this.nextIcon = nextIcon;
    this.nextLayout = nextLayout;
    this.prevIcon = prevIcon;
    this.prevLayout = prevLayout;
    this.toolBar = toolBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout parameters from any container.
   */
  public static ActivityAudioAlbumPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly; with false, parent only supplies layout parameters for the root.
   */
  public static ActivityAudioAlbumPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the new root rather than parent;
    // attaching is done by hand below, which keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.activity_audio_album_player, parent, false);
    if (attachToParent) {
      // addView places the root as the last child of parent, using the layout parameters the
      // inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source and checks the ids in field order; the first id not found under
   * rootView, including rootView itself, decides the error.
   */
  public static ActivityAudioAlbumPlayerBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if actionClose and actionControl are found but actionEnter is not, id holds
    // R.id.actionEnter when the break runs, so the exception names actionEnter and none of the
    // later ids are checked.
    missingId: {
      id = R.id.actionClose;
      View actionClose = rootView.findViewById(id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.actionControl;
      LinearLayout actionControl = rootView.findViewById(id);
      if (actionControl == null) {
        break missingId;
      }

      id = R.id.actionEnter;
      LinearLayout actionEnter = rootView.findViewById(id);
      if (actionEnter == null) {
        break missingId;
      }

      id = R.id.actionPlay;
      ImageView actionPlay = rootView.findViewById(id);
      if (actionPlay == null) {
        break missingId;
      }

      id = R.id.actionPlayer;
      View actionPlayer = rootView.findViewById(id);
      if (actionPlayer == null) {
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

      id = R.id.albumLayout;
      LinearLayout albumLayout = rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.albumTitle;
      TextView albumTitle = rootView.findViewById(id);
      if (albumTitle == null) {
        break missingId;
      }

      id = R.id.audioCover;
      ImageView audioCover = rootView.findViewById(id);
      if (audioCover == null) {
        break missingId;
      }

      id = R.id.audioPlayer;
      LinearLayout audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.audioProgress;
      TextView audioProgress = rootView.findViewById(id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audioSeekbar;
      SeekBar audioSeekbar = rootView.findViewById(id);
      if (audioSeekbar == null) {
        break missingId;
      }

      id = R.id.audioTitle;
      TextView audioTitle = rootView.findViewById(id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.backwardLayout;
      LinearLayout backwardLayout = rootView.findViewById(id);
      if (backwardLayout == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.forwardLayout;
      LinearLayout forwardLayout = rootView.findViewById(id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      ImageView nextIcon = rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = rootView.findViewById(id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.prevIcon;
      ImageView prevIcon = rootView.findViewById(id);
      if (prevIcon == null) {
        break missingId;
      }

      id = R.id.prevLayout;
      LinearLayout prevLayout = rootView.findViewById(id);
      if (prevLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new ActivityAudioAlbumPlayerBinding((LinearLayout) rootView, actionClose, actionControl,
          actionEnter, actionPlay, actionPlayer, albumCover, albumDescribe, albumLayout, albumTitle,
          audioCover, audioPlayer, audioProgress, audioSeekbar, audioTitle, backwardLayout, content,
          forwardLayout, nextIcon, nextLayout, prevIcon, prevLayout, toolBar);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows the id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a missing widget from surfacing later as a null field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
