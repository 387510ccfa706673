/*
 * Shows a read-only preview of the agenda rows passed in the intent and submits the chosen course
 * ids. Each row's type_current picks one of four layouts: 0 date header, 1 time row, 2 course
 * slot, 3 spacer. Only course slots stay clickable. Submitting from the toolbar text or the footer
 * button gathers the courseId of every course slot and stops if any slot still has indexSelect -1.
 * On success it tags the ids with Umeng, opens MyCourseActivity with the same list and finishes.
 * Tapping an unselected slot returns the row above it as the result and closes the preview.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.quarovan.ida.core.bean.meeting.selectCourse.SelectingListModle;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder1;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder2;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder3;
import com.quarovan.ida.ui.meeting.viewHolder.MyViewHolder4;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 预览
 */
public class PreViewActivity extends BaseActivity {


    @BindView(R.id.listView_list)
    ListView listViewList;

    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;

    /**
     * Renders mListModles; it is set on the ListView before the header and footer are added.
     */
    private PreViewAdapter adapter;
    /**
     * Rows from the intent, shared by the adapter and submit and forwarded unchanged to
     * MyCourseActivity after a successful submit.
     */
    private ArrayList<SelectingListModle> mListModles;

    @Override
    protected void afterContentViewSet() {
        initDatas();
        initViews();
    }

    private void initDatas() {

        // The key IntentUtil.SELECTING_LISTMODLE must match the key the launching screen used; the
        // cast assumes an ArrayList of SelectingListModle.
        mListModles = (ArrayList<SelectingListModle>) getIntent().getSerializableExtra(IntentUtil.SELECTING_LISTMODLE);
        // Logs the whole list as JSON at error level.
        Timber.e("Prev的字符串:" + JsonHelper.getGson().toJson(mListModles));
        adapter = new PreViewAdapter();
        listViewList.setAdapter(adapter);
        //HeaderAndFooter
        addFooterAndHeader();
    }

