/*
 * Binds the activity_player_list layout: seven Buttons under a ConstraintLayout root, each exposed
 * as a public final field. inflate creates the view tree from the layout and hands it to bind,
 * which looks up the seven button ids in order, from btn_player to btn_player7. The binding is
 * built only when every lookup succeeds, so each field is non-null; otherwise a
 * NullPointerException names the first absent id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlayerListBinding implements ViewBinding {
  /**
   * The same object bind received, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlayer;

  @NonNull
  public final Button btnPlayer2;

  @NonNull
  public final Button btnPlayer3;

  @NonNull
  public final Button btnPlayer4;

  @NonNull
  public final Button btnPlayer5;

  @NonNull
  public final Button btnPlayer6;

  @NonNull
  public final Button btnPlayer7;

  private ActivityPlayerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlayer, @NonNull Button btnPlayer2, @NonNull Button btnPlayer3,
      @NonNull Button btnPlayer4, @NonNull Button btnPlayer5, @NonNull Button btnPlayer6,
      @NonNull Button btnPlayer7) {
    this.rootView = rootView;
    this.btnPlayer = btnPlayer;
    this.btnPlayer2 = btnPlayer2;
    this.btnPlayer3 = btnPlayer3;
    this.btnPlayer4 = btnPlayer4;
    this.btnPlayer5 = btnPlayer5;
    this.btnPlayer6 = btnPlayer6;
    this.btnPlayer7 = btnPlayer7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_player_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error: with btn_player3 and btn_player6 both missing, id is
    // R.id.btn_player3 when the block is left, and later ids are never looked up.
    missingId: {
      id = R.id.btn_player;
      Button btnPlayer = rootView.findViewById(id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.btn_player2;
      Button btnPlayer2 = rootView.findViewById(id);
      if (btnPlayer2 == null) {
        break missingId;
      }

      id = R.id.btn_player3;
      Button btnPlayer3 = rootView.findViewById(id);
      if (btnPlayer3 == null) {
        break missingId;
      }

      id = R.id.btn_player4;
      Button btnPlayer4 = rootView.findViewById(id);
      if (btnPlayer4 == null) {
        break missingId;
      }

      id = R.id.btn_player5;
      Button btnPlayer5 = rootView.findViewById(id);
      if (btnPlayer5 == null) {
        break missingId;
      }

      id = R.id.btn_player6;
      Button btnPlayer6 = rootView.findViewById(id);
      if (btnPlayer6 == null) {
        break missingId;
      }

      id = R.id.btn_player7;
      Button btnPlayer7 = rootView.findViewById(id);
      if (btnPlayer7 == null) {
        break missingId;
      }

      return new ActivityPlayerListBinding((ConstraintLayout) rootView, btnPlayer, btnPlayer2,
          btnPlayer3, btnPlayer4, btnPlayer5, btnPlayer6, btnPlayer7);
    }
    // Reached only through a break, because the return inside the block exits on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
