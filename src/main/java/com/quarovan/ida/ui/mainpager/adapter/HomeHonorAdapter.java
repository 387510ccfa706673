/*
 * Binds the rows of the honor section, choosing one of three layouts by each item's view type and
 * filling a nested RecyclerView in each row. Every bind builds its tile lists from fixed string
 * and drawable resources, not from the bound HomeModule, and wraps them in a new inner
 * BaseQuickAdapter. That adapter replaces whatever adapter a recycled row held. Tile taps record
 * an analytics event through UmengUtil and then open a screen, some only after a login check. When
 * the user is not logged in, a TokenError is posted on the default EventBus instead.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.CiaHomeActivity;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.LifeMemberActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.core.bean.main.home.HonorModule;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.ApplyHomeActivity;
import com.quarovan.ida.ui.mainpager.activity.IdaHundredPeopleAct;
import com.quarovan.ida.ui.mainpager.activity.memberArea.MembersAreaAct;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IDAChallengeUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class HomeHonorAdapter extends BaseMultiItemQuickAdapter<HomeModule, BaseViewHolder> {
    /**
     * These are the view type values. The constructor registers each one to a layout, and types 8
     * and 3 share item_honor_ida_new.
     */
    public final static int Home_HONOR_IDA = 8;           //ida荣誉

    public final static int HONOR_HONOR_MY = 9;           //我的荣誉

    public final static int Home_TYPE_3 = 3;           //3类型

    /**
     * Each HomeModule must report one of these three values as its item type. The library uses
     * that value to pick the row layout and the switch in convert.
     */
    public HomeHonorAdapter(List<HomeModule> mList) {
        super(mList);
        addItemType(Home_HONOR_IDA, R.layout.item_honor_ida_new);
        addItemType(Home_TYPE_3, R.layout.item_honor_ida_new);
        addItemType(HONOR_HONOR_MY, R.layout.item_honor_myhonor);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModule item) {
        List<HomeModule.DataListEntity> dataList = item.data;

        // The holder's view type is the bound item's type, so each case fills exactly the layout
        // registered for it.
        switch (helper.getItemViewType()) {
            case Home_HONOR_IDA:          //ida荣誉
                // The title and drawable lists are paired by index: title i gets drawable i.
                // Reordering one list without the other mismatches labels and pictures. The loop
                // runs over the title list's size, which is eight.
                List<HonorModule> datas = new ArrayList<>();
                List<String> mTitleList = new ArrayList<>(Arrays.asList(getContext().getString(R.string.ida_type1), getContext().getString(R.string.ida_type3), getContext().getString(R.string.ida_type5), getContext().getString(R.string.ida_type4), getContext().getString(R.string.ida_type2), getContext().getString(R.string.ida_type6), getContext().getString(R.string.ida_type8), getContext().getString(R.string.ida_type7)));
                List<Integer> mPictureList = new ArrayList<>(
                        Arrays.asList(R.drawable.ida_type1, R.drawable.ida_type3, R.drawable.ida_type5, R.drawable.ida_type4, R.drawable.ida_type2, R.drawable.ida_type6, R.drawable.ida_type8, R.drawable.ida_type7)
                );
                for (int i = 0; i < mTitleList.size(); i++) {
                    datas.add(new HonorModule(mTitleList.get(i), mPictureList.get(i)));
                }
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                // A new inner adapter and a new data list are built on every bind, so the tiles
                // always show these eight fixed entries whatever the row held before.
                BaseQuickAdapter<HonorModule, BaseViewHolder> adapter = new BaseQuickAdapter<HonorModule, BaseViewHolder>(R.layout.item_honor_ida_sub_new, datas) {
                    @Override
                    protected void convert(BaseViewHolder helper2, HonorModule item) {
                        ImageView iv_sub = helper2.getView(R.id.iv_sub);
                        Glide.with(MyApplication.getContext()).load(item.picture).into(iv_sub);
                        helper2.setText(R.id.tv_sub, item.title);
                        // The click chooses its screen by comparing the tile's title with the
                        // localized resource strings, so a match depends on the displayed text
                        // being exactly the current locale's string. Each of the eight titles has
                        // its own branch below.
                        helper2.getView(R.id.iv_sub).setOnClickListener((v -> {// 按标题跳转对应的荣誉页面
                            int position = helper2.getLayoutPosition();
                            Map<String, Object> m = new HashMap<>();
                            m.put("eventName", item.title);
                            UmengUtil.onEventObject("honner_click_event", m);
                            if (StringUtils.equals(item.title, getContext().getString(R.string.ida_type4))) {
                                // This entry needs a stored token in Hawk. Without one, the login
                                // screen opens with 4 passed to it.
                                if (Hawk.contains("token")) {
                                    IDAChallengeUtil.getIdaData(getContext());
                                } else {
                                    IntentUtil.startActivity(LoginActivity.class, 4);
                                }
                            } else if (StringUtils.equals(item.title, getContext().getString(R.string.ida_type3))) {
                                IntentUtil.startActivity(ApplyHomeActivity.class);

                            } else if (StringUtils.equals(item.title, getContext().getString(R.string.ida_type2))) {
                                // Both type2 and type7 open LifeMemberActivity and differ only in
                                // the extra, 2 or 3.
                                IntentUtil.startActivity(LifeMemberActivity.class, 2);
                            } else if (StringUtils.equals(item.title, getContext().getString(R.string.ida_type7))) {
                                IntentUtil.startActivity(LifeMemberActivity.class, 3);
                            } else if (StringUtils.equals(item.title, getContext().getString(R.string.ida_type6))) {
                                IntentUtil.startActivity(IdaHundredPeopleAct.class);
                            } else if (StringUtils.equals(item.title, getContext().getString(R.string.ida_type5))) {
                                // A logged-in user gets a meeting config with division 1 written
                                // to Hawk under MEETING_CONFIG before MembersAreaAct starts. The
                                // type-3 branch does the same with division 3.
                                if (PreferenceConfig.isLogin()) {
                                    GetMeetingConfig config = new GetMeetingConfig();
                                    config.divisionId = 1;
                                    Hawk.put(Constants.MEETING_CONFIG, config);
                                    IntentUtil.startActivity(MembersAreaAct.class);
                                } else {
                                    // When the user is not logged in, no screen opens here; the
                                    // TokenError event is left to whatever subscribes on the
                                    // default bus.
                                    EventBus.getDefault().post(new TokenError());
                                }
                            } else if (StringUtils.equals(item.title, getContext().getString(R.string.ida_type8))) {

                                DataUtil.lifetimeAchievementAward();
                            } else if (item.title.equals(getContext().getString(R.string.ida_type1))) {
                                String url = "";
                                // The page address depends on the area id from DataUtil. Area 16
                                // gets one host and every other area gets the other, both with the
                                // same path and query.
                                if (DataUtil.getareaId() == 16) {
                                    url = "https://cn.app.example/#/information/ida?id=27&i18=1";
                                } else {
                                    url = "https://intl.app.example/#/information/ida?id=27&i18=1";
                                }

                                // The model carries the address, a title and a picture into
                                // Webview2Activity.
                                ShareModel model = new ShareModel();
                                model.setUrl(url);
                                model.setTitle(getContext().getString(R.string.dragon_ida));
                                model.setPicture(R.drawable.ida_type_eight);
                                IntentUtil.startActivity(Webview2Activity.class, model);
                            }

                        }));
                    }
                };
                RecyclerviewHelpterUtil.twoItemSpace(recyclerView, 15f, 15f);
                recyclerView.setAdapter(adapter);

                break;
            case Home_TYPE_3:
                // Type 3 reuses the IDA row layout, swaps in its own header picture, and then
                // lists only two tiles.
                Glide.with(getContext()).load(R.drawable.home_honor_cia).into((ImageView) helper.getView(R.id.iv_home_honor));
                List<HonorModule> datas2 = new ArrayList<>();
                List<String> mTitleList2 = new ArrayList<>(Arrays.asList(getContext().getString(R.string.cia_home), getContext().getString(R.string.cia_member)));
                List<Integer> mPictureList2 = new ArrayList<>(
                        Arrays.asList(R.drawable.cia_type1, R.drawable.cia_type2)
                );
                for (int i = 0; i < mTitleList2.size(); i++) {
                    datas2.add(new HonorModule(mTitleList2.get(i), mPictureList2.get(i)));
                }
                RecyclerView recyclerView2 = helper.getView(R.id.recycler_view);
                BaseQuickAdapter<HonorModule, BaseViewHolder> adapter2 = new BaseQuickAdapter<HonorModule, BaseViewHolder>(R.layout.item_honor_ida_sub_new, datas2) {
                    @Override
                    protected void convert(BaseViewHolder helper1, HonorModule item) {
                        ImageView iv_sub = helper1.getView(R.id.iv_sub);
                        Glide.with(MyApplication.getContext()).load(item.picture).centerCrop().into(iv_sub);

                        helper1.setText(R.id.tv_sub, item.title);
                    }
                };
                // A two-column grid places the two tiles side by side.
                recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
                RecyclerviewHelpterUtil.twoItemSpace(recyclerView2, 15f, 15f);
                recyclerView2.setAdapter(adapter2);
                adapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Unlike the IDA branch, this handler chooses by position, not by title.
                        // Position 0 must stay the CIA home tile and position 1 the member tile,
                        // matching the order of mTitleList2.
                        HonorModule data = (HonorModule) adapter.getData().get(position);
                        Map<String, Object> m = new HashMap<>();
                        m.put("eventName", data.title);
                        UmengUtil.onEventObject("honner_click_event", m);
                        if (position == 1) {
                            // A logged-in user stores division 3 under MEETING_CONFIG before
                            // MembersAreaAct starts. Otherwise a TokenError is posted, as in the
                            // IDA branch.
                            if (PreferenceConfig.isLogin()) {
                                GetMeetingConfig config = new GetMeetingConfig();
                                config.divisionId = 3;
                                Hawk.put(Constants.MEETING_CONFIG, config);
                                IntentUtil.startActivity(MembersAreaAct.class);
                            } else {
                                EventBus.getDefault().post(new TokenError());
                            }
                        } else if (position == 0) {
                            IntentUtil.startActivity(CiaHomeActivity.class);

                        }
                    }
                });
                break;

            case HONOR_HONOR_MY:
                // This row's labels come from no data. Eight labels are made by appending 0
                // through 7 to a fixed string.
                List<String> dataSub = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    dataSub.add("杰出业务铜龙奖" + i);
                }
                helper.setVisible(R.id.line, true);

                RecyclerView recyclerViewHonor = helper.getView(R.id.recycler_view);
                // The three-column grid fixes the width arithmetic in the inner adapter below.
                recyclerViewHonor.setLayoutManager(new GridLayoutManager(getContext(), 3));
                recyclerViewHonor.setItemAnimator(new DefaultItemAnimator());

                int itemDecorationCount = recyclerViewHonor.getItemDecorationCount();
                for (int i = 0; i < itemDecorationCount; i++) {
                    recyclerViewHonor.removeItemDecorationAt(i);
                }
                recyclerViewHonor.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams)
                                view.getLayoutParams();
                        int spanSize = params.getSpanSize();
                        int spanIndex = params.getSpanIndex();
                        // Each tile gets 18.5dp above it and 11dp on each side.
                        outRect.top = SizeUtils.dp2px(18.5f);
                        outRect.left = SizeUtils.dp2px(11);
                        outRect.right = SizeUtils.dp2px(11);
                    }
                });

                BaseQuickAdapter<String, BaseViewHolder> honorAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_honor_myhonor_sub, dataSub) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        ImageView iv_sub = helper.getView(R.id.iv_sub);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_sub.getLayoutParams();
                        // The tile is a third of the screen width after subtracting 66dp, which
                        // equals three tiles times the 11dp-plus-11dp side offsets. Height equals
                        // width, so the picture is square. For example, a 1080px screen at density
                        // 3 gives (1080 − 198) / 3 = 294px each way.
                        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(66)) / 3;
                        layoutParams.height = layoutParams.width;
                        iv_sub.setLayoutParams(layoutParams);
                        helper.setText(R.id.tv_sub, item);
                    }
                };
                recyclerViewHonor.setAdapter(honorAdapter);

                break;
            default:
                // This branch is reached for any view type other than 8, 3 or 9. The row is only
                // logged and left unbound.
                Timber.e("出错了");
                break;
        }
    }
}
