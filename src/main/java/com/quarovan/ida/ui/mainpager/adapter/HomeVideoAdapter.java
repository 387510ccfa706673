/*
 * Binds video category rows. Each row shows a category title, a link to that category's full list
 * and a nested two-column grid of its records, while rows with an empty title are blanked.
 * setAdapter puts the first record of an odd-sized list in a full-width header above the grid.
 * Header and grid taps both go through the static setShop, which logs an analytics event. It then
 * opens the video detail screen with an extra that depends on login state.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.LecturerVideoDetailActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.video.VideoListDetailActivity;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 继承后
 * 处理 多布局
 */
public class HomeVideoAdapter extends BaseMultiItemQuickAdapter<VideoModule, BaseViewHolder> {
    /**
     * This is the only registered view type, so every VideoModule must report 0 as its item type.
     */
    public final static int Home_TYPE_1 = 0;           //1类型
    private List<String> mTitleList = new ArrayList<>();
    private List<Integer> mIdList = new ArrayList<>();
    /**
     * The screen width is read once when the adapter is constructed. It is reused for every tile
     * and header size below.
     */
    private int screenWidth = ScreenUtils.getScreenWidth();

    public HomeVideoAdapter(List<VideoModule> mList) {
        super(mList);
        addItemType(Home_TYPE_1, R.layout.item_home_audio);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModule item) {
        // Items with an empty title show no section content; their views are cleared so a recycled
        // row does not keep what it showed last.
        if (StringUtils.isNotEmpty(item.getTitle())) {
            // The first row hides its divider line; every later row shows it, so recycled rows are
            // always reset.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.line, false);
            } else {
                helper.setVisible(R.id.line, true);
            }
            helper.setVisible(R.id.tv_more, true);
            helper.setVisible(R.id.iv_circle, true);

            helper.setText(R.id.tv_classify_type, item.getTitle());

            // Titles that contain the R.string.front text label the link "more"; all other titles
            // use "all".
            if (item.getTitle().contains(MyApplication.getContext().getString(R.string.front))) {
                helper.setText(R.id.tv_more, MyApplication.getContext().getString(R.string.more));
            } else {
                helper.setText(R.id.tv_more, MyApplication.getContext().getString(R.string.all));
            }

            helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.startActivity(VideoListDetailActivity.class, item.getId());
                }
            });

            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // A null page, null records or an empty list all hide the grid. As a result,
            // setAdapter only ever receives at least one record.
            if (item.getPage() != null
                    && item.getPage().getRecords() != null
                    && item.getPage().getRecords().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                setAdapter(helper, recyclerView, item.getPage().getRecords());
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            helper.setText(R.id.tv_classify_type, "");
            helper.setVisible(R.id.tv_more, false);
            helper.setVisible(R.id.iv_circle, false);
            helper.getView(R.id.tv_more).setOnClickListener(null);
            helper.getView(R.id.recycler_view).setVisibility(View.GONE);
        }
    }

    private void
    setAdapter(BaseViewHolder helper, RecyclerView recyclerView, List<VideoModule.RecordsBean> dataList) {
        List<VideoModule.RecordsBean> datas = new ArrayList<>();
        VideoModule.RecordsBean headBean = new VideoModule.RecordsBean();
        // 数量为奇数时，第一条作为头部大图展示
        if (dataList.size() % 2 == 1) {
            // For example, 5 records give record 0 as the header and records 1–4 in two grid rows.
            // A single record gives only a header and an empty grid. 4 records all go into the
            // grid.
            headBean = dataList.get(0);
            if (dataList.size() > 1) {
                datas.addAll(dataList.subList(1, dataList.size()));
            }
        } else {
            datas.addAll(dataList);
        }
        BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder> adapter = new BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder>(R.layout.item_home_type10, datas) {
            @Override
            protected void convert(BaseViewHolder helper1, VideoModule.RecordsBean item) {
                ImageView iv_sub = helper1.getView(R.id.iv_sub);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_sub.getLayoutParams();
                // Two tiles share the width left after 30dp, and height is 16:9 with integer
                // division before the multiply. For example, a 1080px screen at density 3 gives
                // (1080 − 90) / 2 = 495 wide and 495 / 16 * 9 = 270 high.
                layoutParams.width = (screenWidth - SizeUtils.dp2px(30)) / 2;
                layoutParams.height = layoutParams.width / 16 * 9;
                Log.d("testtest", "计算的宽度: width：" + layoutParams.width + "计算的高度: height：" + layoutParams.height);
                iv_sub.setLayoutParams(layoutParams);
                Glide.with(MyApplication.getContext()).load(item.getPicture()).into(iv_sub);
                // Records with newFlag 1 get their title passed through textviewAddPic; any other
                // value shows the plain title.
                helper1.setText(R.id.tv_sub, item.newFlag == 1 ? StringUtils.textviewAddPic(item.getTitle()) : item.getTitle());
                helper1.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only lhd, picture, title and id are copied into the detail bean. setShop
                        // then adds the source.
                        VideoDetailMoudle.RecordsBean itemBean = new VideoDetailMoudle.RecordsBean();
                        itemBean.setLhd(item.getLhd());
                        itemBean.setPicture(item.getPicture());
                        itemBean.setTitle(item.getTitle());
                        itemBean.setId(item.getId());
                        setShop(itemBean);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapter);
        // On even counts, headBean stays the bean built at the top of this method. The header
        // therefore appears only when an odd count supplied a first record with a positive id. It
        // is added after setAdapter, onto the adapter already attached.
        if (headBean != null && headBean.getId() > 0) {
            adapter.addHeaderView(getHeadView(recyclerView, headBean));
        }
    }

    /**
     * 跳转详情
     *
     * @param itemBean
     */
    public static void setShop(VideoDetailMoudle.RecordsBean itemBean) {
        itemBean.setSource("首页视频");
        Map<String, Object> m = new HashMap<>();
        m.putAll(JsonHelper.getGson().fromJson(itemBean.toString(), Map.class));
        UmengUtil.onEventObject("palyvideo", m);

        if (PreferenceConfig.isLogin()) {
            // A logged-in user's extra comes from DataUtil.getShop, using the area id of the
            // LoginResponse stored in Hawk. This requires that a LoginResponse is stored whenever
            // isLogin returns true.
            IntentUtil.startActivity(LecturerVideoDetailActivity.class, itemBean, DataUtil.getShop(((LoginResponse) Hawk.get(Constants.LOGIN_RESPONSE)).appUser.areaId));
        } else {
            IntentUtil.startActivity(LecturerVideoDetailActivity.class, itemBean, 1);//未登录传1
        }
    }

    /**
     * Inflates the same tile layout as the grid, but the picture takes the full width less 30dp at
     * 16:9. For example, a 1080px screen at density 3 gives 990 wide and 990 / 16 * 9 = 549 high.
     */
    private View getHeadView(RecyclerView recyclerView, VideoModule.RecordsBean recordsBean) {
        View view = View.inflate(recyclerView.getContext(), R.layout.item_home_type10, null);
        ImageView iv_sub = view.findViewById(R.id.iv_sub);
        TextView tv_sub = view.findViewById(R.id.tv_sub);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_sub.getLayoutParams();
        layoutParams.width = screenWidth - SizeUtils.dp2px(30);
        layoutParams.height = layoutParams.width / 16 * 9;
        iv_sub.setLayoutParams(layoutParams);
        iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoDetailMoudle.RecordsBean itemBean = new VideoDetailMoudle.RecordsBean();
                itemBean.setLhd(recordsBean.getLhd());
                itemBean.setPicture(recordsBean.getPicture());
                itemBean.setTitle(recordsBean.getTitle());
                itemBean.setId(recordsBean.getId());
                setShop(itemBean);
            }
        });
        tv_sub.setText(recordsBean.getTitle());
        Glide.with(recyclerView.getContext()).load(recordsBean.getPicture()).into(iv_sub);
        return view;
    }
}
