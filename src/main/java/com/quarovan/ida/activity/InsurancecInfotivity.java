/*
 * Shows one insurance entry fetched from the server as a list with a cover header, a logo footer
 * and up to four content sections. afterContentViewSet builds the adapter around mItemList with
 * its header and footer, and getData then requests all entries asynchronously. setData fills
 * mItemList from the first entry. An EventBus String event names another entry's index;
 * getPosition rebuilds the sections for that entry, stores the index with Hawk and makes it the
 * share target. The share button loads the current entry's cover bitmap and passes it, with the
 * title and book URL, to ShareActionUtil.
 */
package com.quarovan.ida.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarovan.ida.Model.InsuranceInfoMoudle;
import com.quarovan.ida.Model.MultipleItem;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.InsuranceAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.ShareActionUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsurancecInfotivity extends BaseActivity {

    /**
     * Every entry from the last successful response; EventBus indices and the share fallback both
     * index into this list.
     */
    private List<InsuranceInfoMoudle> mInfoMoudles = new ArrayList<>();
    /**
     * Backing list of mInsuranceAdapter, which is built from this instance; setData appends to it
     * and then notifies the adapter.
     */
    private List<MultipleItem> mItemList = new ArrayList<>();
    /**
     * Cover image inside the header view, assigned in getHeaderView; setData and getPosition load
     * covers into it.
     */
    private ImageView mImageView;
    private InsuranceAdapter mInsuranceAdapter;
    @BindView(R.id.iv_insurance_back)
    ImageView mIvInsuranceBack;
    @BindView(R.id.iv_insurance_share)
    ImageView mIvInsuranceShare;
    @BindView(R.id.rl_insurance)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.insurance_recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Entry used for sharing; it stays null until a share click falls back to the first entry or
     * getPosition picks one.
     */
    private InsuranceInfoMoudle mInsuranceInfoMoudle = null;

    @Override
    protected void afterContentViewSet() {
        // initView must come first, because setData, reached from getData's callback, notifies the
        // adapter and loads into mImageView, and initView creates both.
        initView();
        getData();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_insurancec_info;
    }

    /*
     *数据请求数据初始化*/
    private void getData() {
        final Call<ApiResponse<List<InsuranceInfoMoudle>>> irdcList = ServiceGenerager.createService().getIrdcList(IdaParams.commonParamsBase64());
        irdcList.enqueue(new Callback<ApiResponse<List<InsuranceInfoMoudle>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<InsuranceInfoMoudle>>> call, Response<ApiResponse<List<InsuranceInfoMoudle>>> response) {
                InsuranceInfoMoudle insuranceInfoMoudle = null;
                // A missing body or missing data shows the server error. A failed call reaches
                // onFailure, which does nothing, so the page keeps its empty state.
                if (response.body() != null && response.body().data != null) {
                    Log.d("白皮书", "-----" + JsonHelper.getGson().toJson(response.body().data));
                    mInfoMoudles = response.body().data;
                    // An empty list leaves the page without an entry.
                    if (mInfoMoudles.isEmpty()) {
                        return;
                    }
                    insuranceInfoMoudle = mInfoMoudles.get(0);
                    // The response may arrive after the user has left; skipping setData then
                    // avoids filling a finishing activity's views.
                    if (!isFinishing()) {
                        setData(insuranceInfoMoudle);
                    }
                } else {
                    showErrorMsg(getString(R.string.error_server));
                }
                Log.d("ddfs", "----" + mInfoMoudles.size());
            }

            @Override
            public void onFailure(Call<ApiResponse<List<InsuranceInfoMoudle>>> call, Throwable t) {
            }
        });
    }

    /**
     * 数据展示
     *
     * @param insuranceInfoMoudle
     */
    private void setData(InsuranceInfoMoudle insuranceInfoMoudle) {
        List<String> mImageLists = new ArrayList<>();
        // The thumbnails of all entries, not only the selected one, form the image list of the
        // first section.
        for (int i = 0; i < mInfoMoudles.size(); i++) {
            mImageLists.add(mInfoMoudles.get(i).getThumbnail());
        }
        MultipleItem multipleItem = new MultipleItem();
        multipleItem.setCoverImage(insuranceInfoMoudle.getCoverImage());
        multipleItem.setTitle(insuranceInfoMoudle.getTitle());
        multipleItem.setBookUrl(insuranceInfoMoudle.getBookUrl());
        multipleItem.setImageLists(mImageLists);
        multipleItem.setSubtitle(insuranceInfoMoudle.getSubtitle());
        multipleItem.setDownloadUrl(insuranceInfoMoudle.getDownloadUrl());
        multipleItem.setCatalogueListBeans(insuranceInfoMoudle.getCatalogueList());
        multipleItem.setVideoListBeans(insuranceInfoMoudle.getVideoList());
        multipleItem.setAlbumListBeans(insuranceInfoMoudle.getAlbumList());

        // Sections are added in a fixed order, type 1 to type 4, each only when its data is
        // non-empty. An entry with thumbnails and a catalogue but no videos or albums yields two
        // rows.
        if (mImageLists.size() > 0) {
            MultipleItem multipleItem1 = new MultipleItem(InsuranceAdapter.INSURACNE_TYPE1, multipleItem);
            mItemList.add(multipleItem1);
        }
        if (insuranceInfoMoudle.getCatalogueList() != null && insuranceInfoMoudle.getCatalogueList().size() != 0) {
            mItemList.add(new MultipleItem(InsuranceAdapter.INSURACNE_TYPE2,multipleItem));
        }
        if (insuranceInfoMoudle.getVideoList() != null && insuranceInfoMoudle.getVideoList().size() != 0) {
            mItemList.add(new MultipleItem(InsuranceAdapter.INSURACNE_TYPE3, multipleItem));
        }
        if (insuranceInfoMoudle.getAlbumList() != null && insuranceInfoMoudle.getAlbumList().size() != 0) {
            mItemList.add(new MultipleItem(InsuranceAdapter.INSURACNE_TYPE4, multipleItem));
        }
        Glide.with(this).load(mItemList.get(0).getCoverImage()).into(mImageView);
        mInsuranceAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化列表及头部、尾部
     */
    private void initView() {

        // Stores "0" as the selected index when the page opens, matching the first entry that
        // setData will show.
        Hawk.put("position","0");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mInsuranceAdapter = new InsuranceAdapter(mItemList);

        mRecyclerView.setAdapter(mInsuranceAdapter);
        View headView = getHeaderView();
        View footView = getFootView();
        // Header and footer are added through the adapter rather than through mItemList, so the
        // section list holds only content rows.
        mInsuranceAdapter.addHeaderView(headView);
        mInsuranceAdapter.addFooterView(footView);
    }

    /**
     * 添加HeadView
     *
     * @return
     */
    private View getHeaderView() {
        // Inflating against the RecyclerView's parent with attachToRoot false builds
        // RelativeLayout params for the cover without attaching the view there.
        View headView2 = getLayoutInflater().inflate(R.layout.insurance_head_view, (ViewGroup) mRecyclerView.getParent(), false);
        mImageView = headView2.findViewById(R.id.iv_insurance_head_icon);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        params.width = width;
        // The integer division runs first: on a 2340-pixel-tall screen the height is 2340 / 3 * 2
        // = 1560.
        params.height = height / 3 * 2;
        // This drawable shows until setData loads the real cover.
        mImageView.setImageResource(R.drawable.icon_16_to_9);
        Log.d("testtest", "宽----" + width + "高----" + height);

        return headView2;
    }

    /**
     * 添加FootView
     *
     * @return
     */
    private View getFootView() {
        View footView = getLayoutInflater().inflate(R.layout.insurance_foot_view, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView imageView = footView.findViewById(R.id.iv_insurance_foot_icon);
        TextView textView = footView.findViewById(R.id.tv_insurance_content);
        imageView.setImageResource(R.drawable.logo);
        return footView;

    }

    @OnClick({R.id.iv_insurance_back, R.id.iv_insurance_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_insurance_back:
                finish();
                break;
            case R.id.iv_insurance_share:
                // Falls back to the first entry when none was picked through getPosition; with no
                // entries loaded, the click does nothing.
                if (mInfoMoudles != null && mInfoMoudles.size() > 0) {
                    if (mInsuranceInfoMoudle == null) {
                        mInsuranceInfoMoudle = mInfoMoudles.get(0);
                    }
                }
                if (mInsuranceInfoMoudle == null) {
                    break;
                }
                // The share opens once the cover bitmap has loaded. If loading fails, nothing is
                // shared.
                Glide.with(this)
                        .asBitmap()
                        .load(mInsuranceInfoMoudle.getCoverImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                ShareActionUtil.initShareActionWithDownloadLink(InsurancecInfotivity.this, mInsuranceInfoMoudle.getTitle(), mInsuranceInfoMoudle.getBookUrl(), mInsuranceInfoMoudle.getTitle(), bitmap);
                            }
                        });
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPosition(String postion) {
        // The event string must be a decimal index within mInfoMoudles, so "2" selects the third
        // entry; the same string is stored with Hawk.
        int index = Integer.parseInt(postion);
        Hawk.put("position",postion);
        // Clearing first makes setData rebuild the sections for the new entry instead of appending
        // them after the old ones.
        mItemList.clear();
        setData(mInfoMoudles.get(index));
        Glide.with(this).load(mItemList.get(0).getCoverImage()).into(mImageView);
       // Also makes this entry the share target for the share button.
       mInsuranceInfoMoudle = mInfoMoudles.get(index);
    }
}
