/*
 * Connects ApplyUserDataActivity's view fields and click handlers to the views of an inflated
 * layout, and later detaches them. The constructor looks up each id under the source view, casts
 * it to the declared type and stores it on the activity. Clickable rows also get a debounced
 * listener that forwards to onInjectClick or onInjectClick2. Those clickable views are kept in
 * this object's own fields so that unbind can clear their listeners. unbind also clears the
 * activity's fields and may run only once per binding.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ApplyUserDataActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ApplyUserDataActivity target;

    /**
     * Each of these holds a view that was given a click listener, whether or not the activity also
     * has a field for it, so unbind can remove exactly those listeners without looking the ids up
     * again.
     */
    private View photoIvView;
    private View areaRlView;
    private View rlAddress2View;
    private View rlPrizeNameView;
    private View rlSuitView;
    private View birthyearRlView;
    private View companynameRlView;
    private View rlAddressView;
    private View rlHundredPersonView;
    private View llDocumentView;
    private View rlAreaCodeView;
    private View modifyTvView;
    private View modifyTv2View;

    /**
     * Uses the window's decor view as the root to search, so every bound id must already be
     * somewhere in the window's view tree; called before the content view is set, the required
     * lookups fail.
     */
    public ApplyUserDataActivity_ViewBinding(ApplyUserDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source may be any view whose subtree holds all the ids below. Each required lookup
     * throws IllegalStateException, with the quoted description in its message, if an id is
     * missing, and castView throws if the view is not of the declared class. A layout change that
     * drops or retypes one of these views therefore fails here at bind time rather than later as a
     * null field.
     */
    public ApplyUserDataActivity_ViewBinding(final ApplyUserDataActivity target, View source) {
        this.target = target;

        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mNestedScrollView'", NestedScrollView.class);
        // Reused for each clickable view: it holds the raw found view, which is then cast for the
        // activity field, if there is one, and remembered in the matching field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.photo_iv, "field 'ivPhoto' and method 'onInjectClick'");
        target.ivPhoto = Utils.castView(view, R.id.photo_iv, "field 'ivPhoto'", ImageView.class);
        photoIvView = view;
        // DebouncingOnClickListener ignores a click that comes right after another until the main
        // thread re-enables clicks, then hands the clicked view to onInjectClick, so one activity
        // method can serve all these rows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        // Plain lookups with no listener: the activity only reads or shows these views, and
        // nothing is kept here for them because unbind has no listener to remove.
        target.etChineseName = Utils.findRequiredViewAsType(source, R.id.tv_chineese_name, "field 'etChineseName'", EditText.class);
        target.etEnglishNmme = Utils.findRequiredViewAsType(source, R.id.et_english_name, "field 'etEnglishNmme'", EditText.class);
        view = Utils.findRequiredView(source, R.id.area_rl, "field 'area_rl' and method 'onInjectClick'");
        target.area_rl = Utils.castView(view, R.id.area_rl, "field 'area_rl'", RelativeLayout.class);
        areaRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
        target.tvPointPostCdoe = Utils.findRequiredViewAsType(source, R.id.tv_point_post_code, "field 'tvPointPostCdoe'", TextView.class);
        target.etPostCode = Utils.findRequiredViewAsType(source, R.id.et_post_code, "field 'etPostCode'", TextView.class);
        target.tvPointAgentCdoe = Utils.findRequiredViewAsType(source, R.id.tv_point_agent_code, "field 'tvPointAgentCdoe'", TextView.class);
        target.etAgentCode = Utils.findRequiredViewAsType(source, R.id.et_agent_code, "field 'etAgentCode'", TextView.class);
        target.tvHundredTeam3 = Utils.findRequiredViewAsType(source, R.id.tv_hundred_tream3, "field 'tvHundredTeam3'", TextView.class);
        target.tvPrizeName = Utils.findRequiredViewAsType(source, R.id.tv_prize_name, "field 'tvPrizeName'", TextView.class);
        target.tvDocument = Utils.findRequiredViewAsType(source, R.id.tv_document, "field 'tvDocument'", TextView.class);
        target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
        target.llAgentCode = Utils.findRequiredViewAsType(source, R.id.ll_agent_code, "field 'llAgentCode'", RelativeLayout.class);
        target.tvPointEmail = Utils.findRequiredViewAsType(source, R.id.tv_point_email, "field 'tvPointEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_address2, "field 'mRlHomeAddress' and method 'onInjectClick'");
        target.mRlHomeAddress = Utils.castView(view, R.id.rl_address2, "field 'mRlHomeAddress'", RelativeLayout.class);
        rlAddress2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv19, "field 'mTvCode'", TextView.class);
        target.mTvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'mTvAddress1'", TextView.class);
        target.mTvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'mTvUserInfo'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'mTvAddress2'", TextView.class);
        target.mTvUserInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_user_info2, "field 'mTvUserInfo2'", TextView.class);
        target.mTvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_user_phone2, "field 'mTvPhone2'", TextView.class);
        target.mTvpicHint = Utils.findRequiredViewAsType(source, R.id.tv_pic_hint, "field 'mTvpicHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_prize_name, "field 'mRlprizeName' and method 'onInjectClick'");
        target.mRlprizeName = Utils.castView(view, R.id.rl_prize_name, "field 'mRlprizeName'", RelativeLayout.class);
        rlPrizeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        target.mLlPostcode = Utils.findRequiredViewAsType(source, R.id.ll_post_code, "field 'mLlPostcode'", LinearLayout.class);
        target.mEditTextIndustryName = Utils.findRequiredViewAsType(source, R.id.et_industry_title, "field 'mEditTextIndustryName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_suit, "field 'mRelativeLayoutSuit' and method 'onInjectClick'");
        target.mRelativeLayoutSuit = Utils.castView(view, R.id.rl_suit, "field 'mRelativeLayoutSuit'", RelativeLayout.class);
        rlSuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        target.mRelativeLayoutIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry_title, "field 'mRelativeLayoutIndustry'", RelativeLayout.class);
        // mViewLine is kept as a plain View, so findRequiredView alone is enough and no cast is
        // made.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        // From here on the views get a click listener but no activity field, so the description
        // names only the method and the found view lives only in this class.
        view = Utils.findRequiredView(source, R.id.birthyear_rl, "method 'onInjectClick'");
        birthyearRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.companyname_rl, "method 'onInjectClick'");
        companynameRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onInjectClick'");
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hundred_person, "method 'onInjectClick'");
        rlHundredPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_document, "method 'onInjectClick'");
        llDocumentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_area_code, "method 'onInjectClick'");
        rlAreaCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        // The two modify views are sent to onInjectClick2 instead of onInjectClick, so their
        // clicks are handled apart from the row clicks above.
        view = Utils.findRequiredView(source, R.id.modify_tv, "method 'onInjectClick2'");
        modifyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_tv2, "method 'onInjectClick2'");
        modifyTv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInjectClick2(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the rest of this method can
        // still null the activity's members while any later unbind call sees null and throws.
        ApplyUserDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to the layout's views so they can be
        // freed; activity code that reads them after unbind gets null.
        target.mNestedScrollView = null;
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
        target.tvAreaCode = null;
        target.llAgentCode = null;
        target.tvPointEmail = null;
        target.mRlHomeAddress = null;
        target.mTvCode = null;
        target.mTvAddress1 = null;
        target.mTvUserInfo = null;
        target.mTvPhone = null;
        target.mTvAddress2 = null;
        target.mTvUserInfo2 = null;
        target.mTvPhone2 = null;
        target.mTvpicHint = null;
        target.mRlprizeName = null;
        target.mLlPostcode = null;
        target.mEditTextIndustryName = null;
        target.mRelativeLayoutSuit = null;
        target.mRelativeLayoutIndustry = null;
        target.mViewLine = null;

        // Each listener captures the activity, so removing it breaks the link from the view back
        // to the activity; the fields are then cleared so this binding holds no views either.
        photoIvView.setOnClickListener(null);
        photoIvView = null;
        areaRlView.setOnClickListener(null);
        areaRlView = null;
        rlAddress2View.setOnClickListener(null);
        rlAddress2View = null;
        rlPrizeNameView.setOnClickListener(null);
        rlPrizeNameView = null;
        rlSuitView.setOnClickListener(null);
        rlSuitView = null;
        birthyearRlView.setOnClickListener(null);
        birthyearRlView = null;
        companynameRlView.setOnClickListener(null);
        companynameRlView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        rlHundredPersonView.setOnClickListener(null);
        rlHundredPersonView = null;
        llDocumentView.setOnClickListener(null);
        llDocumentView = null;
        rlAreaCodeView.setOnClickListener(null);
        rlAreaCodeView = null;
        modifyTvView.setOnClickListener(null);
        modifyTvView = null;
        modifyTv2View.setOnClickListener(null);
        modifyTv2View = null;
    }
}
