/*
 * Lists the companies of the logged-in user's area, grouped under index keys and navigated with a
 * side bar of those keys. getCompanyData requests the list. sortData groups it in a TreeMap keyed
 * by the pinyin first letter of each name, or by the stroke count of its first character when
 * DataUtil.getI18() is 2, then flattens the groups into mList with one entry per key. Side bar
 * labels are built from mList in the same order, so a label's index equals its row.
 * Pull-to-refresh reloads with no filter, and the search button reloads with the typed text.
 */
package com.quarovan.ida.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarovan.ida.Model.CompanyMoudle;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.CompanyAdapter;
import com.quarovan.ida.base.BaseRecyclerviewActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.WindowUntil;
import com.quarovan.ida.util.sort.PinyinUtil;
import com.quarovan.ida.util.sort.Stroke;
import com.quarovan.ida.util.sort.StrokeUtils;
import com.quarovan.ida.widget.SideBar;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Response;

import timber.log.Timber;

public class CompanyActivity extends BaseRecyclerviewActivity<BaseQuickAdapter> {

    @BindView(R.id.recycler_view)
    RecyclerView mCompanyRecyclerview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.sidebar)
    SideBar mSideBar;
    @BindView(R.id.dialog)
    TextView mTvDialog;
    private CompanyAdapter mAdapter;
    /**
     * Holds one CompanyMoudle per group key. It is cleared and refilled in place, so the adapter
     * keeps the same list object.
     */
    private List<CompanyMoudle> mList;

    private int mAreaId;
    /**
     * pageNum is never changed in this class, so every request, including refresh and search, asks
     * for page 1 of at most 20 items.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected void afterContentViewSet() {
        // Needs a stored login response with an appUser. Its areaId scopes every company request.
        LoginResponse loginResponse = (LoginResponse) Hawk.get(Constants.LOGIN_RESPONSE);
        mAreaId = loginResponse.appUser.areaId;
        initRecyclerView();
        getCompanyData(null);
        initListener();
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();
        mCompanyRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CompanyAdapter(mList);
        mCompanyRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mCompanyRecyclerview.setHasFixedSize(false);
        mCompanyRecyclerview.setAdapter(mAdapter);
    }


    private void initListener() {
        initRefreshLayout();
        mSideBar.setTextView(mTvDialog);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s, int position) {
                // Negative positions are ignored. Any other position is used directly as a
                // RecyclerView row, which lines up because labels and mList share indexes.
                if (position >= 0) {
                    mCompanyRecyclerview.scrollToPosition(position);
                }
            }
        });
    }

    @Override
    protected void onRefresh() {
        getCompanyData(null);
    }

    private void getCompanyData(String companyName) {
        showLoading();
        ServiceGenerager.createService()
                .getCompany(IdaParams.companyInfo(mAreaId, pageNum, pageSize, companyName))
                .enqueue(new CommonCallBack<ApiResponse<List<CompanyMoudle>>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<List<CompanyMoudle>>> response) {
                        killLoading();
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        // The list is emptied and redrawn before the body is checked, so a missing
                        // or empty result leaves an empty list. With an empty data list the method
                        // returns before the side bar is touched, so the side bar keeps its
                        // previous labels.
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        if (response.body() != null && response.body().data != null) {
                            Timber.e("获取到的数据:" + JsonHelper.getGson().toJson(response.body().data));
                            if (response.body().data.size() == 0) {
                                return;
                            }
                            // sortData fills mList itself, so its return value is not used here.
                            sortData(response.body().data);
                            String[] labels = new String[mList.size()];
                            for (int i = 0; i < mList.size(); i++) {
                                // In stroke mode each label gets the stroke_title suffix, so key
                                // "5" becomes "5" followed by that string. Otherwise the label is
                                // the bare letter.
                                String suffix = DataUtil.getI18() == 2 ?
                                        getString(R.string.stroke_title) : "";
                                labels[i] = mList.get(i).getKey() + suffix;
                            }
                            if (labels.length > 0) {
                                mSideBar.setB(labels);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(getString(R.string.no_data));
                        }
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<List<CompanyMoudle>>> response) {
                        // The list keeps whatever it showed before the failed request.
                        showErrorMsg("加载数据失败，请稍后重试");
                        killLoading();
                        if (mSwipeRefreshLayout == null) return;
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private List<CompanyMoudle> sortData(List<CompanyMoudle> data) {
        String CHAR_CHANGHAO = "C";
        // In this order "@" goes before everything and "#" after everything. All other keys use
        // plain String order.
        Map<String, List<CompanyMoudle>> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (o1.equals("@") || o2.equals("#")) {
                    return -1;
                } else if (o1.equals("#") || o2.equals("@")) {
                    return 1;
                } else {
                    return o1.compareTo(o2);
                }
            }
        });
        for (int i = 0; i < data.size(); i++) {
            String name = data.get(i).getV();
            // Entries with an empty name are dropped and never shown.
            if (StringUtils.isEmpty(name)) continue;
            String firstLetter;
            if (DataUtil.getI18() == 2) {
                // A first character with no stroke entry gives -1, so such names gather under the
                // key "-1".
                int count = getStrokeCount(name);
                firstLetter = String.valueOf(count);
                Log.d("笔画数：---", i + "--------" + firstLetter);
            } else {
                // A name starting with "长" goes under "C".
                if (name.startsWith("长")) {
                    firstLetter = CHAR_CHANGHAO;
                } else {
                    // The key is the first pinyin character in upper case: a name whose pinyin
                    // begins with "b" is filed under "B".
                    firstLetter = PinyinUtil.hanziToPinyin(name).substring(0, 1).toUpperCase();
                }
            }
            if (map.containsKey(firstLetter)) {
                map.get(firstLetter).add(data.get(i));
            } else {
                List<CompanyMoudle> list = new ArrayList<>();
                list.add(data.get(i));
                map.put(firstLetter, list);
            }
        }
        Iterator<String> it = map.keySet().iterator();
        mList.clear();
        while (it.hasNext()) {
            String key = it.next();
            Timber.e("最终的Id:" + key);
            List<CompanyMoudle> companyMoudles = map.get(key);
            mList.add(new CompanyMoudle(key, companyMoudles));
        }

        // Stroke keys are numbers held as strings, which the TreeMap orders as text, e.g. "12",
        // "3", "8". This numeric re-sort turns that into 3, 8, 12 so groups follow stroke count.
        if (DataUtil.getI18() == 2) {
            Collections.sort(mList, new Comparator<CompanyMoudle>() {
                @Override
                public int compare(CompanyMoudle o1, CompanyMoudle o2) {
                    return Integer.parseInt(o1.getKey()) - Integer.parseInt(o2.getKey());
                }
            });
        }
        return mList;
    }

    private int getStrokeCount(String name) {
        // The first code point is looked up as its decimal string, so code point 20013 becomes the
        // key "20013". The stroke sum is then parsed as an int.
        int unicode = name.codePointAt(0);
        Stroke stroke = StrokeUtils.newInstance(this).getStroke(unicode + "");
        if (stroke != null) {
            return Integer.parseInt(stroke.getStrokeSum());
        }
        return -1;

    }

    @OnClick({R.id.iv_back, R.id.ib_company_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ib_company_search:
                // The typed text, possibly empty, is sent as the companyName filter, and the
                // result replaces the whole list.
                WindowUntil.hideInput(this);
                getCompanyData(etSearch.getText().toString());
                break;
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_company;
    }


}
