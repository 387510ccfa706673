/*
 * Shows a list of team entries passed in through the arguments, tagged as current or history.
 * onCreate reads the list and the type tag, and onViewCreated builds a one-column grid whose rows
 * are filled by an inline BaseQuickAdapter. Tapping a row opens the detail screen for that item
 * and logs an analytics event made of the item's fields plus the type tag.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.HundredPersonDetailAct;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.core.bean.main.home.HundredPersonModule;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.UmengUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 100_1v1首页当前领导人和历史领导人
 */
public class HundredPersonFragment extends BaseFragment {

    /**
     * Values for the type argument; the tag is also sent as "type" in the click event.
     */
    public static String TYPE_HISTORY = "历史";
    public static String TYPE_CURRENT = "当前";
    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    private List<HundredPersonModule.HistoryListEntity> list;

    private BaseQuickAdapter<HundredPersonModule.HistoryListEntity, BaseViewHolder> adapter;

    @Override
    protected int contentViewID() {
        return R.layout.fragment_hundred_person;
    }

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * or the cast throws ClassCastException.
     */
    public static BaseFragment newInstance(List<HundredPersonModule.HistoryListEntity> json, String type) {
        HundredPersonFragment fragment = new HundredPersonFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", (Serializable) json);
        args.putString("param2", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            list = (List<HundredPersonModule.HistoryListEntity>) getArguments().getSerializable("param1");
            // When "param2" is missing the tag defaults to TYPE_CURRENT. When there are no
            // arguments at all, list and type stay null.
            type = getArguments().getString("param2", TYPE_CURRENT);
        }
        Timber.e("fragment接收的数据:"+ JsonHelper.getGson().toJson(list));
    }
    public String type;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BaseQuickAdapter<HundredPersonModule.HistoryListEntity, BaseViewHolder>(R.layout.item_hundred_person, list) {
            @Override
            protected void convert(BaseViewHolder helper, HundredPersonModule.HistoryListEntity item) {
                helper.setText(R.id.tv_team_name, item.teamName);
                helper.setText(R.id.tv_division_count, getString(R.string.division_count, item.star));

                helper.setText(R.id.tv_reach_count, getString(R.string.reach_count, item.reachCount));
                // The reach-count row is shown only when reachCount is non-zero.
                helper.setVisible(R.id.rl_reach_count,item.reachCount!=0?true:false);
                helper.setText(R.id.tv_desc, item.description);

                ImageView ivTeamPic = helper.getView(R.id.iv_team_picture);
                ImageView ivDivisionPic = helper.getView(R.id.iv_division_count);
                // Falls back to the hundred-person icon when the team icon can't be loaded.
                GlideUtil.glide(ivTeamPic, item.teamIcon, R.drawable.icon_1_to_1_hundred_person);
                GlideUtil.glide(ivDivisionPic, item.starPicture);
                helper.getView(R.id.rl).setOnClickListener(v -> {
                    IntentUtil.startActivity(HundredPersonDetailAct.class, item);
                    Map<String,Object> param = new HashMap<>();

                    // The event parameters come from parsing item.toString() as JSON into a Map,
                    // so this depends on toString producing a JSON object. "type" is added after
                    // that and overrides any field of the same name.
                    param.putAll(JsonHelper.getGson().fromJson(item.toString(),Map.class));
                    param.put("type",type);

                    UmengUtil.onEventObject("honner_team100_event",param);
                });
            }
        };
        mRecyclerView.setAdapter(adapter);
    }
}
