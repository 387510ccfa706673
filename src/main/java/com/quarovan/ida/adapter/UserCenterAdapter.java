/*
 * Renders the user-center screen as a list with four item types, each of which builds a nested
 * RecyclerView of tappable tiles. Type 1 shows two membership tiles whose year counts come from a
 * prize record cached in Hawk. Type 2 shows the entries in the item's module list, type 3 shows a
 * single card tile, and type 4 shows a fixed grid of tools. Every tile tap is first reported to
 * Umeng through onEventTap, then routed by matching the tile title against string resources. When
 * the user is not logged in, a TokenError is posted on EventBus instead. Type-2 taps go to
 * dealClickAction, whose result decides whether the host activity finishes and whether UpdateData
 * is posted.
 */
package com.quarovan.ida.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.PersonalListMoudle;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.Model.UserPrizeBean;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.SettingsActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.login.AccountSecurityActivity;
import com.quarovan.ida.base.BaseCommonActiviy;
import com.quarovan.ida.base.RecyclerViewItemDecoration;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.UserCenterModule;
import com.quarovan.ida.core.bean.me.UserFuncModule;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.activity.memberArea.MembersAreaAct;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class UserCenterAdapter extends BaseMultiItemQuickAdapter<UserCenterModule, BaseViewHolder> {

    /**
     * View-type constants registered in the constructor. Type 1 has its own layout, while types 2
     * to 4 share item_user_center_type2, which holds the tv_classify_type header and the nested
     * recycler_view.
     */
    public static final int USER_TYPE_1 = 1;
    public static final int USER_TYPE_2 = 2;
    public static final int USER_TYPE_3 = 3;
    public static final int USER_TYPE_4 = 4;
    /**
     * Cached prize record. It stays null until updateUserInfo finds PRIZE_INFO in Hawk, and while
     * it is null the type-1 tiles show no year text.
     */
    private UserPrizeBean userBean = null;
    /**
     * Nested type-2 adapter kept across binds, so that a later bind of an already prepared view
     * only calls notifyDataSetChanged.
     */
    private BaseQuickAdapter mAdapter2 = null;
    /**
     * Backing list passed directly to mAdapter2. It is cleared and refilled in place on each
     * type-2 bind, so the retained adapter sees the new entries without being rebuilt.
     */
    private List<PersonalListMoudle> list2 = new ArrayList<>();

    /**
     * Constructor context, used by the Toast in the opinions branch; the other lookups go through
     * getContext().
     */
    private Context context;

    public UserCenterAdapter(Context context,List<UserCenterModule> moduleList) {
        super(moduleList);
        // Loads the cached prize record before any bind, so the first type-1 bind can already show
        // year counts.
        updateUserInfo();
        this.context = context;
        addItemType(USER_TYPE_1, R.layout.item_user_center_type1);
        addItemType(USER_TYPE_2, R.layout.item_user_center_type2);
        addItemType(USER_TYPE_3, R.layout.item_user_center_type2);
        addItemType(USER_TYPE_4, R.layout.item_user_center_type2);
    }

    /**
     * Reads PRIZE_INFO only when the key exists, so a missing key keeps the previous userBean
     * rather than clearing it. The membership grid shows new values only after the list is bound
     * again.
     */
    public void updateUserInfo() {
        if (Hawk.contains(Constants.PRIZE_INFO)) {
            userBean = Hawk.get(Constants.PRIZE_INFO);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, UserCenterModule item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case USER_TYPE_1:
                // Both texts stay null when userBean is null and become empty when a count is zero
                // or less. Either way the nested binder clears the description and hides its
                // marker.
                String idaYearText = null;
                String ciaYearText = null;
                if (userBean != null) {
                    int ida = userBean.getIda();
                    int cia500 = userBean.getCia500();
                    // For example, ida = 3 gives the user_ida_year text, a full-width colon and 3,
                    // while ida = 0 gives an empty string.
                    if (ida > 0) {
                        idaYearText = getContext().getString(R.string.user_ida_year) + "：" + ida;
                    } else {
                        idaYearText = "";
                    }
                    if (cia500 > 0) {
                        ciaYearText = getContext().getString(R.string.user_cia_year) + "：" + cia500;
                    } else {
                        ciaYearText = "";
                    }
                }

                List<UserFuncModule> funcModuleList = new ArrayList<>();
                funcModuleList.add(new UserFuncModule(R.drawable.ic_user_ida, getContext().getString(R.string.user_ida_member), idaYearText));
                funcModuleList.add(new UserFuncModule(R.drawable.ic_user_cia, getContext().getString(R.string.user_cia_member), ciaYearText));

                RecyclerView recyclerView = helper.getView(R.id.recycler_view);


                BaseQuickAdapter adapter1 = new BaseQuickAdapter<UserFuncModule, BaseViewHolder>(R.layout.item_user_type1, funcModuleList) {
                    @Override
                    protected void convert(BaseViewHolder helper1, UserFuncModule item1) {
                        helper1.setText(R.id.tv_awards_item, item1.getTitle());

                        ImageView imageView = helper1.getView(R.id.iv_awards_item);
                        GlideUtil.glide(imageView, item1.getIcon(), item1.getIcon());

                        // The description and its marker show only for a logged-in user with
                        // non-empty text. Otherwise both are cleared, so a recycled holder does
                        // not keep a previous tile's text.
                        if (PreferenceConfig.isLogin() && item1 != null && !TextUtils.isEmpty(item1.getDescription())) {
                            helper1.setText(R.id.tv_user_item, item1.getDescription());
                            helper1.setVisible(R.id.iv_user_item, true);
                        } else {
                            helper1.setVisible(R.id.iv_user_item, false);
                            helper1.setText(R.id.tv_user_item, "");
                        }

                        helper1.getView(R.id.rl_awards_item).setOnClickListener(v -> {

                            onEventTap(item1.getTitle());

                            if (PreferenceConfig.isLogin()) {
                                // A fresh config is built on each tap, with divisionId chosen by
                                // matching the tapped title. It is stored in Hawk under
                                // MEETING_CONFIG before MembersAreaAct is started.
                                GetMeetingConfig meetingConfig = new GetMeetingConfig();

                                //IDA：  1  CIA：  3
                                if (isEventType(item1.getTitle(), R.string.user_ida_member)) {
                                    meetingConfig.divisionId = 1;

                                } else if (isEventType(item1.getTitle(), R.string.user_cia_member)) {
                                    meetingConfig.divisionId = 3;
                                }

                                Hawk.put(Constants.MEETING_CONFIG, meetingConfig);

                                IntentUtil.startActivity(MembersAreaAct.class);
                            } else {
                                // A logged-out tap opens nothing here. It only posts TokenError
                                // for whichever EventBus subscriber handles it.
                                EventBus.getDefault().post( new TokenError());
                            }
                        });
                    }
                };


                // Decoration is added only while none is attached, so rebinding a recycled view
                // does not stack the spacing. The spacing is 3dp left and right and 5dp at the
                // bottom.
                if (recyclerView.getItemDecorationCount() == 0) {
                    HashMap<String, Integer> map = new HashMap<>();
                    map.put("left_decoration", SizeUtils.dp2px(3));
                    map.put("right_decoration", SizeUtils.dp2px(3));
                    map.put("bottom_decoration", SizeUtils.dp2px(5));
                    recyclerView.addItemDecoration(new RecyclerViewItemDecoration(map));

                }
                // Two-column grid, one column per membership tile. The adapter and layout manager
                // are rebuilt on every bind.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(false);
                recyclerView.setAdapter(adapter1);
                break;
            case USER_TYPE_2:

                // Hides the section header for this type, whereas types 3 and 4 show it.
                helper.setGone(R.id.tv_classify_type, true);
                // A null or empty module list leaves list2 empty, which gives an empty grid.
                list2.clear();
                List<PersonalListMoudle> userList = item.getModuleList();
                if (userList != null && userList.size() > 0) {
                    list2.addAll(userList);
                }
                RecyclerView recyclerView1 = helper.getView(R.id.recycler_view);
                // A true tag under the recycler_view id marks a nested view that was already given
                // mAdapter2. The tag is set in the else branch below.
                Object object = recyclerView1.getTag(R.id.recycler_view);

                // reuse the existing adapter once this view has been set up
                if (mAdapter2 != null && object != null && (boolean) object) {
                    mAdapter2.notifyDataSetChanged();
                } else {
                    // Wraps list2 itself rather than a copy, so later clear and addAll calls plus
                    // notifyDataSetChanged update what this adapter shows.
                    mAdapter2 = new BaseQuickAdapter<PersonalListMoudle, BaseViewHolder>(R.layout.item_user_type2, list2) {
                        @Override
                        protected void convert(BaseViewHolder helper2, PersonalListMoudle item2) {

                            helper2.setText(R.id.tv_func_item, item2.getTitle());

                            ImageView imageView = helper2.getView(R.id.iv_func_item);
                            // Loads the entry's remote picture, with icon_1_to_1 passed to
                            // GlideUtil as the fallback image.
                            GlideUtil.glide(imageView, item2.getPicture(), R.drawable.icon_1_to_1);

                            helper2.getView(R.id.ll_func_item).setOnClickListener(v -> {
                                onEventTap(item2);

                                if (PreferenceConfig.isLogin()) {
                                    // A logged-in tap is dispatched through dealClickAction, which
                                    // may finish the host activity.
                                    dealClickAction(item2);
                                } else {
                                    EventBus.getDefault().post( new TokenError());
                                }
                            });
                        }
                    };


                    // Four-column grid with 5dp spacing; the tag set below makes later binds skip
                    // this setup.
                    RecyclerviewHelpterUtil.addItemDecoration(recyclerView1,new RecyclerViewItemDecoration(SizeUtils.dp2px(5)));
                    recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    recyclerView1.setItemAnimator(new DefaultItemAnimator());
                    recyclerView1.setTag(R.id.recycler_view, true);
                    recyclerView1.setHasFixedSize(false);
                    recyclerView1.setAdapter(mAdapter2);
                }


                break;
            case USER_TYPE_3:

                helper.setGone(R.id.tv_classify_type, false);
                helper.setText(R.id.tv_classify_type, getContext().getString(R.string.user_electronic_card));
                List<UserFuncModule> funcModuleList3 = new ArrayList<>();
                // Icon 0 and no description, since the type-3 binder sets neither text nor image
                // and only attaches the click handler.
                funcModuleList3.add(new UserFuncModule(0, getContext().getString(R.string.user_electronic_card)));

                RecyclerView recyclerView3 = helper.getView(R.id.recycler_view);

                BaseQuickAdapter adapter3 = new BaseQuickAdapter<UserFuncModule, BaseViewHolder>(R.layout.item_user_type3, funcModuleList3) {
                    @Override
                    protected void convert(BaseViewHolder helper3, UserFuncModule item3) {

                        helper3.getView(R.id.ll_func_item).setOnClickListener(v -> {
                            onEventTap(item3.getTitle());
                            // The card tap only shows the toast_hint message and navigates
                            // nowhere.
                            ToastUtils.showShort(MyApplication.getContext().getString(R.string.toast_hint));
                        });
                    }
                };
                // Vertical single-column list with 10dp spacing.
                RecyclerviewHelpterUtil.addItemDecoration(recyclerView3,new RecyclerViewItemDecoration(SizeUtils.dp2px(10)));
                recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView3.setItemAnimator(new DefaultItemAnimator());
                recyclerView3.setHasFixedSize(false);
                recyclerView3.setAdapter(adapter3);

                break;
            case USER_TYPE_4:

                helper.setGone(R.id.tv_classify_type, false);
                helper.setText(R.id.tv_classify_type, getContext().getString(R.string.user_more_tools));
                List<UserFuncModule> funcModuleList4 = new ArrayList<>();
                funcModuleList4.add(new UserFuncModule(R.drawable.ic_user_settings, getContext().getString(R.string.user_settings)));
                funcModuleList4.add(new UserFuncModule(R.drawable.ic_user_opinions, getContext().getString(R.string.user_opinions)));
                funcModuleList4.add(new UserFuncModule(R.drawable.ic_user_safety, getContext().getString(R.string.user_safety)));
                funcModuleList4.add(new UserFuncModule(R.drawable.ic_user_privacy, getContext().getString(R.string.user_privacy)));
                funcModuleList4.add(new UserFuncModule(R.drawable.ic_user_upgrade, getContext().getString(R.string.user_upgrade)));
                funcModuleList4.add(new UserFuncModule(R.drawable.ic_user_contact_us, getContext().getString(R.string.user_contact_us)));


                RecyclerView recyclerView4 = helper.getView(R.id.recycler_view);


                BaseQuickAdapter adapter4 = new BaseQuickAdapter<UserFuncModule, BaseViewHolder>(R.layout.item_user_type4, funcModuleList4) {
                    @Override
                    protected void convert(BaseViewHolder helper4, UserFuncModule item4) {

                        helper4.setText(R.id.tv_func_item, item4.getTitle());

                        ImageView imageView = helper4.getView(R.id.iv_func_item);
                        GlideUtil.glide(imageView, item4.getIcon(), item4.getIcon());

                        helper4.getView(R.id.ll_func_item).setOnClickListener(v -> {

                            onEventTap(item4.getTitle());

                            // Routes by comparing the displayed title with each string resource,
                            // resolved in the current locale, so each tile reaches the branch for
                            // its own title.
                            if (isEventType(item4.getTitle(), R.string.user_settings)) {
                                IntentUtil.startActivitySerialable(SettingsActivity.class, 1);
                            } else if (isEventType(item4.getTitle(), R.string.user_notices)) {
                                ToastUtils.showShort(MyApplication.getContext().getString(R.string.toast_hint));
                            } else if (isEventType(item4.getTitle(), R.string.user_opinions)) {
                                // Feedback opens only after the privacy policy has been accepted.
                                // Otherwise the confirmation popup and a toast are shown, and the
                                // return skips FeedbackAPI.
                                if (!PreferenceConfig.isAgreePrivacyPolicy()){
                                    DialogUtil.showConfirmPopupWindowNew(getContext());
                                    Toast.makeText(context, context.getString(R.string.agreement_hint5), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                FeedbackAPI.openFeedbackActivity();
                            } else if (isEventType(item4.getTitle(), R.string.user_safety)) {
                                if (PreferenceConfig.isLogin()) {
                                    // Starts account security, then finishes the host. This
                                    // requires the adapter's context to be a BaseCommonActiviy,
                                    // because it is cast to call finish.
                                    IntentUtil.startActivitySerialable(AccountSecurityActivity.class, 1);

                                    ((BaseCommonActiviy) getContext()).finish();

                                } else {
                                    EventBus.getDefault().post(new TokenError());
                                }
                            } else if (isEventType(item4.getTitle(), R.string.user_privacy)) {
                                DataUtil.privacyPolicy();
                            } else if (isEventType(item4.getTitle(), R.string.user_upgrade)) {
                                toApplicationMarket();
                            }
                            // Titles are distinct, so only the contact tile reaches contactUs.
                            if (isEventType(item4.getTitle(), R.string.user_contact_us)) {
                                contactUs();
                            }
                        });
                    }
                };
                RecyclerviewHelpterUtil.addItemDecoration(recyclerView4,new RecyclerViewItemDecoration(SizeUtils.dp2px(5)));
                recyclerView4.setLayoutManager(new GridLayoutManager(getContext(), 4));
                recyclerView4.setItemAnimator(new DefaultItemAnimator());
                recyclerView4.setHasFixedSize(false);
                recyclerView4.setAdapter(adapter4);

                break;
            default:
                // An unknown view type is only logged and leaves the holder unbound.
                Timber.e("布局类型不存在");
                break;
        }
    }


    /**
     * Builds the contact page address from a fixed page path, a fixed id and the current language
     * value from DataUtil.getI18. It opens the page in Webview2Activity with sharing turned off.
     */
    private void contactUs() {

        ShareModel shareModel = new ShareModel();
        StringBuilder builder = new StringBuilder();

        builder.append("https://app.portal.example");
        builder.append("/#/information/ida");
        builder.append("?id=55");
        builder.append("&i18=" + DataUtil.getI18());


        shareModel.setUrl(builder.toString());
        shareModel.setTitle(MyApplication.getContext().getString(R.string.user_contact_us));
        shareModel.setShare(false);

        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }

    /**
     * Reports a tap on a fixed tile, using its title as eventName under the shared
     * user_center_click_event id.
     */
    private void onEventTap(String clickType) {

        Map<String, Object> everyday = new HashMap<>();

        everyday.put("eventName", clickType);

        UmengUtil.onEventObject("user_center_click_event", everyday);


    }

    /**
     * For a server entry, eventName is the name ClickActionCacheUtil maps to its click action, or
     * the title when that name is empty. The whole entry is added as JSON under clickAction, and a
     * null entry sends the event with an empty map.
     */
    private void onEventTap(PersonalListMoudle item2) {
        Map<String, Object> everyday = new HashMap<>();
        if (item2 != null) {

            String eventName = ClickActionCacheUtil.getEventName(item2.getClickAction());
            if (!TextUtils.isEmpty(eventName)) {
                everyday.put("eventName", eventName);
            } else {
                everyday.put("eventName", item2.getTitle());
            }

            everyday.put("clickAction", JsonHelper.getGson().toJson(item2));
        }

        UmengUtil.onEventObject("user_center_click_event", everyday);
    }

    /**
     * Null-tolerant comparison: a null title simply fails to match. The resource is resolved in
     * the current locale on each call.
     */
    private boolean isEventType(String clickType, int type) {
        return StringUtils.equals(clickType, getContext().getString(type));
    }


    /**
     * Copies the entry's fields, including the context, into a ClickActionModule. The returned
     * flags must have at least two elements: index 0 true finishes the host activity, and index 1
     * not true posts UpdateData.
     */
    private void dealClickAction(PersonalListMoudle item) {

        ClickActionModule module = new ClickActionModule(item.getClickAction(), item.getMeetingId());
        module.url = item.getUrl();
        module.title = item.getTitle();
        module.picture = item.getPicture();
        module.context = getContext();
        module.introduction = item.getContent();
        Timber.e("clickAction:" + module.toString());
        boolean[] list = ClickActionCacheUtil.dealClickAction(module);
        if (list[0] == true) {
            ((BaseCommonActiviy) getContext()).finish();
        }

        if (list[1] != true) {
            EventBus.getDefault().post(new UpdateData());
        }
    }


    /**
     * Opens this app's store page through a market URI built from its package name. A failure,
     * such as no app handling the URI, is caught and printed, so the tap shows nothing.
     */
    private void toApplicationMarket() {
        try {
            String appPackage = getContext().getPackageName(); //获取包名
            String marketUri = "market://details?id=" + appPackage;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(marketUri));
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
