/*
 * Shows a meeting's photo albums as a list of grouped rows and fetches them at most once, when the
 * fragment is both set up and visible. The arguments carry a flag that picks one of two payloads:
 * a series-summit album or a per-meeting model, and onAttach reads only the one the flag names.
 * onActivityCreated builds the RecyclerView around the shared listDate and then tries loadData.
 * The view model's LiveData result is filtered, sorted newest first by showTime and grouped by
 * getUniqueId into AlbumListModule rows, which are written into listDate before the adapter is
 * notified.
 */
package com.quarovan.ida.ui.meeting.fragment.album;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.meeting.AlbumListByMeetingModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.core.bean.meeting.AlbumList;
import com.quarovan.ida.core.bean.meeting.AlbumListModule;
import com.quarovan.ida.core.bean.meeting.SummitAlbum;
import com.quarovan.ida.databinding.FragmentAlbumListBinding;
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

import timber.log.Timber;

public class AlbumListFragment extends BaseBindingFragment<AlbumListViewModel, FragmentAlbumListBinding> {

    /**
     * Set only when isSeriesSummit is true; otherwise it stays null and is passed to the view
     * model as null.
     */
    SummitAlbum summitAlbum;
    boolean isSeriesSummit;
    /**
     * Set only when isSeriesSummit is false, so exactly one of this and summitAlbum is non-null
     * after onAttach.
     */
    AlbumListByMeetingModel albumListByMeetingModel;
    /**
     * The adapter holds this same list, and sorting clears and refills it in place; assigning a
     * new list here would leave the adapter showing the old rows.
     */
    private List<AlbumListModule> listDate = new ArrayList<>();
    BaseQuickAdapter<AlbumListModule, BaseViewHolder> baseQuickAdapter;
    RecyclerView recyclerView;
    private FragmentActivity mActivity;
    private int index;
    /**
     * Becomes true only after initRecyclerView has run, so loadData cannot reach the adapter
     * before it exists.
     */
    private boolean mIsPrepared;
    /**
     * Drops to false on the first fetch, which limits each instance to one request from loadData.
     */
    private boolean mIsFirst = true;

    /**
     * Puts both payloads into the bundle under "param1" to "param3", although onAttach later reads
     * only the one chosen by isSeriesSummit.
     */
    public static AlbumListFragment getInstance(boolean isSeriesSummit, AlbumListByMeetingModel albumListByMeetingModel, SummitAlbum summitAlbum) {
        AlbumListFragment listFragment = new AlbumListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("param1", isSeriesSummit);
        bundle.putSerializable("param2", albumListByMeetingModel);
        bundle.putSerializable("param3", summitAlbum);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the fragment to have been built through getInstance; without arguments,
        // getArguments() returns null and this line throws.
        isSeriesSummit = getArguments().getBoolean("param1", false);
        if (isSeriesSummit){
            summitAlbum = (SummitAlbum) getArguments().getSerializable("param3");
        }else {
            albumListByMeetingModel = (AlbumListByMeetingModel) getArguments().getSerializable("param2");
        }
        mActivity = getActivity();
    }

    @Override
    protected void initViewModel() {
        // Scopes the view model to this fragment and creates it with the application-level
        // AndroidViewModelFactory.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(MyApplication.getInstance())).get(AlbumListViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before loadData so that baseQuickAdapter is non-null by the time the observer calls
        // notifyDataSetChanged.
        initRecyclerView();
        mIsPrepared = true;
        loadData();
    }

    @Override
    protected void loadData() {
        // Loads only when all three flags hold. For example, if the fragment is prepared but not
        // yet visible, nothing happens and mIsFirst stays true, so a later call with mIsVisible
        // true still fetches.
        if (mIsPrepared && mIsVisible && mIsFirst) {
            mIsFirst = false;
            getAlbumList();
        }
    }


    private void getAlbumList() {
        // showContentView runs on every emission, including a null one, so the loading state is
        // always dismissed once data arrives.
        showLoading();
        viewModel.getAlbumList(albumListByMeetingModel, isSeriesSummit, summitAlbum).observe(this, new Observer<List<AlbumList>>() {
            @Override
            public void onChanged(List<AlbumList> dataList) {


                showContentView();
                // A null list leaves the current rows unchanged.
                if (dataList == null) {
                    return;
                }

                List<AlbumList> albumLists = new ArrayList<>();

                for (int i = 0; i < dataList.size(); i++) {
                    AlbumList albumList = dataList.get(i);
                    // Drops albums whose albumType is 1. For example, types [1, 2, 0] keep only
                    // the 2 and the 0.
                    if (albumList.albumType != 1) {
                        albumLists.add(albumList);
                    }
                }


                sorting(albumLists);
                // A full refresh is needed because sorting replaced the contents of the list the
                // adapter already holds.
                baseQuickAdapter.notifyDataSetChanged();


            }
        });


    }


    /**
     * Sorts the given list in place by showTime, then rebuilds listDate with one AlbumListModule
     * per unique id. Long.parseLong throws NumberFormatException if any showTime is null or not a
     * whole number.
     */
    private void sorting(List<AlbumList> dataList) {
        // newest first
        Collections.sort(dataList, new Comparator<AlbumList>() {
            @Override
            public int compare(AlbumList o1, AlbumList o2) {
                // Putting o2 before o1 gives descending order. For example, showTimes "200" and
                // "100" put the 200 item first.
                return Long.compare(Long.parseLong(o2.showTime), Long.parseLong(o1.showTime));
            }
        });

        // group by unique id, keeping the sorted order
        Map<String, List<AlbumList>> map = new LinkedHashMap<>();
        for (int i = 0; i < dataList.size(); i++) {
            AlbumList albumList = dataList.get(i);
            // Logs each item's group id at error level; this only traces the grouping.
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

        Set<String> keys = map.keySet();
        Iterator<String> keysIterator = keys.iterator();
        // Clearing before the rebuild makes a repeated emission replace the rows rather than
        // append duplicates.
        listDate.clear();
        while (keysIterator.hasNext()) {
            String key = keysIterator.next();
            List<AlbumList> albumLists = map.get(key);
            Timber.e("最终的Id:" + key);
            // Each group becomes one adapter row, and the keys keep the newest-first order of the
            // sort.
            listDate.add(new AlbumListModule(albumLists));
        }
    }


    private void initRecyclerView() {
        recyclerView = bindingView.recyclerView;
        // The adapter is given the listDate reference itself, which is why later changes appear
        // after notifyDataSetChanged.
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
        return R.layout.fragment_album_list;
    }


}
