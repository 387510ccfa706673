/*
 * Binds the activity_note_management layout: a card with a Button and two TextViews, a content
 * LinearLayout, an included empty layout, a RecyclerView, a refresh layout, a CustomAppBarLayout
 * and a hint TextView. bind looks up the ten children from the root in a fixed order and wraps the
 * included layout in its own LayoutStarEmptyBinding. It throws a NullPointerException naming the
 * first absent id; otherwise every field is set once and is never null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.note.CustomAppBarLayout;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityNoteManagementBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so bind casts rootView to that type and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cardBtn;

  @NonNull
  public final TextView cardTitle1;

  @NonNull
  public final TextView cardTitle2;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds a nested binding built from the view found under R.id.emptyInclude, not that view
   * itself.
   */
  @NonNull
  public final LayoutStarEmptyBinding emptyInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMUIRefreshLayout refreshLayout;

  @NonNull
  public final CustomAppBarLayout toolBar;

  @NonNull
  public final TextView tvAudioHint;

  private ActivityNoteManagementBinding(@NonNull RelativeLayout rootView, @NonNull Button cardBtn,
      @NonNull TextView cardTitle1, @NonNull TextView cardTitle2,
      @NonNull ConstraintLayout cardView, @NonNull LinearLayout content,
      @NonNull LayoutStarEmptyBinding emptyInclude, @NonNull RecyclerView recyclerView,
      @NonNull IMUIRefreshLayout refreshLayout, @NonNull CustomAppBarLayout toolBar,
      @NonNull TextView tvAudioHint) {
    this.rootView = rootView;
    this.cardBtn = cardBtn;
    this.cardTitle1 = cardTitle1;
    this.cardTitle2 = cardTitle2;
    this.cardView = cardView;
    this.content = content;
    this.emptyInclude = emptyInclude;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.tvAudioHint = tvAudioHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only lends layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_note_management, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all ten ids. A wrong view type throws
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ActivityNoteManagementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardBtn;
      Button cardBtn = (Button) rootView.findViewById(id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.cardTitle1;
      TextView cardTitle1 = (TextView) rootView.findViewById(id);
      if (cardTitle1 == null) {
        break missingId;
      }

      id = R.id.cardTitle2;
      TextView cardTitle2 = (TextView) rootView.findViewById(id);
      if (cardTitle2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = (ConstraintLayout) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyInclude;
      // Kept as a plain View because the included layout is bound separately on the following
      // lines.
      View emptyInclude = rootView.findViewById(id);
      if (emptyInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutStarEmptyBinding.bind never receives null. An
      // exception thrown inside it propagates out of this bind, bypassing the missingId message.
      LayoutStarEmptyBinding binding_emptyInclude = LayoutStarEmptyBinding.bind(emptyInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      IMUIRefreshLayout refreshLayout = (IMUIRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomAppBarLayout toolBar = (CustomAppBarLayout) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_hint;
      TextView tvAudioHint = (TextView) rootView.findViewById(id);
      if (tvAudioHint == null) {
        break missingId;
      }

      // The nested binding, not the raw emptyInclude view, goes to the constructor.
      return new ActivityNoteManagementBinding((RelativeLayout) rootView, cardBtn, cardTitle1,
          cardTitle2, cardView, content, binding_emptyInclude, recyclerView, refreshLayout, toolBar,
          tvAudioHint);
    }
    // Example: a layout with no cardTitle2 ends the checks at the third lookup, so id is
    // R.id.cardTitle2 and the lookups from cardView onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
