/*
 * Shows a course-selection list built from an AllCourse passed in the launching intent, lets the
 * user pick agenda rows under rules set by a grade value, and opens a preview screen for the
 * result. afterContentViewSet runs initDatas before initViews, because initViews reads timeOrder
 * and typeGrade, which initDatas sets. The rows are SelectingListModle objects shared by the
 * BaseAdapter, the selection methods distinguish, gradeTwo and gradeTwoIsConflict, and the preview
 * result handler. Selection state lives in each row's agendaListEntity.checked, and the list
 * adapter is redrawn after each change. Tapping a row's right area fetches agenda details and
 * shows them in a bottom popup, whose OK button runs the same selection logic.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaDetail;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.quarovan.ida.core.bean.meeting.selectCourse.SelectingListModle;
import com.quarovan.ida.ui.meeting.adapter.AgendaDetailAdapter;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder1;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder2;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder3;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder4;
import com.quarovan.ida.util.DataString;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.SelectCourseUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class SelectingCourseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code for the preview screen; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int POSITION_CODE = 10001;

    @BindView(R.id.listView_list)
    ListView listViewList;

    @BindView(R.id.swipeLayout_listview)
    SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;

    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    protected void afterContentViewSet() {
        // Order matters: initDatas fills mListModles, timeOrder and typeGrade, and initViews
        // derives hasPreview from the last two.
        initDatas();
        initViews();

    }


    MyAdapter adapter;
    private AllCourse allCourse;
    private ArrayList<SelectingListModle> mListModles;
    private int timeOrder;
    private int typeGrade;
    private String prize;
    private boolean hasPreview;
    /**
     * Set to the first visible list position each time scrolling comes to rest; stays -1 until the
     * first idle scroll.
     */
    private int mCurrentPosition = -1;

    public void initViews() {

        toolbar.setTitle(getResources().getString(R.string.select_course));
        // Preview is offered unless grade is 3 or time order is 3. For example, typeGrade 2 with
        // timeOrder 1 gives true and shows the toolbar Preview text; the same flag later decides
        // whether the lecturer popup gets its cancel and OK footer.
        hasPreview = typeGrade != 3 && timeOrder != 3;
        if (hasPreview) {
            toolbarTvRight.setVisibility(View.VISIBLE);
            toolbarTvRight.setText(getString(R.string.preview));
        }
        toolbar.setNavigationOnClickListener(view -> finish());
        setSwipelayout(mSwipeLayout);
    }

    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window through its alpha; the popup sets 0.5 while
        // it is shown and 1.0 when it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void setSwipelayout(SwipeRefreshLayout swipeLayout) {
        swipeLayout.setColorSchemeColors(JsonResolutionUtils.getThemeColor());
        swipeLayout.setDistanceToTriggerSync(300);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        swipeLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);
        swipeLayout.setSize(SwipeRefreshLayout.LARGE);
        // Pull-to-refresh is handled by this activity's onRefresh, which only redraws the
        // in-memory rows.
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The preview screen returns the chosen row under "param1"; a missing intent means there
        // is nothing to scroll to.
        if (requestCode == POSITION_CODE) {
            if (data == null) {
                return;
            }

            SelectingListModle modle = (SelectingListModle) data.getSerializableExtra("param1");
            // Rows are matched on timeStr and the loop does not break, so the last match wins. If
            // rows 3 and 7 share the returned timeStr, 7 is used; with no match the value stays 0.
            int matchedPosition = 0;

            for (int i = 0; i < mListModles.size(); i++) {
                if (mListModles.get(i).timeStr.equals(modle.timeStr)) {
                    matchedPosition = i;
                }
            }

            Timber.e("滑动到第几个item---" + matchedPosition);
            final int finalMatchedPosition = matchedPosition;
            // Posting queues the scroll on the list's UI thread, so it runs after the work already
            // queued there instead of inside this callback.
            listViewList.post(new Runnable() {
                @Override
                public void run() {
                    listViewList.smoothScrollToPosition(finalMatchedPosition);
                }
            });
        }
    }

    private void initDatas() {
        Intent intent = getIntent();
        // The intent must carry the course; without it allCourse is null and the prize read below
        // throws.
        allCourse = (AllCourse) intent.getSerializableExtra(IntentUtil.ALL_COURSE);
        mListModles = SelectCourseUtil.getSelectingListModles(allCourse);

        // Concatenating with an empty string turns a null prize into the text "NULL" instead of
        // throwing.
        prize = ("" + allCourse.prize).toUpperCase();
        //时间顺序  时间冲突
        timeOrder = DataString.getTimeOrder(allCourse.getStartTime(), allCourse.getEndTime());
        typeGrade = SelectCourseUtil.getTypeGrade(allCourse);
        adapter = new MyAdapter();
        listViewList.setAdapter(adapter);

        addFooterAndHeader();
    }

    /**
     * Adds the optional preview footer and the header, then installs a scroll listener that only
     * records the resting position.
     */
    private void addFooterAndHeader() {
        // As with the toolbar's preview, there is no preview footer in grade 3, where nothing is
        // selected, or at time order 3; grade 3 shows a hint header plus a blocking dialog instead.
        if (typeGrade != 3 && timeOrder != 3) {
            //添加FooterView
            View footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_footer, null, false);
            ((Button) footerView.findViewById(R.id.btn_footer)).setText(getString(R.string.preview));
            // The footer button leads to the same preview path as the toolbar text.
            footerView.findViewById(R.id.btn_footer).setOnClickListener(view -> nextPager());
            listViewList.addFooterView(footerView);
        }
        //添加Header
        View headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.four_list_item_, null, false);
        // In grade 3 the header shows a hint naming the organisations, and a dialog is shown whose
        // confirm button opens ConventionAgendaActivity.
        if (typeGrade == 3) {
            TextView headerHint = headerView.findViewById(R.id.header_hint);
            headerHint.setVisibility(View.VISIBLE);
            String organizationsName = SelectCourseUtil.getTypeGradeDescription(allCourse);
            headerHint.setText(getString(R.string.without_take_part_simple, organizationsName));

            showWarningDialog(getString(R.string.confirm), getString(R.string.without_take_part, organizationsName), true, true, new ErrorDialogFragment.OnErrorClickListener() {
                @Override
                public void onClick(ErrorDialogFragment dialogFragment) {
                    Timber.e("点击确认");
                    IntentUtil.startActivity(ConventionAgendaActivity.class);
                }
            });
        }
        // The header is added in every grade and becomes ListView position 0, ahead of the
        // adapter's rows.
        listViewList.addHeaderView(headerView);

        // Only the idle state is handled; onScroll is left empty.
        listViewList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 如果是自由状态就记录下当前位置
                    mCurrentPosition = listViewList.getFirstVisiblePosition();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @OnClick({R.id.toolbar_tv_right})
    public void onClick(View view) {
        // Bound by ButterKnife's OnClick to the toolbar's right text, which is visible only when
        // hasPreview is true.
        int i = view.getId();

        if (i == R.id.toolbar_tv_right) {
            nextPager();
        }
    }

    private void nextPager() {
        // The preview list is derived by SelectCourseUtil from the current rows, so it reflects
        // every checked flag. The screen is started for a result so onActivityResult can scroll
        // back to the returned row.
        Intent intent = IntentUtil.getIntentPrev(PreViewActivity.class, SelectCourseUtil.getPreViewList(mListModles), allCourse);
        startActivityForResult(intent, POSITION_CODE);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner at once and redraws from mListModles; nothing is reloaded.
        mSwipeLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_selecting_course;
    }

    /**
     * Maps each row's type_current straight to one of four layouts and binds course rows with
     * remaining-seat styling and click handling.
     */
    private class MyAdapter extends BaseAdapter {

        /**
         * These values must match the type_current values in the rows. Value 2 (TYPE_3) is the
         * only clickable type, which is why the selection loops test type_current == 2.
         */
        final int TYPE_1 = 0;// 不可点击Item类型
        final int TYPE_2 = 1;// 不可点击
        final int TYPE_3 = 2;// 可点击item
        final int TYPE_4 = 3;

        @Override
        public int getCount() {
            return mListModles.size();
        }

        @Override
        public SelectingListModle getItem(int position) {
            return mListModles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only rows of type 2 are disabled as false here; types 0, 1 and 3 are disabled, and
            // every other value counts as enabled.
            return !(mListModles.get(position).type_current == TYPE_1 || mListModles.get(position).type_current == TYPE_2 || mListModles.get(position).type_current == TYPE_4);
        }

        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            // ListView uses this value to pick a recycled view, so it must stay in 0..3 to fit
            // getViewTypeCount's 4.
            return mListModles.get(position).type_current;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SelectingListModle selectingListModle;
            int type = getItemViewType(position);
            MyViewHolder1 viewHolder1 = null;
            MyViewHolder2 viewHolder2 = null;
            MyViewHolder3 viewHolder3 = null;
            MyViewHolder4 viewHolder4 = null;

            // ListView hands back a convertView of the same view type only, so its tag holds the
            // holder class created for that type below.
            if (convertView != null) {
                switch (type) {
                    case TYPE_1:
                        viewHolder1 = (MyViewHolder1) convertView.getTag();
                        break;
                    case TYPE_2:
                        viewHolder2 = (MyViewHolder2) convertView.getTag();
                        break;
                    case TYPE_3:
                        viewHolder3 = (MyViewHolder3) convertView.getTag();
                        break;
                    case TYPE_4:
                        viewHolder4 = (MyViewHolder4) convertView.getTag();
                        break;
                }
            } else {
                switch (type) {
                    case TYPE_1:
                        // Inflated with a null parent, so the views take no layout parameters from
                        // the list.
                        convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.one_list_item, null, false);

                        viewHolder1 = new MyViewHolder1();
                        viewHolder1.date_list_item_text = convertView.findViewById(R.id.date_list_item_text);

                        convertView.setTag(viewHolder1);
                        break;
                    case TYPE_2:
                        convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.two_list_item_, null, false);

                        viewHolder2 = new MyViewHolder2();
                        viewHolder2.tvDate = convertView.findViewById(R.id.tv_time);
                        viewHolder2.tv_remark = convertView.findViewById(R.id.tv_remark);
                        viewHolder2.tv_date = convertView.findViewById(R.id.tv_date);

                        convertView.setTag(viewHolder2);
                        break;
                    case TYPE_3:
                        convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.three_list_item_selecting, null, false);

                        viewHolder3 = new MyViewHolder3();
                        viewHolder3.tv_title = convertView.findViewById(R.id.tv_title);
                        viewHolder3.tv_share_man = convertView.findViewById(R.id.tv_share_man);
                        viewHolder3.tv_content = convertView.findViewById(R.id.tv_content);
                        viewHolder3.cb_circle = convertView.findViewById(R.id.cb_circle);
                        viewHolder3.rl_group = convertView.findViewById(R.id.rl_group);
                        viewHolder3.tv_number = convertView.findViewById(R.id.tv_number);
                        viewHolder3.ll_right = convertView.findViewById(R.id.ll_right);

                        convertView.setTag(viewHolder3);
                        break;
                    case TYPE_4:
                        // The type 4 layout binds no data, so its holder stays empty.
                        convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.four_list_item_, null, false);

                        viewHolder4 = new MyViewHolder4();

                        convertView.setTag(viewHolder4);
                        break;
                }

            }

            //填充数据
            switch (type) {
                case TYPE_1:
                    //分年
                    viewHolder1.date_list_item_text.setText(getItem(position).date);
                    // The year label uses the app's theme colour, the same colour as the refresh
                    // spinner.
                    viewHolder1.date_list_item_text.setTextColor(JsonResolutionUtils.getThemeColor());
                    break;
                case TYPE_2:
                    //一天标题
                    viewHolder2.tvDate.setText(getItem(position).timeStr);
                    break;
                case TYPE_3:
                    //主体内容
                    //主讲人信息
                    selectingListModle = getItem(position);
                    // Builds one line per identity in the form "name : lecturer，lecturer" and ends
                    // each line with a newline. For example, Host with A and B, then Speaker with
                    // C, gives "Host : A，B\nSpeaker : C\n". An empty identity list leaves the text
                    // empty and hides the view.
                    AllCourse.AgendaListEntity entity = selectingListModle.agendaListEntity;
                    List<AllCourse.IdentityListEntity> identityList = entity.identityList;
                    String lecturers = "";
                    for (int i = 0; i < identityList.size(); i++) {
                        AllCourse.IdentityListEntity identityListEntity = identityList.get(i);
                        String identityNameh = identityListEntity.identityName + " : ";
                        List<AllCourse.LecturerListEntity> lecturerList = identityListEntity.lecturerList;
                        for (int j = 0; j < lecturerList.size(); j++) {
                            AllCourse.LecturerListEntity lecturerListEntity = identityListEntity.lecturerList.get(j);
                            identityNameh += lecturerListEntity.lecturerName;
                            if (j != lecturerList.size() - 1) {
                                identityNameh += "，";
                            }
                        }

                        lecturers += identityNameh;
                        lecturers += "\n";
                    }

                    // A "|" in a title is shown as a line break.
                    viewHolder3.tv_title.setText(entity.getTitle().replace("|", "\n"));
                    viewHolder3.tv_share_man.setText(lecturers);
                    viewHolder3.tv_share_man.setVisibility(TextUtils.isEmpty(lecturers) ? View.GONE : View.VISIBLE);

                    // Tapping the right area fetches the agenda's details and opens the lecturer
                    // popup for this row.
                    viewHolder3.ll_right.setOnClickListener(view -> {
                                agendaDetail(entity.id, selectingListModle);
                            }
                    );


                    viewHolder3.tv_content.setText(getString(R.string.property) + entity.property);
                    // Remaining seats drive the styling. At 0 or below, the texts are activated,
                    // the circle is disabled and tv_number shows remaining_lack while disabled.
                    // From 1 to 59, tv_number is enabled and shows remaining_little. At 60 or more
                    // it is hidden. For example, 30 gives a visible, enabled "little" label, and
                    // 75 gives no label.
                    int i = entity.courseRemaining;
                    viewHolder3.tv_title.setActivated(i == 0 || i < 0);
                    viewHolder3.tv_share_man.setActivated(i == 0 || i < 0);
                    viewHolder3.tv_content.setActivated(i == 0 || i < 0);
                    viewHolder3.tv_number.setVisibility(i >= 60 ? View.GONE : View.VISIBLE);//大于等于60 不显示
                    viewHolder3.tv_number.setEnabled(i >= 1 && i <= 59);//1到59 换颜色
                    viewHolder3.tv_number.setText(i >= 1 && i <= 59 ? getString(R.string.remaining_little) : getString(R.string.remaining_lack));//1到59 显示余量少
                    // Both conditions together mean the circle is enabled only when i is above 0.
                    viewHolder3.cb_circle.setEnabled(i == 0 || i <= 0 ? false : true);
                    viewHolder3.cb_circle.setActivated(entity.checked);
                    // The circle is hidden in grade 3, where nothing is selected.
                    viewHolder3.cb_circle.setVisibility(typeGrade != 3 ? View.VISIBLE : View.GONE);
                    // Taps on sold-out rows are ignored; otherwise the selection rules run and the
                    // list is redrawn.
                    viewHolder3.rl_group.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (i <= 0) {
                                return;
                            }
                            distinguish(selectingListModle);
                            notifyDataSetChanged();
                        }
                    });
                    break;
                case TYPE_4:
                    break;
            }

            return convertView;
        }
    }

    /**
     * Applies the selection rules for the current grade to a tapped row. A row that is already
     * checked ignores the tap, so a choice changes only by picking another row and is never
     * unchecked this way.
     */
    public void distinguish(SelectingListModle modle) {
        int groupId = modle.groupId;

        AllCourse.AgendaListEntity rootEntity = modle.agendaListEntity;
        int agendaType = rootEntity.agendaType;
        boolean wasChecked = rootEntity.checked;
        // Because of this return, the later !wasChecked always sets the row to checked.
        if (wasChecked) {
            Timber.e("当前Item已经选择了，得点击同组的其它item才有点击事件");
            return;
        }
        // Logs the whole row list as JSON on each selection attempt.
        Timber.e("mListModles:" + JsonHelper.getGson().toJson(mListModles));
        switch (typeGrade) {
            case 1://一表
                // Grade 1 refuses agenda types 2 and 3 with a toast and changes nothing.
                if (agendaType == 2 || agendaType == 3) {
                    ToastUtils.showLong(getString(R.string.tonglong_exclusive));
                    return;
                }

                // Clears every clickable row in the same group, this one included, so exactly this
                // row ends up checked within its group.
                for (int i = 0; i < mListModles.size(); i++) {
                    AllCourse.AgendaListEntity agendaListEntity = mListModles.get(i).agendaListEntity;
                    if (mListModles.get(i).type_current == 2 && mListModles.get(i).groupId == groupId) {
                        Timber.e("groupId:" + groupId);
                        agendaListEntity.checked = false;
                    }
                }

                Timber.e("设置为和之前的选择状态相反:");
                rootEntity.checked = !wasChecked;
                break;
            case 2://二表
                //若已有冲突类型的行被选中，弹出提示，确认后再选中该行并取消同组其它行
                String propertyName = gradeTwoIsConflict(agendaType);
                if (!TextUtils.isEmpty(propertyName)) {
                    String warmHint = getString(R.string.grade_two_conflict, rootEntity.property, propertyName, propertyName);
                    showWarningDialog(getString(R.string.confirm), warmHint, true, false, new ErrorDialogFragment.OnErrorClickListener() {
                        @Override
                        public void onClick(ErrorDialogFragment dialogFragment) {
                            Timber.e("点击确认");
                            gradeTwo(modle);
                        }
                    });
                } else {//正常点击
                    gradeTwo(modle);
                }
                break;
            // The circles are hidden in grade 3, but rows with seats left still reach this point
            // through rl_group and only log.
            case 3:
                //不用选，不会执行
                Timber.e("不用选，不会执行");
                break;
            default:
                Timber.e("错误，没有这种等级");
                break;
        }
    }

    /**
     * Applies a grade 2 choice. Types 2 and 3 exclude each other across the whole list: choosing a
     * type 2 row unchecks every clickable type 3 row in any group, and the reverse. Then the row's
     * own group is cleared and the row is checked. Other agenda types skip the first step.
     */
    private void gradeTwo(SelectingListModle modle) {
        int groupId = modle.groupId;
        AllCourse.AgendaListEntity rootEntity = modle.agendaListEntity;
        int agendaType = rootEntity.agendaType;
        boolean wasChecked = rootEntity.checked;

        if (agendaType == 2) {
            for (int i = 0; i < mListModles.size(); i++) {
                AllCourse.AgendaListEntity agendaListEntity = mListModles.get(i).agendaListEntity;
                if (mListModles.get(i).type_current == 2 && agendaListEntity.agendaType == 3) {
                    Timber.e("groupId:" + groupId);
                    agendaListEntity.checked = false;
                }
            }
        } else if (agendaType == 3) {
            for (int i = 0; i < mListModles.size(); i++) {
                AllCourse.AgendaListEntity agendaListEntity = mListModles.get(i).agendaListEntity;
                if (mListModles.get(i).type_current == 2 && agendaListEntity.agendaType == 2) {
                    Timber.e("groupId:" + groupId);
                    agendaListEntity.checked = false;
                }
            }
        }

        for (int i = 0; i < mListModles.size(); i++) {
            AllCourse.AgendaListEntity agendaListEntity = mListModles.get(i).agendaListEntity;
            if (mListModles.get(i).type_current == 2 && mListModles.get(i).groupId == groupId) {
                Timber.e("groupId:" + groupId);
                agendaListEntity.checked = false;
            }
        }

        // wasChecked was read before the loops, and the loop over the same group also clears this row, so
        // the row ends up as the opposite of its state on entry.
        rootEntity.checked = !wasChecked;

        // This redraw is needed because, on the dialog path, this runs after the click handler's
        // own redraw has already happened.
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the property of a checked clickable row whose type conflicts with agendaType,
     * keeping the last match in list order. It returns "" when there is none or when agendaType is
     * neither 2 nor 3. For example, asking for type 2 while a type 3 row with property X is
     * checked gives X.
     */
    private String gradeTwoIsConflict(int agendaType) {
        String property = "";
        if (agendaType == 2) {
            //2变3
            for (int i = 0; i < mListModles.size(); i++) {
                SelectingListModle listModle = mListModles.get(i);
                AllCourse.AgendaListEntity agendaListEntity = listModle.agendaListEntity;
                if (listModle.type_current == 2 && agendaListEntity.agendaType == 3 && agendaListEntity.checked) {
                    property = agendaListEntity.property;
                }
            }

        } else if (agendaType == 3) {
            //3变2
            for (int i = 0; i < mListModles.size(); i++) {
                SelectingListModle listModle = mListModles.get(i);
                AllCourse.AgendaListEntity agendaListEntity = listModle.agendaListEntity;
                if (listModle.type_current == 2 && agendaListEntity.agendaType == 2 && agendaListEntity.checked) {
                    property = agendaListEntity.property;
                }
            }
        }
        return property;
    }

    /**
     * Hold the latest fetched detail for showPopupWindow to read; each request overwrites them.
     */
    private AgendaDetail agendaDetail;
    private List<AgendaDetail.IdentityListEntity> lecturerList;

    /**
     * Shows loading, requests the detail for the id, and on success stores it and opens the popup
     * for the given row. On failure it only hides the loading.
     */
    private void agendaDetail(int id, SelectingListModle entity) {
        showLoading();
        ServiceGenerager.createService().agendaDetail(IdaParams.id(id)).enqueue(new CommonCallBack<ApiResponse<AgendaDetail>>(this) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<AgendaDetail>> response) {
                hideLoading();
                // A successful callback is taken to carry a body with data; the popup reads both
                // fields set here.
                agendaDetail = response.body().data;
                lecturerList = agendaDetail.identityList;


                showPopupWindow(entity);

            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<AgendaDetail>> response) {
                hideLoading();
            }
        });
    }

    private void showPopupWindow(SelectingListModle entity) {
        View popView = getLayoutInflater().inflate(R.layout.popupwindow_lecturer_detail, null);

        ImageView ivClose = popView.findViewById(R.id.iv_close);
        RecyclerView rv = popView.findViewById(R.id.rv_lecturer_detail);
        View topView = getLayoutInflater().inflate(R.layout.popupwindow_lecturer_detail_top, null);
        TextView tvTitle = topView.findViewById(R.id.tv_title);
        TextView tvDescription = topView.findViewById(R.id.tv_description);


        //网络请求获得
        tvTitle.setText(agendaDetail.getTitle());
        tvDescription.setText(agendaDetail.getDescription());
        // This local adapter feeds the popup's RecyclerView and hides the activity's list adapter,
        // which the OK handler reaches as this.adapter.
        BaseQuickAdapter<AgendaDetail.IdentityListEntity, BaseViewHolder> adapter = new AgendaDetailAdapter(R.layout.item_agenda_detail, lecturerList);
        adapter.addHeaderView(topView);
        rv.setLayoutManager(new LinearLayoutManager(this));

        rv.setAdapter(adapter);


        // Full width and 460 dp tall, converted to pixels for the current screen.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(460));

        setBackgroundAlpha(0.5f);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the popup takes input, such as the Back key, while it is shown.
        popupWindow.setFocusable(true);


        // Anchored to the bottom of the window through the ll layout's window.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        // Restores the window alpha however the popup is dismissed; the buttons also restore it
        // directly.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

        ivClose.setOnClickListener(view -> {
            popupWindow.dismiss();
            setBackgroundAlpha(1.0f);

        });
        // The cancel and OK footer appears only when selection is offered, the same condition as
        // the Preview entry.
        if (hasPreview) {
            RelativeLayout rlFooter = popView.findViewById(R.id.rl_lecturer_detail_footer);
            rlFooter.setVisibility(View.VISIBLE);
            AppCompatTextView tvCancel = popView.findViewById(R.id.tv_cancel);
            AppCompatTextView tvOk = popView.findViewById(R.id.tv_ok);
            tvCancel.setOnClickListener(view -> {
                popupWindow.dismiss();
                setBackgroundAlpha(1.0f);

            });
            tvOk.setOnClickListener(v -> {
                popupWindow.dismiss();
                setBackgroundAlpha(1.0f);
                // The popup can open for sold-out rows, so OK checks the seats again before
                // running the same selection path as a row tap. It then redraws the list adapter,
                // not the popup's.
                if (entity.agendaListEntity.courseRemaining <= 0) return;
                distinguish(entity);
                this.adapter.notifyDataSetChanged();
            });

        }

    }


}
