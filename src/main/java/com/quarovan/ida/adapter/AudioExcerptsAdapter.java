package com.quarovan.ida.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.AudioExcerptsMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.util.DataString;

import java.util.Calendar;
import java.util.List;

/**
 * Quick-adapter for audio excerpt records. Each row shows a two-digit 1-based index, the chapter
 * name, the formatted creation time and the read count. It implements LoadMoreModule so the list
 * can page in more records.
 */
public class AudioExcerptsAdapter extends BaseQuickAdapter<AudioExcerptsMoudle.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public AudioExcerptsAdapter(List<AudioExcerptsMoudle.RecordsBean> data) {
        super(R.layout.item_audio_excerpts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioExcerptsMoudle.RecordsBean data) {
        // `getCreateTime()` must be a numeric string (a timestamp passed as a long); otherwise
        // `Long.parseLong` throws and the row fails to bind.
        String desc2 = DataString.timeStamp2Date(Long.parseLong(data.getCreateTime()), null);
        long millisToday = Calendar.getInstance().getTimeInMillis();
        long createTime = Long.parseLong(data.getUpdateTime());
        String postiontext = "";
        // The displayed index is 1-based and zero-padded to two digits: adapter position 0 gives
        // "01", and position 9 gives "10".
        if ((helper.getAdapterPosition() + 1) < 10) {
            postiontext = "0" + (helper.getAdapterPosition() + 1);
        } else {
            postiontext = String.valueOf((helper.getAdapterPosition() + 1));
        }
        Log.d("time", "---------" + desc2);
        // The same formatted creation time is written into both `tv_time` and `tv_times`.
        helper.setText(R.id.tv_position, postiontext)
                .setText(R.id.tv_title, data.getChapterName())
                .setText(R.id.tv_time, desc2)
                .setText(R.id.tv_listen, String.valueOf(data.getReadNumber()))
                .setText(R.id.tv_times, desc2);

    }


}
