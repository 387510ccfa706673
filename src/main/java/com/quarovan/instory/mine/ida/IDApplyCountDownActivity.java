/*
 * Shows the cached apply start time and the time left until it, split into days, minutes and
 * seconds. The values are computed once at creation and are not updated while the screen is open.
 * With no cached apply time, only the back button is wired.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.databinding.ActivityIdaCountDownBinding;
import com.quarovan.library.util.DateUtils;

/**
 * Before the apply time opens: shows the days, minutes and seconds left until the cached start
 * time.
 */
public class IDApplyCountDownActivity extends BaseActivity<ActivityIdaCountDownBinding> {

    @Override
    protected void onAfterCreate() {
        binding.ivBack.setOnClickListener(v -> finish());
        ApplyTimeModel applyTime = UserDataStore.getApplyTime();
        if (applyTime == null) {
            return;
        }
        binding.tvIdaApplyTime.setText(DateUtils.formatDateOrDefault(applyTime.getStartTime(), DateUtils.DATE_TIME_PATTERN));
        // The difference is clamped at 0, so a start already passed shows all zeros, then divided
        // by 1000 into seconds. For example, 90061000 gives 90061 seconds.
        long left = Math.max(0, applyTime.getStartTime() - Long.parseLong(LanguageHelper.getTimestamp())) / 1000;
        binding.tvDay.setText(String.valueOf(left / 86400));
        // No hours field exists, so the hours of the last day are folded into minutes. For 90061
        // s: days 1, minutes 3661 / 60 = 61, seconds 1.
        binding.tvMinute.setText(String.valueOf(left % 86400 / 60));
        binding.tvSecond.setText(String.valueOf(left % 60));
    }
}
