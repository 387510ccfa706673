/*
 * Callback that delivers the OptionModel a user picked from an area list.
 */
package com.quarovan.instory.mine.info;

import com.quarovan.instory.app.repository.model.OptionModel;

public interface AreaSelectListener {

    void onAreaSelected(OptionModel optionModel);
}
