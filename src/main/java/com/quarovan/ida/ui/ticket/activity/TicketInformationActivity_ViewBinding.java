/*
 * Looks up views by resource ID in a TicketInformationActivity's layout, stores them in the
 * activity's fields, and attaches click listeners, using the ButterKnife Unbinder contract. The
 * constructor fills every field and wires ten clickable views, all to the same activity method,
 * onInjectClick, so that method must tell views apart by the View it is handed. References to the
 * clickable views are kept in this object so that unbind can later detach their listeners and
 * clear the activity's fields. A binding can be unbound only once, after which it holds no
 * references.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set by the constructor and set to null by unbind,
   * which also marks the binding as spent.
   */
  private TicketInformationActivity target;

  /**
   * Kept only so unbind can remove the listener set on each clickable view. The activity has no
   * field for companyname_rl, rl_address, ll_document, rl_area_code or modify_tv2, so these
   * references are the only way back to them.
   */
  private View ivPhotoView;
  private View areaRlView;
  private View mTeamLayoutView;
  private View companynameRlView;
  private View mLlprizeNameView;
  private View rlAddressView;
  private View llDocumentView;
  private View mRelbirthdayView;
  private View rlAreaCodeView;
  private View modifyTv2View;

  /**
   * Uses the window's decor view as the search root, so IDs are resolved across the whole activity
   * window. The window must already hold the content view, or the required lookups fail.
   */
  public TicketInformationActivity_ViewBinding(TicketInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup runs in source order, and a missing ID or wrong view type throws before any later
   * field is set. The activity is then left partly bound, with no binding object returned to
   * unbind.
   */
  public TicketInformationActivity_ViewBinding(final TicketInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if photo_iv is absent. The view
    // is found first and cast separately because both the typed field and the raw View for the
    // listener are needed.
    view = Utils.findRequiredView(source, R.id.photo_iv, "field 'ivPhoto' and method 'onInjectClick'");
    // Throws if the view found under photo_iv is not an ImageView, rather than storing a mistyped
    // reference.
    target.ivPhoto = Utils.castView(view, R.id.photo_iv, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been released on the main thread. This keeps a fast double tap from running
    // onInjectClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view passes itself through, so onInjectClick is expected to branch on
        // the view's ID. A new clickable view needs a matching branch there.
        target.onInjectClick(v);
      }
    });
    // Combines the lookup and the type check in one call, for views that only need a field and no
    // listener.
    target.etChineseName = Utils.findRequiredViewAsType(source, R.id.tv_chineese_name, "field 'etChineseName'", EditText.class);
    target.etEnglishNmme = Utils.findRequiredViewAsType(source, R.id.et_english_name, "field 'etEnglishNmme'", EditText.class);
    view = Utils.findRequiredView(source, R.id.area_rl, "field 'area_rl' and method 'onInjectClick'");
    target.area_rl = Utils.castView(view, R.id.area_rl, "field 'area_rl'", RelativeLayout.class);
    areaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInjectClick(v);
      }
    });
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.tvPointPostCdoe = Utils.findRequiredViewAsType(source, R.id.tv_point_post_code, "field 'tvPointPostCdoe'", TextView.class);
    // The et_post_code view is bound as a TextView. An EditText would also pass this check, since
    // EditText extends TextView, but the field type limits what the activity can call without a
    // cast.
    target.etPostCode = Utils.findRequiredViewAsType(source, R.id.et_post_code, "field 'etPostCode'", TextView.class);
    target.tvPointAgentCdoe = Utils.findRequiredViewAsType(source, R.id.tv_point_agent_code, "field 'tvPointAgentCdoe'", TextView.class);
    target.etAgentCode = Utils.findRequiredViewAsType(source, R.id.et_agent_code, "field 'etAgentCode'", TextView.class);
    target.tvHundredTeam3 = Utils.findRequiredViewAsType(source, R.id.tv_hundred_tream3, "field 'tvHundredTeam3'", TextView.class);
    target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
    target.tvDocument = Utils.findRequiredViewAsType(source, R.id.tv_document, "field 'tvDocument'", TextView.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idCardEt'", EditText.class);
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'sexRg'", RadioGroup.class);
    target.maleRb = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'maleRb'", RadioButton.class);
    target.femaleRb = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'femaleRb'", RadioButton.class);
    target.birthyearTv = Utils.findRequiredViewAsType(source, R.id.birthyear_tv, "field 'birthyearTv'", TextView.class);
    target.companynameTv = Utils.findRequiredViewAsType(source, R.id.companyname_tv, "field 'companynameTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.zoneEt = Utils.findRequiredViewAsType(source, R.id.zone_et, "field 'zoneEt'", EditText.class);
    target.rankEt = Utils.findRequiredViewAsType(source, R.id.rank_et, "field 'rankEt'", EditText.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", EditText.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    target.llAgentCode = Utils.findRequiredViewAsType(source, R.id.ll_agent_code, "field 'llAgentCode'", RelativeLayout.class);
    target.tvPointEmail = Utils.findRequiredViewAsType(source, R.id.tv_point_email, "field 'tvPointEmail'", TextView.class);
    target.mRelPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'mRelPhoto'", RelativeLayout.class);
    // Same pattern as photo_iv: one lookup supplies both the typed mTeamLayout field and the
    // listener target.
    view = Utils.findRequiredView(source, R.id.rl_hundred_person, "field 'mTeamLayout' and method 'onInjectClick'");
    target.mTeamLayout = Utils.castView(view, R.id.rl_hundred_person, "field 'mTeamLayout'", RelativeLayout.class);
    mTeamLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInjectClick(v);
      }
    });
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.adress_et, "field 'addressEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthyear_rl, "field 'mRelbirthday' and method 'onInjectClick'");
    target.mRelbirthday = Utils.castView(view, R.id.birthyear_rl, "field 'mRelbirthday'", RelativeLayout.class);
    mRelbirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInjectClick(v);
      }
    });
    target.mRelenglishName = Utils.findRequiredViewAsType(source, R.id.rl_english_name, "field 'mRelenglishName'", RelativeLayout.class);
    target.mLlemail = Utils.findRequiredViewAsType(source, R.id.ll_eamil, "field 'mLlemail'", RelativeLayout.class);
    target.mLipostCode = Utils.findRequiredViewAsType(source, R.id.ll_post_code, "field 'mLipostCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_prize_name, "field 'mLlprizeName' and method 'onInjectClick'");
    target.mLlprizeName = Utils.castView(view, R.id.rl_prize_name, "field 'mLlprizeName'", RelativeLayout.class);
    mLlprizeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInjectClick(v);
      }
    });
    target.mRlrank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'mRlrank'", RelativeLayout.class);
    target.mTvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'mTvAddress1'", TextView.class);
    target.mTvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'mTvUserInfo'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvPhone'", TextView.class);
    // The field name and the resource ID differ here. Renaming either side means updating this
    // string pair and the layout together.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv19, "field 'mTvCode'", TextView.class);
    // No activity field receives this view. It is found only to attach the shared click handler,
    // and it is still required, so the layout must contain companyname_rl.
    view = Utils.findRequiredView(source, R.id.companyname_rl, "method 'onInjectClick'");
    companynameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInjectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onInjectClick'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInjectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_document, "method 'onInjectClick'");
    llDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInjectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area_code, "method 'onInjectClick'");
    rlAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInjectClick(v);
      }
    });
    // The last binding step. Adding a clickable view means adding a View field above, a block
    // here, and matching release lines in unbind.
    view = Utils.findRequiredView(source, R.id.modify_tv2, "method 'onInjectClick'");
    modifyTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInjectClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    TicketInformationActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the same fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the activity no longer holds its views
    // after unbinding. Any activity code that touches these fields later sees null.
    target.ivPhoto = null;
    target.etChineseName = null;
    target.etEnglishNmme = null;
    target.area_rl = null;
    target.llGroup = null;
    target.tvPointPostCdoe = null;
    target.etPostCode = null;
    target.tvPointAgentCdoe = null;
    target.etAgentCode = null;
    target.tvHundredTeam3 = null;
    target.tvPrizeName = null;
    target.tvDocument = null;
    target.idCardEt = null;
    target.sexRg = null;
    target.maleRb = null;
    target.femaleRb = null;
    target.birthyearTv = null;
    target.companynameTv = null;
    target.areaTv = null;
    target.zoneEt = null;
    target.rankEt = null;
    target.mobileTv = null;
    target.tvAreaCode = null;
    target.llAgentCode = null;
    target.tvPointEmail = null;
    target.mRelPhoto = null;
    target.mTeamLayout = null;
    target.emailEt = null;
    target.addressEt = null;
    target.mRelbirthday = null;
    target.mRelenglishName = null;
    target.mLlemail = null;
    target.mLipostCode = null;
    target.mLlprizeName = null;
    target.mRlrank = null;
    target.mTvAddress1 = null;
    target.mTvUserInfo = null;
    target.mTvPhone = null;
    target.mTvCode = null;

    // Each anonymous listener captured the activity as a final variable. Clearing the listeners
    // breaks the reference chain from these views back to the activity, and nulling the fields
    // drops this object's own references.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    areaRlView.setOnClickListener(null);
    areaRlView = null;
    mTeamLayoutView.setOnClickListener(null);
    mTeamLayoutView = null;
    mRelbirthdayView.setOnClickListener(null);
    mRelbirthdayView = null;
    mLlprizeNameView.setOnClickListener(null);
    mLlprizeNameView = null;
    companynameRlView.setOnClickListener(null);
    companynameRlView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    llDocumentView.setOnClickListener(null);
    llDocumentView = null;
    rlAreaCodeView.setOnClickListener(null);
    rlAreaCodeView = null;
    modifyTv2View.setOnClickListener(null);
    modifyTv2View = null;
  }
}
