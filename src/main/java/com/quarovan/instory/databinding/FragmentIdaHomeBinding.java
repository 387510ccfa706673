/*
 * Wraps the inflated fragment_ida_home layout in an object that holds typed references to its root
 * and to twenty-five child views found by id. Callers either use inflate, which inflates the
 * layout and then hands the root to bind, or call bind directly on a view tree they already have.
 * bind looks up the children one by one in a fixed order. It stops at the first one it cannot find
 * and throws with that id's resource name, so a binding never exists with a null field. Once
 * built, the object only exposes these references and keeps no other state.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.home.widget.FooterLogoView;

/**
 * Every field is final and set once in the private constructor, so instances can only come from
 * bind, which has already checked that each reference is non-null.
 */
public final class FragmentIdaHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FooterLogoView bottomLogoView;

  /**
   * Found by R.id.et_ida_member_search. Field names follow their ids with underscores removed and
   * camel case applied, while bottomLogoView's id already matches its field name.
   */
  @NonNull
  public final EditText etIdaMemberSearch;

  /**
   * The award views come in six numbered slots: the ImageView, RelativeLayout and TextView fields
   * with the same number are each found by the matching numbered id. For example, ivIdaAward3 is
   * found by R.id.iv_ida_award3.
   */
  @NonNull
  public final ImageView ivIdaAward1;

  @NonNull
  public final ImageView ivIdaAward2;

  @NonNull
  public final ImageView ivIdaAward3;

  @NonNull
  public final ImageView ivIdaAward4;

  @NonNull
  public final ImageView ivIdaAward5;

  @NonNull
  public final ImageView ivIdaAward6;

  @NonNull
  public final LinearLayout llApplyIda;

  @NonNull
  public final LinearLayout llIdaKnow;

  @NonNull
  public final LinearLayout llIdaStandard;

  @NonNull
  public final RelativeLayout rlIdaAward1;

  @NonNull
  public final RelativeLayout rlIdaAward2;

  @NonNull
  public final RelativeLayout rlIdaAward3;

  @NonNull
  public final RelativeLayout rlIdaAward4;

  @NonNull
  public final RelativeLayout rlIdaAward5;

  @NonNull
  public final RelativeLayout rlIdaAward6;

  @NonNull
  public final TextView tvIdaAward1;

  @NonNull
  public final TextView tvIdaAward2;

  @NonNull
  public final TextView tvIdaAward3;

  @NonNull
  public final TextView tvIdaAward4;

  @NonNull
  public final TextView tvIdaAward5;

  @NonNull
  public final TextView tvIdaAward6;

  @NonNull
  public final TextView tvIdaSearch;

  @NonNull
  public final TextView tvIdaState;

  /**
   * Only assigns the fields and checks nothing, because bind rejects every null lookup before it
   * calls this constructor.
   */
  private FragmentIdaHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FooterLogoView bottomLogoView, @NonNull EditText etIdaMemberSearch,
      @NonNull ImageView ivIdaAward1, @NonNull ImageView ivIdaAward2,
      @NonNull ImageView ivIdaAward3, @NonNull ImageView ivIdaAward4,
      @NonNull ImageView ivIdaAward5, @NonNull ImageView ivIdaAward6,
      @NonNull LinearLayout llApplyIda, @NonNull LinearLayout llIdaKnow,
      @NonNull LinearLayout llIdaStandard, @NonNull RelativeLayout rlIdaAward1,
      @NonNull RelativeLayout rlIdaAward2, @NonNull RelativeLayout rlIdaAward3,
      @NonNull RelativeLayout rlIdaAward4, @NonNull RelativeLayout rlIdaAward5,
      @NonNull RelativeLayout rlIdaAward6, @NonNull TextView tvIdaAward1,
      @NonNull TextView tvIdaAward2, @NonNull TextView tvIdaAward3,
      @NonNull TextView tvIdaAward4, @NonNull TextView tvIdaAward5,
      @NonNull TextView tvIdaAward6, @NonNull TextView tvIdaSearch,
      @NonNull TextView tvIdaState) {
    this.rootView = rootView;
    this.bottomLogoView = bottomLogoView;
    this.etIdaMemberSearch = etIdaMemberSearch;
    this.ivIdaAward1 = ivIdaAward1;
    this.ivIdaAward2 = ivIdaAward2;
    this.ivIdaAward3 = ivIdaAward3;
    this.ivIdaAward4 = ivIdaAward4;
    this.ivIdaAward5 = ivIdaAward5;
    this.ivIdaAward6 = ivIdaAward6;
    this.llApplyIda = llApplyIda;
    this.llIdaKnow = llIdaKnow;
    this.llIdaStandard = llIdaStandard;
    this.rlIdaAward1 = rlIdaAward1;
    this.rlIdaAward2 = rlIdaAward2;
    this.rlIdaAward3 = rlIdaAward3;
    this.rlIdaAward4 = rlIdaAward4;
    this.rlIdaAward5 = rlIdaAward5;
    this.rlIdaAward6 = rlIdaAward6;
    this.tvIdaAward1 = tvIdaAward1;
    this.tvIdaAward2 = tvIdaAward2;
    this.tvIdaAward3 = tvIdaAward3;
    this.tvIdaAward4 = tvIdaAward4;
    this.tvIdaAward5 = tvIdaAward5;
    this.tvIdaAward6 = tvIdaAward6;
    this.tvIdaSearch = tvIdaSearch;
    this.tvIdaState = tvIdaState;
  }

  /**
   * Returns the instance bind received, so repeated calls neither inflate nor search again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is left unattached.
   */
  @NonNull
  public static FragmentIdaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails with a NullPointerException at
   * addView, so attaching needs a real parent.
   */
  @NonNull
  public static FragmentIdaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even though parent is passed, so the parent only supplies the
    // root's layout params. The inflater then returns the layout's own root rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ida_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as bind's exception. If attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere. The root must be a LinearLayout, but
   * that cast only happens after every lookup has succeeded.
   */
  @NonNull
  public static FragmentIdaHomeBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so after a break it names exactly the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw. The label and the later String local can both be named missingId because labels live
    // in their own namespace.
    missingId: {
      id = R.id.bottomLogoView;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // the field's type. A view with this id but of another class therefore fails with
      // ClassCastException instead of reaching the null check.
      FooterLogoView bottomLogoView = rootView.findViewById(id);
      if (bottomLogoView == null) {
        break missingId;
      }

      id = R.id.et_ida_member_search;
      EditText etIdaMemberSearch = rootView.findViewById(id);
      if (etIdaMemberSearch == null) {
        break missingId;
      }

      id = R.id.iv_ida_award1;
      ImageView ivIdaAward1 = rootView.findViewById(id);
      if (ivIdaAward1 == null) {
        break missingId;
      }

      id = R.id.iv_ida_award2;
      ImageView ivIdaAward2 = rootView.findViewById(id);
      if (ivIdaAward2 == null) {
        break missingId;
      }

      id = R.id.iv_ida_award3;
      ImageView ivIdaAward3 = rootView.findViewById(id);
      if (ivIdaAward3 == null) {
        break missingId;
      }

      id = R.id.iv_ida_award4;
      ImageView ivIdaAward4 = rootView.findViewById(id);
      if (ivIdaAward4 == null) {
        break missingId;
      }

      id = R.id.iv_ida_award5;
      ImageView ivIdaAward5 = rootView.findViewById(id);
      if (ivIdaAward5 == null) {
        break missingId;
      }

      id = R.id.iv_ida_award6;
      ImageView ivIdaAward6 = rootView.findViewById(id);
      if (ivIdaAward6 == null) {
        break missingId;
      }

      id = R.id.ll_apply_ida;
      LinearLayout llApplyIda = rootView.findViewById(id);
      if (llApplyIda == null) {
        break missingId;
      }

      id = R.id.ll_ida_know;
      LinearLayout llIdaKnow = rootView.findViewById(id);
      if (llIdaKnow == null) {
        break missingId;
      }

      id = R.id.ll_ida_standard;
      LinearLayout llIdaStandard = rootView.findViewById(id);
      if (llIdaStandard == null) {
        break missingId;
      }

      id = R.id.rl_ida_award1;
      RelativeLayout rlIdaAward1 = rootView.findViewById(id);
      if (rlIdaAward1 == null) {
        break missingId;
      }

      id = R.id.rl_ida_award2;
      RelativeLayout rlIdaAward2 = rootView.findViewById(id);
      if (rlIdaAward2 == null) {
        break missingId;
      }

      id = R.id.rl_ida_award3;
      RelativeLayout rlIdaAward3 = rootView.findViewById(id);
      if (rlIdaAward3 == null) {
        break missingId;
      }

      id = R.id.rl_ida_award4;
      RelativeLayout rlIdaAward4 = rootView.findViewById(id);
      if (rlIdaAward4 == null) {
        break missingId;
      }

      id = R.id.rl_ida_award5;
      RelativeLayout rlIdaAward5 = rootView.findViewById(id);
      if (rlIdaAward5 == null) {
        break missingId;
      }

      id = R.id.rl_ida_award6;
      RelativeLayout rlIdaAward6 = rootView.findViewById(id);
      if (rlIdaAward6 == null) {
        break missingId;
      }

      id = R.id.tv_ida_award1;
      TextView tvIdaAward1 = rootView.findViewById(id);
      if (tvIdaAward1 == null) {
        break missingId;
      }

      id = R.id.tv_ida_award2;
      TextView tvIdaAward2 = rootView.findViewById(id);
      if (tvIdaAward2 == null) {
        break missingId;
      }

      id = R.id.tv_ida_award3;
      TextView tvIdaAward3 = rootView.findViewById(id);
      if (tvIdaAward3 == null) {
        break missingId;
      }

      id = R.id.tv_ida_award4;
      TextView tvIdaAward4 = rootView.findViewById(id);
      if (tvIdaAward4 == null) {
        break missingId;
      }

      id = R.id.tv_ida_award5;
      TextView tvIdaAward5 = rootView.findViewById(id);
      if (tvIdaAward5 == null) {
        break missingId;
      }

      id = R.id.tv_ida_award6;
      TextView tvIdaAward6 = rootView.findViewById(id);
      if (tvIdaAward6 == null) {
        break missingId;
      }

      id = R.id.tv_ida_search;
      TextView tvIdaSearch = rootView.findViewById(id);
      if (tvIdaSearch == null) {
        break missingId;
      }

      id = R.id.tv_ida_state;
      TextView tvIdaState = rootView.findViewById(id);
      if (tvIdaState == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new FragmentIdaHomeBinding((LinearLayout) rootView, bottomLogoView, etIdaMemberSearch,
          ivIdaAward1, ivIdaAward2, ivIdaAward3, ivIdaAward4, ivIdaAward5, ivIdaAward6, llApplyIda,
          llIdaKnow, llIdaStandard, rlIdaAward1, rlIdaAward2, rlIdaAward3, rlIdaAward4, rlIdaAward5,
          rlIdaAward6, tvIdaAward1, tvIdaAward2, tvIdaAward3, tvIdaAward4, tvIdaAward5, tvIdaAward6,
          tvIdaSearch, tvIdaState);
    }
    // Example: if only iv_ida_award3 is absent, id still equals R.id.iv_ida_award3 when the break
    // fires. getResourceName turns it into a name of the form package:id/iv_ida_award3 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller catching other exception types
    // will not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
