/*
 * Hooks the apply row of the fragment's layout to ActivityNavigator.openIdaApplicationCenter; the
 * fragment holds no state of its own.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.databinding.FragmentIdaHomeBinding;
import com.quarovan.instory.factory.ActivityNavigator;

/**
 * The IDA tab of the meeting page; "apply" opens the application centre.
 */
public class IDAHomeFragment extends BaseFragment<FragmentIdaHomeBinding> {

    @Override
    protected void onAfterCreate() {
        binding.llApplyIda.setOnClickListener(v -> ActivityNavigator.openIdaApplicationCenter());
    }
}
