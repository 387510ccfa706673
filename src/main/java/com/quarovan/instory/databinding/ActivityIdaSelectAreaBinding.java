/*
 * Wraps the select-area layout in an object whose final fields hold the root LinearLayout and
 * eleven child views, so callers reach each view without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds every required view by ID, then
 * either builds the binding or throws if one is absent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayoutDialog;

public final class ActivityIdaSelectAreaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerSelectArea;

  public final RelativeLayout rlArea;

  public final RelativeLayout rlCity;

  public final RelativeLayout rlProvince;

  public final IMUIAppBarLayoutDialog toolBar;

  public final TextView tvAreaname;

  public final TextView tvCity;

  public final TextView tvProvice;

  public final View v1;

  public final View v2;

  public final View v3;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private ActivityIdaSelectAreaBinding(LinearLayout rootView, RecyclerView recyclerSelectArea,
      RelativeLayout rlArea, RelativeLayout rlCity, RelativeLayout rlProvince,
      IMUIAppBarLayoutDialog toolBar, TextView tvAreaname, TextView tvCity, TextView tvProvice,
      View v1, View v2, View v3) {
    this.rootView = rootView;
    this.recyclerSelectArea = recyclerSelectArea;
    this.rlArea = rlArea;
    this.rlCity = rlCity;
    this.rlProvince = rlProvince;
    this.toolBar = toolBar;
    this.tvAreaname = tvAreaname;
    this.tvCity = tvCity;
    this.tvProvice = tvProvice;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityIdaSelectAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIdaSelectAreaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // happens below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_ida_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIdaSelectAreaBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, and the first null breaks out of this labeled block.
    // Code after the block therefore runs only when a view is missing, and id still holds that
    // view's ID.
    missingId: {
      id = R.id.recycler_select_area;
      RecyclerView recyclerSelectArea = rootView.findViewById(id);
      if (recyclerSelectArea == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = rootView.findViewById(id);
      if (rlProvince == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayoutDialog toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_areaname;
      TextView tvAreaname = rootView.findViewById(id);
      if (tvAreaname == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_provice;
      TextView tvProvice = rootView.findViewById(id);
      if (tvProvice == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityIdaSelectAreaBinding((LinearLayout) rootView, recyclerSelectArea, rlArea,
          rlCity, rlProvince, toolBar, tvAreaname, tvCity, tvProvice, v1, v2, v3);
    }
    // getResourceName gives the package:type/entry form; if rl_city is the first view not found,
    // the message ends with id/rl_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here stops a layout that lacks a required view at bind time,
    // instead of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
