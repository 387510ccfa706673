/*
 * Presents a lecturer search screen for one meeting, with a wrapped list of past search terms read
 * from a local database and a list of lecturers returned by the server for the current term.
 * Pressing Enter with text, or tapping a saved term, sets mSeachSting, clears the result list and
 * calls getLecturerData, which appends the server's first page and hides the history panel. New
 * terms are stored through insert before the request. Long-pressing a term removes it, and the
 * delete icon removes all stored terms. The history and result lists are shared between the
 * listeners and the database and network callbacks, and onCreate must read the meeting config
 * before any of them run.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.quarovan.ida.Dao.AppDatabase;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.ui.meeting.adapter.LecturerIntroducionAdapter;
import com.quarovan.ida.ui.meeting.adapter.RecordAdapter;
import com.quarovan.ida.ui.meeting.model.LecturerModel;
import com.quarovan.ida.ui.meeting.model.LecturerSearchModel;
import com.quarovan.ida.ui.meeting.model.RecordsBean;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.widget.ClearEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LecturerIntroductionSearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.recycler_view_record)
    RecyclerView mRecyclerViewRecord;
    @BindView(R.id.recycler_view_lecturer)
    RecyclerView mRecyclerViewLecturer;
    /**
     * mRecordAdapter shows the saved search terms in mLecturerModelList, and mLecturerAdapter
     * shows server results in mRecordsBeanList. initView hands both lists to these adapters, so
     * the listeners change a list and then notify its adapter.
     */
    private RecordAdapter mRecordAdapter;
    private LecturerIntroducionAdapter mLecturerAdapter;
    private GetMeetingConfig getMeetingConfig;

    /**
     * Set from the config's divisionId in onCreate and sent as the meeting filter of every
     * lecturer request.
     */
    private int mMeettingId;
    /**
     * Holds the term for the next getLecturerData call, taken either from the typed text or from a
     * tapped history entry.
     */
    private String mSeachSting;
    private List<RecordsBean> mRecordsBeanList;
    private List<LecturerSearchModel> mLecturerModelList;
    @BindView(R.id.ll_search_record)
    LinearLayout mLlSearchRecord;
    @BindView(R.id.rl_record)
    LinearLayout mRlRecord;

    @Override
    protected void afterContentViewSet() {

    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_lecturer_introduction_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry a GetMeetingConfig under param1; without it the cast
        // gives null and reading divisionId fails before any view is prepared.
        getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        mMeettingId = getMeetingConfig.divisionId;

        // initView must run first, because the query callback started by initData and the
        // listeners set in initListener both use the adapters it creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The theme colour string goes through Color.parseColor, so it must be in a form that
        // method accepts, such as #RRGGBB.
        mRlRecord.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        mLecturerModelList = new ArrayList<>();
        // Row direction with wrapping lets history terms flow left to right and break onto new
        // lines. Vertical scrolling is turned off so this list does not scroll on its own inside
        // the panel.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerViewRecord.setLayoutManager(layoutManager);
        mRecordAdapter = new RecordAdapter(mLecturerModelList);
        mRecyclerViewRecord.setAdapter(mRecordAdapter);

        mRecordsBeanList = new ArrayList<>();
        mRecyclerViewLecturer.setLayoutManager(new LinearLayoutManager(this));
        mLecturerAdapter = new LecturerIntroducionAdapter(mRecordsBeanList);
        mRecyclerViewLecturer.setAdapter(mLecturerAdapter);
    }

    private void initData() {

        query();

    }


    private void initListener() {
        mRecordAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                DialogUtil.showDialog(LecturerIntroductionSearchActivity.this,
                        getString(R.string.friend_hint),
                        getString(R.string.delete_item_hint),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        new DialogUtil.LoginDialogLister() {
                            @Override
                            public void confirm(Dialog dialog) {
                                // The entry is found by the position captured when the long press
                                // happened, then removed from the database, from the shared list
                                // and from the screen, in that order.
                                LecturerSearchModel lecturerSearchModel = (LecturerSearchModel) mRecordAdapter.getData().get(position);
                                delete(lecturerSearchModel);
                                mLecturerModelList.remove(lecturerSearchModel);
                                mRecordAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }

                            @Override
                            public void cancle(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                // Returning true consumes the long press.
                return true;
            }
        });
        mRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a saved term reruns that search without changing the text field or the
                // stored history.
                LecturerSearchModel lecturerSearchModel = (LecturerSearchModel) mRecordAdapter.getData().get(position);
                mSeachSting = lecturerSearchModel.getRecord();
                mRecordsBeanList.clear();
                mRecyclerViewLecturer.setVisibility(View.VISIBLE);
                getLecturerData();

            }
        });
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //处理事件
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mSeachSting = mEtSearch.getText().toString().trim();
                    if (StringUtils.isNotEmpty(mSeachSting)) {
                        // The loop compares the trimmed input exactly. With Li stored, typing ' Li
                        // ' is not saved again, but li is saved as a new term.
                        boolean isHad = false;
                        if (mLecturerModelList.size() > 0) {
                            for (int i = 0; i < mLecturerModelList.size(); i++) {
                                if (mLecturerModelList.get(i).getRecord().equals(mSeachSting)) {
                                    isHad = true;
                                }
                            }
                        }
                        if (!isHad) {
                            LecturerSearchModel lecturerSearchModel = new LecturerSearchModel();
                            lecturerSearchModel.setRecord(mSeachSting);
                            // Each new entry is tagged with DataUtil.getareaId() as its user id.
                            lecturerSearchModel.setUserid(DataUtil.getareaId());
                            insert(lecturerSearchModel);

                        }
                        // Clearing first matters because getLecturerData appends results rather
                        // than replacing them.
                        mRecordsBeanList.clear();
                        mRecyclerViewLecturer.setVisibility(View.VISIBLE);
                        getLecturerData();
                    } else {
                        // Empty or blank input only shows a hint, and no request is made.
                        ToastUtils.showShort(getString(R.string.input_hint));
                    }
                    return true;
                }
                return false;


            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field becomes blank, the history panel returns and old results are
                // hidden. Typing text hides nothing until a search succeeds.
                if (StringUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mLlSearchRecord.setVisibility(View.VISIBLE);
                    mRecyclerViewLecturer.setVisibility(View.GONE);
                }

            }
        });
        mLecturerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped result is copied field by field into the model that
                // LecturerDetailActivity receives, with ishasCompany and ishassex set to true.
                RecordsBean lecture = (RecordsBean) mLecturerAdapter.getData().get(position);
                LecturerListModule.RecordsEntity detailModel = new LecturerListModule.RecordsEntity();
                detailModel.lecturerName = lecture.getLecturerName();
                detailModel.summary = lecture.getSummary();
                detailModel.bookmaking = lecture.getBookmaking();

                detailModel.companyId = lecture.getCompanyId();
                detailModel.description = lecture.getDescription();
                detailModel.id = lecture.getId();
                detailModel.picture = lecture.getPicture();
                detailModel.rankName = lecture.getRankName();
                detailModel.strongPoint = lecture.getStrongPoint();
                detailModel.ishasCompany = true;
                detailModel.ishassex = true;
                detailModel.areaId = lecture.getAreaId();

                IntentUtil.startActivity(LecturerDetailActivity.class, detailModel);
                // The analytics label is the meeting name followed directly by the source, with no
                // separator.
                UmengUtil.onEventLecturer(getMeetingConfig.meetingName + getMeetingConfig.source, detailModel);

            }
        });

    }

    @OnClick({R.id.iv_delete_record, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_record:
                // The panel is hidden before the delete is issued. The in-memory history list is
                // cleared here as well, so the adapter drops its rows.
                mLlSearchRecord.setVisibility(View.GONE);
                deleteAll();
                mLecturerModelList.clear();
                mRecordAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Loads stored terms on an IO thread and delivers them on the main thread. A non-empty list
     * replaces the history list and shows the panel; an empty list changes nothing, and an error
     * hides the panel.
     */
    private void query() {
        AppDatabase.getInstance().getLecturerSearchDao().loadAllLecturerRecords().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<LecturerSearchModel>>() {
            @Override
            public void accept(List<LecturerSearchModel> lecturerSearchModels) throws Exception {

                if (lecturerSearchModels.size() > 0) {
                    // The view is checked for null because the callback can arrive after the bound
                    // views have been cleared.
                    if (mLlSearchRecord != null) {
                        mLlSearchRecord.setVisibility(View.VISIBLE);
                    }
                    mLecturerModelList.clear();
                    mLecturerModelList.addAll(lecturerSearchModels);
                    mRecordAdapter.notifyDataSetChanged();

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                if (mLlSearchRecord != null) {
                    mLlSearchRecord.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * delete, deleteAll and insert call the DAO directly on the caller's thread, which here is the
     * main thread, since each is reached from a click handler.
     */
    private void delete(LecturerSearchModel lecturerSearchModel) {
        AppDatabase.getInstance().getLecturerSearchDao().deleteLecturer(lecturerSearchModel);
    }

    private void deleteAll() {
        AppDatabase.getInstance().getLecturerSearchDao().deleteAll();
    }

    private void insert(LecturerSearchModel lecturerSearchModel) {
        AppDatabase.getInstance().getLecturerSearchDao().insert(lecturerSearchModel);
    }

    /**
     * Logs a search event, then requests page 1 of 10 items for mMeettingId and mSeachSting, with
     * 0 as the third argument. Results are appended to mRecordsBeanList, so each caller clears it
     * first.
     */
    private void getLecturerData() {
        UmengUtil.onEventSearch(0, mSeachSting, getMeetingConfig.meetingName + getMeetingConfig.source);
        showLoading();
        Call<ApiResponse<LecturerModel>> call = ServiceGenerager.createService().getLecturer(IdaParams.getLecturer(1, 10, 0, mMeettingId, mSeachSting));
        call.enqueue(new CommonCallBack<ApiResponse<LecturerModel>>() {
            @Override
            public void onSuc(String errCode, String errMessage, Response<ApiResponse<LecturerModel>> dataResponse) {
                // The loading indicator is hidden whether or not the reply carries data.
                hideLoading();
                if (dataResponse.body().data != null) {
                    LecturerModel lecturerModel = dataResponse.body().data;
                    List<RecordsBean> recordsBeanList;

                    // A non-empty page is appended and the history panel hidden; an empty or null
                    // page clears the list and shows a no-lecturer hint.
                    if (lecturerModel.getRecords() != null && lecturerModel.getRecords().size() > 0) {
                        recordsBeanList = lecturerModel.getRecords();
                        mRecordsBeanList.addAll(recordsBeanList);
                        mLlSearchRecord.setVisibility(View.GONE);
                    } else {
                        mRecordsBeanList.clear();
                        ToastUtils.showShort(getString(R.string.no_lecturer_hint));
                    }
                }
                // This also runs when data is null, so the list, already cleared by the caller,
                // shows as empty.
                mLecturerAdapter.notifyDataSetChanged();


            }


            @Override
            public void onFail(String errcode, String errMessage, Response<ApiResponse<LecturerModel>> response) {
                // On failure the toast shows the server's error message, and the result list stays
                // as the caller cleared it.
                super.onFail(errcode, errMessage, response);
                hideLoading();
                ToastUtils.showShort(errMessage);
            }
        });

    }

}
