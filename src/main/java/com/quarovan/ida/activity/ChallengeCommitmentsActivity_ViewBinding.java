/*
 * Looks up every view of the activity by id and stores each in the activity's own field, failing
 * at once if a view is missing or has the wrong type. Six views get a debouncing click listener
 * that forwards to the activity's onViewClicked: the affirm button, the city, birth year, company
 * and area code rows, and the toolbar. Those six are also kept here so that unbind can detach
 * their listeners. unbind may run once: it nulls the activity's fields, removes the listeners and
 * throws on a second call.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

/**
 * Binds the views of ChallengeCommitmentsActivity by id and routes the clicks of its rows and
 * buttons to onViewClicked; clears them again on unbind.
 */
public class ChallengeCommitmentsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as released.
   */
  private ChallengeCommitmentsActivity target;
  /**
   * The six view_ fields exist only so that unbind can reach the clickable views after the
   * activity's own fields have been nulled.
   */
  private View view_ll_area_code;
  private View view_ll_birthyear;
  private View view_btn_affirm;
  private View view_ll_city;
  private View view_ll_company;
  private View view_common_toolbar;

  /**
   * Runs on the main thread and needs source to already contain every id looked up below.
   */
  @UiThread
  public ChallengeCommitmentsActivity_ViewBinding(final ChallengeCommitmentsActivity target, View source) {
    this.target = target;

    // Temporary for each clickable view: it is found, cast into the activity field, kept for
    // unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view is of another type, so the layout and the field types must stay in step.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mRbManagerCopperDragon = Utils.findRequiredViewAsType(source, R.id.rb_manager_copper_dragon, "field 'mRbManagerCopperDragon'", RadioButton.class);
    target.mRbManagerDragsil = Utils.findRequiredViewAsType(source, R.id.rb_manager_dragsil, "field 'mRbManagerDragsil'", RadioButton.class);
    target.mRbManagerMorgon = Utils.findRequiredViewAsType(source, R.id.rb_manager_morgon, "field 'mRbManagerMorgon'", RadioButton.class);
    target.mRbManagerPlatina = Utils.findRequiredViewAsType(source, R.id.rb_manager_platina, "field 'mRbManagerPlatina'", RadioButton.class);
    target.mRbCopperDragon = Utils.findRequiredViewAsType(source, R.id.rb_copper_dragon, "field 'mRbCopperDragon'", RadioButton.class);
    target.mRbDragsil = Utils.findRequiredViewAsType(source, R.id.rb_dragsil, "field 'mRbDragsil'", RadioButton.class);
    target.mRbMorgon = Utils.findRequiredViewAsType(source, R.id.rb_morgon, "field 'mRbMorgon'", RadioButton.class);
    target.mRbPlatina = Utils.findRequiredViewAsType(source, R.id.rb_platina, "field 'mRbPlatina'", RadioButton.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
    // The radio groups are only bound here; no listener is set on them, so the activity handles
    // their state itself.
    target.mRGoodSupervisor = Utils.findRequiredViewAsType(source, R.id.rg_good_supervisor, "field 'mRGoodSupervisor'", RadioGroup.class);
    target.mRgOutstandingBusiness = Utils.findRequiredViewAsType(source, R.id.rg_outstanding_business, "field 'mRgOutstandingBusiness'", RadioGroup.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    // The description names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'mBtnAffirm' and method 'onViewClicked'");
    target.mBtnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'mBtnAffirm'", Button.class);
    view_btn_affirm = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post has run on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share onViewClicked; the activity tells them apart by the view
        // passed in as p0.
        target.onViewClicked(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'mLlCity' and method 'onViewClicked'");
    target.mLlCity = Utils.castView(view, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
    view_ll_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthyear, "field 'mLlBirthyear' and method 'onViewClicked'");
    target.mLlBirthyear = Utils.castView(view, R.id.ll_birthyear, "field 'mLlBirthyear'", LinearLayout.class);
    view_ll_birthyear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'mEtPosition'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAdress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'mEtAdress'", EditText.class);
    // Bound as TextView; the layout view at tv_area must be a TextView or subclass, or the cast
    // fails at bind time.
    target.mEtArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mEtArea'", TextView.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mEtCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'mLlCompany' and method 'onViewClicked'");
    target.mLlCompany = Utils.castView(view, R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    view_ll_company = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBirthyear = Utils.findRequiredViewAsType(source, R.id.tv_birthyear, "field 'mTvBirthyear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area_code, "field 'mLlAreaCode' and method 'onViewClicked'");
    target.mLlAreaCode = Utils.castView(view, R.id.ll_area_code, "field 'mLlAreaCode'", LinearLayout.class);
    view_ll_area_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAreacode = Utils.findRequiredViewAsType(source, R.id.tv_areacode, "field 'mTvAreacode'", TextView.class);
    target.mTvidaTime = Utils.findRequiredViewAsType(source, R.id.tv_ida_time, "field 'mTvidaTime'", TextView.class);
    target.mEtCompany2 = Utils.findRequiredViewAsType(source, R.id.et_company2, "field 'mEtCompany2'", EditText.class);
    target.mEtDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'mEtDepartment'", EditText.class);
    target.mTvunit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvunit'", TextView.class);
    // ll_company2 and ll_department are bound without click handlers, unlike ll_company.
    target.mLlcompany2 = Utils.findRequiredViewAsType(source, R.id.ll_company2, "field 'mLlcompany2'", LinearLayout.class);
    target.mLlDepartment = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'mLlDepartment'", LinearLayout.class);
    // Only the method is bound: the toolbar view has no field in the activity, so
    // view_common_toolbar is its only reference here.
    view = Utils.findRequiredView(source, R.id.common_toolbar, "method 'onViewClicked'");
    view_common_toolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChallengeCommitmentsActivity target = this.target;
    // A second unbind throws, so it must be called exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is used to null the activity's fields below.
    this.target = null;

    // Dropping these references leaves the activity holding no views after unbind.
    target.mTv1 = null;
    target.mRbManagerCopperDragon = null;
    target.mRbManagerDragsil = null;
    target.mRbManagerMorgon = null;
    target.mRbManagerPlatina = null;
    target.mRbCopperDragon = null;
    target.mRbDragsil = null;
    target.mRbMorgon = null;
    target.mRbPlatina = null;
    target.mRbMan = null;
    target.mRbWoman = null;
    target.mRGoodSupervisor = null;
    target.mRgOutstandingBusiness = null;
    target.mRgSex = null;
    target.mBtnAffirm = null;
    target.mEtName = null;
    target.mLlCity = null;
    target.mLlBirthyear = null;
    target.mEtPosition = null;
    target.mEtEmail = null;
    target.mEtMobile = null;
    target.mEtPhone = null;
    target.mEtAdress = null;
    target.mEtArea = null;
    target.mEtCompany = null;
    target.mLlCompany = null;
    target.mTvBirthyear = null;
    target.mLlAreaCode = null;
    target.mTvAreacode = null;
    target.mTvidaTime = null;
    target.mEtCompany2 = null;
    target.mEtDepartment = null;
    target.mTvunit = null;
    target.mLlcompany2 = null;
    target.mLlDepartment = null;

    // The listeners are removed through the stored views because the activity's fields for the
    // same views are already null; after this, a click reaches no activity.
    view_ll_area_code.setOnClickListener(null);
    view_ll_area_code = null;
    view_ll_birthyear.setOnClickListener(null);
    view_ll_birthyear = null;
    view_btn_affirm.setOnClickListener(null);
    view_btn_affirm = null;
    view_ll_city.setOnClickListener(null);
    view_ll_city = null;
    view_ll_company.setOnClickListener(null);
    view_ll_company = null;
    view_common_toolbar.setOnClickListener(null);
    view_common_toolbar = null;
  }
}
