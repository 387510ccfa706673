/*
 * Builds the personal home page as a multi-type list, where each UserInfoModel row's view type (1
 * to 7) picks one of the layouts registered in the constructor. convert then hands the row to a
 * bind method. The bind methods read agent info, awards, membership buttons and verification
 * status from the model, set visibility and text, and attach click handlers that report analytics
 * or open screens through ActivityNavigator. The avatar row keeps its ImageView in a field so the
 * photo picker callback can show the chosen picture. The HomeEventListener given to the
 * constructor hears about picked avatars and requests to refresh the page, and two rows host
 * nested RecyclerViews whose adapters are built at bind time.
 */
package com.quarovan.instory.mine.info;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AwardModel;
import com.quarovan.instory.app.repository.model.ClickActionModel;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.app.repository.model.InstructionModel;
import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.app.repository.model.UserInfoModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AgreementLinks;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.ProfileRouter;
import com.quarovan.instory.common.ActionRunner;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.easyphotos.PhotoPicker;
import com.quarovan.library.util.StringUtils;
import com.quarovan.library.util.DateUtils;
import com.quarovan.library.webp.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import log.util.Logger;

/**
 * Each row is bound once per convert call by view type, and all per-row state lives in the views
 * or in captured locals, apart from avatarView and listener.
 */
public class HomePageAdapter extends BaseMultiItemQuickAdapter<UserInfoModel, BaseViewHolder> {

    /**
     * Callbacks to the host screen: a picked avatar passes the first local path returned by the
     * picker, and every refresh request made in this adapter passes true.
     */
    public interface HomeEventListener {
        void onAvatarPicked(String localPath);

        void onHomePageRefresh(boolean refresh);
    }

    /**
     * May be null; each call site checks it before use.
     */
    private HomeEventListener listener;
    /**
     * Replaced on every bind of row type 1, so it holds the most recently bound avatar view; it
     * stays null until that row has been bound once.
     */
    private ImageView avatarView = null;

