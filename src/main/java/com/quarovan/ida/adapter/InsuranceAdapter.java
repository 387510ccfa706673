/*
 * Binds the rows of a mixed list for an insurance detail screen, with four row kinds: an image
 * carousel, a catalogue list that expands and collapses, a video grid, and a horizontal photo
 * album strip. The convert method reads each holder's view type and fills the layout registered
 * for that type, and the last two kinds hand off to helper methods that build nested adapters.
 * Taps start other screens through IntentUtil, and some also log analytics events. The carousel
 * posts the selected page on EventBus and starts from a position read from Hawk.
 */
package com.quarovan.ida.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.InsuranceInfoMoudle;
import com.quarovan.ida.Model.MultipleItem;
import com.quarovan.ida.Model.VideoListBean;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.InsuranceDateilActivity;
import com.quarovan.ida.activity.PlayActivity;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.ui.meeting.activity.AlbumDetailActivity;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.widget.GalleryViewPager;
import com.quarovan.ida.widget.ScalePageTransformer;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InsuranceAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * Expanded state for the catalogue rows. It is one adapter-wide field, so every catalogue row
     * and every rebinding reads and flips the same flag.
     */
    private boolean Isexpand = false;
    /**
     * View type keys passed to addItemType in the constructor. MultipleItem values must report one
     * of these four, or convert matches no case and leaves the row as inflated.
     */
    public static final int INSURACNE_TYPE1=1;
    public static final int INSURACNE_TYPE2=2;
    public static final int INSURACNE_TYPE3=3;
    public static final int INSURACNE_TYPE4=4;

    private List<MultipleItem> mMoudleList;
    /**
     * Screen width in pixels, read once at construction and used to size the video thumbnails.
     */
    private int screenWidth;

    /**
     * The list must be non-null, because its size is logged right after it is stored.
     */
    public InsuranceAdapter(List<MultipleItem> moudleList) {
        super(moudleList);
        screenWidth= ScreenUtils.getScreenWidth();
        addItemType(INSURACNE_TYPE1,R.layout.item_insurance_type);
        addItemType(INSURACNE_TYPE2,R.layout.item_insurance_type3);
        addItemType(INSURACNE_TYPE3,R.layout.item_insurance_type4);
        addItemType(INSURACNE_TYPE4,R.layout.item_insurance_type5);
        this.mMoudleList= moudleList;
        Log.d("dfdg","-----"+mMoudleList.size());
    }

    @Override
    protected void convert(BaseViewHolder holder, MultipleItem item) {
         // Each case takes its data from a different getter on MultipleItem, so an item's type
         // must match the data it carries.
         switch (holder.getItemViewType()){
             case INSURACNE_TYPE1:
                 holder.setText(R.id.tv_insurance_name,item.getTitle());
                 LinearLayout rl_insurance=holder.getView(R.id.rl_insurance);
                 GalleryViewPager viewpager= holder.getView(R.id.viewpager);
                 // Touches on the surrounding layout are forwarded to the pager, so swipes beside
                 // the visible page still move the gallery.
                 rl_insurance.setOnTouchListener((v, event) -> viewpager.dispatchTouchEvent(event));

                 //设置页面转场动画
                 viewpager.setPageTransformer(true,new ScalePageTransformer());
                 // A new pager adapter is built on every bind, so a recycled holder always shows
                 // the current item's images.
                 ViewPagersAdapter adapter=new ViewPagersAdapter(MyApplication.getContext());
                 viewpager.setAdapter(adapter);
                 List<String> imageLists = item.getImageLists();
                 // Keeps up to five pages alive on each side. With 3 images the limit is 3, and
                 // with 8 images it is 5.
                 viewpager.setOffscreenPageLimit(Math.min(imageLists.size(),5));
                 adapter.addAll(imageLists);

                 // The stored position must be a decimal integer string, since Integer.parseInt
                 // throws on anything else. When it is absent or empty, the gallery opens on the
                 // first page.
                 String position = Hawk.get("position");
                 if(StringUtils.isNotEmpty(position)){
                     viewpager.setCurrentItem(Integer.parseInt(position),true);
                 }else{
                     viewpager.setCurrentItem(0);
                 }
                 // The current listener is kept in the pager's tag under R.id.viewpager. Removing
                 // it before adding a new one stops repeated binds from stacking listeners that
                 // would each post the same event.
                 Object oldPageListener = viewpager.getTag(R.id.viewpager);
                 if(oldPageListener instanceof ViewPager.OnPageChangeListener){
                     viewpager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldPageListener);
                 }
                 ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
                     @Override
                     public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                         Log.d("viewpager","onPageScrolled------"+position+"-----"+positionOffsetPixels);
                     }

                     @Override
                     public void onPageSelected(int position) {
                         // Posts the page index as a String, so subscribers must accept String
                         // events to receive it.
                         EventBus.getDefault().post(String.valueOf(position));
                         Log.d("viewpager","onPageSelected------"+position);
                     }

                     @Override
                     public void onPageScrollStateChanged(int state) {
                         Log.d("viewpager","onPageScrollStateChanged------"+state);
                     }
                 };
                 viewpager.addOnPageChangeListener(pageChangeListener);
                 viewpager.setTag(R.id.viewpager, pageChangeListener);
                 break;
             // The catalogue list uses a vertical LinearLayoutManager inside this row.
             // setHasFixedSize tells RecyclerView that adapter changes do not resize the list
             // itself.
             case INSURACNE_TYPE2:
                 holder.setText(R.id.tv_insurance_name,R.string.catalogue);
                 RecyclerView recyclerView=holder.getView(R.id.recycler_view);
                 List<InsuranceInfoMoudle.CatalogueListBean> catalogueListBeans = item.getCatalogueListBeans();
                 recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
                 recyclerView.setHasFixedSize(true);
                 CatalogueListAdapter itemAdapter=new CatalogueListAdapter(catalogueListBeans);
                 recyclerView.setAdapter(itemAdapter);

                 RelativeLayout rl_more=holder.getView(R.id.rl_more);
                 TextView tv_more=holder.getView(R.id.tv_more);
                 ImageView iv_more=holder.getView(R.id.iv_more);
                 tv_more.setText(R.string.more_catalogue);
                 // Each tap toggles the shared flag and pushes the new state into the nested
                 // adapter, then swaps the label and arrow to match. For example, a first tap with
                 // the flag false shows the hide label and the up arrow.
                 rl_more.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                       if(Isexpand){
                           tv_more.setText(R.string.more_catalogue);
                           Isexpand=false;
                           itemAdapter.setIsexpand(false);
                           iv_more.setImageResource(R.drawable.red_down);
                       }else{
                           tv_more.setText(R.string.hide_catalogue);
                           Isexpand=true;
                           itemAdapter.setIsexpand(true);
                           iv_more.setImageResource(R.drawable.up);

                       }
                     }
                 });

                 // Logs the title and event type to Umeng before opening the detail screen. The
                 // position passed is the index within the nested catalogue adapter.
                 itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                     @Override
                     public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                         Map<String,Object> maps=new HashMap<>();
                         maps.put("title",item.getTitle());
                         maps.put("eventType","查看在线版本");
                         UmengUtil.onEventIrdc(maps);
                         IntentUtil.startActivity(InsuranceDateilActivity.class,position,item);

                     }
                 });
                 break;
             // The video and album rows reuse the same recycler_view id, but each fills it through
             // its own helper.
             case INSURACNE_TYPE3:
                 holder.setText(R.id.tv_insurance_name,R.string.conference_site);
                 RecyclerView videoRecyclerView=holder.getView(R.id.recycler_view);
                 List<VideoListBean> relativeList = item.getVideoListBeans();
                 setVideoAdapter(videoRecyclerView,relativeList);
                 break;
             case INSURACNE_TYPE4:
                 holder.setText(R.id.tv_insurance_name,R.string.photo);
                 RecyclerView albumRecyclerView=holder.getView(R.id.recycler_view);
                 List<InsuranceInfoMoudle.AlbumListBean> albumListBeans = item.getAlbumListBeans();
                 setAlbumAdapter(albumRecyclerView,albumListBeans);
                 break;

         }
    }
    /**
     * Splits the videos into an optional header and a two-column grid. With 5 videos the first
     * becomes the header and 4 fill the grid. With 4 videos all go in the grid. With 1 video the
     * header holds it and the grid is empty. An empty list falls into the even branch and leaves
     * both empty.
     */
    private void setVideoAdapter(RecyclerView recyclerView, List<VideoListBean> relativeList) {
        List<VideoListBean> listHeard=new ArrayList<>();
        List<VideoListBean> relativeLists=new ArrayList<>();
        // An odd count puts the first video in a full-width header, the rest go in the grid
        if(relativeList.size()%2==1){
            listHeard.add(relativeList.get(0));
            if(relativeList.size()>1){
                relativeLists.addAll(relativeList.subList(1,relativeList.size()));
            }
        }else{
            relativeLists.addAll(relativeList);
        }


        // The grid items and the header inflate the same layout, item_home_type10, but size their
        // images differently.
        BaseQuickAdapter<VideoListBean, BaseViewHolder> videoAdapter=
                new BaseQuickAdapter<VideoListBean, BaseViewHolder>(R.layout.item_home_type10, relativeLists) {
                    @Override
                    protected void convert(BaseViewHolder helper, VideoListBean item) {
                        ImageView iv_sub = helper.getView(R.id.iv_sub);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_sub.getLayoutParams();
                        // Half the screen minus 30dp of total spacing. For example, on a 1080px
                        // screen where 30dp is 90px, the width is (1080-90)/2 = 495.
                        layoutParams.width = (screenWidth-SizeUtils.dp2px(30))/2;
                        // Integer division happens before the multiply, so the height is truncated
                        // to a 16:9 ratio: 495/16 = 30, and 30*9 = 270.
                        layoutParams.height = layoutParams.width / 16 * 9;
                        Log.d("testtest","计算的宽度: width："+layoutParams.width + "计算的高度: height："+layoutParams.height);
                        iv_sub.setLayoutParams(layoutParams);
                        Glide.with(MyApplication.getContext()).load(item.getPicture()).into(iv_sub);
                        helper.setText(R.id.tv_sub,item.getTitle());
                        // Builds a minimal RecordsBean holding only the lhd, picture and title,
                        // then opens PlayActivity with it and logs a watch-video event.
                        helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VideoDetailMoudle.RecordsBean recordsBean=new VideoDetailMoudle.RecordsBean();
                                recordsBean.setLhd(item.getLhd());recordsBean.setPicture(item.getPicture());recordsBean.setTitle(item.getTitle());
                                IntentUtil.startActivity(PlayActivity.class,recordsBean,0);
                                UmengUtil.onEvent("irdc_book_event","观看视频");
                            }
                        });
                    }
                };
        // The header is added after setAdapter, and BaseQuickAdapter shows header views above the
        // grid items.
        recyclerView.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 2));
        recyclerView.setAdapter(videoAdapter);
        if(listHeard.size()>0){
            videoAdapter.addHeaderView(getHeadView(recyclerView,listHeard.get(0)));
        }

    }
    /**
     * Inflates a standalone view with no parent, so the header does not take layout params from
     * the RecyclerView.
     */
    private View getHeadView(RecyclerView recyclerView,VideoListBean item) {
        View headView = View.inflate(recyclerView.getContext(), R.layout.item_home_type10, null);
        ImageView iv_sub = headView.findViewById(R.id.iv_sub);
        TextView tv_sub = headView.findViewById(R.id.tv_sub);
        tv_sub.setText(item.getTitle());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_sub.getLayoutParams();
        // Only the dp value is halved here, because division binds tighter than subtraction. On a
        // 1080px screen where 30dp is 90px, the width is 1080-45 = 1035, and the height is 1035/16
        // = 64, times 9, giving 576.
        layoutParams.width = screenWidth-SizeUtils.dp2px(30)/2;
        layoutParams.height = layoutParams.width / 16 * 9;
        iv_sub.setLayoutParams(layoutParams);
        Glide.with(recyclerView.getContext()).load(item.getPicture()).into(iv_sub);
        // Opens PlayActivity with the same minimal RecordsBean fields that the grid cells use.
        iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoDetailMoudle.RecordsBean recordsBean=new VideoDetailMoudle.RecordsBean();
                recordsBean.setLhd(item.getLhd());recordsBean.setPicture(item.getPicture());recordsBean.setTitle(item.getTitle());
                IntentUtil.startActivity(PlayActivity.class,recordsBean,0);
            }
        });
        return headView;

    }
    /**
     * Each album cell loads its picture with Glide and shows the title. A tap logs a view-album
     * event and opens AlbumDetailActivity with the album id and title.
     */
    private void setAlbumAdapter(RecyclerView recyclerView, List<InsuranceInfoMoudle.AlbumListBean> albumListBeans) {
        BaseQuickAdapter<InsuranceInfoMoudle.AlbumListBean, BaseViewHolder> albumAdapter=
                new BaseQuickAdapter<InsuranceInfoMoudle.AlbumListBean, BaseViewHolder>(R.layout.item_insurance_type5_sub, albumListBeans) {
                    @Override
                    protected void convert(BaseViewHolder helper, InsuranceInfoMoudle.AlbumListBean item) {
                        ImageView iv_sub = helper.getView(R.id.iv_sub);
                        Glide.with(MyApplication.getContext()).load(item.getPicture()).into(iv_sub);
                        helper.setText(R.id.tv_sub,item.getTitle());
                        helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UmengUtil.onEvent("irdc_book_event","查看相册");
                                IntentUtil.startActivity(AlbumDetailActivity.class,item.getId(),item.getTitle());
                            }
                        });
                    }
                };
        // A horizontal, non-reversed LinearLayoutManager lays the albums out as a single row that
        // scrolls sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(),LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(albumAdapter);
    }

}
