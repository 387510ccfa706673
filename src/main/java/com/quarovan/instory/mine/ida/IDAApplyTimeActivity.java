/*
 * Fills the apply time screen. It sets the toolbar title, then reads the apply time cached in
 * UserDataStore. It writes that time's start and end into the ida_apply_time_range string, each
 * formatted with DateUtils.DATE_TIME_PATTERN.
 */
package com.quarovan.instory.mine.ida;

import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.databinding.ActivityIdaApplySettingBinding;
import com.quarovan.library.util.DateUtils;

/**
 * The IDA apply time notice page: opened by the home apply button once the apply time has begun,
 * it shows the cached apply time, from its start to its end.
 */
public class IDAApplyTimeActivity extends BaseActivity<ActivityIdaApplySettingBinding> {

    @Override
    protected void onAfterCreate() {
        binding.toolBar.setTitle(R.string.ida_apply_time);
        ApplyTimeModel applyTime = UserDataStore.getApplyTime();
        // With no cached apply time the method stops after the title, so the time text view keeps
        // whatever the layout gives it.
        if (applyTime == null) {
            return;
        }
        // The text view is found by id under the binding's root view, not taken from a binding
        // field.
        TextView time = binding.getRoot().findViewById(R.id.tv_ida_apply_time);
        time.setText(getString(R.string.ida_apply_time_range,
                DateUtils.formatDateOrDefault(applyTime.getStartTime(), DateUtils.DATE_TIME_PATTERN),
                DateUtils.formatDateOrDefault(applyTime.getEndTime(), DateUtils.DATE_TIME_PATTERN)));
    }
}
