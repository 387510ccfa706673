/*
 * Shows the user's chosen courses as a read-only ListView built from a flattened list of
 * SelectingListModle rows passed in the intent. Each row's type_current picks one of four row
 * kinds: date heading, time slot, course, or separator. The AllCourse extra decides whether the
 * edit controls show. Edit actions call getCourse, and the getCourseSuccess override opens
 * SelectingCourseActivity with the AllCourse it receives, then closes this screen. Tapping a
 * course's right-hand area fetches that agenda's detail and shows it in a bottom popup, dimming
 * the window until the popup is dismissed.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaDetail;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.quarovan.ida.core.bean.meeting.selectCourse.SelectingListModle;
import com.quarovan.ida.ui.meeting.activity.selectCourse.SelectCourseBaseAct;
import com.quarovan.ida.ui.meeting.adapter.AgendaDetailAdapter;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder1;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder2;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder3;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder4;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonResolutionUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class MyCourseActivity extends SelectCourseBaseAct {

    /**
     * These non-private fields are filled by MyCourseActivity_ViewBinding, which finds each one by
     * the id in its annotation.
     */
    @BindView(R.id.listView_list)
    ListView listViewList;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.btn_course)
    Button mButtonCourse;
    private PreViewAdapter adapter;
    /**
     * Identity list from the most recently fetched agenda detail; it is handed to the popup's
     * adapter.
     */
    private List<AgendaDetail.IdentityListEntity> lecturerList;
    /**
     * Last fetched agenda detail; showPopupWindow reads it, so it must be set before the popup is
     * built.
     */
    private AgendaDetail agendaDetail;
    /**
     * May be null when "param2" is absent, and then both edit controls stay hidden.
     */
    private AllCourse mAllCourse;
    
    @Override
    protected void afterContentViewSet() {
        // initDatas runs first because initViews reads mAllCourse, which initDatas sets.
        initDatas();
        initViews();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_my_course;
    }

    /**
     * Flattened rows backing PreViewAdapter; getCount and getView read it directly, so it must be
     * non-null before the adapter is attached.
     */
    ArrayList<SelectingListModle> mListModles;

    private void initDatas() {
        Intent intent = getIntent();
        mListModles = (ArrayList<SelectingListModle>) intent.getSerializableExtra(IntentUtil.SELECTING_LISTMODLE);
        mAllCourse = (AllCourse) intent.getSerializableExtra("param2");
        adapter = new PreViewAdapter();
        listViewList.setAdapter(adapter);
        // The header and footer are wrapped around the adapter by ListView, so PreViewAdapter
        // still sees positions counted from its own first row.
        addFooterAndHeader();
    }

    /**
     * Adds a footer edit button that triggers getCourse, the same as the toolbar's right text. The
     * header reuses the separator row layout as top spacing.
     */
    private void addFooterAndHeader() {
        //添加底部布局
        View footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_footer, null, false);
        Button btn = footerView.findViewById(R.id.btn_footer);
        btn.setText(getString(R.string.edit));
        // getThemeColor returns a ready colour int here, unlike the string parsing used elsewhere.
        btn.setBackgroundColor(JsonResolutionUtils.getThemeColor());
        footerView.findViewById(R.id.btn_footer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCourse();
            }
        });
        listViewList.addFooterView(footerView);
        //添加头部布局
        View headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.four_list_item_, null, false);
        listViewList.addHeaderView(headerView);
    }

    public void initViews() {

        toolbar.setTitle(getString(R.string.btn_my_course));
        //设置页面顶部按钮的显隐
        toolbarTvRight.setVisibility(mAllCourse != null ? mAllCourse.modifyFlag == 1 ? View.VISIBLE : View.GONE : View.GONE);
        //设置页面中下部按钮显隐
        mButtonCourse.setVisibility(mAllCourse != null ? mAllCourse.modifyFlag == 1 ? View.VISIBLE : View.GONE : View.GONE);
        toolbarTvRight.setText(getString(R.string.edit));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows a confirmation notice every time the screen opens; its confirm callback only
        // writes a log line.
        showWarningDialog(getString(R.string.confirm), getString(R.string.select_course_finish), true, false, new ErrorDialogFragment.OnErrorClickListener() {
            @Override
            public void onClick(ErrorDialogFragment st) {
                Timber.e("点击确认");
            }
        });
    }

    /**
     * The binding class routes toolbar_tv_right clicks here through a debouncing listener.
     */
    @OnClick({R.id.toolbar_tv_right})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_tv_right) {
            getCourse();
        }
    }

    /**
     * Opens the course-selection screen with the received AllCourse, then finishes so this preview
     * is not left in the back stack.
     */
    @Override
    public void getCourseSuccess(AllCourse allCourse) {
        startActivity(IntentUtil.getIntent(SelectingCourseActivity.class,
                allCourse
        ));
        finish();
    }

    /**
     * Renders the four row kinds. Their type constants 0 to 3 are the same numbers stored in
     * type_current, so a row's type_current must be one of them to match getViewTypeCount.
     */
    private class PreViewAdapter extends BaseAdapter {
        final int TYPE_1 = 0;
        final int TYPE_2 = 1;
        final int TYPE_3 = 2;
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
        public boolean isEnabled(int position) { //item是否可以按下
            int type = mListModles.get(position).type_current;
            if (type == TYPE_1 || type == TYPE_2 || type == TYPE_4) {
                return false;
            }
            return super.isEnabled(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            return mListModles.get(position).type_current;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ListView only passes a recycled convertView of the same view type, so casting its
            // tag to that type's holder matches what the inflate branch stored.
            int viewType = getItemViewType(position);
            MyViewHolder1 myViewHolder1 = null;
            MyViewHolder2 myViewHolder2 = null;
            MyViewHolder3 myViewHolder3 = null;
            MyViewHolder4 myViewHolder4 = null;
            View itemView = convertView;
            // On a fresh view, inflates the type's layout, looks up its children once, and stores
            // them as the view's tag for later reuse.
            if (convertView == null) {
                switch (viewType) {
                    case TYPE_1:
                        //通过类型inflate item
                        itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.one_list_item, null, false);
                        //实例化viewholder
                        myViewHolder1 = new MyViewHolder1();
                        myViewHolder1.date_list_item_text = itemView.findViewById(R.id.date_list_item_text);
                        //组件设置进对象viewholder中去
                        //itemView设置tag并且和viewholder关联起来
                        itemView.setTag(myViewHolder1);
                        break;
                    case TYPE_2:
                        itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.two_list_item_, null, false);
                        myViewHolder2 = new MyViewHolder2();
                        myViewHolder2.tvDate = itemView.findViewById(R.id.tv_time);
                        myViewHolder2.rl_time = itemView.findViewById(R.id.rl_time);
                        myViewHolder2.tv_remark = itemView.findViewById(R.id.tv_remark);
                        myViewHolder2.tv_date = itemView.findViewById(R.id.tv_date);
                        itemView.setTag(myViewHolder2);
                        break;
                    case TYPE_3:
                        itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.three_list_item_, null, false);
                        myViewHolder3 = new MyViewHolder3();
                        myViewHolder3.tv_title = itemView.findViewById(R.id.tv_title);
                        myViewHolder3.tv_share_man = itemView.findViewById(R.id.tv_share_man);
                        myViewHolder3.tv_content = itemView.findViewById(R.id.tv_content);
                        myViewHolder3.cb_circle = itemView.findViewById(R.id.cb_circle);
                        myViewHolder3.rl_group = itemView.findViewById(R.id.rl_group);
                        myViewHolder3.tv_number = itemView.findViewById(R.id.tv_number);
                        myViewHolder3.ll_unselect = itemView.findViewById(R.id.ll_unselect);
                        myViewHolder3.ll_right = itemView.findViewById(R.id.ll_right);
                        itemView.setTag(myViewHolder3);
                        break;
                    case TYPE_4:
                        itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.four_list_item_, null, false);
                        myViewHolder4 = new MyViewHolder4();
                        myViewHolder4.view_four_list_item = itemView.findViewById(R.id.view_four_list_item);
                        itemView.setTag(myViewHolder4);
                        break;
                    default:
                        break;
                }
            } else {
                switch (viewType) {
                    case TYPE_1:
                        myViewHolder1 = (MyViewHolder1) convertView.getTag();
                        break;
                    case TYPE_2:
                        myViewHolder2 = (MyViewHolder2) convertView.getTag();
                        break;
                    case TYPE_3:
                        myViewHolder3 = (MyViewHolder3) convertView.getTag();
                        break;
                    case TYPE_4:
                        myViewHolder4 = (MyViewHolder4) convertView.getTag();
                        break;
                    default:
                        break;
                }
            }
            // Binding runs on every call, for both fresh and recycled views, so each branch must
            // set every visible state it changes.
            switch (viewType) {
                case TYPE_1:
                    // Date headings are drawn in the theme colour.
                    myViewHolder1.date_list_item_text.setText(getItem(position).date);
                    myViewHolder1.date_list_item_text.setTextColor(JsonResolutionUtils.getThemeColor());
                    break;
                case TYPE_2:
                    myViewHolder2.tvDate.setText(getItem(position).timeStr);
                    // The time block is shown only when the next row is a course. For example, a
                    // time row followed by a course row shows it, while one followed by a
                    // separator hides it.
                    myViewHolder2.rl_time.setVisibility(getItem(position + 1).type_current == TYPE_3 ? View.VISIBLE : View.GONE);
                    break;
                case TYPE_3:
                    // The number and checkbox belong to the selection screen; this preview always
                    // hides them.
                    myViewHolder3.tv_number.setVisibility(View.GONE);
                    myViewHolder3.cb_circle.setVisibility(View.GONE);
                    // An indexSelect of -1 marks a slot with no chosen course; a placeholder is
                    // shown instead, and tapping it closes this screen.
                    if (mListModles.get(position).indexSelect == -1) {
                        myViewHolder3.rl_group.setVisibility(View.GONE);
                        myViewHolder3.ll_unselect.setVisibility(View.VISIBLE);
                        myViewHolder3.ll_unselect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    } else {
                        myViewHolder3.rl_group.setVisibility(View.VISIBLE);
                        myViewHolder3.ll_unselect.setVisibility(View.GONE);
                        final AllCourse.AgendaListEntity listEntity = getItem(position).agendaListEntity;
                        List<AllCourse.IdentityListEntity> list = listEntity.identityList;
                        String content = "";
                        // Builds one line per identity, with that identity's lecturers joined by a
                        // full-width comma. For example, identities Host [A, B] and Speaker [C]
                        // give "Host : A，B\nSpeaker : C\n", and every line ends with a newline,
                        // including the last.
                        for (int i = 0; i < list.size(); i++) {

                            AllCourse.IdentityListEntity entity = list.get(i);
                            String content2 = entity.identityName + " : ";
                            List<AllCourse.LecturerListEntity> lecturerList = entity.lecturerList;
                            for (int j = 0; j < lecturerList.size(); j++) {
                                content2 = content2 + entity.lecturerList.get(j).lecturerName;
                                if (j != lecturerList.size() - 1) {
                                    content2 = content2 + "，";
                                }
                            }
                            content = content + content2;
                            content = content + "\n";
                        }
                        // A "|" in the stored title becomes a line break, both here and in the
                        // popup header.
                        myViewHolder3.tv_title.setText(listEntity.getTitle().replace("|", "\n"));
                        myViewHolder3.tv_share_man.setText(content);
                        // With no identities the text is empty and the lecturer view is hidden.
                        myViewHolder3.tv_share_man.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                        // Fetches and shows the detail for this row's agenda id.
                        myViewHolder3.ll_right.setOnClickListener(v -> {
                            agendaDetail(listEntity.id);
                        });
                        myViewHolder3.tv_content.setText(getString(R.string.property) + listEntity.property);
                        // A course with zero remaining places puts the three texts in the
                        // activated state, which the layout's selectors can style differently.
                        int courseRemaining = listEntity.courseRemaining;
                        myViewHolder3.tv_title.setActivated(courseRemaining==0);
                        myViewHolder3.tv_share_man.setActivated(courseRemaining==0);
                        myViewHolder3.tv_content.setActivated(courseRemaining==0);
                    }
                    break;
                case TYPE_4:
                    // The separator line is visible only when the row before it is a course.
                    myViewHolder4.view_four_list_item.setVisibility(getItem(position - 1).type_current == TYPE_3 ? View.VISIBLE : View.GONE);
                    break;
                default:
                    break;
            }
            return itemView;
        }
    }


    /**
     * Shows a loading indicator and requests the agenda detail asynchronously. On success it
     * stores the detail and its identity list, then opens the popup; on failure it only hides the
     * indicator.
     */
    private void agendaDetail(int id) {
        showLoading();
        ServiceGenerager.createService().agendaDetail(IdaParams.id(id)).enqueue(new CommonCallBack<ApiResponse<AgendaDetail>>(this) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<AgendaDetail>> response) {
                hideLoading();
                // body() and data are used without a null check, so onSuc is expected to fire only
                // with a filled response.
                agendaDetail = response.body().data;
                lecturerList = agendaDetail.identityList;
                showPopupWindow();
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<AgendaDetail>> response) {
                hideLoading();
            }
        });
    }

    /**
     * Builds a popup with a header holding the agenda title and description, followed by a list of
     * identities and their lecturers. It spans the full width at 460 dp high and is pinned to the
     * bottom of the screen, with the window behind it dimmed to half opacity while it shows.
     */
    private void showPopupWindow() {
        View mPopView = getLayoutInflater().inflate(R.layout.popupwindow_lecturer_detail, null);
        ImageView iv_close = mPopView.findViewById(R.id.iv_close);
        RecyclerView rv_lecturer_detail = mPopView.findViewById(R.id.rv_lecturer_detail);
        //添加头部布局
        View headerView = getLayoutInflater().inflate(R.layout.popupwindow_lecturer_detail_top, null);
        TextView tv_title2 = headerView.findViewById(R.id.tv_title);
        TextView tv_description = headerView.findViewById(R.id.tv_description);
        tv_title2.setText(agendaDetail.getTitle().replace("|", "\n"));
        tv_description.setText(agendaDetail.getDescription());
        BaseQuickAdapter<AgendaDetail.IdentityListEntity, BaseViewHolder> baseQuickAdapter = new AgendaDetailAdapter(R.layout.item_agenda_detail, lecturerList);
        baseQuickAdapter.addHeaderView(headerView);
        rv_lecturer_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_lecturer_detail.setAdapter(baseQuickAdapter);
        // 创建PopupWindow实例,
        PopupWindow popupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(460));
        setBackgroundAlpha(0.5f);//0.0-1.0
        // A non-null background drawable lets a focusable PopupWindow close on an outside touch or
        // the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击弹窗外和按返回键时弹窗要消失
        popupWindow.setFocusable(true);
        /** 在底部显示 */
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Every dismissal path, including outside touch and back, comes through here and restores
        // full window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                setBackgroundAlpha(1f);
            }
        });
    }


    /*** 设置添加属屏幕的背景透明度
     * @param bgAlpha
     */
    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so 0.5 makes everything behind the popup
        // half transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
