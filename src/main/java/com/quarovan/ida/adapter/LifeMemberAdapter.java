/*
 * Lists membership offers as collapsible rows. Each row shows a title built from the type given to
 * the constructor and a three-column grid of member avatars from MemberAdapter. Tapping a row
 * flips its expanded state, stores that state by adapter position and rebinds the row, so the
 * state lasts through recycling.
 */
package com.quarovan.ida.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.MemberMoudle;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

import java.util.List;

/**
 * 永久会员与连续会员列表的adapter
 */
public class LifeMemberAdapter extends BaseQuickAdapter<MemberMoudle, BaseViewHolder> {

    /**
     * 2永久会员，其他为连续
     */
    private int mInt;

    /**
     * Expanded state keyed by adapter position; a position never stored reads as false, so rows
     * start collapsed.
     */
    private SparseBooleanArray mBooleanArray;
    /**
     * The initial capacity comes from data.size(), so data must not be null.
     */
    public LifeMemberAdapter(List<MemberMoudle> data , int type) {
        super(R.layout.item_life_member_3, data);
        this.mInt = type;
        mBooleanArray = new SparseBooleanArray(data.size());

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberMoudle item) {

        // Type 2 titles show the lifetime year; every other type shows the division count between
        // two string resources.
        if (mInt ==2){
            helper.setText(R.id.tv_member_title, item.getLifeMemberYear()+MyApplication.getContext().getString(R.string.life_members));
        }else {
            helper.setText(R.id.tv_member_title, MyApplication.getContext().getString(R.string.continuous)+item.getDivisionCount()+ MyApplication.getContext().getString(R.string.period));
        }

        RecyclerView memberRecyclerview = helper.getView(R.id.member_recyclerview);

        //会员列表
        MemberAdapter memberAdapter  = new MemberAdapter(item.getMemberList());
        // A new MemberAdapter and grid manager are attached on every bind.
        memberRecyclerview.setLayoutManager(new GridLayoutManager(MyApplication.getContext(),3));
        memberRecyclerview.setAdapter(memberAdapter);

        //箭头
        ImageView imageView = helper.getView(R.id.iv_member_down);

        // The stored state, not the arrow's tag, decides the bound state; the tag then mirrors it
        // for the click listener.
        if (mBooleanArray.get(helper.getAdapterPosition())){
            //下拉状态
            imageView.setTag("select");
            memberRecyclerview.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.drop_down);
        }else{
            imageView.setTag("unselect");
            memberRecyclerview.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.up);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow's tag holds the current state, so each tap flips the view at once,
                // before the rebind.
                if (imageView.getTag().equals("unselect")){
                    // 打开状态
                    imageView.setTag("select");
                    memberRecyclerview.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.drop_down);
                    setlikeItemChecked(helper.getAdapterPosition(),true);

                }else {
                    // 关闭状态
                    imageView.setTag("unselect");
                    memberRecyclerview.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.up);
                    setlikeItemChecked(helper.getAdapterPosition(),false);
                }
            }
        });

    }

    /**
     * Stores the state and calls notifyItemChanged, which rebinds the row through convert from
     * mBooleanArray.
     */
    public void setlikeItemChecked(int mSelectPosition,boolean isChecked){

        //记录该项的展开状态并刷新
        mBooleanArray.put(mSelectPosition,isChecked);
        notifyItemChanged(mSelectPosition);

    }
}
