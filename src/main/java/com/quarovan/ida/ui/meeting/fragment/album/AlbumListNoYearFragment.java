/*
 * Shows a meeting's albums as grouped rows, fetching them with a direct Retrofit call keyed by
 * meeting id instead of through the view model. The arguments give the meeting id and an isLazy
 * flag, which defaults to true when absent. Lazy instances load once, through loadData, when
 * prepared and visible; eager instances request as soon as onActivityCreated runs. A successful
 * response is filtered, sorted newest first and grouped by unique id into the listDate list that
 * the adapter shares.
 */
package com.quarovan.ida.ui.meeting.fragment.album;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.AlbumList;
import com.quarovan.ida.core.bean.meeting.AlbumListModule;
import com.quarovan.ida.databinding.FragmentAlbumListNoYearBinding;
import com.quarovan.ida.ui.meeting.adapter.AlbumListAdapter;
import com.quarovan.ida.viewmodel.meeting.AlbumListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

import timber.log.Timber;

public class AlbumListNoYearFragment extends BaseBindingFragment<AlbumListViewModel, FragmentAlbumListNoYearBinding> {

    BaseQuickAdapter<AlbumListModule, BaseViewHolder> baseQuickAdapter;
    RecyclerView recyclerView;
    /**
     * Read from "param1"; it becomes 0 when the bundle has no such key.
     */
    private int meetingId;
    private List<AlbumListModule> listDate = new ArrayList<>();
    /**
     * Chooses between loading through loadData (true) and loading straight from onActivityCreated
     * (false).
     */
    private boolean isLazy;
    private boolean mIsPrepared;
    private boolean mIsFirst = true;

    /**
     * Leaves "param2" out, so onAttach's default of true makes this instance lazy.
     */
    public static AlbumListNoYearFragment getInstance(int meetingId) {
        AlbumListNoYearFragment fragment = new AlbumListNoYearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", meetingId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passing isLazy false makes the fragment request its albums as soon as its activity is
     * created, whether or not it is visible.
     */
    public static AlbumListNoYearFragment getInstance(int meetingId, boolean isLazy) {
        AlbumListNoYearFragment fragment = new AlbumListNoYearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", meetingId);
        bundle.putBoolean("param2", isLazy);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        meetingId = getArguments().getInt("param1");
        // The default of true applies when the one-argument factory was used.
        isLazy = getArguments().getBoolean("param2", true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();
        // In the eager branch mIsPrepared stays false, so loadData never fetches. Each run of
        // onActivityCreated calls getAlbumList directly, and mIsFirst does not limit it.
        if (isLazy){
            mIsPrepared = true;
            loadData();
        }else {
            getAlbumList();
        }

    }

    @Override
    protected void loadData() {
        // All three flags must hold. mIsFirst is cleared before the request, so a second call does
        // not fetch again even if the first request has not returned.
        if (mIsPrepared && mIsVisible && mIsFirst) {
            mIsFirst = false;
            getAlbumList();
        }
    }

    private void getAlbumList() {
        // Retrofit's enqueue runs the request asynchronously, and the rows change only inside
        // onSuc. Unlike the sibling fragment, no loading state is shown here.
        ServiceGenerager.createService().listAlbum(IdaParams.inputMeetingIdParams(meetingId)).enqueue(new CommonCallBack<ApiResponse<List<AlbumList>>>() {
            @Override
            public void onSuc(String s, String msg, Response<ApiResponse<List<AlbumList>>> response) {
                // A null data list just leaves the rows unchanged.
                List<AlbumList> data = response.body().data;
                if (data == null) {
                    return;
                }
                List<AlbumList> albumLists = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    AlbumList albumList = data.get(i);
                    // Albums whose albumType is 1 are left out. For example, types [0, 1, 1] keep
                    // just the 0.
                    if (albumList.albumType != 1) {
                        albumLists.add(albumList);
                    }
                }

                // sorting rewrites listDate in place; the adapter holds that same list, so
                // notifyDataSetChanged is enough to show the result.
                sorting(albumLists);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Orders the albums by showTime, newest first, and regroups them by getUniqueId into listDate.
     * Parsing throws NumberFormatException for a null or non-numeric showTime.
     */
    private void sorting(List<AlbumList> dataList) {
        // newest first
        Collections.sort(dataList, new Comparator<AlbumList>() {
            @Override
            public int compare(AlbumList o1, AlbumList o2) {
                // Comparing o2 to o1 gives descending order. For example, "50" and "70" sort to 70
                // then 50.
                return Long.compare(Long.parseLong(o2.showTime), Long.parseLong(o1.showTime));
            }
        });

        // group by unique id, keeping the sorted order
        Map<String, List<AlbumList>> map = new LinkedHashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            AlbumList albumList = dataList.get(i);

            Timber.e("由月日每个分组唯一的Id:" + albumList.getUniqueId());
            if (map.containsKey(albumList.getUniqueId())) {
                Timber.e("增加的的Id:" + albumList.getUniqueId());
                List<AlbumList> listList = map.get(albumList.getUniqueId());
                listList.add(albumList);
            } else {
                List<AlbumList> dataList1 = new ArrayList<>();
                dataList1.add(albumList);
                map.put(albumList.getUniqueId(), dataList1);
            }
        }

        listDate.clear();
        Set<String> keys = map.keySet();
        Iterator<String> keysIterator = keys.iterator();
        while (keysIterator.hasNext()) {
            String key = keysIterator.next();
            List<AlbumList> albumLists = map.get(key);
            Timber.e("最终的Id:" + key);
            // listDate is cleared first, so a later successful fetch replaces the earlier rows.
            listDate.add(new AlbumListModule(albumLists));
        }
    }


    private void initRecyclerView() {
        recyclerView = bindingView.recyclerView;
        // Shares listDate by reference, so rows rebuilt by sorting reach the screen through
        // notifyDataSetChanged.
        baseQuickAdapter = new AlbumListAdapter(R.layout.item_albumlist, listDate);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);


        int itemDecorationCount = recyclerView.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.setAdapter(baseQuickAdapter);


    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_album_list_no_year;
    }


}
