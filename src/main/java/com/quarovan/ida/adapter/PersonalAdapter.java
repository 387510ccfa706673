/*
 * Binds each personal-list item to a row layout, loading its picture into the round image view and
 * its title into the text view.
 */
package com.quarovan.ida.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.PersonalListMoudle;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

import java.util.List;

public class PersonalAdapter extends BaseQuickAdapter<PersonalListMoudle, BaseViewHolder> {


    public PersonalAdapter(List<PersonalListMoudle> data) {
        super(R.layout.item_personal_list_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalListMoudle item) {
        ImageView imageView = helper.getView(R.id.iv_round);

        // Glide is bound to the application context, so the load follows the app's lifecycle
        // rather than an activity's.
        Glide.with(MyApplication.getContext()).load(item.getPicture())
                .into(imageView);

        helper.setText(R.id.tv_sub, item.getTitle());

    }

}
