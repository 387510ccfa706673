/*
 * Binds the select-pay layout to twenty-eight child views, kept in final fields next to the root
 * LinearLayout: a pay button, a remark EditText, five image views, layout containers, a
 * RecyclerView, a NestedScrollView, an app bar and many TextViews. The inflate overloads inflate
 * the layout and pass the root to bind, which resolves every view by ID in a fixed order. bind
 * either builds the binding through the private constructor or throws on the first missing ID. No
 * view is optional, so a layout lacking any of them cannot be bound.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public final class ActivityIdaSelectPayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IMUIShareButton btnIdaPay;

  public final EditText etRemark;

  public final ImageView ivAddPayinfoPic;

  public final ImageView ivCompanyPayment;

  public final ImageView ivIndividualPayment;

  public final ImageView ivPayinfoDelete;

  public final ImageView ivPayinfoPic;

  public final LinearLayout ll2;

  /**
   * The field prefix does not follow the view type: llRemark holds a RelativeLayout, while
   * rlRemark below holds a NestedScrollView, so casts and calls must go by the declared type.
   */
  public final RelativeLayout llRemark;

  public final RecyclerView recyclerIdaPay;

  public final RelativeLayout rlCompanyPayment;

  public final RelativeLayout rlIndividualPayment;

  public final NestedScrollView rlRemark;

  public final RelativeLayout rlRemittance;

  public final TextView t1;

  /**
   * This app bar is an IMUIAppBarLayout, unlike the IMUIAppBarLayoutDialog in the other
   * select-screen bindings, though all of them look it up under R.id.toolBar.
   */
  public final IMUIAppBarLayout toolBar;

  public final TextView tv;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tvBankAccount;

  public final TextView tvBankName;

  public final TextView tvCompanyName;

  public final TextView tvEditHint;

  public final TextView tvOfflineRemk;

  public final TextView tvOfflineRemk2;

  public final TextView tvPayHint;

  public final TextView tvRemark;

  /**
   * The argument order mirrors both the field order and the lookup order in bind. Adding a view
   * therefore means updating the field list, this signature, the assignments, the lookup and the
   * constructor call together.
   */
  private ActivityIdaSelectPayBinding(LinearLayout rootView, IMUIShareButton btnIdaPay,
      EditText etRemark, ImageView ivAddPayinfoPic, ImageView ivCompanyPayment,
      ImageView ivIndividualPayment, ImageView ivPayinfoDelete, ImageView ivPayinfoPic,
      LinearLayout ll2, RelativeLayout llRemark, RecyclerView recyclerIdaPay,
      RelativeLayout rlCompanyPayment, RelativeLayout rlIndividualPayment,
      NestedScrollView rlRemark, RelativeLayout rlRemittance, TextView t1, IMUIAppBarLayout toolBar,
      TextView tv, TextView tv1, TextView tv2, TextView tv3, TextView tvBankAccount,
      TextView tvBankName, TextView tvCompanyName, TextView tvEditHint, TextView tvOfflineRemk,
      TextView tvOfflineRemk2, TextView tvPayHint, TextView tvRemark) {
    this.rootView = rootView;
    this.btnIdaPay = btnIdaPay;
    this.etRemark = etRemark;
    this.ivAddPayinfoPic = ivAddPayinfoPic;
    this.ivCompanyPayment = ivCompanyPayment;
    this.ivIndividualPayment = ivIndividualPayment;
    this.ivPayinfoDelete = ivPayinfoDelete;
    this.ivPayinfoPic = ivPayinfoPic;
    this.ll2 = ll2;
    this.llRemark = llRemark;
    this.recyclerIdaPay = recyclerIdaPay;
    this.rlCompanyPayment = rlCompanyPayment;
    this.rlIndividualPayment = rlIndividualPayment;
    this.rlRemark = rlRemark;
    this.rlRemittance = rlRemittance;
    this.t1 = t1;
    this.toolBar = toolBar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvCompanyName = tvCompanyName;
    this.tvEditHint = tvEditHint;
    this.tvOfflineRemk = tvOfflineRemk;
    this.tvOfflineRemk2 = tvOfflineRemk2;
    this.tvPayHint = tvPayHint;
    this.tvRemark = tvRemark;
  }

  /**
   * Returns the root narrowed to LinearLayout, the same object that is cast in bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityIdaSelectPayBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  public static ActivityIdaSelectPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added explicitly
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ida_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIdaSelectPayBinding bind(View rootView) {
    // Tracks the ID being resolved, so that after any break the error names the view that failed.
    int id;
    // The twenty-eight lookups run in declaration order, and each null breaks out at once, so
    // later views are never searched. For example, if both et_remark and tv_remark were absent,
    // only et_remark would be reported.
    missingId: {
      id = R.id.btn_ida_pay;
      IMUIShareButton btnIdaPay = rootView.findViewById(id);
      if (btnIdaPay == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_add_payinfo_pic;
      ImageView ivAddPayinfoPic = rootView.findViewById(id);
      if (ivAddPayinfoPic == null) {
        break missingId;
      }

      id = R.id.iv_company_payment;
      ImageView ivCompanyPayment = rootView.findViewById(id);
      if (ivCompanyPayment == null) {
        break missingId;
      }

      id = R.id.iv_individual_payment;
      ImageView ivIndividualPayment = rootView.findViewById(id);
      if (ivIndividualPayment == null) {
        break missingId;
      }

      id = R.id.iv_payinfo_delete;
      ImageView ivPayinfoDelete = rootView.findViewById(id);
      if (ivPayinfoDelete == null) {
        break missingId;
      }

      id = R.id.iv_payinfo_pic;
      ImageView ivPayinfoPic = rootView.findViewById(id);
      if (ivPayinfoPic == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      RelativeLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.recycler_ida_pay;
      RecyclerView recyclerIdaPay = rootView.findViewById(id);
      if (recyclerIdaPay == null) {
        break missingId;
      }

      id = R.id.rl_company_payment;
      RelativeLayout rlCompanyPayment = rootView.findViewById(id);
      if (rlCompanyPayment == null) {
        break missingId;
      }

      id = R.id.rl_individual_payment;
      RelativeLayout rlIndividualPayment = rootView.findViewById(id);
      if (rlIndividualPayment == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      // findViewById is generic, so this assignment casts to NestedScrollView. A view of another
      // type under rl_remark would throw ClassCastException here rather than the missing-view
      // error.
      NestedScrollView rlRemark = rootView.findViewById(id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rl_remittance;
      RelativeLayout rlRemittance = rootView.findViewById(id);
      if (rlRemittance == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      IMUIAppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = rootView.findViewById(id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_edit_hint;
      TextView tvEditHint = rootView.findViewById(id);
      if (tvEditHint == null) {
        break missingId;
      }

      id = R.id.tv_offline_remk;
      TextView tvOfflineRemk = rootView.findViewById(id);
      if (tvOfflineRemk == null) {
        break missingId;
      }

      id = R.id.tv_offline_remk2;
      TextView tvOfflineRemk2 = rootView.findViewById(id);
      if (tvOfflineRemk2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint;
      TextView tvPayHint = rootView.findViewById(id);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root must be a
      // LinearLayout for this cast to succeed.
      return new ActivityIdaSelectPayBinding((LinearLayout) rootView, btnIdaPay, etRemark,
          ivAddPayinfoPic, ivCompanyPayment, ivIndividualPayment, ivPayinfoDelete, ivPayinfoPic,
          ll2, llRemark, recyclerIdaPay, rlCompanyPayment, rlIndividualPayment, rlRemark,
          rlRemittance, t1, toolBar, tv, tv1, tv2, tv3, tvBankAccount, tvBankName, tvCompanyName,
          tvEditHint, tvOfflineRemk, tvOfflineRemk2, tvPayHint, tvRemark);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_pay_hint gives a message
    // ending in id/tv_pay_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind fails at once instead of leaving a null field for
    // later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
