/*
 * Shows an applicant's status screen, filling one section of the view binding per callback: the
 * user card, one row for each of two awards, payment records, questionnaire banners, the
 * application deadline and the supporting-file hint. Each show method fills its section and makes
 * it visible. showAwardPair and showApplyEnded switch between the scroll view and the
 * application-ended layout. showUserInfo stores the user's verify status in a field that
 * bindAwardRow reads for award status 5, so user data should be shown before the award pair.
 * Clicks and the toolbar button go through presenter, which is this same activity.
 */
package com.quarovan.instory.mine.ida;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAPayInfoModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.QuestionnaireModel;
import com.quarovan.instory.databinding.ActivityIdaApplicationCenterBinding;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.util.ActivityHelper;
import com.quarovan.library.util.DateUtils;
import com.quarovan.library.util.DensityUtils;
import com.quarovan.library.util.WebViewUtils;
import com.quarovan.library.webp.ImageLoader;
import log.util.Logger;

import java.util.List;

public class IDAApplicationCenterActivity extends IDAApplicationCenterDelegate<ActivityIdaApplicationCenterBinding> {

    /**
     * Points at this activity, so each presenter call runs on this object through the
     * IDAStatusView type. It is set in the constructor, so it is non-null before onAfterCreate
     * wires the toolbar.
     */
    private IDAStatusView presenter;

    /**
     * Written only by showUserInfo and read by bindAwardRow. It is 0 until showUserInfo reaches
     * its assignment, and keeps its previous value when showUserInfo returns early for an empty
     * user.
     */
    private int userinfoVerifyStatus;

    public IDAApplicationCenterActivity() {
        presenter = this;
    }

