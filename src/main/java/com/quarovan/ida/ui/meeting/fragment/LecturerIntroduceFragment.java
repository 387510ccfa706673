/*
 * newInstance stores the area key and meeting config as arguments, and onCreateView reads them and
 * sets up a three-column grid built over mRecordsBeanList. It then makes one request for the first
 * page of up to 100 lecturers, filtered by area and by the meeting's division. The callback
 * refills that same list in place and notifies the adapter. A tap copies the tapped RecordsBean
 * into the LecturerListModule.RecordsEntity that LecturerDetailActivity is started with.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.ida.ui.meeting.adapter.LecturerIntroducionAdapter;
import com.quarovan.ida.ui.meeting.model.LecturerModel;
import com.quarovan.ida.ui.meeting.model.RecordsBean;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Lecturers of one area of a meeting ("0" is every area), three to a row; a tap opens the
 * lecturer's profile.
 */
public class LecturerIntroduceFragment extends Fragment {
    /**
     * Only page 1 is requested, so at most 100 lecturers are shown.
     */
    private static final int PAGE_SIZE = 100;

    private String areaKey;
    private GetMeetingConfig getMeetingConfig;
    /**
     * Final so the list the adapter was built over is never swapped; refills go through clear and
     * addAll.
     */
    private final List<RecordsBean> mRecordsBeanList = new ArrayList<>();
    private LecturerIntroducionAdapter mAdapter;

    public static LecturerIntroduceFragment newInstance(String areaKey, GetMeetingConfig getMeetingConfig) {
        LecturerIntroduceFragment fragment = new LecturerIntroduceFragment();
        Bundle args = new Bundle();
        args.putString("param1", areaKey);
        args.putSerializable("param2", getMeetingConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lecturer_introduce, container, false);
        // Read here, before loadLecturers runs at the end of this method, which needs both values.
        areaKey = getArguments().getString("param1");
        getMeetingConfig = (GetMeetingConfig) getArguments().getSerializable("param2");
        RecyclerView recyclerView = view.findViewById(R.id.rv_lecturer);
        mAdapter = new LecturerIntroducionAdapter(mRecordsBeanList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The position indexes this list directly, which holds while the list and adapter are
            // refreshed together.
            RecordsBean lecture = mRecordsBeanList.get(position);
            // Ten fields are copied; any other RecordsBean field does not reach the detail screen.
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
            detailModel.areaId = lecture.getAreaId();
            IntentUtil.startActivity(LecturerDetailActivity.class, detailModel);
        });
        loadLecturers();
        return view;
    }

    private void loadLecturers() {
        // A null or empty key becomes 0, the every-area value, and "12" becomes 12; a non-numeric
        // key throws NumberFormatException. The request then asks for page 1 of PAGE_SIZE records,
        // for that area and the meeting's division.
        int areaId = StringUtils.isEmpty(areaKey) ? 0 : Integer.parseInt(areaKey);
        ServiceGenerager.createService().getLecturer(IdaParams.getLecturer(1, PAGE_SIZE, areaId, getMeetingConfig.divisionId, ""))
                .enqueue(new CommonCallBack<ApiResponse<LecturerModel>>() {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<LecturerModel>> response) {
                        // A missing body or data leaves the current list as it is.
                        if (mAdapter == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        // A good answer with null records still empties the list, so an earlier
                        // result doesn't linger.
                        mRecordsBeanList.clear();
                        if (response.body().data.getRecords() != null) {
                            mRecordsBeanList.addAll(response.body().data.getRecords());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
