/*
 * Fetches the album list for commonWealBarBean.id and the stored index, and drops albums whose
 * albumType is 1. It sorts the rest newest first by showTime and groups them by getUniqueId. Each
 * group becomes one AlbumListModule row. listDate is the list the adapter was built with, so
 * sorting refills it in place and getAlbumList then notifies the adapter. As in the other tab
 * fragments, the fetch runs only once, after the views are ready and the fragment is visible.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.core.bean.meeting.AlbumList;
import com.quarovan.ida.core.bean.meeting.AlbumListModule;
import com.quarovan.ida.databinding.FragmentCommonwealAlbumBinding;
import com.quarovan.ida.ui.meeting.adapter.AlbumListAdapter;
import com.quarovan.ida.viewmodel.meeting.CommonwealAlbumViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class CommonwealAlbumFragment extends BaseBindingFragment<CommonwealAlbumViewModel, FragmentCommonwealAlbumBinding> {
    private FragmentActivity mActivity;
    private boolean mIsFirst = true;
    private boolean mIsPrepared;
    private int index;

    private List<AlbumListModule> listDate = new ArrayList<>();
    private CommonWealBarBean commonWealBarBean;
    RecyclerView recyclerView;
    BaseQuickAdapter<AlbumListModule, BaseViewHolder> baseQuickAdapter;

    public static CommonwealAlbumFragment getInstance(int index) {
        CommonwealAlbumFragment indexFragment = new CommonwealAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", index);
        indexFragment.setArguments(bundle);
        return indexFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        index = getArguments().getInt("param1");
        mActivity = getActivity();
        // getAlbumList dereferences commonWealBarBean.id, so a missing or null "param1" extra
        // fails with a NullPointerException when the fetch starts.
        commonWealBarBean = (CommonWealBarBean) mActivity.getIntent().getSerializableExtra("param1");
    }

    @Override
    protected void initViewModel() {
        // Scoped to the activity rather than the fragment, so every instance of this fragment in
        // one activity shares a single CommonwealAlbumViewModel. It relies on mActivity having
        // been set in onAttach.
        viewModel = new ViewModelProvider(mActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(MyApplication.getInstance())).get(CommonwealAlbumViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();
        mIsPrepared = true;
        loadData();
    }

    @Override
    protected void loadData() {
        if (mIsPrepared && mIsVisible) {
            if (mIsFirst) {
                mIsFirst = false;
                getAlbumList();

            }
        }
    }

    private void getAlbumList() {
        showLoading();
        viewModel.getAlbumList(commonWealBarBean.id, index).observe(this, new Observer<List<AlbumList>>() {
            @Override
            public void onChanged(List<AlbumList> albumLists) {
                showContentView();
                if (albumLists == null) {
                    return;
                } else {
                    // Filters into a new list. For example, albumTypes 0, 1, 2 keep the first and
                    // third album.
                    List<AlbumList> list = new ArrayList<>();
                    for (int i = 0; i < albumLists.size(); i++) {
                        AlbumList al = albumLists.get(i);
                        if (al.albumType != 1) {
                            list.add(al);
                        }
                    }
                    // sorting must finish refilling listDate before the notify below, because the
                    // adapter reads listDate directly.
                    sorting(list);
                    baseQuickAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    private void sorting(List<AlbumList> list) {
        // listDate is cleared rather than replaced, because the adapter holds this exact list
        // instance from initRecyclerView.
        listDate.clear();

        Collections.sort(list, new Comparator<AlbumList>() {

            //按时间降序

            public int compare(AlbumList o1, AlbumList o2) {

                // Comparing o2 before o1 puts larger values first, so showTime "200" sorts ahead
                // of "100". A null or non-numeric showTime makes Long.parseLong throw
                // NumberFormatException.
                return Long.compare(Long.parseLong(o2.showTime), Long.parseLong(o1.showTime));

            }

        });

        // A LinkedHashMap keeps keys in first-insertion order. Sorted keys A, B, A give groups A
        // (two albums, newest first) then B, ordered by each group's newest album.
        Map<String, List<AlbumList>> maps = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            AlbumList musib = list.get(i);
            Timber.e("由月日每个分组唯一的Id:" + musib.getUniqueId());
            if (maps.containsKey(musib.getUniqueId())) {
                Timber.e("增加的的Id:" + musib.getUniqueId());
                maps.get(musib.getUniqueId()).add(musib);
            } else {
                List<AlbumList> lists = new ArrayList<>();
                lists.add(musib);
                maps.put(musib.getUniqueId(), lists);
            }

        }
        Set<String> set = maps.keySet();
        for (String key : set) {
            List<AlbumList> listItem = maps.get(key);
            Timber.e("最终的Id:" + key);
            // One module per group, in map order, so the list shows one row per unique id.
            listDate.add(new AlbumListModule(listItem));
        }
    }

    private void initRecyclerView() {
        recyclerView = bindingView.recyclerView;
        // The adapter shares listDate, which is why sorting must mutate that list and not assign a
        // new one.
        baseQuickAdapter = new AlbumListAdapter(R.layout.item_albumlist, listDate);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        int count = recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.setAdapter(baseQuickAdapter);
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_commonweal_album;
    }
}
