/*
 * Lists lecture PDFs from MineViewModel.getLectureData in a vertical list. loadData refills the
 * pdfs list that LecturePdfAdapter was built over and then notifies the adapter.
 */
package com.quarovan.instory.mine.member;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.LecturePdfModel;
import com.quarovan.instory.databinding.ActivityLecturerPdfBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The lecturers' course PDFs.
 */
public class LecturerPdfActivity extends BaseActivity<ActivityLecturerPdfBinding> {
    private MineViewModel viewModel;
    /**
     * This list is owned here and shared with the adapter. It must be changed in place, and each
     * change must be followed by a notify.
     */
    private final List<LecturePdfModel> pdfs = new ArrayList<>();
    private LecturePdfAdapter adapter;

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, MineViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        adapter = new LecturePdfAdapter(pdfs);
        binding.recyclerLecturePdf.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLecturePdf.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        viewModel.getLectureData().observeUnique(this, logTag, new ResultObserver<List<LecturePdfModel>>() {
            @Override
            public void onSuccess(List<LecturePdfModel> data, String message) {
                // A reload replaces the previous entries. Null data leaves the list empty rather
                // than keeping the old rows.
                pdfs.clear();
                if (data != null) {
                    pdfs.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
