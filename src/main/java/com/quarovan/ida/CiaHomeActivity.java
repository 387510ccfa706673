/*
 * Screen that loads the CIA home payload once and shows it as a list of typed rows.
 * afterContentViewSet wires the toolbar and RecyclerView, then starts getData. The success
 * callback rebuilds the list that is shared with CiaHomeAdapter and notifies the adapter. Every
 * row wraps the same response object and differs only in its row type.
 */
package com.quarovan.ida;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.Model.CiaHomeMaudie;
import com.quarovan.ida.adapter.CiaHomeAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * CIA 500 honour home (the first honour entry of HomeHonorAdapter): v1/cia500/honor/page shown
 * through CiaHomeAdapter, video and introduction rows from the introduction, the honour and
 * division rows from the division list, then the "more" row. Division cards open CiaMemberActivity.
 */
public class CiaHomeActivity extends BaseActivity {

    /**
     * The adapter holds this same list instance. The list is filled in place and never reassigned,
     * so notifyDataSetChanged sees every change.
     */
    private final List<CiaHomeMaudie> list = new ArrayList<>();
    private CiaHomeAdapter adapter;

    @Override
    public int getContentViewID() {
        return R.layout.activity_cia_home;
    }

    @Override
    protected void afterContentViewSet() {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            toolbar.setTitle(R.string.cia_home);
        }
        // getData runs only after the adapter exists, because the callback calls
        // adapter.notifyDataSetChanged.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new CiaHomeAdapter(list, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // Both onSuc and onFail call hideLoading, so the spinner is dismissed on either outcome.
        showLoading();
        ServiceGenerager.createService().getCiaHome(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<CiaHomeMaudie>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<CiaHomeMaudie>> response) {
                hideLoading();
                // When the body or data is missing, or the activity is finishing, the list is left
                // exactly as it was; on the first load that means empty.
                if (response.body() == null || response.body().data == null || isFinishing()) {
                    return;
                }
                CiaHomeMaudie data = response.body().data;
                // Clearing first keeps a repeated load from appending a second set of rows.
                list.clear();
                // Rows depend on what is present. With an introduction and, say, three divisions
                // the list is TYPE1, TYPE2, TYPE3, TYPE4, TYPE5 (five rows). With neither, only
                // TYPE5 remains. An empty division list counts the same as null.
                if (data.getIntroduction() != null) {
                    list.add(new CiaHomeMaudie(CiaHomeAdapter.ITEM_CIAHOME_TYPE1, data));
                }
                if (data.getDivisionList() != null && data.getDivisionList().size() > 0) {
                    list.add(new CiaHomeMaudie(CiaHomeAdapter.ITEM_CIAHOME_TYPE2, data));
                    list.add(new CiaHomeMaudie(CiaHomeAdapter.ITEM_CIAHOME_TYPE3, data));
                }
                if (data.getIntroduction() != null) {
                    list.add(new CiaHomeMaudie(CiaHomeAdapter.ITEM_CIAHOME_TYPE4, data));
                }
                // The TYPE5 row is added unconditionally, so the list is never empty after a
                // successful response.
                list.add(new CiaHomeMaudie(CiaHomeAdapter.ITEM_CIAHOME_TYPE5, data));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<CiaHomeMaudie>> response) {
                // A failure changes nothing but the loading state and keeps whatever rows are
                // already shown.
                hideLoading();
            }
        });
    }
}
