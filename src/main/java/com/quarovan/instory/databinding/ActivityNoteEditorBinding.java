/*
 * Gives typed access to the note editor views in activity_note_editor: a RichEditor, a
 * CustomAppBarLayout, an action row, seven tab containers, and a separate ImageView and TextView
 * tied to the fourth tab. inflate builds the tree and passes its root to bind. bind looks up all
 * twelve children in a fixed order, casts each one, and only then calls the private constructor. A
 * missing child makes bind throw a NullPointerException naming that child's id, so the twelve
 * public fields are set once and are never null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.note.CustomAppBarLayout;
import com.quarovan.library.editor.RichEditor;

import androidx.viewbinding.ViewBinding;

public final class ActivityNoteEditorBinding implements ViewBinding {
  /**
   * This is the root view handed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final LinearLayout tabAction1;

  @NonNull
  public final LinearLayout tabAction2;

  @NonNull
  public final LinearLayout tabAction3;

  @NonNull
  public final LinearLayout tabAction4;

  /**
   * Found from the root like every other field, so the binding does not depend on this view
   * sitting inside tabAction4.
   */
  @NonNull
  public final ImageView tabAction4Iv;

  @NonNull
  public final TextView tabAction4Tv;

  @NonNull
  public final LinearLayout tabAction5;

  @NonNull
  public final LinearLayout tabAction6;

  @NonNull
  public final LinearLayout tabAction7;

  /**
   * This is a CustomAppBarLayout, unlike the IMUIAppBarLayout toolBar in the ticket and picture
   * bindings. The cast in bind throws if the layout's toolBar has another type.
   */
  @NonNull
  public final CustomAppBarLayout toolBar;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityNoteEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull RichEditor editor,
      @NonNull LinearLayout tabAction1, @NonNull LinearLayout tabAction2,
      @NonNull LinearLayout tabAction3, @NonNull LinearLayout tabAction4,
      @NonNull ImageView tabAction4Iv, @NonNull TextView tabAction4Tv,
      @NonNull LinearLayout tabAction5, @NonNull LinearLayout tabAction6,
      @NonNull LinearLayout tabAction7, @NonNull CustomAppBarLayout toolBar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.editor = editor;
    this.tabAction1 = tabAction1;
    this.tabAction2 = tabAction2;
    this.tabAction3 = tabAction3;
    this.tabAction4 = tabAction4;
    this.tabAction4Iv = tabAction4Iv;
    this.tabAction4Tv = tabAction4Tv;
    this.tabAction5 = tabAction5;
    this.tabAction6 = tabAction6;
    this.tabAction7 = tabAction7;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; any attaching is done by an explicit addView, so bind sees the
    // inflated root either way.
    View root = inflater.inflate(R.layout.activity_note_editor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root that was inflated elsewhere, as long as it is a LinearLayout containing
   * every id below.
   */
  @NonNull
  public static ActivityNoteEditorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = (LinearLayout) rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = (RichEditor) rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.tabAction1;
      LinearLayout tabAction1 = (LinearLayout) rootView.findViewById(id);
      if (tabAction1 == null) {
        break missingId;
      }

      id = R.id.tabAction2;
      LinearLayout tabAction2 = (LinearLayout) rootView.findViewById(id);
      if (tabAction2 == null) {
        break missingId;
      }

      id = R.id.tabAction3;
      LinearLayout tabAction3 = (LinearLayout) rootView.findViewById(id);
      if (tabAction3 == null) {
        break missingId;
      }

      // Example: a layout lacking tabAction4 stops here with id set to R.id.tabAction4, and the
      // lookups from tabAction4Iv onward never run.
      id = R.id.tabAction4;
      LinearLayout tabAction4 = (LinearLayout) rootView.findViewById(id);
      if (tabAction4 == null) {
        break missingId;
      }

      id = R.id.tabAction4Iv;
      ImageView tabAction4Iv = (ImageView) rootView.findViewById(id);
      if (tabAction4Iv == null) {
        break missingId;
      }

      id = R.id.tabAction4Tv;
      TextView tabAction4Tv = (TextView) rootView.findViewById(id);
      if (tabAction4Tv == null) {
        break missingId;
      }

      id = R.id.tabAction5;
      LinearLayout tabAction5 = (LinearLayout) rootView.findViewById(id);
      if (tabAction5 == null) {
        break missingId;
      }

      id = R.id.tabAction6;
      LinearLayout tabAction6 = (LinearLayout) rootView.findViewById(id);
      if (tabAction6 == null) {
        break missingId;
      }

      id = R.id.tabAction7;
      LinearLayout tabAction7 = (LinearLayout) rootView.findViewById(id);
      if (tabAction7 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomAppBarLayout toolBar = (CustomAppBarLayout) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Most of the tab arguments
      // share the LinearLayout type, so a swap would still compile but bind the wrong views.
      return new ActivityNoteEditorBinding((LinearLayout) rootView, actionLayout, editor,
          tabAction1, tabAction2, tabAction3, tabAction4, tabAction4Iv, tabAction4Tv, tabAction5,
          tabAction6, tabAction7, toolBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
