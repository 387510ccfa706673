package com.quarovan.instory.mine.certification;

import java.util.List;

/**
 * Operations the certification screens expose: loading, result, pictures, completion.
 */
public interface CertificationView {
    void showLoading(boolean success);

    void showResult(String realName, String url);

    void showPictures(List<String> paths);

    void onCompleted();
}
