/*
 * Feeds a three-row scrolling ticker of charity wall messages, each row showing the entry text
 * plus a formatted amount. setList appends entries. updateList rotates the head entry to the tail
 * and signals a removal at position zero, so the first row animates out. getItemCount reports
 * three rows regardless of list length. Tapping any row opens the charity wall screen with the bar
 * bean passed at construction.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealWallEntity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.CommonwealWallActivity;
import com.quarovan.ida.util.IntentUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * desc  : 缤纷奖券loop滚动适配器
 */
public class RvAdapterMessage extends RecyclerView.Adapter<RvAdapterMessage.PrizeInfoViewHolder> {

    /**
     * Appended to by setList and rotated by updateList; nothing here empties it.
     */
    private List<CommonwealWallEntity> prizeList = new ArrayList<>();
    private CommonWealBarBean commonWealBarBean;

    /**
     * @param prizeInfoBeanList 列表数据
     */
    public void setList(List<CommonwealWallEntity> prizeInfoBeanList) {
        // Null or empty input is ignored; otherwise entries are added after the existing ones
        // rather than replacing them.
        if (null != prizeInfoBeanList && !prizeInfoBeanList.isEmpty() && prizeInfoBeanList.size() > 0) {
            prizeList.addAll(prizeInfoBeanList);
            notifyDataSetChanged();
        }
    }

    /**
     * 首位的数据，移动至末尾显示
     */
    public void updateList() {
        if (!prizeList.isEmpty() && prizeList.size() > 0) {
            // Rotation turns [A, B, C, D] into [B, C, D, A]; the list size does not change.
            prizeList.add(prizeList.get(0));
            prizeList.remove(0);
            notifyItemRangeRemoved(0, 1);
        }
    }

    public RvAdapterMessage(CommonWealBarBean commonWealBarBean) {
        this.commonWealBarBean = commonWealBarBean;
    }

    @Override
    public PrizeInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_poll, parent, false);
        return new PrizeInfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PrizeInfoViewHolder holder, int position) {
        // When fewer than three entries exist, the extra rows are left as inflated.
        if (position >= prizeList.size()) return;
        CommonwealWallEntity bean = prizeList.get(position);
        // "#.#" keeps at most one decimal and drops a trailing zero, so 12.0 prints as 12 and 7.36
        // as 7.4.
        DecimalFormat formater = new DecimalFormat("#.#");
        String formattedNum = formater.format(bean.getNum());
        holder.tv.setText(bean.getContent() + MyApplication.getContext().getString(R.string.message_pearl_amount, formattedNum));
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //盘头跘转公益墙
                IntentUtil.startActivitySerialable(CommonwealWallActivity.class, commonWealBarBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 3;
    }


    /**
     * Caches the text and container views, which are looked up once when the holder is created.
     */
    static class PrizeInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private LinearLayout ll;

        PrizeInfoViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv_name);
            ll = view.findViewById(R.id.ll);
        }
    }
}
