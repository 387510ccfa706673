/*
 * Shows area codes from RegionCodePresenter in a plain list and returns the tapped one to the
 * caller. afterContentViewSet builds the adapter over mList, attaches the presenter and asks for
 * the list; getAreaCodeSuccess refills mList and refreshes. The click handler reads the same
 * mList, so a row position always matches the entry it shows.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.main.RegionCodeContract;
import com.quarovan.ida.presenter.main.RegionCodePresenter;
import com.quarovan.ida.util.StatusBarUtil;

import java.util.ArrayList;

/**
 * Lists the telephone area codes; the one tapped goes back to the caller as an AreaCode under
 * "param1" with RESULT_OK.
 */
public class RegionCodeListActivity extends BaseActivity implements RegionCodeContract.View {

    /**
     * The adapter was given this exact list, so it is filled in place and never replaced; changes
     * show only after notifyDataSetChanged.
     */
    private final ArrayList<AreaCode> mList = new ArrayList<>();
    private ArrayAdapter<AreaCode> mAdapter;
    private RegionCodePresenter mPresenter;

    @Override
    public int getContentViewID() {
        return R.layout.activity_region_code_list;
    }

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.region_code_title), toolbar);
        ListView listView = findViewById(R.id.region_code_listview);
        // getView is overridden because the default row text would be the item's toString. Here an
        // item with v "X" and k "86" reads "X  +86".
        mAdapter = new ArrayAdapter<AreaCode>(this, android.R.layout.simple_list_item_1, mList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                AreaCode item = getItem(position);
                view.setText(item.v + "  +" + item.k);
                return view;
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // AreaCode must be Serializable or Parcelable for putExtra to accept it; the
                // caller reads it back under "param1".
                intent.putExtra("param1", mList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mPresenter = new RegionCodePresenter();
        // The view is attached before the request so the result has somewhere to go.
        mPresenter.attachView(this);
        mPresenter.getAreaCodeList();
    }

    @Override
    public void getAreaCodeSuccess(ArrayList<AreaCode> data) {
        // Clearing first makes a repeated answer replace the rows instead of adding duplicates.
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detached before super.onDestroy so a late answer no longer reaches this activity.
            mPresenter.detavh();
        }
        super.onDestroy();
    }
}