    /**
     * The footer button calls the same submit as the toolbar text, so either control sends the
     * selection.
     */
    private void addFooterAndHeader() {
        View footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_footer, null, false);
        footerView.findViewById(R.id.btn_footer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        listViewList.addFooterView(footerView);
        // The header reuses the spacer layout four_list_item_ but is not bound to any holder, so
        // it always shows its layout defaults.
        View headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.four_list_item_, null, false);
        listViewList.addHeaderView(headerView);
    }

    public void initViews() {
        toolbar.setTitle(getResources().getString(R.string.preview));
        toolbarTvRight.setVisibility(View.VISIBLE);
        toolbarTvRight.setText(getString(R.string.submit));
        // The navigation arrow finishes without setting a result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.toolbar_tv_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_tv_right:
                submit();
                break;
        }
    }

    public void submit() {
        ArrayList<Integer> courseIdList = new ArrayList<>();
        // Only course rows (type 2) add an id. For example, [date, time, course with a selection
        // and courseId 7, spacer] gives [7]. The first unselected course shows a toast and returns
        // before any request is sent.
        for (int i = 0; i < mListModles.size(); i++) {
            SelectingListModle selectingListModle = mListModles.get(i);
            AllCourse.AgendaListEntity mAgendaListEntity = selectingListModle.agendaListEntity;
            if (selectingListModle.type_current == 2) {
                if (mListModles.get(i).indexSelect == -1) {
                    ToastUtils.showLong("有课程没选完，不能提交");
                    return;
                } else {
                    courseIdList.add(mAgendaListEntity.courseId);
                }
            }
        }
        // The dialog is dismissed by killLoading in both callbacks.
        showLoadingDialog();
        ServiceGenerager.createService().courseSelect(IdaParams.courseId(courseIdList)).enqueue(new CommonCallBack<ApiResponse<Object>>(this) {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<Object>> response) {
                //友盟标签
                UmengUtil.setUmTag(courseIdList);
                killLoading();
                Timber.e("请求成功:" + JsonHelper.getGson().toJson(response.body().data));
                // Hands the full row list to MyCourseActivity, then finishes so Back does not
                // return to the preview.
                startActivity(IntentUtil.getIntentPrev(MyCourseActivity.class, mListModles, null));
                finish();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<Object>> response) {
                // On failure only the dialog is dismissed, and the preview stays open for another
                // try.
                killLoading();
            }
        });
    }


    @Override
    public int getContentViewID() {
        return R.layout.activity_pre_view;
    }

    private class PreViewAdapter extends BaseAdapter {
        /**
         * These values match type_current 0 to 3, and getViewTypeCount returns 4 so the ListView
         * keeps a separate recycle pool for each; each row's type_current must stay within 0..3.
         */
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
        public boolean isEnabled(int position) {
            // Date, time and spacer rows are disabled; only course slots (TYPE_3) fall through to
            // the default enabled state.
            if (mListModles.get(position).type_current == TYPE_1 || mListModles.get(position).type_current == TYPE_2 || mListModles.get(position).type_current == TYPE_4) {
                return false;
            } else {
                return super.isEnabled(position);
            }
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
            View view = convertView;
            MyViewHolder1 holder1 = null;
            MyViewHolder2 holder2 = null;
            MyViewHolder3 holder3 = null;
            MyViewHolder4 holder4 = null;
            int dataType = getItemViewType(position);
            // A new view gets its holder stored as its tag. A recycled view comes from the pool of
            // the same type, so the cast in the else branch matches its holder class.
            if (convertView == null) {
                switch (dataType) {
                    case TYPE_1:
                        view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.one_list_item, null, false);
                        holder1 = new MyViewHolder1();
                        holder1.date_list_item_text = view.findViewById(R.id.date_list_item_text);
                        view.setTag(holder1);
                        break;
                    case TYPE_2:
                        view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.two_list_item_, null, false);
                        holder2 = new MyViewHolder2();
                        holder2.tvDate = view.findViewById(R.id.tv_time);
                        holder2.rl_time = view.findViewById(R.id.rl_time);
                        holder2.tv_remark = view.findViewById(R.id.tv_remark);
                        holder2.tv_date = view.findViewById(R.id.tv_date);
                        view.setTag(holder2);
                        break;
                    case TYPE_3:
                        view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.three_list_item_, null, false);
                        holder3 = new MyViewHolder3();
                        holder3.tv_title = view.findViewById(R.id.tv_title);
                        holder3.tv_share_man = view.findViewById(R.id.tv_share_man);
                        holder3.tv_content = view.findViewById(R.id.tv_content);
                        holder3.cb_circle = view.findViewById(R.id.cb_circle);
                        holder3.rl_group = view.findViewById(R.id.rl_group);
                        holder3.tv_number = view.findViewById(R.id.tv_number);
                        holder3.ll_unselect = view.findViewById(R.id.ll_unselect);
                        view.setTag(holder3);
                        break;
                    case TYPE_4:
                        view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.four_list_item_, null, false);
                        holder4 = new MyViewHolder4();
                        holder4.view_four_list_item = view.findViewById(R.id.view_four_list_item);
                        view.setTag(holder4);
                        break;
                    default:
                        break;
                }
            } else {
                //通过唯一标示取Holder
                switch (dataType) {
                    case TYPE_1:
                        holder1 = (MyViewHolder1) view.getTag();
                        break;
                    case TYPE_2:
                        holder2 = (MyViewHolder2) view.getTag();
                        break;
                    case TYPE_3:
                        holder3 = (MyViewHolder3) view.getTag();
                        break;
                    case TYPE_4:
                        holder4 = (MyViewHolder4) view.getTag();
                        break;
                }
            }
            //取值给UI
            switch (dataType) {
                case TYPE_1:
                    holder1.date_list_item_text.setText(getItem(position).date);
                    holder1.date_list_item_text.setTextColor(JsonResolutionUtils.getThemeColor());
                    break;
                case TYPE_2:
                    holder2.tvDate.setText(getItem(position).timeStr);//时间
                    // The time band is shown only when the next row is a course slot; a time row
                    // followed by another time row hides it.
                    if (getItem(position + 1).type_current == TYPE_3) {
                        holder2.rl_time.setVisibility(View.VISIBLE);
                    } else {
                        holder2.rl_time.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_3:
                    // The checkbox and count are hidden because the preview does not allow
                    // selection.
                    holder3.cb_circle.setVisibility(View.GONE);
                    holder3.tv_number.setVisibility(View.GONE);
                    // indexSelect -1 marks a slot with no chosen course.
                    if (mListModles.get(position).indexSelect == -1) {//没有选择
                        holder3.rl_group.setVisibility(View.GONE);
                        holder3.ll_unselect.setVisibility(View.VISIBLE);
                        holder3.ll_unselect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                // Sends back the row immediately above this slot under "param1"
                                // with RESULT_OK, then closes the preview.
                                intent.putExtra("param1", mListModles.get(position - 1));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {//已经选择了
                        holder3.rl_group.setVisibility(View.VISIBLE);
                        holder3.ll_unselect.setVisibility(View.GONE);
                        //数据
                        AllCourse.AgendaListEntity agendaListEntity = getItem(position).agendaListEntity;
                        List<AllCourse.IdentityListEntity> identityListEntityList = agendaListEntity.identityList;
                        // Builds one line per identity, e.g. identity "Host" with lecturers A and
                        // B gives "Host : A，B\n"; no identities leave it empty.
                        String content = "";
                        for (int j = 0; j < identityListEntityList.size(); j++) {
                            AllCourse.IdentityListEntity identityListEntity = identityListEntityList.get(j);
                            String personName = identityListEntity.identityName + " : ";
                            List<AllCourse.LecturerListEntity> lecturerListEntityList = identityListEntity.lecturerList;
                            for (int i = 0; i < lecturerListEntityList.size(); i++) {
                                personName += identityListEntity.lecturerList.get(i).lecturerName;
                                if (i != lecturerListEntityList.size() - 1) {
                                    personName += "，";
                                }
                            }
                            content += personName;
                            content += "\n";
                        }
                        // Each '|' in the title becomes a line break.
                        holder3.tv_title.setText(agendaListEntity.getTitle().replace("|", "\n"));
                        holder3.tv_share_man.setText(content);
                        holder3.tv_share_man.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                        holder3.tv_content.setText(getString(R.string.property) + agendaListEntity.property);
                        // A course with zero remaining places sets the three texts activated so
                        // their state styles can mark it. Otherwise the state is reset, because a
                        // recycled view may still be activated.
                        if (agendaListEntity.courseRemaining == 0) {
                            holder3.tv_title.setActivated(true);
                            holder3.tv_share_man.setActivated(true);
                            holder3.tv_content.setActivated(true);
                        } else {
                            holder3.tv_title.setActivated(false);
                            holder3.tv_share_man.setActivated(false);
                            holder3.tv_content.setActivated(false);
                        }
                    }
                    break;
                case TYPE_4:
                    // A spacer is visible only right after a course slot.
                    if (getItem(position - 1).type_current == TYPE_3) {
                        holder4.view_four_list_item.setVisibility(View.VISIBLE);
                    } else {
                        holder4.view_four_list_item.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
            return view;
        }
    }
}
