/*
 * Renders a lecturer's video detail page as one mixed list, where each LecturerMultiple row's view
 * type picks both its layout and its branch in convert. Type 1 shows a title, an introduction and
 * a like button; tapping an unliked button sends the like request through getReadNumberDetail.
 * Types 2, 3 and 4 share one layout that holds a header and a nested RecyclerView of lecturers,
 * videos or books. Type 8 shows a charity block with a two-column grid of donation buttons. Nested
 * adapters, layout managers and click listeners are built again every time a row is bound, and
 * mShop is read only when a video detail screen is opened.
 */
package com.quarovan.ida.adapter;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.LecturerBean;
import com.quarovan.ida.Model.MultipleBean.LecturerMultiple;
import com.quarovan.ida.Model.ShopBookList;
import com.quarovan.ida.Model.VideoListBean;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.LecturerVideoDetailActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ReadNumberMoudle;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealConfigBean;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.ui.mainpager.adapter.PublicWelfarePremotionAdapter;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.ida.util.CommonUtils;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.MallUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Rows report their view type through LecturerMultiple, and each type bound in convert must be
 * registered in the constructor so that its layout can be inflated.
 */
public class LecturerVideoDetailAdapter extends BaseMultiItemQuickAdapter<LecturerMultiple, BaseViewHolder> {
    public static final int LECTURER_VIDEO_TYPE1 = 1;
    public static final int LECTURER_VIDEO_TYPE2 = 2;
    public static final int LECTURER_VIDEO_TYPE3 = 3;
    public static final int LECTURER_VIDEO_TYPE4 = 4;
    /**
     * The charity row type has the value 8, not 5, so the data must report 8 for these rows to
     * reach the TYPE_5_ branch.
     */
    public static final int TYPE_5_ = 8;
    /**
     * Shop value given to the constructor and passed unchanged to LecturerVideoDetailActivity when
     * a video in the type 3 grid is tapped.
     */
    private int mShop;
    /**
     * Types 2, 3 and 4 all use item_lecturer_video_type2, so they look alike until convert sets
     * each one's header text and nested list.
     */
    public LecturerVideoDetailAdapter(List<LecturerMultiple> data,int shop) {
        super(data);
        this.mShop = shop;
        addItemType(LECTURER_VIDEO_TYPE1, R.layout.item_lecturer_video_type1);//根布局类型
        addItemType(LECTURER_VIDEO_TYPE2, R.layout.item_lecturer_video_type2);//根布局类型
        addItemType(LECTURER_VIDEO_TYPE4, R.layout.item_lecturer_video_type2);//根布局类型
        addItemType(LECTURER_VIDEO_TYPE3, R.layout.item_lecturer_video_type2);//根布局类型
        addItemType(TYPE_5_, R.layout.item_comomweal_type8);//根布局类型
    }

