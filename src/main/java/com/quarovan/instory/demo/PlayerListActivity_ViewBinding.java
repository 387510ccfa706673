/*
 * Connects the seven player buttons of PlayerListActivity to its onViewClicked method. Each button
 * is looked up by id, kept in a field, and given a debouncing listener that forwards the clicked
 * view, so onViewClicked can switch on its id. unbind detaches every listener and drops the
 * references. It may run only once, because a second call finds target null and throws.
 */
package com.quarovan.instory.demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PlayerListActivity_ViewBinding implements Unbinder {
  private PlayerListActivity target;

  /**
   * These fields exist so unbind can remove the listeners; the activity itself holds no fields for
   * these buttons.
   */
  private View btnPlayer;
  private View btnPlayer2;
  private View btnPlayer3;
  private View btnPlayer4;
  private View btnPlayer5;
  private View btnPlayer6;
  private View btnPlayer7;

  public PlayerListActivity_ViewBinding(PlayerListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, naming the bound method in
    // the message.
    view = Utils.findRequiredView(source, R.id.btn_player, "method 'onViewClicked'");
    btnPlayer = view;
    // A DebouncingOnClickListener ignores a click that follows too quickly after the previous one,
    // so a fast double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Here target is the constructor parameter, not the field, so clicks would still reach the
        // activity after unbind nulls the field; clearing the listeners in unbind is what stops
        // them.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_player2, "method 'onViewClicked'");
    btnPlayer2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_player3, "method 'onViewClicked'");
    btnPlayer3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_player4, "method 'onViewClicked'");
    btnPlayer4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_player5, "method 'onViewClicked'");
    btnPlayer5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_player6, "method 'onViewClicked'");
    btnPlayer6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_player7, "method 'onViewClicked'");
    btnPlayer7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnPlayer.setOnClickListener(null);
    btnPlayer = null;
    btnPlayer2.setOnClickListener(null);
    btnPlayer2 = null;
    btnPlayer3.setOnClickListener(null);
    btnPlayer3 = null;
    btnPlayer4.setOnClickListener(null);
    btnPlayer4 = null;
    btnPlayer5.setOnClickListener(null);
    btnPlayer5 = null;
    btnPlayer6.setOnClickListener(null);
    btnPlayer6 = null;
    btnPlayer7.setOnClickListener(null);
    btnPlayer7 = null;
  }
}
