/*
 * Listener that is called with the lecture PDF model the user clicked.
 */
package com.quarovan.instory.mine.member;

import com.quarovan.instory.app.repository.model.LecturePdfModel;

public interface LecturePdfCallback {

    void onPdfClick(LecturePdfModel model);
}
