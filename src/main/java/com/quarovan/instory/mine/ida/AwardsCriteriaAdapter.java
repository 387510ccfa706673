/*
 * Binds each award criteria model to an item_awards row: icon, region-chosen name, FYC, fee,
 * subordinates and case-number texts, with one group of lines hidden by award id parity. Rows act
 * as a single-choice list: a tap clears the selected flag on every model in the constructor's
 * list, toggles the tapped one, and rebinds all rows so each row's activated state follows its
 * flag.
 */
package com.quarovan.instory.mine.ida;

import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

/**
 * 奖项列表
 */
public class AwardsCriteriaAdapter extends BaseQuickAdapter<AwardsCriteriaModel, BaseViewHolder> {
    /**
     * The same list object that is handed to the base adapter; the click handler walks this list,
     * so selection works on the list given at construction.
     */
    private List<AwardsCriteriaModel> newitems;
    public AwardsCriteriaAdapter(List<AwardsCriteriaModel> items) {
        super(R.layout.item_awards, items);
        newitems = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardsCriteriaModel item) {
        ImageLoader.loadImage(getContext(), item.getIcon(), R.drawable.icon_ida2, (ImageView)helper.getView(R.id.iv_ida_award1_pic));
        String awardName = SessionHelper.chooseByRegion(item.getAwardNameSim(), item.getAwardNameTra());
        String fyc = getContext().getString(R.string.app_apply_ida83, item.getSymbol() + "  " + item.getFycDescWithSeparators());
        String fee = getContext().getString(R.string.app_apply_ida85, item.getPriceSymbol() + "  " + item.getPriceDesc());
        int year = IdaAwardUtils.getCurrentYear();
        String subordinates = getContext().getString(R.string.app_apply_ida79, item.getSubordinates(), year);
        String casenumber = getContext().getString(R.string.app_apply_ida84, item.getCaseNumber());

        helper
            .setText(R.id.tv_awards_title, awardName)
            .setText(R.id.tv_fyc, fyc)
            .setText(R.id.tv_casenumber, casenumber)
            .setText(R.id.tv_subordinates, Html.fromHtml(subordinates))
            .setText(R.id.tv_fee, fee)
        ;
        // Even award ids show FYC and case number and hide subordinates; odd ids, negative ones
        // included since -3 % 2 is -1, do the reverse. Example: id 4 shows FYC, id 3 shows
        // subordinates.
        if(item.getAwardId()%2==0){
            helper.setGone(R.id.tv_subordinates,true);
            helper.setGone(R.id.tv_fyc,false);
            helper.setGone(R.id.tv_casenumber,false);

        }else {
            helper.setGone(R.id.tv_fyc,true);
            helper.setGone(R.id.tv_casenumber,true);
            helper.setGone(R.id.tv_subordinates,false);

        }
        RelativeLayout rl_ida_award1 = helper.getView(R.id.rl_root);
        rl_ida_award1.setActivated(item.isSelectd());
        rl_ida_award1.setOnClickListener(v -> {
            boolean selected = item.isSelectd();
            for (int i = 0; i < newitems.size(); i++) {
                newitems.get(i).setSelectd(false);
            }
            // selected was read before the loop cleared every flag, so tapping the chosen row
            // leaves nothing selected.
            item.setSelectd(!selected);
            notifyDataSetChanged();
        });

    }
}
