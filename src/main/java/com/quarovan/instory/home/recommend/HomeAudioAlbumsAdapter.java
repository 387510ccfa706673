/*
 * Binds each album row with its title, a read count, a cover image and a nested list of the
 * album's audios, all rebuilt on every bind. Read counts above 10000 are shown in units of ten
 * thousand. A tap on a nested audio and a tap on the whole row report the same analytics event and
 * open the album detail, with index 1 from the nested list and index 0 from the row. The
 * constructor's context is kept for strings, drawables and image loading.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeAudioAlbumsModel;
import com.quarovan.instory.app.repository.model.HomeAudioModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.widget.DividerDecoration;
import com.quarovan.library.webp.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class HomeAudioAlbumsAdapter extends BaseQuickAdapter<HomeAudioAlbumsModel, BaseViewHolder> {

    private Context context;


    public HomeAudioAlbumsAdapter(Context context, List<HomeAudioAlbumsModel> data) {
        super(R.layout.home_audio_albums_list_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAudioAlbumsModel item) {
        // parseLong throws NumberFormatException when the id is not a decimal number, so such an
        // item fails during bind. Both click handlers capture this parsed value.
        final long specialSubjectId = Long.parseLong(item.getId()) ;
        helper.setText(R.id.tvTitle, item.getTitle());
        String readNum = String.valueOf(item.getReadNum());
        // Example: 12345 reads gives 12345 / 10000f = 1.2345, which "#.#" formats as "1.2" for the
        // text24 template. Exactly 10000 is not greater, so it takes the raw-number path with
        // text10.
        if (item.getReadNum() > 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            String count = decimalFormat.format(item.getReadNum() / 10000f);
            helper.setText(R.id.tvCount,String.format(context.getString(R.string.app_recommend_text24),count));
        } else {
            helper.setText(R.id.tvCount,String.format(context.getString(R.string.app_recommend_text10),readNum));
        }
        ImageLoader.loadImage(context, item.getThumbImg(), R.drawable.icon_circle, (ImageView) helper.getView(R.id.ivCover));
        RecyclerView rvAudioList = helper.getView(R.id.rvAudioList);
        // A new decoration is built on every bind but is added only when the list has none yet.
        DividerDecoration decoration = new DividerDecoration(context, 1);
        decoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.shape_gray_divider_line));
        // The decoration is added only once per list, so a recycled row keeps a single divider.
        if (rvAudioList.getItemDecorationCount() == 0) {
            rvAudioList.addItemDecoration(decoration);
        }
        // The layout manager and adapter are replaced on every bind, so a recycled row always
        // lists the current album's audios.
        rvAudioList.setLayoutManager(new LinearLayoutManager(context));
        HomeAudioAdapter homeAudioAdapter = new HomeAudioAdapter(context, item.getAudios());
        homeAudioAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter<?, ?> adapter,  View view, int position) {
                AnalyticsEvents.reportAudioClick("yinpinxiangqing", "首页最新音频",null,  item.getTitle(), specialSubjectId + "", null, null);
                ActivityNavigator.openAlbumDetailWithIndex(specialSubjectId, 1);
            }
        });
        rvAudioList.setAdapter(homeAudioAdapter);
        helper.getView(R.id.llAudioItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                AnalyticsEvents.reportAudioClick("yinpinxiangqing", "首页最新音频",null,  item.getTitle(), specialSubjectId + "", null, null);
                ActivityNavigator.openAlbumDetailWithIndex(specialSubjectId, 0);
            }
        });

    }
}
