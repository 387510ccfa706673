/*
 * Binds the fragment_home_page layout, whose CoordinatorLayout root must contain four children:
 * banner, tabbar, topBarView and viewpager. Each inflate overload inflates the layout and passes
 * the root to bind. bind looks the four up in that order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id. Fields are final
 * and set once, so a binding always refers to one tree.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quarovan.ida.R;
import com.quarovan.instory.home.widget.HomeTopBarView;
import com.quarovan.library.imui.component.banner.IMUIBanner;
import com.quarovan.library.imui.scaffold.tabbar.IMUISlidingTabLayout;
import com.quarovan.library.imui.scaffold.viewpager.IMUIViewPager;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomePageBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    public final IMUIBanner banner;

    public final IMUISlidingTabLayout tabbar;

    public final HomeTopBarView topBarView;

    public final IMUIViewPager viewpager;

    private FragmentHomePageBinding(
            @NonNull CoordinatorLayout rootView,
            IMUIBanner banner,
            IMUISlidingTabLayout tabbar,
            HomeTopBarView topBarView,
            IMUIViewPager viewpager
    ) {
        this.rootView = rootView;
        this.banner = banner;
        this.tabbar = tabbar;
        this.topBarView = topBarView;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePageBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is a separate addView step after inflation, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. After a break it holds the failing id, e.g.
        // R.id.tabbar when banner was found but tabbar was not.
        int id;
        missingId: {
            id = R.id.banner;
            IMUIBanner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.tabbar;
            IMUISlidingTabLayout tabbar = rootView.findViewById(id);
            if (tabbar == null) {
                break missingId;
            }

            id = R.id.topBarView;
            HomeTopBarView topBarView = rootView.findViewById(id);
            if (topBarView == null) {
                break missingId;
            }

            id = R.id.viewpager;
            IMUIViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // All four views were found. The cast throws ClassCastException if the root is not a
            // CoordinatorLayout.
            return new FragmentHomePageBinding(
                    (CoordinatorLayout) rootView,
                    banner,
                    tabbar,
                    topBarView,
                    viewpager
            );
        }
        // Turns the failing int id into a readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
