/*
 * Lists the search hits passed in the intent and opens a member page when one is tapped. The
 * keyword from "param1" is echoed in the search box. The serialized list from "param2" is copied
 * into prizes. A BaseQuickAdapter draws each item with item_ida_search: Chinese name, division
 * year as text, and image. A tap builds the member URL and opens it with no title. The URL is the
 * session base URL, then "IDAMemberDetail/", then the signature of the tapped member's id.
 */
package com.quarovan.instory.mine.ida;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.BothPrizeListModel;
import com.quarovan.instory.databinding.ActivityIdaSearchResultBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.webp.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The IDA members found for a name ("param1" the keyword, "param2" the list); a tap opens the
 * member page, as the home search does for a single hit.
 */
public class IDASearchResultActivity extends BaseActivity<ActivityIdaSearchResultBinding> {
    private final List<BothPrizeListModel> prizes = new ArrayList<>();

    @Override
    protected void onAfterCreate() {
        binding.tvIdaSearch.setText(getIntent().getStringExtra("param1"));
        // The extra is cast without a check; when it is missing, getSerializableExtra gives null
        // and the list simply stays empty.
        List<BothPrizeListModel> list = (List<BothPrizeListModel>) getIntent().getSerializableExtra("param2");
        if (list != null) {
            prizes.addAll(list);
        }
        // The adapter is built over prizes itself, so the position given to the click listener
        // indexes the same list that prizes.get reads.
        BaseQuickAdapter<BothPrizeListModel, BaseViewHolder> adapter =
                new BaseQuickAdapter<BothPrizeListModel, BaseViewHolder>(R.layout.item_ida_search, prizes) {
                    @Override
                    protected void convert(BaseViewHolder helper, BothPrizeListModel item) {
                        helper.setText(R.id.tv_ida_search_name, item.getChineseName());
                        helper.setText(R.id.tv_ida_search_year, String.valueOf(item.getDivisionYear()));
                        ImageLoader.loadImage(getContext(), item.getIdaImg(), (ImageView) helper.getView(R.id.iv_ida_search));
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The member id goes through buildSignatureNoPrefix before it is appended, so the path
            // ends with that signed form, not the raw id.
            String url = SessionHelper.getBaseUrl() + "IDAMemberDetail/"
                    + SessionHelper.buildSignatureNoPrefix(prizes.get(position).getMemberId());
            ActivityNavigator.openWebNoTitle(url);
        });
        binding.recyclerIdaSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerIdaSearch.setAdapter(adapter);
    }
}