    @Override
    protected void convert(final BaseViewHolder helper,final LecturerMultiple item) {
        // The view type was resolved from the item through the layouts registered in the
        // constructor, so each case here matches one addItemType call.
        final int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case LECTURER_VIDEO_TYPE1://视频选择显示
                helper.setText(R.id.tv_lecturer_video_title,item.getTitle())//讲师名称或视频名称
                        .setText(R.id.tv_lecturer_video_introduction,item.getIntroduction());//讲师介绍;

                //视频点赞数
                final ImageView likeimageView = helper.getView(R.id.iv_lecturer_video_like);
                final TextView liketv = helper.getView(R.id.tv_lecturer_video_like);
                // Any isThumbUp above zero counts as already liked. The image's tag ("select" or
                // "unselect") then holds the like state, which the click listener reads.
                if(item.getIsThumbUp()>0){
                    likeimageView.setTag("select");
                    likeimageView.setImageResource(R.drawable.red_like);
                }else {
                    likeimageView.setTag("unselect");
                    likeimageView.setImageResource(R.drawable.gray_like);
                }
                //视频点赞
                likeimageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A second tap on a liked video only shows a hint and sends no request, so
                        // each bound row sends at most one like request until a failure resets the
                        // tag.
                        if (likeimageView.getTag().equals("select")) {
                            Toast.makeText(MyApplication.getContext(), R.string.like_hint, Toast.LENGTH_SHORT).show();
                        }else {
                            // The heart turns red before the request finishes. getReadNumberDetail
                            // turns it gray again on most failures.
                            likeimageView.setTag("select");
                            likeimageView.setImageResource(R.drawable.red_like);
                            //点赞选择 接口调用
                            getReadNumberDetail(likeimageView, item,liketv);
                        }
                    }
                });
                break;
            // Lecturer books: a two-column grid of square covers that open a shop link.
            case LECTURER_VIDEO_TYPE4://讲师书籍显示
                helper.setText(R.id.tv_lecturer_video_title2,MyApplication.getContext().getString(R.string.lecturer_books));
                RecyclerView lecturervideoType4RecyclerView = helper.getView(R.id.lecturer_list_video_recycler);
                lecturervideoType4RecyclerView.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 2));
                List<ShopBookList> typeBook = new ArrayList<>();
                // Null entries are dropped. For example, a book list of [A, null, B] shows two
                // tiles, A and B.
                for (int i = 0; i < item.getShopBookList().size(); i++) {
                    if (item.getShopBookList().get(i)!=null){
                        typeBook.add(item.getShopBookList().get(i));
                    }
                }
                lecturervideoType4RecyclerView.setAdapter(new BaseQuickAdapter<ShopBookList, BaseViewHolder>(R.layout.item_lecturer_video_type4, typeBook) {
                    @Override
                    protected void convert(final BaseViewHolder holder, final ShopBookList shopBook) {
                        ImageView helperView = holder.getView(R.id.iv_lecturer_video_pic2);
                        RelativeLayout.LayoutParams vl = (RelativeLayout.LayoutParams) helperView.getLayoutParams();
                        // The side length is half of the screen width minus 60dp. On a 1080 px
                        // screen at density 3, dp2px(60) is 180, so each cover is (1080 − 180) / 2
                        // = 450 px square.
                        vl.width = vl.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 2;//设置宽和高1：1显示
                        helperView.setLayoutParams(vl);
                        Glide.with(MyApplication.getContext())
                                .load(shopBook.getPicUrl())
                                .placeholder(R.drawable.icon_1_to_1)//占位图
                                .error(R.drawable.icon_1_to_1)//错误图
                                .transform(new RoundedCorners(SizeUtils.dp2px(5)))//圆角
                                .into(helperView);
                        // Book tiles reuse the video tile layout but hide its title line.
                        holder.setGone(R.id.tv_lecturer_video_title3,true);
                        helperView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only links that MallUtil accepts as shop links open anything; a
                                // tap on any other link does nothing.
                                if(MallUtil.isShoping(shopBook.getLinkUrl())){//判断是否商城链接
                                    MallUtil.goToShoping(shopBook.getLinkUrl(), UmengUtil.SOURCE_3);//跳转到商城地址
                                }
                            }
                        });
                    }

                });
                break;
            // Lecturer introductions: a vertical list built straight from getLecturerList with no
            // null filtering, unlike the book and video lists.
            case LECTURER_VIDEO_TYPE2://讲师介绍显示
                helper.setText(R.id.tv_lecturer_video_title2,MyApplication.getContext().getString(R.string.lecturer_introduction));
                RecyclerView lecturervideoType3RecyclerView = helper.getView(R.id.lecturer_list_video_recycler);
                lecturervideoType3RecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
                List<LecturerBean> type3Lecturer = item.getLecturerList();
                lecturervideoType3RecyclerView.setAdapter(new BaseQuickAdapter<LecturerBean, BaseViewHolder>(R.layout.item_lecturer_video_type3, type3Lecturer) {
                    @Override
                    protected void convert(BaseViewHolder holder, final LecturerBean bean) {
                        ImageView helperView = holder.getView(R.id.iv_lecturer_video_pic);
                        Glide.with(MyApplication.getContext())
                                .load(bean.getPicture())
                                .placeholder(R.drawable.icon_1_to_1)//占位图
                                .error(R.drawable.icon_1_to_1)//错误图
                                .transform(new RoundedCorners(SizeUtils.dp2px(5)))//圆角
                                .into(helperView);//加载图片圆角
                        holder.setText(R.id.tv_lecturer_video_name,bean.getLecturerName())//讲师名称
                                .setText(R.id.tv_lecturer_video_introduction2,bean.getSummary());//讲师介绍
                        //跳转到讲师详情界面
                        holder.getView(R.id.rl_lecturer_video).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //讲师详情
                                LecturerListModule.RecordsEntity module = new LecturerListModule.RecordsEntity();
                                // Only the id, name and area id are copied into the module handed
                                // to LecturerDetailActivity.
                                module.id = bean.getId();
                                module.lecturerName = bean.getLecturerName();
                                module.areaId = bean.getAreaId();
                                IntentUtil.startActivity(LecturerDetailActivity.class,module);
                                // The click event is logged after the screen is started, with the
                                // same id, name and area id.
                                UmengUtil.onEventBase("click_lecturer", bean.getId(), bean.getLecturerName(), bean.getAreaId(), "讲师视频");
                            }
                        });
                    }
                });
                break;
            case TYPE_5_:
                // Charity row: a slogan, a logo and up to three donation buttons taken from the
                // item's commonwealConfig.
                CommonwealConfigBean moduleBean= item.commonwealConfig;
                helper.setText(R.id.tv_walk_with_love, moduleBean.slogan);//爱心文案
                ImageView iv = helper.getView(R.id.iv);
                // walk_with_love is passed as the drawable for this logo view.
                GlideUtil.glide(iv,moduleBean.logo,R.drawable.walk_with_love);

                List<PublicWelfarePremotionAdapter.DonateModel> list = new ArrayList<>();
                // A donation slot is shown only when both its label and its URL are non-empty. The
                // buttons keep slot order 1, 2, 3, so if only slots 1 and 3 are filled, two
                // buttons appear: slot 1, then slot 3.
                if (StringUtils.isNotEmpty(moduleBean.donateMethod1)&&StringUtils.isNotEmpty(moduleBean.donateUrl1)){
                    list.add(new PublicWelfarePremotionAdapter.DonateModel(moduleBean.donateMethod1,moduleBean.donateUrl1));
                }
                if (StringUtils.isNotEmpty(moduleBean.donateMethod2)&&StringUtils.isNotEmpty(moduleBean.donateUrl2)){
                    list.add(new PublicWelfarePremotionAdapter.DonateModel(moduleBean.donateMethod2,moduleBean.donateUrl2));
                }
                if (StringUtils.isNotEmpty(moduleBean.donateMethod3)&&StringUtils.isNotEmpty(moduleBean.donateUrl3)){
                    list.add(new PublicWelfarePremotionAdapter.DonateModel(moduleBean.donateMethod3,moduleBean.donateUrl3));
                }
                RecyclerView recyclerview = helper.getView(R.id.recyclerview);
                BaseQuickAdapter<PublicWelfarePremotionAdapter.DonateModel,BaseViewHolder> walkWithLoveAdapter = new BaseQuickAdapter<PublicWelfarePremotionAdapter.DonateModel, BaseViewHolder>(R.layout.item_commonweal_type5__sub,list) {
                    @Override
                    protected void convert(BaseViewHolder helper, final PublicWelfarePremotionAdapter.DonateModel model) {
                        // In this two-column grid, even layout positions fall in the left column.
                        // Positions 0 and 2 get donate1_color and position 1 gets donate2_color.
                        int layPosition = helper.getLayoutPosition();
                        TextView view =  helper.getView(R.id.tv_sub);
                        view.setText(model.donateMethod);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //用浏览器打开捐赠链接
                                DataUtil.toBrower(model.donateUrl);
                            }
                        });
                        if (layPosition%2==0){
                            view.setBackgroundColor(CommonUtils.getColor(R.color.donate1_color));
                        }else {
                            view.setBackgroundColor(CommonUtils.getColor(R.color.donate2_color));
                        }
                    }
                };
                // With one donation button, the lookup gives position 0 both spans so the single
                // button fills the whole row. With two or three buttons, the default of one span
                // each applies.
                if (list.size()==1){
                    walkWithLoveAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                        @Override
                        public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                            if (position==0){
                                return 2;
                            }else{
                                return 1;
                            }

                        }
                    });
                }
                GridLayoutManager layoutManager = new GridLayoutManager(MyApplication.getContext(), 2,RecyclerView.VERTICAL,false);
                recyclerview.setLayoutManager(layoutManager);
                recyclerview.setItemAnimator(new DefaultItemAnimator());
                recyclerview.setHasFixedSize(true);
                recyclerview.setAdapter(walkWithLoveAdapter);
                int decorationCount = recyclerview.getItemDecorationCount();
                for (int i=0;i<decorationCount;i++){
                    recyclerview.removeItemDecorationAt(i);
                }
                // The decoration adds a 15dp gutter between the two columns: 7.5dp on the right of
                // the left cell and 7.5dp on the left of the right cell. Outer edges get no
                // offset.
                recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                        int spanSize = layoutParams.getSpanSize();
                        int spanIndex = layoutParams.getSpanIndex();
                        // A single full-width button needs no gutter, so it gets no offsets at
                        // all.
                        if (list.size()==1){
                            return;
                        }
                        if (spanIndex==0){
                            outRect.right = SizeUtils.dp2px(7.5f);
                        }else if (spanIndex==1){
                            outRect.left = SizeUtils.dp2px(7.5f);
                        }
                    }
                });
                break;
            // Featured videos: a two-column grid of 16:9 thumbnails with titles that open the
            // video detail screen.
            case LECTURER_VIDEO_TYPE3://精彩视频显示
                helper.setText(R.id.tv_lecturer_video_title2,MyApplication.getContext().getString(R.string.selected_video));
                RecyclerView lecturervideoType2RecyclerView = helper.getView(R.id.lecturer_list_video_recycler);
                lecturervideoType2RecyclerView.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 2));
                // Null entries in the video list are dropped in the same way as in the book list.
                List<VideoListBean> type2Video = new ArrayList<>();
                for (int i = 0; i < item.getVideoList().size(); i++) {
                    if (item.getVideoList().get(i)!=null){
                        type2Video.add(item.getVideoList().get(i));
                    }
                }
                lecturervideoType2RecyclerView.setAdapter(new BaseQuickAdapter<VideoListBean, BaseViewHolder>(R.layout.item_lecturer_video_type4, type2Video) {
                    @Override
                    protected void convert(BaseViewHolder holder, final VideoListBean bean) {
                        ImageView helperView = holder.getView(R.id.iv_lecturer_video_pic2);
                        RelativeLayout.LayoutParams vl = (RelativeLayout.LayoutParams) helperView.getLayoutParams();
                        vl.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 2;
                        // Integer division runs before the multiply. With a width of 450 px, 450 /
                        // 16 = 28, and 28 × 9 = 252 px, slightly under the exact 253.
                        vl.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 2 / 16 * 9;//设置宽和高16：9显示
                        helperView.setLayoutParams(vl);
                        Glide.with(MyApplication.getContext())
                                .load(bean.getPicture())
                                .placeholder(R.drawable.icon_1_to_1)//占位图
                                .error(R.drawable.icon_1_to_1)//错误图
                                .transform(new RoundedCorners(SizeUtils.dp2px(5)))//圆角
                                .into(helperView);//加载图片圆角
                        //视频标题
                        holder.setText(R.id.tv_lecturer_video_title3,bean.getTitle());
                        helperView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //点击跳转到视频详情
                                VideoDetailMoudle.RecordsBean module = new VideoDetailMoudle.RecordsBean();
                                // Only lhd, picture, title and id are copied into the module that
                                // the detail screen receives.
                                module.setLhd(bean.getLhd());
                                module.setPicture(bean.getPicture());//背景图
                                module.setTitle(bean.getTitle());//视频标题
                                module.setId(bean.getId());//视频id
                                // mShop is passed on next to the module.
                                IntentUtil.startActivity(LecturerVideoDetailActivity.class,module, mShop);//视频详情界面
                                //点击来源
                                module.setSource("首页视频");
                                // The event payload is made by parsing the module's toString
                                // output as JSON into a map; the source was set to "首页视频" just
                                // before.
                                Map<String,Object> map = new HashMap<>();
                                map.putAll(JsonHelper.getGson().fromJson(module.toString(),Map.class));
                                UmengUtil.onEventObject("palyvideo",map);
                            }
                        });
                    }

                });
                break;
        }
    }

    /**
     * 视频点赞
     * @param imageView
     * @param item
     * @param liketv
     */
    private void getReadNumberDetail(final ImageView imageView, final LecturerMultiple item, final TextView liketv) {
        // Like request for the row's video id; the result arrives asynchronously in the
        // CommonCallBack below.
        Call<ApiResponse<ReadNumberMoudle>> call = ServiceGenerager.createService().videoThumbUp(IdaParams.getVideoDetailReadNumberRecordParams(item.getId()));
        call.enqueue(new CommonCallBack<ApiResponse<ReadNumberMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {
                // On success, with code "200" or any other, the red heart set before the request
                // stays and only the code is logged.
                if (code!=null && code.equals("200")){//返回数据成功
                    ReadNumberMoudle body = response.body().data;
                }
                Log.d("视频点赞", "onSuc------" + code);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {
                Log.d("视频点赞", "onFail------" + code);
                // Code "1101" shows the server's own message and leaves the heart red. Any other
                // non-empty code shows a generic error and turns the heart gray with an "unselect"
                // tag, so the next tap tries again.
                if (com.quarovan.ida.util.StringUtils.isNotEmpty(code) && code.equals("1101")){//直接显示服务端返回的提示
                    ToastUtils.showShort(msg+"");
                }else if (com.quarovan.ida.util.StringUtils.isNotEmpty(code)){
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.error_likes_hint));
                    imageView.setImageResource(R.drawable.gray_like);
                    imageView.setTag("unselect");
                }

            }
        });

    }


}
