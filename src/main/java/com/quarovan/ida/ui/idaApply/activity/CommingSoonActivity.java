/*
 * Shows a countdown to midnight starting next year and a hint naming that year, and closes when
 * the back icon is tapped. A TimeCount2 drives the countdown: it starts once the layout is set and
 * is cancelled on destroy.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.ui.idaApply.util.TimeCount2;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.StatusBarUtil;

import java.util.Calendar;

public class CommingSoonActivity extends BaseActivity {


    private TextView dayTv;
    private TextView hourTv;
    private TextView minTv;
    private TextView secondTv;
    private TimeCount2 timer2;
 @BindView(R.id.tv_apply_hint)
    TextView tvApplyHint;
    @Override
    protected void afterContentViewSet() {
        dayTv = findViewById(R.id.day_tv);
        hourTv = findViewById(R.id.hour_tv);
        minTv = findViewById(R.id.min_tv);
        secondTv = findViewById(R.id.second_tv);

        StatusBarUtil.StatusBarColor(this, false,
                false, getResources().getColor(R.color.statusBarRed));
        // clear() zeroes every field, milliseconds included, so the target is exactly 00:00 on 1
        // January of the next year in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(DataUtil.getCurrentYear()+1, Calendar.JANUARY, 1, 0, 0,0);
        long audit_time = calendar.getTimeInMillis();
        long current_time = System.currentTimeMillis();
        // The timer gets the remaining milliseconds and ticks every 1000 ms; one day left gives
        // 86,400,000.
        timer2 = new TimeCount2(audit_time - current_time, 1000,
                dayTv, hourTv, minTv, secondTv, CommingSoonActivity.this);
        timer2.start();
        int year= DataUtil.getCurrentYear()+1;
        tvApplyHint.setText(getString(R.string.apply_time_hint,year,year));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to the text views after the screen is gone.
        if (timer2 != null) {
            timer2.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_comming_soon;
    }

}
