/*
 * Shows one award's honor list in a two-column grid, with load-more but no pull-to-refresh. Prizes
 * come from the inherited getPrizes(). presenter is this fragment, seen as CiaAwardActions, and it
 * drives paging, the year sheet, year choice and item clicks. onRefresh runs after data changes:
 * it redraws the header from the first prize's year, notifies the adapter and ends the load-more
 * spinner. The header can be tapped to pick a year from a sheet, which is cached after first use.
 */
package com.quarovan.instory.mine.cia;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.BothPrizeListModel;
import com.quarovan.instory.databinding.FragmentCiaHonorBinding;

import java.util.List;

public class CIAPageFragment extends CiaAwardFragment<FragmentCiaHonorBinding>
        implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    private CiaHonorAdapter prizeAdapter;
    private YearSheetDialog yearDialog;
    /**
     * Aliases this fragment, so all CiaAwardActions calls run on it.
     */
    private CiaAwardActions presenter = this;
    /**
     * Set by setAwardHeader and reused whenever the header is rebuilt with a year.
     */
    private String awardName;

    @Override
    protected void initViews() {
        super.initViews();

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);

        // The adapter keeps the list returned here. onRefresh only notifies it, so new prizes show
        // only if they go into this same list.
        prizeAdapter = new CiaHonorAdapter(getPrizes());

        binding.recyclerCiaHonor.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCiaHonor.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerCiaHonor.setHasFixedSize(false);
        binding.recyclerCiaHonor.setAdapter(prizeAdapter);
        prizeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // With an empty list, or a first prize whose year is not positive, the header text stays
        // unchanged. Otherwise it reads that year, then the app_cia13 string, then awardName.
        if (getPrizes().size() > 0) {
            BothPrizeListModel itemPrize = getPrizes().get(0);
            if (itemPrize.getDivisionYear() > 0)
                binding.tvCiaHonorName.setText(getPrizes().get(0).getDivisionYear() + getString(R.string.app_cia13) + awardName);
        }
        prizeAdapter.notifyDataSetChanged();
        // Ends the load-more spinner that onLoadMore started.
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Turning load-more off also finishes any spinner still running.
        binding.refreshLayout.setEnableLoadMore(enabled);
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showListEnd() {
        // The end logo shows only when the binding has that view.
        if (binding.bottomLogoView != null) {
            binding.bottomLogoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override
    public void setAwardHeader(int awardLogo, String awardName) {
        binding.ivCiaAward.setImageResource(awardLogo);
        binding.tvCiaHonorName.setText(awardName);
        this.awardName = awardName;
    }

    @OnClick(R.id.tv_cia_honor_name)
    public void selectYear() {
        // After the first showYears the cached dialog is reused, with the current year
        // preselected. Before that, presenter.showYearSheet is asked to supply the years.
        if (yearDialog != null) {
            yearDialog.setSelectedYear(getSelectedYear());
            yearDialog.showDialog(getActivity().getSupportFragmentManager());
        } else {
            presenter.showYearSheet();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The clicked row comes from the adapter's own data at that position.
        BothPrizeListModel model = (BothPrizeListModel) adapter.getData().get(position);
        if (model != null) {
            presenter.onHonorClick(model);
        }
    }

    @Override
    public void showYears(List<Integer> years) {
        // Each call builds a new dialog and replaces the cached one.
        YearSheetDialog dialog = new YearSheetDialog();
        dialog.setTitle(R.string.app_cia12);
        dialog.setYears(years, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The header is updated at once with the picked year, before presenter.selectYear
                // runs.
                binding.tvCiaHonorName.setText(years.get(position) + getString(R.string.app_cia13) + awardName);
                presenter.selectYear(years.get(position));
            }
        });
        yearDialog = dialog;
        dialog.showDialog(getActivity().getSupportFragmentManager());
    }
}
