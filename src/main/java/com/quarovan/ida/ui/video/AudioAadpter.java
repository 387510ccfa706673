/*
 * Binds audio records to item_audio rows and handles each row's collect, like and share buttons. A
 * collect tap only changes the row's own views. A like tap updates the row at once, then sends a
 * thumb-up request through getReadNumberDetail, whose callback either stores the like in the
 * record or puts the row back. setcollectItemChecked and setlikeItemChecked keep position-keyed
 * marks, and convert reads the collect marks to pick the star icon. A share tap posts the record
 * on EventBus.
 */
package com.quarovan.ida.ui.video;

import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ReadNumberMoudle;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.CommonUtils;
import com.quarovan.ida.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AudioAadpter extends BaseQuickAdapter<VideoDetailMoudle.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Position last marked by setcollectItemChecked; -1 means nothing is marked, so the first call
     * has no earlier mark to clear.
     */
    private int mLastCheckedPosition = -1;
    /**
     * The same as the field above, for setlikeItemChecked and mBooleanArray.
     */
    private int mLastCheckedPosition2 = -1;
    /**
     * Collect marks keyed by adapter position; get returns false for any position never put, so
     * such a row shows the plain star.
     */
    private SparseBooleanArray mSparseBooleanArray;
    private SparseBooleanArray mBooleanArray;
    /**
     * Holds the data of the most recent thumb-up response that returned code "200".
     */
    private ReadNumberMoudle mReadNumberMoudle;

    public AudioAadpter(List<VideoDetailMoudle.RecordsBean> data) {
        super(R.layout.item_audio, data);
        // data.size() is only an initial capacity, and both maps grow past it; data must be
        // non-null here.
        mSparseBooleanArray = new SparseBooleanArray(data.size());
        mBooleanArray = new SparseBooleanArray(data.size());
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoDetailMoudle.RecordsBean item) {
        helper.setText(R.id.tv_audio_title, item.getTitle())
                .setText(R.id.tv_audio_introduction, item.getSubtitle())
                .setText(R.id.tv_audio_author, "作者：")
                .setText(R.id.tv_audio_readNumber, String.valueOf(item.getReadNumber()))
                .setText(R.id.tv_author_name, item.getAuthor());
        TextView colleecttext = helper.getView(R.id.tv_audio_collect);
        // The collect counter is filled from getReadNumber, and the collect tap below shows that
        // same number plus one.
        colleecttext.setText(String.valueOf(item.getReadNumber()));
        TextView liketext = helper.getView(R.id.tv_audio_like);
        liketext.setText(String.valueOf(item.getThumbUp()));
        Glide.with(MyApplication.getContext()).load(item.getPicture()).into((ImageView) helper.getView(R.id.iv_audio));
        final ImageView collectimage=helper.getView(R.id.iv_audio_collect);
        // A position marked by setcollectItemChecked gets the filled star. Any other position,
        // including one outside the map, gets the plain star.
        if(mSparseBooleanArray.get(helper.getAdapterPosition())){
            collectimage.setImageResource(R.drawable.star2);
        }else {
            collectimage.setImageResource(R.drawable.star);
        }
        collectimage.setTag(null);
        collectimage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The collect tag is set here and cleared on every rebind, so a recycled view
                // does not keep "select" from another row.
                if("select".equals(collectimage.getTag())){
                    // A second tap on a collected star only shows a hint, and nothing is sent.
                    ToastUtils.showShort(CommonUtils.getString(R.string.collect_hint));
                }else {
                    // Collect is local to the view: the icon, tag and count change, but neither
                    // the record nor the mark map is touched. A rebind therefore restores the star
                    // from mSparseBooleanArray and the count from the record.
                    Toast.makeText(MyApplication.getContext(),R.string.collect_sucess,Toast.LENGTH_SHORT).show();
                    collectimage.setTag("select");
                    collectimage.setImageResource(R.drawable.star2);
                    colleecttext.setText(String.valueOf(item.getReadNumber()+1));
                }

            }
        });
        final ImageView imageView = helper.getView(R.id.iv_audio_like);
        // The null check runs before equals, so a missing flag falls to the unliked branch; only
        // exactly "1" counts as liked. The tag set here is what the click handler reads.
        if (StringUtils.isNotEmpty(item.getIsThumpUp())&&item.getIsThumpUp().equals("1")){
            imageView.setImageResource(R.drawable.red_like);
            imageView.setTag("select");
        }else {
            imageView.setTag("unselect");
            imageView.setImageResource(R.drawable.gray_like);
        }

        imageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Both branches above set the tag before the listener is attached, so getTag is
                // not null here.
                if (imageView.getTag().equals("select")){
                    Toast.makeText(MyApplication.getContext(),R.string.like_hint,Toast.LENGTH_SHORT).show();
                }else {
                    // When not logged in the row is left unchanged, and a TokenError is posted for
                    // a subscriber to handle.
                    if (PreferenceConfig.isLogin()){
                        imageView.setTag("select");
                        imageView.setImageResource(R.drawable.red_like);
                        // The count is bumped from the record's value; the record takes the like once
                        // the server accepts it.
                        liketext.setText(String.valueOf(item.getThumbUp()+1));
                        // The views are passed so the callback can restore them if the request
                        // fails.
                        getReadNumberDetail(imageView,item,liketext,helper.getAdapterPosition());
                    }else{
                        EventBus.getDefault().post(new TokenError());
                    }
                }
            }
        });
        helper.getView(R.id.iv_audio_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeAudioListFrament subscribes to this record type and opens the share sheet
                // with the record's picture.
                EventBus.getDefault().post(item);
            }
        });


    }

    /**
     * Sends a thumb-up for item.getId(). For example, with thumbUp 5 the tap already shows 6. On
     * code "200" the record becomes 6 and liked, so a rebind also shows 6; on a reverting failure
     * the text is set back from the unchanged record, to 5.
     */
    private void getReadNumberDetail(final ImageView imageView , final VideoDetailMoudle.RecordsBean item, final TextView liketextView , final int adapterPosition) {
        ServiceGenerager.createService().audioThumbUp(IdaParams.getVideoDetailReadNumberRecordParams(item.getId()))
                .enqueue(new CommonCallBack<ApiResponse<ReadNumberMoudle>>() {
                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {
                        // A success callback with any other code logs and leaves the optimistic
                        // row as it is.
                        if (code!=null&&code.equals("200")){
                            mReadNumberMoudle = response.body().data;
                            // The like is kept in the row, so the row shows it when it is bound again.
                            item.setIsThumpUp("1");
                            item.setThumbUp(item.getThumbUp() + 1);
                        }
                        Log.d("音频列表点赞", "onSuc------" + code);

                    }

                    @Override
                    public void onFail(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {
                        Log.d("音频列表点赞", "onFail------" + code );
                        // Code "1101" shows only the server message and keeps the row shown as
                        // liked.
                        if (StringUtils.isNotEmpty(code)&&code.equals("1101")){
                            ToastUtils.showShort(""+msg);
                            return;
                        }
                        // Any other non-empty code resets the icon, tag and count. A null or empty
                        // code changes nothing.
                        if (StringUtils.isNotEmpty(code)){
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.error_likes_hint));
                            imageView.setImageResource(R.drawable.gray_like);
                            imageView.setTag("unselect");
                            liketextView.setText(String.valueOf(item.getThumbUp()));}
                    }
                });
    }

    /**
     * Keeps at most one collect mark: the new position is set true and the previous one false,
     * then every row is rebound so convert redraws the stars. For example, calls with 2 then 5
     * leave {2:false, 5:true} and mLastCheckedPosition 5. Repeating the current position returns
     * at once.
     */
    public void setcollectItemChecked(int lastCheckedPosition) {
        if (mLastCheckedPosition == lastCheckedPosition) {
            return;
        }
        mSparseBooleanArray.put(lastCheckedPosition, true);
        if (mLastCheckedPosition > -1) {
            mSparseBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        mLastCheckedPosition = lastCheckedPosition;
    }

    /**
     * Follows the same single-mark pattern for mBooleanArray and mLastCheckedPosition2,
     * independent of the collect mark.
     */
    public void setlikeItemChecked(int lastCheckedPosition) {
        if (mLastCheckedPosition2 == lastCheckedPosition) {
            return;
        }
        mBooleanArray.put(lastCheckedPosition, true);
        if (mLastCheckedPosition2 > -1) {
            mBooleanArray.put(mLastCheckedPosition2, false);
            notifyItemChanged(mLastCheckedPosition2);
        }
        notifyDataSetChanged();
        mLastCheckedPosition2 = lastCheckedPosition;
    }
}
