/*
 * Pairs a presenter that fetches the app version configuration with a view that receives it as
 * UpdateData.
 */
package com.quarovan.ida.contract;

import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

/**
 * Contract for reading the version config; isDirectDownload is handed back with the result.
 */
public interface VersionUpdateContract {
    interface View extends BaseView {
        void versionGetConfigSuccess(UpdateData data, boolean isDirectDownload);
    }

    interface Presenter extends BasePresenter<VersionUpdateContract.View> {
        /**
         * The flag is not part of UpdateData, which is why the callback carries it separately.
         */
        void versionGetConfig(boolean isDirectDownload);
    }
}
