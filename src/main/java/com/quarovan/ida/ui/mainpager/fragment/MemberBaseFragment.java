/*
 * Holds the member data that each member page keeps, and gives pages a reload hook and a staff
 * check that tolerates missing data.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.base.BaseFragment;

/**
 * Base for the member center pages; each page reads mUserInfoBean from its arguments and
 * reloads in update.
 */
public abstract class MemberBaseFragment extends BaseFragment {

    /**
     * Stays null until a page reads it, so members test it before use.
     */
    protected ChallengeModule mUserInfoBean;

    /**
     * Reloads the page; pages with nothing to reload keep this empty one.
     */
    public void update() {

    }

    /**
     * False while no user info has been read.
     */
    protected boolean isStaff() {
        // Short-circuits on null, so a page without data is treated as non-staff.
        return mUserInfoBean != null && mUserInfoBean.isStaff();
    }
}
