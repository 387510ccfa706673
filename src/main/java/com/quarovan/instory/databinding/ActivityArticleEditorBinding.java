/*
 * Binds activity_article_editor. Its LinearLayout root holds four image-button actions, a plain
 * EditText, a RichEditor, the app bar, a Button and a top tip LinearLayout. Both inflate paths
 * finish in bind, which searches nine ids in a fixed order and constructs the binding only when
 * each is found. The first missing id aborts binding with a NullPointerException whose message
 * carries that id's resource name.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.editor.RichEditor;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArticleEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionChoosePicture;

  @NonNull
  public final ImageButton actionFont;

  @NonNull
  public final ImageButton actionInsertVideo;

  @NonNull
  public final ImageButton actionTakePhoto;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final IMUIAppBarLayout toolBar;

  @NonNull
  public final Button toolBtn;

  @NonNull
  public final LinearLayout topTip;

  private ActivityArticleEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionChoosePicture, @NonNull ImageButton actionFont,
      @NonNull ImageButton actionInsertVideo, @NonNull ImageButton actionTakePhoto,
      @NonNull EditText editText, @NonNull RichEditor editor, @NonNull IMUIAppBarLayout toolBar,
      @NonNull Button toolBtn, @NonNull LinearLayout topTip) {
    this.rootView = rootView;
    this.actionChoosePicture = actionChoosePicture;
    this.actionFont = actionFont;
    this.actionInsertVideo = actionInsertVideo;
    this.actionTakePhoto = actionTakePhoto;
    this.editText = editText;
    this.editor = editor;
    this.toolBar = toolBar;
    this.toolBtn = toolBtn;
    this.topTip = topTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no layout params from its XML until the
    // caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_editor, parent, false);
    // The view is attached here rather than by inflate so the method still returns the layout
    // root. Calling with attachToParent true and a null parent fails at this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.actionChoosePicture;
      ImageButton actionChoosePicture = rootView.findViewById(id);
      if (actionChoosePicture == null) {
        break missingId;
      }

      id = R.id.actionFont;
      ImageButton actionFont = rootView.findViewById(id);
      if (actionFont == null) {
        break missingId;
      }

      id = R.id.actionInsertVideo;
      ImageButton actionInsertVideo = rootView.findViewById(id);
      if (actionInsertVideo == null) {
        break missingId;
      }

      id = R.id.actionTakePhoto;
      ImageButton actionTakePhoto = rootView.findViewById(id);
      if (actionTakePhoto == null) {
        break missingId;
      }

      id = R.id.editText;
      // findViewById ignores visibility, so a view set to GONE in the layout still satisfies this
      // check and the ones after it.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editor;
      RichEditor editor = rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBtn;
      Button toolBtn = rootView.findViewById(id);
      if (toolBtn == null) {
        break missingId;
      }

      id = R.id.topTip;
      LinearLayout topTip = rootView.findViewById(id);
      if (topTip == null) {
        break missingId;
      }

      // Four ImageButton arguments share a type, so their order must match the constructor's
      // parameters. The compiler would not catch a swap among them.
      return new ActivityArticleEditorBinding((LinearLayout) rootView, actionChoosePicture,
          actionFont, actionInsertVideo, actionTakePhoto, editText, editor, toolBar, toolBtn,
          topTip);
    }
    // Example: a layout lacking only topTip passes eight lookups, breaks at the ninth, and throws
    // with a message ending in id/topTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