    /**
     * Picks the toolbar caption from the two pay flags and the two award entries. Some
     * combinations leave the caption unchanged. For example, payFlag1 1 and payFlag2 0 with e2
     * non-null matches the second branch but sets nothing. A negative flag matches no branch, so
     * nothing changes.
     */
    private void updateToolbarCaption(int payFlag1, int payFlag2, IDAAwardModel e1, IDAAwardModel e2) {
        // After the deadline the caption and user-edit controls are left as they are.
        if (isTimeEnd()) return;
        if (payFlag1 > 0 && payFlag2 > 0) {
            // Both awards paid: the caption is blanked.
            binding.toolBar.setCaption("");
        } else if (payFlag1 > 0 && payFlag2 == 0) {
            if (e2 == null) {
                binding.toolBar.setCaption(getString(R.string.app_apply_ida333));
            }
        } else if (payFlag2 > 0 && payFlag1 == 0) {
            if (e1 == null) {
                binding.toolBar.setCaption(getString(R.string.app_apply_ida334));
            }
        } else if (payFlag1 == 0 && payFlag2 == 0) {
            // Neither award paid: the edit-user button shows and the user verify label is hidden
            // in every sub-case, including when both awards are present and no caption is set.
            binding.idaUser.tvEditorUser2.setVisibility(View.VISIBLE);
            if (e1 == null && e2 == null) {
                binding.toolBar.setCaption(getString(R.string.app_apply_ida331));
            } else if (e1 == null && e2 != null) {
                binding.toolBar.setCaption(getString(R.string.app_apply_ida334));
            } else if (e2 == null && e1 != null) {
                binding.toolBar.setCaption(getString(R.string.app_apply_ida333));
            }
            binding.idaUser.tvUserVerifyStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one award row; showAwardPair calls it once with the first award's views and once with
     * the second award's. The row shows either a verification state (payFlag and verifyStatus both
     * non-zero) or the unpaid state with a pay button. For example, payFlag 1 with verifyStatus 2
     * takes the first path and opens the remark panel, while payFlag 0 takes the pay path whatever
     * the status is.
     */
    private void bindAwardRow(IDAAwardModel e,
                              AwardsCriteriaModel awardsCriteriaModel,
                              RelativeLayout aId,
                              RelativeLayout reId,
                              RelativeLayout content,
                              TextView proofId,
                              TextView remarkId,
                              TextView editorId,
                              TextView remarkEditor,
                              TextView remarkTxt,
                              TextView payState) {
        aId.setVisibility(View.VISIBLE);

        // A missing criteria entry hides the detail block but still shows the row itself.
        content.setVisibility(awardsCriteriaModel == null
                ? View.GONE
                : View.VISIBLE);
        int payFlag = e.getPayFlag();
        String teamLeaderTitle = IdaAwardUtils.getTeamLeaderTitle(e.getVerifyRemark());
        int verifyStatus = e.getVerifyStatus();
        // Both labels start with the pay-flag text and are overwritten below once the award has
        // been verified.
        proofId.setText(IdaAwardUtils.getAwardStatusText(payFlag));
        remarkId.setText(IdaAwardUtils.getAwardStatusText(payFlag));
        if (verifyStatus == 1 && !isTimeEnd()) {
            editorId.setVisibility(View.VISIBLE);
        }
        if (payFlag != 0 && verifyStatus != 0) {
            proofId.setText(IdaAwardUtils.getProofTypeName(verifyStatus));
            remarkId.setText(IdaAwardUtils.getAwardTypeName(verifyStatus));
            remarkTxt.setText(teamLeaderTitle);

            // Statuses 2 and 4 open the remark panel and the edit control and restyle remarkId
            // with the color15 palette.
            if (verifyStatus == 2 || verifyStatus == 4) {
                binding.idaRemark.llRemark.setVisibility(View.VISIBLE);
                reId.setVisibility(View.VISIBLE);
                remarkEditor.setVisibility(View.VISIBLE);
                remarkId.setTextColor(getResources().getColor(R.color.app_apply_color15));
                remarkId.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg5));
            }
            // The result depends on the stored user status. With user status 2, 4 or 6 only
            // proofId's text changes, to ida341. Otherwise both labels take the color17 style and,
            // when criteria exist, the remark reads ida155 with the current year and award name.
            if (verifyStatus == 5) {
                Logger.debug("用户审核状态====" + userinfoVerifyStatus);
                if (userinfoVerifyStatus == 2 || userinfoVerifyStatus == 4 || userinfoVerifyStatus == 6) {
                    proofId.setText(getString(R.string.app_apply_ida341));
                } else {
                    proofId.setTextColor(getResources().getColor(R.color.app_apply_color17));
                    remarkId.setTextColor(getResources().getColor(R.color.app_apply_color17));
                    proofId.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg4));
                    remarkId.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg4));
                    if (awardsCriteriaModel != null) {
                        // chooseByRegion picks between the Sim and Tra name variants.
                        String awardNameSim = SessionHelper.chooseByRegion(awardsCriteriaModel.getAwardNameSim(), awardsCriteriaModel.getAwardNameTra());
                        remarkTxt.setText(getString(R.string.app_apply_ida155, IdaAwardUtils.getCurrentYear(), awardNameSim));
                    }
                    binding.idaRemark.llRemark.setVisibility(View.VISIBLE);
                    reId.setVisibility(View.VISIBLE);
                }
            } else if (verifyStatus == 6) {
                proofId.setTextColor(getResources().getColor(R.color.app_apply_color15));
                remarkId.setTextColor(getResources().getColor(R.color.app_apply_color15));
                proofId.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg5));
                remarkId.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg5));
                if (!TextUtils.isEmpty(e.getVerifyRemark())) {
                    binding.idaRemark.llRemark.setVisibility(View.VISIBLE);
                    reId.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Reached when payFlag or verifyStatus is 0. The pay button is shown. After the
            // deadline it stays visible but is made non-clickable and greyed.
            remarkTxt.setText(getString(R.string.app_apply_ida125));
            reId.setVisibility(View.VISIBLE);
            editorId.setVisibility(View.VISIBLE);
            payState.setVisibility(View.VISIBLE);
            if (isTimeEnd()) {
                payState.setClickable(false);
                payState.setBackground(getDrawable(R.drawable.conrner_gray_bg3));
                payState.setTextColor(getResources().getColor(R.color.app_apply_color7));
            }
        }
    }

    /**
     * Fills the first award's card from its criteria entry. The caller skips it when no entry
     * matched the award id.
     */
    private void bindAward1(AwardsCriteriaModel awardsCriteriaModel) {
        ImageLoader.loadImage(this, awardsCriteriaModel.getIcon(),
                binding.idaAwards.ivIdaAward1Pic);
        String awardNameSim = SessionHelper.chooseByRegion(awardsCriteriaModel.getAwardNameSim(), awardsCriteriaModel.getAwardNameTra());
        // Symbol and amount are joined with two spaces, then placed into the ida83 template. The
        // fee text goes through ida85 the same way.
        String s2 = awardsCriteriaModel.getSymbol() + "  " + awardsCriteriaModel.getFycDescWithSeparators();
        String fycDesc = getString(R.string.app_apply_ida83, s2);
        String medalName = awardsCriteriaModel.getPriceSymbol() + "  " + awardsCriteriaModel.getPriceDesc();
        String feeDesc = getString(R.string.app_apply_ida85, medalName);
        String caseNum = getString(R.string.app_apply_ida84, awardsCriteriaModel.getCaseNumber());
        binding.idaAwards.tvAwardName.setText(awardNameSim);
        binding.idaAwards.tvFyc.setText(fycDesc);
        binding.idaAwards.tvCasenumber.setText(caseNum);
        binding.idaAwards.tvFee.setText(feeDesc);
        // 隐藏单一奖项费用显示
        binding.idaAwards.tvFee.setVisibility(View.GONE);
    }

    /**
     * Fills the second award's card. The subordinate count and current year go into the ida79
     * template, which Html.fromHtml renders so its markup becomes styled text.
     */
    private void bindAward2(AwardsCriteriaModel awardsCriteriaModel) {
        String awardNameSim = SessionHelper.chooseByRegion(awardsCriteriaModel.getAwardNameSim(), awardsCriteriaModel.getAwardNameTra());
        binding.idaAwards.tvAward2Name.setText(awardNameSim);
        int scope = IdaAwardUtils.getCurrentYear();
        binding.idaAwards.tvSubordinates.setText(Html.fromHtml(
                getString(R.string.app_apply_ida79,
                        awardsCriteriaModel.getSubordinates(),
                        scope
                )));
        ImageLoader.loadImage(this, awardsCriteriaModel.getIcon(),
                binding.idaAwards.ivIdaAward2Pic);
    }

    @Override
    public void showOneQuestionnaire(List<QuestionnaireModel> result) {
        // Reads only the first entry, so the list must not be empty. The banner is sized to its
        // width.
        binding.idaRemark.llQuestion.setVisibility(View.VISIBLE);
        binding.idaRemark.layotuQuestion1.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.idaRemark.ivQuestion1.getLayoutParams();
        int screenWidth = DensityUtils.getScreenWidth(this);
        // Width is screen width minus 16dp and height is width / 4.5. For a 1080px screen at
        // density 3, 16dp is 48px, so the width is 1032 and the height is (int) 229.33 = 229.
        params.width = screenWidth - com.uuzuche.lib_zxing.DisplayUtil.dip2px(this, 16.0F);
        params.height = (int) (params.width / 4.5);
        binding.idaRemark.ivQuestion1.setLayoutParams(params);
        ImageLoader.loadFixedSizeWithPlaceholder(this, result.get(0).getImg(), R.drawable.icon_16_to_9, binding.idaRemark.ivQuestion1);
    }

    @Override
    public void showTwoQuestionnaires(List<QuestionnaireModel> result) {
        binding.idaRemark.llQuestion.setVisibility(View.VISIBLE);
        binding.idaRemark.layotuQuestion1.setVisibility(View.VISIBLE);
        binding.idaRemark.layotuQuestion2.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(this, result.get(0).getImg(), R.drawable.icon_16_to_9, binding.idaRemark.ivQuestion1);
        ImageLoader.loadImage(this, result.get(1).getImg(), R.drawable.icon_16_to_9, binding.idaRemark.ivQuestion2);
    }

    @Override
    public void showApplyTime(ApplyTimeModel applyTimeModel) {
        binding.idaRemark.getRoot().setVisibility(View.VISIBLE);
        int currentYear = IdaAwardUtils.getCurrentYear();
        binding.idaRemark.tvIdaYear.setText(getString(R.string.app_apply_ida323, currentYear));
        // Year, month and day are formatted separately and then joined through the ida324
        // template.
        String formatYear = DateUtils.formatDateOrDefault(applyTimeModel.getEndTime(), DateUtils.YEAR_PATTERN);
        String formatMonth = DateUtils.formatDateOrDefault(applyTimeModel.getEndTime(), DateUtils.MONTH_PATTERN);
        String formatDay = DateUtils.formatDateOrDefault(applyTimeModel.getEndTime(), DateUtils.DAY_PATTERN);
        String formatDate = getString(R.string.app_apply_ida324, formatYear, formatMonth, formatDay);
        binding.idaRemark.tvApplyEntime.setText(formatDate);
    }

    @Override
    protected void onAfterCreate() {
        // The super call runs before the activity is registered with ActivityHelper and the
        // toolbar listener is set.
        super.onAfterCreate();
        ActivityHelper.addActivity(this);
        binding.toolBar.setPositiveOnClickListener(v -> {
            // The toolbar's positive button starts a further award application.
            presenter.applyForAnotherAward();
        });
    }

    @Override
    public void showLifeMemberHint() {
        // Colors and underlines the last six characters of ida120. The string must have at least
        // six characters, or the span start would be negative.
        binding.tvLifeMemberHint.setVisibility(View.VISIBLE);
        int colorBule = getResources().getColor(R.color.app_apply_color32);
        SpannableString spanString = new SpannableString(getString(R.string.app_apply_ida120));
        ForegroundColorSpan span = new ForegroundColorSpan(colorBule);
        spanString.setSpan(span, spanString.length() - 6, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UnderlineSpan(), spanString.length() - 6, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLifeMemberHint.setText(spanString);
    }

    @Override
    public void showApplyEnded() {
        //显示申请结束视图
        binding.layoutApplyEnd.tvHint.setText(getString(R.string.app_apply_ida139, IdaAwardUtils.getCurrentYear()));
        binding.layoutApplyEnd.getRoot().setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        int cuerrentYear = IdaAwardUtils.getCurrentYear();
        binding.idaRemark.tvIdaYear.setText(getString(R.string.app_apply_ida139, cuerrentYear));
        // The deadline line is hidden because ida139 with the year now occupies the year slot.
        binding.idaRemark.tvApplyEntime.setVisibility(View.GONE);
    }

    @Override
    protected void reloadOnResume() {
        Logger.debug("刷新用户信息---奖项信息");
        loadUserData();
        loadAwardsInfo();
    }

    /**
     * Each clicked view maps to a fixed presenter call. The number pairs passed to emailProofTemplate
     * and the copyOrderNumber/openQuestionnaire indices choose which file, copy target or
     * questionnaire is meant, so the ids and arguments must stay matched.
     */
    @OnClick({R.id.ll_file1, R.id.ll_file2, R.id.ll_file3, R.id.tv_pay_state1, R.id.tv_pay_state2, R.id.tv_award1_editor, R.id.tv_award1_editor1, R.id.tv_award2_editor, R.id.tv_award2_editor2, R.id.tv_editor_user, R.id.tv_editor_user2, R.id.tv_copy_number, R.id.tv_copy_number2, R.id.tv_life_member_hint, R.id.iv_question1, R.id.iv_question2})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_file1:
                presenter.emailProofTemplate(1, 0);
                break;
            case R.id.ll_file2:
                presenter.emailProofTemplate(1, 1);
                break;
            case R.id.ll_file3:
                presenter.emailProofTemplate(2, 0);
                break;
            // Both pay buttons share one call that covers every unpaid award.
            case R.id.tv_pay_state1:
            case R.id.tv_pay_state2:
                presenter.payUnpaidAwards();
                break;
            case R.id.tv_award1_editor:
            case R.id.tv_award1_editor1:
                //编辑奖项1
                presenter.openBusinessAwardEdit();
                break;
            case R.id.tv_award2_editor:
            case R.id.tv_award2_editor2:
                //编辑奖项2
                presenter.openManagerAwardEdit();
                break;
            case R.id.tv_editor_user:
            case R.id.tv_editor_user2:
                //修改用户信息
                presenter.openPersonalInfoEdit();
                break;
            case R.id.tv_copy_number:
                presenter.copyOrderNumber(0);
                break;
            case R.id.tv_copy_number2:
                presenter.copyOrderNumber(1);
                break;
            case R.id.tv_life_member_hint:
                presenter.openLifeMemberPage();
                break;
            case R.id.iv_question1:
                presenter.openQuestionnaire(1);
                break;
            case R.id.iv_question2:
                presenter.openQuestionnaire(2);
                break;
            default:
                break;

        }

    }

    @Override
    public void showAwardPair(int businessPayFlag, int managerPayFlag, IDAAwardModel business, IDAAwardModel manager) {
        binding.layoutApplyEnd.getRoot().setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        updateToolbarCaption(businessPayFlag, managerPayFlag, business, manager);
        if (business != null && businessPayFlag == 0) {
            binding.idaRemark.llRemark.setVisibility(View.VISIBLE);
        }
        if (manager != null && managerPayFlag == 0) {
            binding.idaRemark.llRemark.setVisibility(View.VISIBLE);
        }
        // Without award criteria the method stops here: the caption and remark panel are already
        // set, but no award rows or file links appear.
        if (getAwardsCriteria() == null || getAwardsCriteria().size() <= 0) return;
        if (business != null) {
            binding.idaAwards.getRoot().setVisibility(View.VISIBLE);
            // The lookup can return null. bindAwardRow still runs and then hides the row's detail
            // block.
            AwardsCriteriaModel awardsCriteriaModel = IdaAwardUtils.findAwardById(getAwardsCriteria(), business.getAwardId());
            if (awardsCriteriaModel != null) {
                bindAward1(awardsCriteriaModel);
            }
            bindAwardRow(business,
                    awardsCriteriaModel,
                    binding.idaAwards.rlAwards1,
                    binding.idaRemark.rlAwards1,
                    binding.idaAwards.rlAwards1Info,
                    binding.idaAwards.tvVerifyStatus1,
                    binding.idaRemark.tvVerifyStatus,
                    binding.idaAwards.tvAward1Editor1,
                    binding.idaRemark.tvAward1Editor,
                    binding.idaRemark.tvAward1Remark,
                    binding.idaRemark.tvPayState1);
            binding.llRelevantInfo.getRoot().setVisibility(View.VISIBLE);
            binding.llRelevantInfo.llFile1.setVisibility(View.VISIBLE);
            binding.llRelevantInfo.llFile2.setVisibility(View.VISIBLE);
        }
        if (manager != null) {
            binding.idaAwards.getRoot().setVisibility(View.VISIBLE);
            AwardsCriteriaModel awardsCriteriaModel = IdaAwardUtils.findAwardById(getAwardsCriteria(), manager.getAwardId());
            if (awardsCriteriaModel != null) {
                bindAward2(awardsCriteriaModel);
            }
            bindAwardRow(manager,
                    awardsCriteriaModel,
                    binding.idaAwards.rlAwards2,
                    binding.idaRemark.rlAwards2,
                    binding.idaAwards.rlAwards2Info,
                    binding.idaAwards.tvVerifyStatus2,
                    binding.idaRemark.tvVerifyStatus2,
                    binding.idaAwards.tvAward2Editor2,
                    binding.idaRemark.tvAward2Editor,
                    binding.idaRemark.tvAward2Remark,
                    binding.idaRemark.tvPayState2);
            binding.llRelevantInfo.getRoot().setVisibility(View.VISIBLE);
            binding.llRelevantInfo.llFile3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUserInfo(IDAUserDataModel user) {
        // A user with no name, mobile, company or address leaves the card hidden and the stored
        // verify status unchanged.
        if (TextUtils.isEmpty(user.getChineseName()) && TextUtils.isEmpty(user.getMobile())
                && TextUtils.isEmpty(user.getCompanyName()) && TextUtils.isEmpty(user.getContactAddress()))
            return;
        binding.idaUser.getRoot().setVisibility(View.VISIBLE);

        ImageLoader.loadImage(this, user.getProfileImg(), R.drawable.icon_16_to_9, binding.idaUser.ivIdaUserPic);
        binding.idaUser.tvName.setText(user.getChineseName());
        binding.idaUser.tvMobile.setText(user.getTelCodeWithPlus() + " " + user.getMobile());
        if (!TextUtils.isEmpty(user.getEmail())) {
            binding.idaUser.tvEmail.setText(user.getEmail());
            binding.idaUser.tv3.setVisibility(View.VISIBLE);
            binding.idaUser.tvEmail.setVisibility(View.VISIBLE);
        }
        binding.idaUser.tvCompany.setText(user.getCompanyName());

        // The postcode is added through ida322 only when present; otherwise it is empty, and the
        // address line ends at the street.
        String postCode = !TextUtils.isEmpty(user.getContactZipCode())
                ? getString(R.string.app_apply_ida322, user.getContactZipCode())
                : "";
        List areaModels = UserDataStore.getProvinceCityList();
        // Line one is the contact name, two spaces, the dial code and mobile. Line two is
        // province/city, address and postcode, with no separator between them.
        String info = user.getContactUsername() + "  " + user.getContactTelCodeWithPlus() + " " + user.getContactMobile()
                + "\n" + user.getContactprovinceCityName(areaModels) + user.getContactAddress() + postCode;
        binding.idaUser.tvInfo.setText(info);

        int userinfoVerifyStatus2 = user.getUserinfoVerifyStatus();
        // Stored before the status-0 return, so bindAwardRow sees 0 for an unverified user.
        this.userinfoVerifyStatus = userinfoVerifyStatus2;
        if (userinfoVerifyStatus2 == 0) {
            return;
        }
        // Statuses 2 and 4 open the user remark row. The same statuses also get the edit button
        // and color15 styling further down.
        if (userinfoVerifyStatus2 == 2 || userinfoVerifyStatus2 == 4) {
            binding.idaRemark.llRemark.setVisibility(View.VISIBLE);
            binding.idaRemark.rlUser.setVisibility(View.VISIBLE);
        }
        binding.idaRemark.tvUserRemark.setText(IdaAwardUtils.getTeamLeaderTitle(user.getUserinfoVerifyRemark()));
        binding.idaRemark.tvUserVerifyStatus.setText(IdaAwardUtils.getAwardTypeName(userinfoVerifyStatus2));
        binding.idaUser.tvUserVerifyStatus.setText(IdaAwardUtils.getProofTypeName(userinfoVerifyStatus2));
        // Statuses 1 and 6 show the card's edit button. The remark row appears only when there is
        // a verify remark.
        if (userinfoVerifyStatus2 == 1 || userinfoVerifyStatus2 == 6) {
            binding.idaUser.tvEditorUser2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.getUserinfoVerifyRemark())) {
                binding.idaRemark.llRemark.setVisibility(View.VISIBLE);
                binding.idaRemark.rlUser.setVisibility(View.VISIBLE);
            }
        }
        if (userinfoVerifyStatus2 == 2 || userinfoVerifyStatus2 == 4) {
            binding.idaRemark.tvEditorUser.setVisibility(View.VISIBLE);
            binding.idaRemark.tvUserVerifyStatus.setTextColor(getResources().getColor(R.color.app_apply_color15));
            binding.idaRemark.tvUserVerifyStatus.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg5));
        }
        // Status 5 gives both user status labels the color17 style; status 6 restyles only the
        // remark label.
        if (userinfoVerifyStatus2 == 5) {
            binding.idaRemark.tvUserVerifyStatus.setTextColor(getResources().getColor(R.color.app_apply_color17));
            binding.idaUser.tvUserVerifyStatus.setTextColor(getResources().getColor(R.color.app_apply_color17));
            binding.idaUser.tvUserVerifyStatus.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg4));
            binding.idaRemark.tvUserVerifyStatus.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg4));
        } else if (userinfoVerifyStatus2 == 6) {
            binding.idaRemark.tvUserVerifyStatus.setTextColor(getResources().getColor(R.color.app_apply_color15));
            binding.idaRemark.tvUserVerifyStatus.setBackground(getResources().getDrawable(R.drawable.ida_awards_bg5));
        }

    }

    @Override
    public void showPayInfos(List<IDAPayInfoModel> result) {
        binding.layoutPayInfo.getRoot().setVisibility(View.VISIBLE);

        binding.layoutPayInfo.tvNumber.setText(result.get(0).getOrderId());
        binding.layoutPayInfo.tvPayName.setText(result.get(0).getPaymentTypeName());
        int paymentType = result.get(0).getPaymentType();
        String payTime = DateUtils.formatDateOrDefault(result.get(0).getPaymentTime(), DateUtils.DATE_TIME_PATTERN);
        // Payment types 3 and 8 replace the formatted time with ida342, or with ida343 once
        // confirmFlag is positive, and set the ida358 state text.
        if (paymentType == 3 || paymentType == 8) {
            binding.layoutPayInfo.tvPayState.setText(getString(R.string.app_apply_ida358));
            payTime = getString(R.string.app_apply_ida342);
            if (result.get(0).getConfirmFlag() > 0) {
                payTime = getString(R.string.app_apply_ida343);
            }
        }
        binding.layoutPayInfo.tvTime.setText(payTime);

        if (result.size() > 1) {
            int paymentType2 = result.get(1).getPaymentType();
            binding.layoutPayInfo.llAwardsPay2.setVisibility(View.VISIBLE);
            binding.layoutPayInfo.tvNumber2.setText(result.get(1).getOrderId());
            binding.layoutPayInfo.tvPayName2.setText(result.get(1).getPaymentTypeName());
            String payTime2 = DateUtils.formatDateOrDefault(result.get(1).getPaymentTime(), DateUtils.DATE_TIME_PATTERN);
            if (paymentType2 == 3 || paymentType2 == 8) {
                binding.layoutPayInfo.tvPayState2.setText(getString(R.string.app_apply_ida358));
                payTime2 = getString(R.string.app_apply_ida342);
                if (result.get(1).getConfirmFlag() > 0) {
                    payTime2 = getString(R.string.app_apply_ida343);
                }
            }
            binding.layoutPayInfo.tvTime2.setText(payTime2);
        }
    }

    @Override
    public void showAwardsInfo(IDAAwardsInfoModel awardsInfo) {
        if (!TextUtils.isEmpty(awardsInfo.getCompanyInfo())) {
            WebViewUtils.initWebView(binding.llRelevantInfo.tvAddress, awardsInfo.getCompanyInfo(), this);
        }
        if (!TextUtils.isEmpty(awardsInfo.getProofEndTime())) {
            // Falls back to ida270 with the current year unless the stored apply time has a
            // positive end time.
            String endTime = getString(R.string.app_apply_ida270, IdaAwardUtils.getCurrentYear());
            ApplyTimeModel applyTimeModel = UserDataStore.getApplyTime();
            if (applyTimeModel != null && applyTimeModel.getEndTime() > 0) {
                endTime = DateUtils.formatDateOrDefault(applyTimeModel.getEndTime(), "");
            }
            // Only the literal {endTime} placeholder is replaced; any other braces stay as they
            // are.
            String replaceHint = awardsInfo.getProofEndTime().replace("{endTime}", endTime);
            StringBuilder stringBuilder = new StringBuilder(replaceHint);
            int start = stringBuilder.indexOf(">");
            int end = stringBuilder.indexOf("<");
            int end2 = stringBuilder.indexOf("</");
            String substring = replaceHint.substring(start + 1, end2);
            // Deletes from the first '<' to seven characters past the first "</", keeping the text
            // between the first '>' and that "</". For "abcde<font c>XYZ</font>rest", start is 12,
            // end 5 and end2 16, so the result is "abcdeXYZrest".
            String idaDate = stringBuilder.replace(end, end2 + 7, substring).toString();
            int appApplyColor24 = getResources().getColor(R.color.app_apply_color24);
            String apply2 = replaceHint;
            if (replaceHint.length() < 33) {
                apply2 = getString(R.string.app_apply_ida95, IdaAwardUtils.getCurrentYear());
            }
            SpannableString spanString = new SpannableString(idaDate);
            ForegroundColorSpan span = new ForegroundColorSpan(appApplyColor24);
            // The span starts at offset 5 and is as long as the kept text. In the example it
            // covers 5 to 8, "XYZ", so it lines up only when five characters precede the first
            // '<'.
            spanString.setSpan(span, 5, substring.length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.llRelevantInfo.tvFileHint.setText(spanString);
            Logger.debug(endTime + "-------" + apply2);
        }
    }
}
