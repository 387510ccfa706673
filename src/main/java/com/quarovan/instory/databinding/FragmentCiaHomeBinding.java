/*
 * Binds fragment_cia_home, a LinearLayout root holding a FooterLogoView, a NormalVideoPlayer, a
 * RecyclerView, two LinearLayouts and three numbered groups, each made of a RelativeLayout, an
 * ImageView and a TextView. Inflation feeds the root to bind, which resolves all fourteen children
 * in a fixed order. The binding is built only when every child is present; otherwise a
 * NullPointerException names the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.home.widget.FooterLogoView;
import com.quarovan.library.player.video.NormalVideoPlayer;

public final class FragmentCiaHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FooterLogoView bottomLogoView;

  /**
   * The three award slots are held as parallel fields with suffixes 1 to 3 rather than in an
   * array, so code that walks them must name each field in turn.
   */
  public final ImageView ivCiaAward1;

  public final ImageView ivCiaAward2;

  public final ImageView ivCiaAward3;

  public final LinearLayout llCiaKnow;

  public final LinearLayout llCiaStandard;

  public final NormalVideoPlayer player;

  public final RecyclerView recyclerHonorCia;

  public final RelativeLayout rlCiaAward1;

  public final RelativeLayout rlCiaAward2;

  public final RelativeLayout rlCiaAward3;

  public final TextView tvCiaAward1;

  public final TextView tvCiaAward2;

  public final TextView tvCiaAward3;

  /**
   * Private, so instances come only from bind. It takes the root and then the fourteen children in
   * the same order as the fields.
   */
  private FragmentCiaHomeBinding(LinearLayout rootView, FooterLogoView bottomLogoView,
      ImageView ivCiaAward1, ImageView ivCiaAward2, ImageView ivCiaAward3, LinearLayout llCiaKnow,
      LinearLayout llCiaStandard, NormalVideoPlayer player, RecyclerView recyclerHonorCia,
      RelativeLayout rlCiaAward1, RelativeLayout rlCiaAward2, RelativeLayout rlCiaAward3,
      TextView tvCiaAward1, TextView tvCiaAward2, TextView tvCiaAward3) {
    this.rootView = rootView;
    this.bottomLogoView = bottomLogoView;
    this.ivCiaAward1 = ivCiaAward1;
    this.ivCiaAward2 = ivCiaAward2;
    this.ivCiaAward3 = ivCiaAward3;
    this.llCiaKnow = llCiaKnow;
    this.llCiaStandard = llCiaStandard;
    this.player = player;
    this.recyclerHonorCia = recyclerHonorCia;
    this.rlCiaAward1 = rlCiaAward1;
    this.rlCiaAward2 = rlCiaAward2;
    this.rlCiaAward3 = rlCiaAward3;
    this.tvCiaAward1 = tvCiaAward1;
    this.tvCiaAward2 = tvCiaAward2;
    this.tvCiaAward3 = tvCiaAward3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCiaHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCiaHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout parameters only, and attachment happens below on request. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_cia_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCiaHomeBinding bind(View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, from bottomLogoView to tv_cia_award3.
      // That order decides which missing view gets reported.
      id = R.id.bottomLogoView;
      // The generic findViewById casts to FooterLogoView on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the null branch.
      FooterLogoView bottomLogoView = rootView.findViewById(id);
      if (bottomLogoView == null) {
        break missingId;
      }

      id = R.id.iv_cia_award1;
      ImageView ivCiaAward1 = rootView.findViewById(id);
      if (ivCiaAward1 == null) {
        break missingId;
      }

      id = R.id.iv_cia_award2;
      ImageView ivCiaAward2 = rootView.findViewById(id);
      if (ivCiaAward2 == null) {
        break missingId;
      }

      id = R.id.iv_cia_award3;
      ImageView ivCiaAward3 = rootView.findViewById(id);
      if (ivCiaAward3 == null) {
        break missingId;
      }

      id = R.id.ll_cia_know;
      LinearLayout llCiaKnow = rootView.findViewById(id);
      if (llCiaKnow == null) {
        break missingId;
      }

      id = R.id.ll_cia_standard;
      LinearLayout llCiaStandard = rootView.findViewById(id);
      if (llCiaStandard == null) {
        break missingId;
      }

      id = R.id.player;
      // The same implicit cast applies to NormalVideoPlayer: a mismatched type fails with
      // ClassCastException, not the missing-id error.
      NormalVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recycler_honor_cia;
      RecyclerView recyclerHonorCia = rootView.findViewById(id);
      if (recyclerHonorCia == null) {
        break missingId;
      }

      // The RelativeLayout of each award group is checked only after all three image views and the
      // two LinearLayouts, following the name order.
      id = R.id.rl_cia_award1;
      RelativeLayout rlCiaAward1 = rootView.findViewById(id);
      if (rlCiaAward1 == null) {
        break missingId;
      }

      id = R.id.rl_cia_award2;
      RelativeLayout rlCiaAward2 = rootView.findViewById(id);
      if (rlCiaAward2 == null) {
        break missingId;
      }

      id = R.id.rl_cia_award3;
      RelativeLayout rlCiaAward3 = rootView.findViewById(id);
      if (rlCiaAward3 == null) {
        break missingId;
      }

      id = R.id.tv_cia_award1;
      TextView tvCiaAward1 = rootView.findViewById(id);
      if (tvCiaAward1 == null) {
        break missingId;
      }

      id = R.id.tv_cia_award2;
      TextView tvCiaAward2 = rootView.findViewById(id);
      if (tvCiaAward2 == null) {
        break missingId;
      }

      id = R.id.tv_cia_award3;
      TextView tvCiaAward3 = rootView.findViewById(id);
      if (tvCiaAward3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root must be a LinearLayout for this
      // cast to pass.
      return new FragmentCiaHomeBinding((LinearLayout) rootView, bottomLogoView, ivCiaAward1,
          ivCiaAward2, ivCiaAward3, llCiaKnow, llCiaStandard, player, recyclerHonorCia, rlCiaAward1,
          rlCiaAward2, rlCiaAward3, tvCiaAward1, tvCiaAward2, tvCiaAward3);
    }
    // For example, if both rl_cia_award2 and tv_cia_award1 are missing, rl_cia_award2 is looked up
    // first, so the message ends in "<package>:id/rl_cia_award2" and tv_cia_award1 stays
    // unreported until that is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
