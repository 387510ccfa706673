/*
 * Binds note entries to list_note_item rows. Each row gets one of three backgrounds by position, a
 * filled or empty star by the entry's star flag, its update time and its title. Same-day times
 * show only the hour and minute after a fixed prefix, and other days show the full date and time.
 */
package com.quarovan.instory.mine.note;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.NoteModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NoteAdapter extends BaseQuickAdapter<NoteModel.DataEntity, BaseViewHolder> {

    public NoteAdapter(List<NoteModel.DataEntity> data) {
        super(R.layout.list_note_item,data);
    }
    /**
     * Takes epoch milliseconds and decides whether the value falls today by comparing zero-padded
     * day strings of the value and the current clock in the default time zone.
     */
    private String formatDate(long date){
        try {
            Date newDate = new Date(date);
            Date nowDate = new Date(System.currentTimeMillis());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            String dateStr = dateFormat.format(newDate);
            String todayStr = dateFormat.format(nowDate);
            if (!dateStr.equals(todayStr)) {
                // Other days use an unpadded pattern, so month 3 and day 7 print as 3/7 rather
                // than 03/07.
                dateFormat = new SimpleDateFormat("yyyy/M/d HH:mm", Locale.CHINA);
            } else {
                dateFormat = new SimpleDateFormat("今天 HH:mm", Locale.CHINA);
            }
            dateStr = dateFormat.format(newDate);
            return dateStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fixed text that is returned only when any step above throws.
        return "1970/1/1 08:00";
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, NoteModel.DataEntity dataEntity) {
        // Cycle through three backgrounds by position
        int pos = baseViewHolder.getAdapterPosition() % 3;
        // Position 4 gives 4 % 3 = 1 and the second background. A negative position gives a
        // negative remainder that matches no case, so the background stays unchanged.
        switch (pos) {
            case 0: {
                baseViewHolder.setBackgroundResource(R.id.halfLayout, R.drawable.listitem_half_bg1);
                break;
            }
            case 1: {
                baseViewHolder.setBackgroundResource(R.id.halfLayout, R.drawable.listitem_half_bg2);
                break;
            }
            case 2: {
                baseViewHolder.setBackgroundResource(R.id.halfLayout, R.drawable.listitem_half_bg3);
                break;
            }
        }
        if(dataEntity.isStar()){
            baseViewHolder.setImageResource(R.id.cardImg,R.drawable.icon_star_selected);
        }else{
            baseViewHolder.setImageResource(R.id.cardImg,R.drawable.icon_star_normal);
        }
        baseViewHolder.setText(R.id.cardText1, formatDate(dataEntity.updateTime));
        baseViewHolder.setText(R.id.cardText2, dataEntity.getTitle());
    }

}
