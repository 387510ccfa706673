/*
 * An activity on the festival poster layout that adds nothing to BaseActivity's create flow.
 */
package com.quarovan.instory.poster;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityPosterFestivalBinding;

public class PosterFestivalActivity extends BaseActivity<ActivityPosterFestivalBinding> {
    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
    }
}
