/*
 * Callback with two notifications: one carries share data and the other a file.
 */
package com.quarovan.instory.mine.member;

import com.quarovan.instory.app.repository.model.ShareModel;

import java.io.File;

public interface ShareCallback {

    void onShareReady(ShareModel shareModel);

    void onFileReady(File file);

}