    /**
     * The view-type numbers registered here must match the cases in convert, since both sides use
     * the same literal values.
     */
    public HomePageAdapter(List<UserInfoModel> data, HomeEventListener listener) {
        super(data);
        this.listener = listener;
        addItemType(1, R.layout.item_person_conter1);
        addItemType(2, R.layout.item_person_conter2);
        addItemType(3, R.layout.item_person_conter3);
        addItemType(4, R.layout.item_person_conter4);
        addItemType(5, R.layout.item_person_conter5);
        addItemType(6, R.layout.item_person_conter6);
        addItemType(7, R.layout.item_person_conter7);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoModel item) {
        // Rows whose type is not among 1 to 7 fall through to default and are left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                bindAvatarSection(helper, item);
                break;
            case 2:
                bindAgentInfo(helper, item);
                break;
            case 3:
                bindVerifyStatus(helper, item);
                break;
            case 4:
                bindMembership(helper, item);
                break;
            case 5:
                bindAwardSection(helper, item);
                break;
            case 6:
                // Both agreement links call the same helper and differ only in the key string
                // passed to it.
                helper.getView(R.id.ll_person_ida).setOnClickListener(v -> AgreementLinks.shareAgreement(getContext(), "userAgreement12"));
                helper.getView(R.id.ll_person_cia).setOnClickListener(v -> AgreementLinks.shareAgreement(getContext(), "userAgreement14"));
                break;
            case 7:
                bindSettingList(helper);
                break;
            default:
                break;
        }
    }

    /**
     * Splits the award list into two rows and shows at most the first two entries of each; ids
     * outside 1 to 10 are dropped. For example, ids [3, 9, 5, 12] give the first row [3, 5], the
     * second row [9], and 12 is not shown. A null or empty list hides both rows and shows the
     * shared empty layout instead.
     */
    private void bindAwardSection(BaseViewHolder holder, UserInfoModel userInfoModel) {
        RelativeLayout ida1 = holder.getView(R.id.rl_person_ida);
        RelativeLayout cia = holder.getView(R.id.rl_person_cia);
        LinearLayout empty = holder.getView(R.id.ll_person_empty);
        LinearLayout ida2_layout = holder.getView(R.id.ll_ida1);
        LinearLayout ida3_layout = holder.getView(R.id.ll_ida2);
        LinearLayout cia_layout = holder.getView(R.id.ll_cia);
        LinearLayout cia2_layout = holder.getView(R.id.ll_cia2);
        LinearLayout ida_empty = holder.getView(R.id.ll_person_empty_ida);
        LinearLayout cia_empty = holder.getView(R.id.ll_person_empty_cia);
        if (userInfoModel.getAwardList() != null && userInfoModel.getAwardList().size() > 0) {
            List<AwardModel> listIda = new ArrayList<>();
            List<AwardModel> listCia = new ArrayList<>();
            // Award ids 1..8 go to the IDA row, ids 9 and 10 to the CIA row
            for (int i = 0; i < userInfoModel.getAwardList().size(); i++) {
                int id = userInfoModel.getAwardList().get(i).getId();
                if (id > 0 && id < 9) {
                    listIda.add(userInfoModel.getAwardList().get(i));
                } else if (id == 9 || id == 10) {
                    listCia.add(userInfoModel.getAwardList().get(i));
                }
            }
            // The row container is shown whenever the award list is non-empty, even when no award
            // falls into this row's id range.
            ida1.setVisibility(View.VISIBLE);
            if (listIda.size() > 0) {
                ida2_layout.setVisibility(View.VISIBLE);
                ida_empty.setVisibility(View.GONE);
                // The icon is loaded only for a non-empty URL, and icon_1_to_1 is passed along
                // with it to the loader.
                if (!StringUtils.isEmpty(listIda.get(0).getIcon())) {
                    ImageLoader.loadImage(getContext(), listIda.get(0).getIcon(),
                            R.drawable.icon_1_to_1, holder.getView(R.id.iv_person_ida1));
                }
                holder.setText(R.id.tv_person_ida_awardName, AwardUtils.getAwardName(listIda.get(0).getId()));
                // The time view is styled with the award id's background and text colour, and
                // filled, only when the formatted date is non-empty; otherwise the view keeps
                // whatever it showed before.
                String time = DateUtils.formatDateOrDefault(listIda.get(0).getStartTime(), DateUtils.YEAR_PATTERN);
                if (!StringUtils.isEmpty(time)) {
                    TextView timeView = holder.getView(R.id.tv_person_ida_time);
                    timeView.setBackground(AwardUtils.getAwardBackground(listIda.get(0).getId()));
                    timeView.setTextColor(AwardUtils.getAwardTextColor(listIda.get(0).getId()));
                    timeView.setText(time);
                }
                // The second entry appears only when two or more awards fall in this range, and
                // entries after the second are not shown in this row.
                if (listIda.size() > 1) {
                    ida3_layout.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(listIda.get(1).getIcon())) {
                        ImageLoader.loadImage(getContext(), listIda.get(1).getIcon(),
                                R.drawable.icon_1_to_1, holder.getView(R.id.iv_person_ida2));
                    }
                    holder.setText(R.id.tv_person_ida_awardName2, AwardUtils.getAwardName(listIda.get(1).getId()));
                    String time2 = DateUtils.formatDateOrDefault(listIda.get(1).getStartTime(), DateUtils.YEAR_PATTERN);
                    if (!StringUtils.isEmpty(time)) {
                        TextView timeView = holder.getView(R.id.tv_person_ida_time2);
                        timeView.setBackground(AwardUtils.getAwardBackground(listIda.get(1).getId()));
                        timeView.setTextColor(AwardUtils.getAwardTextColor(listIda.get(1).getId()));
                        timeView.setText(time2);
                    }
                }
            }
            cia.setVisibility(View.VISIBLE);
            // The second row follows the same pattern as the first, with at most two entries and
            // icons loaded only for non-empty URLs.
            if (listCia.size() > 0) {
                cia_layout.setVisibility(View.VISIBLE);
                cia_empty.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(listCia.get(0).getIcon())) {
                    ImageLoader.loadImage(getContext(), listCia.get(0).getIcon(),
                            R.drawable.icon_1_to_1, holder.getView(R.id.iv_person_cia));
                }
                holder.setText(R.id.tv_person_cia_awardName, AwardUtils.getAwardName(listCia.get(0).getId()));
                String time = DateUtils.formatDateOrDefault(listCia.get(0).getStartTime(), DateUtils.YEAR_PATTERN);
                // Dates in this row are set as plain text, without the per-award background and
                // colour used in the first row.
                if (!StringUtils.isEmpty(time)) {
                    holder.setText(R.id.tv_person_cia_time, time);
                }
                if (listCia.size() > 1) {
                    cia2_layout.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(listCia.get(1).getIcon())) {
                        ImageLoader.loadImage(getContext(), listCia.get(1).getIcon(),
                                R.drawable.icon_1_to_1, holder.getView(R.id.iv_person_cia2));
                    }
                    holder.setText(R.id.tv_person_cia_awardName2, AwardUtils.getAwardName(listCia.get(1).getId()));
                    String time2 = DateUtils.formatDateOrDefault(listCia.get(1).getStartTime(), DateUtils.YEAR_PATTERN);
                    if (!StringUtils.isEmpty(time)) {
                        holder.setText(R.id.tv_person_cia_time2, time2);
                    }
                }
            }
            // The shared empty layout is hidden as soon as the list has any award, whichever rows
            // received entries.
            empty.setVisibility(View.GONE);
        } else {
            ida1.setVisibility(View.GONE);
            cia.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
        // The "more" link is bound whether or not awards exist.
        holder.getView(R.id.tv_person_more).setOnClickListener(v -> ActivityNavigator.openHomePageHonor());
    }

    /**
     * Builds four fixed entries from drawable and string resources each time the row is bound,
     * then installs a new layout manager and adapter on the nested list. Clicks are routed by
     * comparing the entry's name with the same localized strings, so the names added here and the
     * branches in the listener must stay in step.
     */
    private void bindSettingList(BaseViewHolder holder) {
        List<SettingModel.SettingEntity> settingResults = new ArrayList<>();
        settingResults.add(new SettingModel.SettingEntity(R.drawable.icon_my_ticket, getContext().getString(R.string.app_ticket5)));
        settingResults.add(new SettingModel.SettingEntity(R.drawable.icon_feedback, getContext().getString(R.string.app_personal_text28)));
        settingResults.add(new SettingModel.SettingEntity(R.drawable.icon_about_us, getContext().getString(R.string.app_personal_text29)));
        settingResults.add(new SettingModel.SettingEntity(R.drawable.icon_setting, getContext().getString(R.string.app_personal_text30)));

        RecyclerView homeServiceList = holder.getView(R.id.recycler_person_setting);
        homeServiceList.setLayoutManager(new LinearLayoutManager(getContext()));
        homeServiceList.setItemAnimator(new DefaultItemAnimator());
        homeServiceList.setHasFixedSize(false);
        // The nested adapter shows each entry's name and loads the drawable resource id held in
        // its show field.
        BaseQuickAdapter<SettingModel.SettingEntity, BaseViewHolder> adapter = new BaseQuickAdapter<SettingModel.SettingEntity, BaseViewHolder>(R.layout.item_person_setting, settingResults) {
            @Override
            protected void convert(BaseViewHolder helper, SettingModel.SettingEntity item) {
                helper.setText(R.id.tv_person_setting_name, item.name);
                ImageLoader.loadResource(getContext(), item.show, helper.getView(R.id.iv_person_setting));
            }
        };
        homeServiceList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Routing is by display text rather than by position. If two strings were equal,
                // the first matching branch would win.
                SettingModel.SettingEntity entity = (SettingModel.SettingEntity) adapter.getData().get(position);
                if (entity.name.equals(getContext().getString(R.string.app_ticket5))) {
                    ActivityNavigator.openMyTicketList();
                } else if (entity.name.equals(getContext().getString(R.string.app_personal_text28))) {
                    ActivityNavigator.openCustomerService();
                } else if (entity.name.equals(getContext().getString(R.string.app_personal_text29))) {
                    ActivityNavigator.openAboutUs();
                } else if (entity.name.equals(getContext().getString(R.string.app_personal_text30))) {
                    ActivityNavigator.openAppSettings();
                }
            }
        });
    }

    private void bindAgentInfo(BaseViewHolder holder, UserInfoModel userInfoModel) {
        String guideType = null;
        HomePageInfoModel info = userInfoModel.getAgentInfoVo();
        if (info != null) {
            holder.setText(R.id.tv_person_name, info.getName())
                    .setText(R.id.tv_rank_company, info.getPosition() + " I " + info.getCompanyName());
            ImageView realName = holder.getView(R.id.iv_person_state);
            int status = info.getRealNameStatus();
            Logger.log("realNameStatus----" + status);
            // The badge is hidden only when the flag is 0 and the status is 1 or 3. For example,
            // flag 0 with status 0 shows the icon chosen for flag 0.
            if (info.getRealNameFlag() == 0
                    && (status == 1 || status == 3)) {
                realName.setVisibility(View.GONE);
            } else {
                realName.setVisibility(View.VISIBLE);
                realName.setImageDrawable(RealNameIconUtils.getRealNameIcon(info.getRealNameFlag()));
            }
            // The status is captured at bind time, and a tap opens certification only when it was
            // 0.
            realName.setOnClickListener(v -> {
                if (status == 0) {
                    ActivityNavigator.openCertification();
                }
            });
            InstructionModel instructionModel = info.getInstructionModel();
            if (instructionModel != null && !TextUtils.isEmpty(instructionModel.getGuideType())) {
                guideType = instructionModel.getGuideType();
                TextView instructionTv = holder.getView(R.id.instructionTv);
                String guideContent = instructionModel.getGuideContent();
                // The text is the guide content followed by the address, with the address part
                // coloured from the end of the content to the end. For example, content "Finish 3
                // steps " (15 chars) plus "here" colours 15..19. guideContent must be non-null,
                // because its length is read.
                String text = guideContent + instructionModel.getGuideAddress();
                int colorGuide = getContext().getResources().getColor(R.color.colorLinkText2);
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(colorGuide),
                        guideContent.length(), text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                String guideNumer = instructionModel.getGuideNum();
                // The contains check makes sure indexOf returns a valid start. Only the first
                // occurrence is bolded and recoloured; for example, number "3" in "Finish 3 steps
                // " covers 7..8.
                if (!TextUtils.isEmpty(guideNumer) && guideContent.contains(guideNumer)) {
                    int start = guideContent.indexOf(guideNumer);
                    int colorNum = getContext().getResources().getColor(R.color.colorHintText6);
                    spannableString.setSpan(new ForegroundColorSpan(colorNum),
                            start, start + guideNumer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start,
                            start + guideNumer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // A transparent highlight colour stops the text from flashing a highlight when
                // tapped.
                instructionTv.setHighlightColor(Color.TRANSPARENT);
                instructionTv.setText(spannableString);
                holder.setVisible(R.id.instructionLayout, true);
            } else {
                // The banner is hidden when there is no guide type, and at 279 when there is no
                // agent info at all.
                holder.setGone(R.id.instructionLayout, true);
            }
        } else {
            holder.setGone(R.id.instructionLayout, true);
        }
        String type = guideType;
        // The click handler is attached even when the banner is hidden, and type may then be null.
        // A refresh is requested only when dispatchProfileAction returns true.
        holder.getView(R.id.instructionLayout).setOnClickListener(v -> {
            boolean aBoolean = ProfileRouter.dispatchProfileAction(getContext(), type);
            if (aBoolean && listener != null) {
                listener.onHomePageRefresh(true);
            }
        });
        // Two analytics events are reported before ActionRunner decides, under the "home_page1"
        // key, whether to open the web editor and request a refresh.
        holder.getView(R.id.tv_edit_homepage).setOnClickListener(v -> {
            AnalyticsEvents.reportSource("bainjizhuye", "我的页面");
            AnalyticsEvents.reportClickRaw("wodexingwei", "编辑主页");
            ActionRunner.run(getContext(), "home_page1", () -> {
                ActivityNavigator.openHomePageWeb();

                if (listener != null) {
                    listener.onHomePageRefresh(true);
                }
            });
        });
    }

    /**
     * Shows the avatar when agent info has an image and hides the add button; otherwise the add
     * button is shown. The preview and member GIF handlers are attached on every bind.
     */
    private void bindAvatarSection(BaseViewHolder holder, UserInfoModel userInfoModel) {
        avatarView = holder.getView(R.id.iv_person_headimg);
        ImageView memberGif = holder.getView(R.id.iv_member_gif);
        HomePageInfoModel info = userInfoModel.getAgentInfoVo();
        if (info != null && !StringUtils.isEmpty(info.getImg())) {
            ImageLoader.loadImage(getContext(), info.getImg(), avatarView);
            holder.setGone(R.id.ll_add_img, true);
        } else {
            holder.setVisible(R.id.ll_add_img, true);
        }
        LinearLayout add = holder.getView(R.id.ll_add_img);
        add.setOnClickListener(v -> {
            AnalyticsEvents.reportSource("gerenzhuyetouxiang", "我的页面");
            // The lambda reads the avatarView field at click time, so it targets the view from the
            // latest bind of this row type.
            pickAvatar(userInfoModel, avatarView);
        });
        holder.getView(R.id.tv_person_preview).setOnClickListener(v -> {
            AnalyticsEvents.reportSource("gerenzhuye", "我的页面");
            AnalyticsEvents.reportClickRaw("wodexingwei", "个人主页");
            ActionRunner.run(getContext(), "home_page2", ActivityNavigator::openHomePagePreview);
        });
        // The GIF is loaded only for a non-empty URL. A tap opens the certificate page, built from
        // the base URL, "certificate/" and a signature of the member id with type 0, but only if
        // the GIF was non-empty at bind time.
        String gif = userInfoModel.getMemberGif();
        Logger.log("gif1-----" + gif);
        if (!TextUtils.isEmpty(gif)) {
            ImageLoader.loadGif(getContext(), gif, R.drawable.icon_16_to_9, memberGif);
        }
        memberGif.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(gif)) {
                int memberId = SessionHelper.getMid();
                ActivityNavigator.openWebNoTitle(SessionHelper.getBaseUrl() + "certificate/" + SessionHelper.buildSignatureWithType(memberId, 0));
            }
        });
    }

    /**
     * Lays out the model's buttons in a 5-column grid. Each title is chosen by
     * SessionHelper.chooseByRegion from its two title variants, and each icon is loaded only for a
     * non-empty URL.
     */
    private void bindMembership(BaseViewHolder holder, UserInfoModel userInfoModel) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_membership);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        BaseQuickAdapter<ClickActionModel, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ClickActionModel, BaseViewHolder>(R.layout.item_membership, userInfoModel.getButton()) {
            @Override
            protected void convert(BaseViewHolder helper, ClickActionModel item) {
                helper.setText(R.id.tv_membership, SessionHelper.chooseByRegion(item.getTitleSim(), item.getTitleTra()));
                if (!StringUtils.isEmpty(item.getIcon())) {
                    ImageLoader.loadWithPlaceholderAndError(getContext(), item.getIcon(), R.drawable.icon_1_to_1, R.drawable.icon_1_to_1, helper.getView(R.id.iv_membership));
                }
            }
        };
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(quickAdapter);
        quickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ClickActionModel clickActionModel = (ClickActionModel) adapter.getData().get(position);
                if (clickActionModel != null) {
                    // A click is delegated to ClickActionHandler, and a false result shows an
                    // error toast.
                    boolean result = ClickActionHandler.handleClickAction(getContext(), clickActionModel);
                    if (!result) {
                        ToastHelper.showError(R.string.app_guide_text10);
                    }
                }

            }
        });
        holder.getView(R.id.tv_person_explain).setOnClickListener(v -> ActivityNavigator.openExternalUrl("userAgreement17"));

        TextView textTime = holder.getView(R.id.tv_person_rtime);
        ImageView imageTime = holder.getView(R.id.iv_person_rtime);
        // Chooses how the role expiry is shown. When hasRole21 is true, a life-long image is
        // shown, picked by locale. Otherwise, when hasAnyRole201To203 is true, a roleTime of 0 or
        // -1 picks an icon, and a positive value is shown as a formatted date in the text; for
        // example, -5 shows neither. Without those roles the image is hidden.
        if (SessionHelper.hasRole21()) {
            imageTime.setVisibility(View.VISIBLE);
            if (SessionHelper.isChineseLocale(getContext())) {
                imageTime.setImageResource(R.drawable.icon_life_long);
            } else {
                imageTime.setImageResource(R.drawable.icon_life_long_tw);
            }
        } else {
            long timeSp = SessionHelper.getRoleTime();
            Logger.log("--" + timeSp);
            if (SessionHelper.hasAnyRole201To203()) {
                if (timeSp == 0 || timeSp == -1) {
                    imageTime.setVisibility(View.VISIBLE);
                    imageTime.setImageDrawable(RealNameIconUtils.getMemberIcon(timeSp));
                } else if (timeSp > 0) {
                    textTime.setVisibility(View.VISIBLE);
                    String time = DateUtils.formatDateOrDefault(timeSp, DateUtils.CHINESE_DATE_PATTERN);
                    textTime.setText(getContext().getString(R.string.app_personal_text37, time));
                }
            } else {
                imageTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the status text, remark and hint for real-name status 0, 1 or 3. Status 1 swaps the
     * text label for an in-review image chosen by language type. For any other status, the three
     * strings stay null and the texts are cleared, while the label visibility is left unchanged.
     */
    private void bindVerifyStatus(BaseViewHolder holder, UserInfoModel userInfoModel) {
        HomePageInfoModel info = userInfoModel.getAgentInfoVo();
        if (info != null) {
            TextView state = holder.getView(R.id.tv_person_verifyStatus);
            TextView remark = holder.getView(R.id.tv_person_verifyRemark);
            TextView hint = holder.getView(R.id.tv_person_hint);
            ImageView ivState = holder.getView(R.id.iv_inreview);
            int status = info.getRealNameStatus();
            String s = null;
            String rm = null;
            String h = null;
            if (status == 0) {
                s = getContext().getString(R.string.app_personal_text51);
                rm = getContext().getString(R.string.app_personal_text45);
                h = getContext().getString(R.string.app_personal_text48);
                ivState.setVisibility(View.GONE);
                state.setVisibility(View.VISIBLE);
            } else if (status == 1) {
                state.setVisibility(View.GONE);
                ivState.setVisibility(View.VISIBLE);
                if (LanguageHelper.getLanguageType() == 1) {
                    ivState.setImageResource(R.drawable.icon_in_review);
                } else {
                    ivState.setImageResource(R.drawable.icon_in_review_tw);
                }
                rm = getContext().getString(R.string.app_personal_text46);
                h = getContext().getString(R.string.app_personal_text49);
            } else if (status == 3) {
                s = "";
                rm = getContext().getString(R.string.app_personal_text47);
                h = getContext().getString(R.string.app_personal_text50);
                ivState.setVisibility(View.GONE);
                state.setVisibility(View.VISIBLE);
            }
            state.setText(s);
            remark.setText(rm);
            hint.setText(h);
            // The red dot is shown only for status 3.
            holder.setVisible(R.id.iv_red_hint, status == 3);
            // The click reads the status from info at click time: 3 opens the failure screen and 0
            // opens certification.
            holder.getView(R.id.rl_person_verifyremark).setOnClickListener(v -> {
                if (info.getRealNameStatus() == 3) {
                    ActivityNavigator.openCertificationFail();
                } else if (info.getRealNameStatus() == 0) {
                    ActivityNavigator.openCertification();
                }
            });
        }
    }

    /**
     * Opens the picker only when agent info exists and has no image, so an existing avatar cannot
     * be replaced from here. The context must be a FragmentActivity for the cast to succeed.
     */
    private void pickAvatar(UserInfoModel userInfoModel, ImageView avatar) {
        if (userInfoModel != null && userInfoModel.getAgentInfoVo() != null &&
                StringUtils.isEmpty(userInfoModel.getAgentInfoVo().getImg())) {
            PhotoPicker.start((FragmentActivity) getContext(), 1, true, true, new PhotoPicker.PhotoPickCallback() {
                @Override
                public void onPicked(List<String> photos) {
                    // The callback uses the first returned path, both to show it immediately in
                    // the given view and to report it to the listener.
                    avatar.setImageURI(Uri.parse(photos.get(0)));
                    if (listener != null) {
                        listener.onAvatarPicked(photos.get(0));
                    }
                }

            });
        }
    }
}
