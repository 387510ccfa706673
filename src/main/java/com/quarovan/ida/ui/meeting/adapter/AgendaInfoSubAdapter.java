/*
 * Fills a ListView with agenda time slots. Each row shows the slot's time and, for every agenda in
 * it, a title view plus a view listing each identity with its lecturers. When
 * DataString.isCurrentTimePeriod reports a slot as current for the adapter's date, the slot is
 * drawn in the main red color with a different marker image; otherwise it is drawn in black. Taps
 * on either text call onLectureClick with the agenda id. After binding, a posted task stretches
 * the timeline view to match the height of the agenda container.
 */
package com.quarovan.ida.ui.meeting.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaListBean;
import com.quarovan.ida.core.bean.meeting.agenda.IdentityListBean;
import com.quarovan.ida.core.bean.meeting.agenda.LecturerListBean;
import com.quarovan.ida.core.bean.meeting.agenda.TimeListBean;
import com.quarovan.ida.util.DataString;

import java.util.List;

/**
 * 议程时间段列表：
 * 每项显示时间、议程标题以及各身份的讲者，
 * 点击议程回调 onLectureClick，当前时间段高亮显示
 */

public class AgendaInfoSubAdapter extends BaseAdapter {

    private Context context;
    /** list集合，用于返回数据 */
    private List<TimeListBean> list;
    private LayoutInflater inflater;
    String date;

    public int currentPosition;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * The inflater is only created when a context is given. getView uses both the inflater and the
     * context, so the adapter needs a non-null context before any rows are drawn.
     */
    public AgendaInfoSubAdapter(List<TimeListBean> list1, String date, Context context) {
        this.list = list1;
        this.date = date;
        this.context = context;
        if(context!=null) {
            this.inflater = LayoutInflater.from(context);
        }
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TimeListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 1.获取布局对象 2.如果存在就直接复用
        View view = null;
        MyViewHolder myViewHolder = null;
        // A new row is inflated only when no recycled view is passed in; otherwise its holder is
        // read back from the view's tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_live_agenda,parent,false);
            // 1.1 创建holder并查找子控件
            myViewHolder = new MyViewHolder();
            myViewHolder.tv_time = view.findViewById(R.id.tv_time);
            myViewHolder.ll = view.findViewById(R.id.ll);
            myViewHolder.view_live_agenda =  view.findViewById(R.id.view_live_agenda);
            myViewHolder.iv_live_agenda =  view.findViewById(R.id.iv_live_agenda);
            myViewHolder.iv_icon =  view.findViewById(R.id.iv_icon);

            // 1.2 布局对象和holder所持有的对象关联起来
            view.setTag(myViewHolder);
        } else {
            view = convertView;
            myViewHolder = (MyViewHolder) view.getTag();
        }
        // 2. 将ListView和具体的对象绑定起来
        TimeListBean item = getItem(position);
        myViewHolder.tv_time.setText(item.timeStr);

        List<AgendaListBean> agendaList = item.agendaList;
        // This flag drives both the text colors and the marker image chosen below.
        boolean currentTimePeriod = DataString.isCurrentTimePeriod(date, item.timeStr);

        int mainRed = context.getResources().getColor(R.color.main_red);
        int black = context.getResources().getColor(R.color.black);
        //清空LinearLayout中的布局
        myViewHolder.ll.removeAllViews();
        // The container is cleared first because a recycled row still holds the previous slot's
        // views. This loop then adds two text views per agenda, so a slot with three agendas gets
        // six children.
        for (int i = 0; i < agendaList.size(); i++) {
            final AgendaListBean agenda = agendaList.get(i);

            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtils.dp2px(7.5f), 0, ConvertUtils.dp2px(10), 0);
            textView.setTextSize(14);
            textView.setTextColor(currentTimePeriod ? mainRed : black);
            textView.setGravity(Gravity.LEFT);
            textView.setPadding(0,0,0,0);
            // Each "|" in the title becomes a line break, so "A|B" shows as two lines.
            String replaceAll = agenda.getTitle().replace("|", "\n");
            textView.setText(replaceAll);
            textView.setLayoutParams(params);
            textView.setOnClickListener(v -> onLectureClick(agenda.id));
            myViewHolder.ll.addView(textView);

            TextView textView2 = new TextView(context);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Unlike the side margins, the top margin of 13 is in raw pixels and is not converted
            // from dp.
            params2.setMargins(ConvertUtils.dp2px(7.5f), 13, ConvertUtils.dp2px(10), 0);
            textView2.setTextSize(14);
            textView2.setTextColor(currentTimePeriod ? mainRed : black);
            textView2.setGravity(Gravity.LEFT);
            textView2.setPadding(0,0,0,0);

            String identitiesText ="";
            // Builds one line per identity: the identity name, then " ：", then the lecturer names
            // joined by "，" with none after the last name. For example, an identity N with
            // lecturers A and B gives "N ：A，B" plus a newline. An identity with no lecturers still
            // gives "N ：".
            for (int j = 0; j < agenda.identityList.size(); j++) {
                IdentityListBean identityListBean = agenda.identityList.get(j);
                 //职务
                 String identityName = identityListBean.identityName;
                 identityName+=" ：";
                List<LecturerListBean> lecturerList = identityListBean.lecturerList;
                // 拼接所有讲者名字
                for (int k = 0; k < lecturerList.size(); k++) {
                     identityName+=identityListBean.lecturerList.get(k).lecturerName;
                     if(k!=(lecturerList.size()-1)){
                          identityName+="，";
                     }
                 }
                identitiesText+=identityName+"\n";
            }
            textView2.setText(identitiesText);
            textView2.setLayoutParams(params2);
            textView2.setOnClickListener(v -> onLectureClick(agenda.id));
            myViewHolder.ll.addView(textView2);
        }

        if (currentTimePeriod){
            Glide.with(MyApplication.getContext())
                    .load(R.drawable.iv_live_agenda_current)
                    .into(myViewHolder.iv_live_agenda);
        }else {
            Glide.with(MyApplication.getContext())
                    .load(R.drawable.iv_live_agenda)
                    .into(myViewHolder.iv_live_agenda);
        }

        // The 27dp base is kept in a one-element array so the posted task can add to it. Each bind
        // starts from a fresh array, so heights never accumulate across recycles.
        final int[] height = {ConvertUtils.dp2px(3 * 9)};
        final MyViewHolder finalMyViewHolder = myViewHolder;
        // Posting defers reading the container's measured height until after getView returns and
        // layout can run. If the container has not been measured by then, only the 27dp base is
        // applied.
        MyApplication.getHandler().post(new Runnable() {
            @Override
            public void run() {

                //根据LinearLayout的高度设置view_live_agenda的高度
                int measuredHeight = finalMyViewHolder.ll.getMeasuredHeight();
                height[0] +=measuredHeight;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)finalMyViewHolder.view_live_agenda.getLayoutParams();
                layoutParams.height = height[0];
                finalMyViewHolder.view_live_agenda.setLayoutParams(layoutParams);

            }
        });

        return view;
    }

    /**
     * Empty hook called with the agenda id from both text views; override it to react to taps.
     */
    protected void onLectureClick(int id) {

    }

    /** ViewHolder内部类，用于节约资源 */
    public class MyViewHolder {
        /** 时间 */
        public TextView tv_time;

        public LinearLayout ll;
        public ImageView iv_live_agenda;
        public View view_live_agenda;

        public ImageView iv_icon;
    }
}
