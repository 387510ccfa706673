package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityIdaApplySettingBinding;

/**
 * The IDA apply time notice page.
 */
public class IDAApplyTimeActivity extends BaseActivity<ActivityIdaApplySettingBinding> {
}
