/*
 * View model for three repository lists: quarterly issues, awards and lecture PDFs. Each list is
 * passed through the inherited observeResult together with a UniqueLiveData field, and the result
 * is returned to the caller.
 */
package com.quarovan.instory.mine.member;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class MineViewModel extends BaseViewModel {
    private UniqueLiveData quarterlyData = new UniqueLiveData<>();
    private UniqueLiveData lectureData = new UniqueLiveData<>();
    private UniqueLiveData pdfData = new UniqueLiveData<>();

    public UniqueLiveData getQuarterlyData() {
        return observeResult(repository.listQuarterly(), quarterlyData);
    }

    public UniqueLiveData listAwards() {
        return observeResult(repository.listAwards(), pdfData);
    }

    public UniqueLiveData getLectureData() {
        return observeResult(repository.listLecturePdfs(), lectureData);
    }
}
