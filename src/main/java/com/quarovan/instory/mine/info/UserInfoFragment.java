package com.quarovan.instory.mine.info;

import androidx.fragment.app.Fragment;

/**
 * Built by FragmentFactory.newUserInfoFragment(), which nothing calls; the Mine tab is
 * instory.mine.MineFragment. Only the no-argument constructor is used.
 */
public class UserInfoFragment extends Fragment {
}
