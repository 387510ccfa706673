/*
 * Binds the CIA member page: one row of application standards and three award rows (double crown,
 * crown, laurel), chosen by the item's view type. The year and division id given to setYear are
 * read at bind and click time to build the award banner URLs, the application page URL and
 * analytics values. setYear should therefore run before the rows are bound, or those values are
 * concatenated as null. Each award row fills a three-column grid through setRecyclerView, whose
 * inner adapter opens a tapped member's picture full size and reports the tap.
 */
package com.quarovan.ida.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.Model.BothPrizeListBean;
import com.quarovan.ida.Model.CiaMemberListBean;
import com.quarovan.ida.Model.CrownStandardBean;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.CommonUtils;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.widget.RoundImageViewByXfermode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CiaMemberAdapter extends BaseMultiItemQuickAdapter<CiaMemberListBean, BaseViewHolder> {

    public static final int ITEM_TYPE1 = 1;//CIA500申请标准
    public static final int ITEM_TYPE2 = 2;//双冠名单
    public static final int ITEM_TYPE3 = 3;//皇冠名单
    public static final int ITEM_TYPE4 = 4;//桂冠名单

    /**
     * Both stay null until setYear is called; string concatenation then writes the text null into
     * URLs and labels.
     */
    private Integer mYear;
    private Integer mDivisionId;

    public CiaMemberAdapter(List<CiaMemberListBean> data) {
        super(data);
        addItemType(ITEM_TYPE1, R.layout.item_cia_member5);
        addItemType(ITEM_TYPE2, R.layout.item_cia_member2);
        addItemType(ITEM_TYPE3, R.layout.item_cia_member6);
        addItemType(ITEM_TYPE4, R.layout.item_cia_member7);
    }

    @Override
    protected void convert(BaseViewHolder helper, CiaMemberListBean item) {
        switch (helper.getItemViewType()) {
            case ITEM_TYPE1:
                List<CrownStandardBean> crownStandardList = item.getCrownStandardList();
                // Rows map to fixed list positions 0 to 3 (project, organization, blue chip share,
                // persistency rate), so the list must hold at least four entries or get throws
                // IndexOutOfBoundsException.
                helper.setText(R.id.tv_cia_member_project, crownStandardList.get(0).getProject());
                helper.setText(R.id.tv_cia_member_crown, crownStandardList.get(0).getCrown());
                helper.setText(R.id.tv_cia_member_laureate, crownStandardList.get(0).getLaureate());
                helper.setText(R.id.tv_cia_member_organization, crownStandardList.get(1).getProject());
                helper.setText(R.id.tv_cia_member_organization_crown, crownStandardList.get(1).getCrown());
                helper.setText(R.id.tv_cia_member_organization_laureate, crownStandardList.get(1).getLaureate());
                helper.setText(R.id.tv_cia_member_bluechip_share, crownStandardList.get(2).getProject());
                helper.setText(R.id.tv_cia_member_bluechip_share_crown, crownStandardList.get(2).getCrown());
                helper.setText(R.id.tv_cia_member_bluechip_share_laureate, crownStandardList.get(2).getLaureate());
                helper.setText(R.id.tv_cia_member_persistency_rate, crownStandardList.get(3).getProject());
                helper.setText(R.id.tv_cia_member_persistency_rate_crown, crownStandardList.get(3).getCrown());
                helper.setText(R.id.tv_cia_member_persistency_rate_laureate, crownStandardList.get(3).getLaureate());
                helper.getView(R.id.ll_cia_member).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(CommonUtils.getString(R.string.cia_apply_for));
                        // divisionId is read at click time, so a later setYear call changes the
                        // page an existing row opens; for example id 7 appends divisionId=7
                        // followed by the i18 flag.
                        shareModel.setUrl("https://app.portal.example/#/application/cia500?divisionId="
                                + String.valueOf(mDivisionId) + "&i18=1");
                        shareModel.setIntroduction(CommonUtils.getString(R.string.cia_apply_for));
                        shareModel.setPicture(R.drawable.ida_type_seven);
                        shareModel.setShare(false);
                        IntentUtil.startActivity(Webview2Activity.class, shareModel);


                        Map<String, Object> eventParams = new HashMap<>();//数据统计统计
                        eventParams.putAll(JsonHelper.getGson().fromJson(shareModel.toString(), Map.class));
                        eventParams.put("year", mYear);
                        // The event label is the year plus a fixed suffix, so 2021 gives
                        // "2021CIA500申请标准".
                        UmengUtil.onEvent("click_cia_stander", mYear + "CIA500申请标准");
                    }
                });
                break;
            case ITEM_TYPE2:
                // The banner is the year-named PNG in the double folder, so mYear 2021 loads
                // 2021.png; the crown and laurel rows differ only in folder and in the list they
                // pass.
                String url = "https://assets.portal.example/static/CIAConfig/double/" + mYear + ".png";
                ImageView imageView = helper.getView(R.id.iv_awards);
                Glide.with(MyApplication.getContext()).load(url)
                        .placeholder(R.drawable.icon_1_to_1)
                        .error(R.drawable.icon_1_to_1)
                        .fitCenter()
                        .into(imageView);

                //设置双冠名单
                setRecyclerView(helper.getView(R.id.cia_awards_recyclerview), item.getBothPrizeList());
                break;
            case ITEM_TYPE3:
                String url3 = "https://assets.portal.example/static/CIAConfig/crown/" + mYear + ".png";
                ImageView imageView3 = helper.getView(R.id.iv_awards);
                Glide.with(MyApplication.getContext()).load(url3)
                        .placeholder(R.drawable.icon_1_to_1)
                        .error(R.drawable.icon_1_to_1)
                        .fitCenter()
                        .into(imageView3);

                //设置皇冠名单
                setRecyclerView(helper.getView(R.id.cia_awards_recyclerview), item.getCrownList());
                break;

            case ITEM_TYPE4:
                String url4 = "https://assets.portal.example/static/CIAConfig/laurel/" + mYear + ".png";
                ImageView imageView4 = helper.getView(R.id.iv_awards);
                Glide.with(MyApplication.getContext()).load(url4)
                        .placeholder(R.drawable.icon_1_to_1)
                        .error(R.drawable.icon_1_to_1)
                        .fitCenter()
                        .into(imageView4);

                //设置桂冠名单
                setRecyclerView(helper.getView(R.id.cia_awards_recyclerview), item.getLaurelList());
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh three-column grid and adapter on each call; the crown and laurel lists arrive
     * here as BothPrizeListBean lists too.
     */
    private void setRecyclerView(RecyclerView recyclerView, List<BothPrizeListBean> list) {
        recyclerView.setLayoutManager(new GridLayoutManager(
                MyApplication.getContext(),
                3
        ));

        BaseQuickAdapter<BothPrizeListBean, BaseViewHolder> adapter = new BaseQuickAdapter<BothPrizeListBean, BaseViewHolder>(R.layout.item_cia_member4, list) {
            @Override
            protected void convert(BaseViewHolder helper, BothPrizeListBean item) {
                // The suffix is appended to the picture URL for the thumbnail, so a.jpg becomes
                // a.jpg/ciaf, while a tap opens the unsuffixed picture.
                String imageStyle = "/ciaf";
                String url = item.getPicture() + imageStyle;
                Glide.with(MyApplication.getContext()).load(url).centerCrop()
                        .placeholder(R.drawable.icon_1_to_1)
                        .into((RoundImageViewByXfermode) helper.getView(R.id.iv_cia_awards));
                helper.setText(R.id.tv_cia_awards_name, item.getChineseName());
            }
        };

        recyclerView.setAdapter(adapter);
        // The tapped item is read back from the adapter's data by position.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BothPrizeListBean item = (BothPrizeListBean) adapter.getData().get(position);
                IntentUtil.startActivitySerialable(ViewBigImageActivity.class, new BigImageModel(item.getPicture()));

                Map<String, Object> eventParams = new HashMap<>();//数据统计统计
                // item.toString() must yield a JSON object for Gson to parse into a map; its
                // fields plus yearId become the event parameters.
                eventParams.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
                eventParams.put("yearId", mYear);
                UmengUtil.onEventCiaPhoto(eventParams);
            }
        });
    }

    /**
     * Stores the year and division id used by later binds and clicks; rows already on screen keep
     * their old banners until they are bound again.
     */
    public void setYear(Integer year, Integer id) {
        mYear = year;
        mDivisionId = id;
    }
}
