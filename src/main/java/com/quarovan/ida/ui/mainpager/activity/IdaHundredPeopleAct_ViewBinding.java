/*
 * Binds the title, content, tab layout, pager and video cover views of the hundred-people page
 * into the activity's fields. It also sends debounced clicks on the play button to the activity's
 * no-argument onClick(). The one-argument constructor searches the window's decor view, and a
 * missing or mistyped id throws at bind time. unbind clears the five fields and the play listener
 * and may run only once. Once unbind has cleared tvTitle, dealHunderdPerson in the activity
 * returns early.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public class IdaHundredPeopleAct_ViewBinding implements Unbinder {

    private IdaHundredPeopleAct target;

    /**
     * Holds the play button only so unbind can remove its listener.
     */
    private View playView;

    public IdaHundredPeopleAct_ViewBinding(IdaHundredPeopleAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public IdaHundredPeopleAct_ViewBinding(IdaHundredPeopleAct target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'");
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Debounced, so a quick double tap starts the player only once.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        IdaHundredPeopleAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind call throw.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.ivVideo = null;

        // The listener holds the activity, so it is removed before the reference is dropped.
        playView.setOnClickListener(null);
        playView = null;
    }
}
