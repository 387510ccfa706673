/*
 * A search starts from the keyboard's search action, the toolbar's right text or the location
 * icon. search() requires a non-blank keyword and sends an asynchronous AMap query for page 0,
 * with 20 results, in the city shown in mTvcity. onPoiSearched replaces mList with the results and
 * refreshes the list. A tap puts the place's city, district and title, joined with no separator,
 * under "param1" with RESULT_OK and finishes.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.ui.ticket.adapter.SearchResultAdapter;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择区域: searches places by keyword (AMap POI search) and returns the picked one's text as
 * "param1" to MailAddressActivity.
 */
public class SearchLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    TextView mTvcity;
    AutoCompleteTextView searchText;
    RecyclerView mRecyclerView;
    TextView toolbarTvRight;

    /**
     * Holds only the latest search's results; each callback clears it first, so a failed search
     * empties the list.
     */
    private final List<PoiItem> mList = new ArrayList<>();
    private SearchResultAdapter mAdapter;

    @Override
    public int getContentViewID() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void afterContentViewSet() {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        mAdapter = new SearchResultAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The position indexes mList, the list the adapter shows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItem item = mList.get(position);
            Intent intent = new Intent();
            intent.putExtra("param1", item.getCityName() + item.getAdName() + item.getTitle());
            setResult(RESULT_OK, intent);
            finish();
        });
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled and consumed by returning true; other actions fall
            // through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    /**
     * Shared click handler for the toolbar's right text, the location icon and the city label; the
     * first two both run the search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_tv_right:
            case R.id.iv_location:
                search();
                break;
            case R.id.tv_city:
                // The city shown narrows the search; an empty one searches everywhere.
                searchText.requestFocus();
                break;
        }
    }

    private void search() {
        String keyWord = searchText.getText().toString().trim();
        // The keyword is trimmed first, so one made only of spaces counts as empty and shows the
        // hint instead of searching.
        if (StringUtils.isEmpty(keyWord)) {
            ToastUtils.showShort(getString(R.string.address_hint));
            return;
        }
        // An empty type string means no category filter; the third argument limits the search to
        // the shown city.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", mTvcity.getText().toString());
        // Only the first page of 20 is fetched; no further pages are requested.
        query.setPageSize(20);
        query.setPageNum(0);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            ToastUtils.showShort(getString(R.string.error_server));
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        mList.clear();
        // 1000 is AMap's success code.
        if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null) {
            mList.addAll(poiResult.getPois());
        }
        // Called even after a failure, so the cleared list is drawn empty.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }
}
