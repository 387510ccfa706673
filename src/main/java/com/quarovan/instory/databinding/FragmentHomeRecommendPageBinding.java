/*
 * Binds the fragment_home_recommend_page layout: a ConstraintLayout root that must hold sixteen
 * children, from group views to a refresh layout, a scroll view, a banner and a RecyclerView. Both
 * inflate overloads inflate the layout and then call bind. bind looks up the sixteen ids one after
 * another and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. A returned binding therefore has no null
 * fields, and its final fields stay tied to the one tree it was built from.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.instory.home.widget.AudioColumnGroupView;
import com.quarovan.instory.home.widget.FooterLogoView;
import com.quarovan.instory.home.widget.GlobalIDAGroupView;
import com.quarovan.instory.home.widget.HistoryAudioGroupView;
import com.quarovan.instory.home.widget.HistoryStudyGroupView;
import com.quarovan.instory.home.widget.HistoryVideoGroupView;
import com.quarovan.instory.home.widget.IDABookMallGroupView;
import com.quarovan.instory.home.widget.QuotationsGroupView;
import com.quarovan.instory.home.widget.VideoKnowledgeGroupView;
import com.quarovan.library.imui.component.banner.IMUIBanner;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeRecommendPageBinding implements ViewBinding {

    /**
     * The tree's root, the view passed to bind cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public final AudioColumnGroupView audioColumnView;

    public final IMUIBanner banner;

    public final FooterLogoView bottomLogoView;

    public final GlobalIDAGroupView globalIDAView;

    public final HistoryAudioGroupView historyAudioView;

    public final HistoryStudyGroupView historyStudyView;

    public final HistoryVideoGroupView historyVideoView;

    public final IDABookMallGroupView idaBookMallView;

    /**
     * A ConstraintLayout found by id below the root, distinct from rootView even though both share
     * a type.
     */
    public final ConstraintLayout llBanner;

    /**
     * A LinearLayout, while llBanner above is a ConstraintLayout.
     */
    public final LinearLayout llNotification;

    public final NestedScrollView nestedScrollview;

    public final QuotationsGroupView quotationsView;

    public final IMUIRefreshLayout refreshLayout;

    public final androidx.recyclerview.widget.RecyclerView rvAreaButton;

    public final TextView tvNotification;

    public final VideoKnowledgeGroupView videoKnowledgeView;

    /**
     * Parameters are positional and must match the order bind passes them. rootView and llBanner
     * share the ConstraintLayout type, so swapping them would still compile but bind the wrong
     * views.
     */
    private FragmentHomeRecommendPageBinding(
            @NonNull ConstraintLayout rootView,
            AudioColumnGroupView audioColumnView,
            IMUIBanner banner,
            FooterLogoView bottomLogoView,
            GlobalIDAGroupView globalIDAView,
            HistoryAudioGroupView historyAudioView,
            HistoryStudyGroupView historyStudyView,
            HistoryVideoGroupView historyVideoView,
            IDABookMallGroupView idaBookMallView,
            ConstraintLayout llBanner,
            LinearLayout llNotification,
            NestedScrollView nestedScrollview,
            QuotationsGroupView quotationsView,
            IMUIRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvAreaButton,
            TextView tvNotification,
            VideoKnowledgeGroupView videoKnowledgeView
    ) {
        this.rootView = rootView;
        this.audioColumnView = audioColumnView;
        this.banner = banner;
        this.bottomLogoView = bottomLogoView;
        this.globalIDAView = globalIDAView;
        this.historyAudioView = historyAudioView;
        this.historyStudyView = historyStudyView;
        this.historyVideoView = historyVideoView;
        this.idaBookMallView = idaBookMallView;
        this.llBanner = llBanner;
        this.llNotification = llNotification;
        this.nestedScrollview = nestedScrollview;
        this.quotationsView = quotationsView;
        this.refreshLayout = refreshLayout;
        this.rvAreaButton = rvAreaButton;
        this.tvNotification = tvNotification;
        this.videoKnowledgeView = videoKnowledgeView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeRecommendPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params, root left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeRecommendPageBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is never attached by inflate itself. addView does it afterwards when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_home_recommend_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeRecommendPageBinding bind(@NonNull View rootView) {
        // id holds whichever of the sixteen ids is being looked up. The order below decides which
        // one is reported, e.g. if audioColumnView and videoKnowledgeView are both missing, only
        // audioColumnView is named.
        int id;
        missingId: {
            id = R.id.audioColumnView;
            AudioColumnGroupView audioColumnView = rootView.findViewById(id);
            if (audioColumnView == null) {
                break missingId;
            }

            id = R.id.banner;
            IMUIBanner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bottomLogoView;
            FooterLogoView bottomLogoView = rootView.findViewById(id);
            if (bottomLogoView == null) {
                break missingId;
            }

            id = R.id.globalIDAView;
            GlobalIDAGroupView globalIDAView = rootView.findViewById(id);
            if (globalIDAView == null) {
                break missingId;
            }

            id = R.id.historyAudioView;
            HistoryAudioGroupView historyAudioView = rootView.findViewById(id);
            if (historyAudioView == null) {
                break missingId;
            }

            id = R.id.historyStudyView;
            HistoryStudyGroupView historyStudyView = rootView.findViewById(id);
            if (historyStudyView == null) {
                break missingId;
            }

            id = R.id.historyVideoView;
            HistoryVideoGroupView historyVideoView = rootView.findViewById(id);
            if (historyVideoView == null) {
                break missingId;
            }

            id = R.id.idaBookMallView;
            IDABookMallGroupView idaBookMallView = rootView.findViewById(id);
            if (idaBookMallView == null) {
                break missingId;
            }

            // Looked up by id within the root's tree like the others. Its type is
            // ConstraintLayout, so the assignment must match the view declared under that id.
            id = R.id.llBanner;
            ConstraintLayout llBanner = rootView.findViewById(id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.llNotification;
            LinearLayout llNotification = rootView.findViewById(id);
            if (llNotification == null) {
                break missingId;
            }

            id = R.id.nestedScrollview;
            NestedScrollView nestedScrollview = rootView.findViewById(id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.quotationsView;
            QuotationsGroupView quotationsView = rootView.findViewById(id);
            if (quotationsView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Held under its fully qualified RecyclerView type, the same class as the imported
            // one.
            id = R.id.rvAreaButton;
            androidx.recyclerview.widget.RecyclerView rvAreaButton = rootView.findViewById(id);
            if (rvAreaButton == null) {
                break missingId;
            }

            id = R.id.tvNotification;
            TextView tvNotification = rootView.findViewById(id);
            if (tvNotification == null) {
                break missingId;
            }

            id = R.id.videoKnowledgeView;
            VideoKnowledgeGroupView videoKnowledgeView = rootView.findViewById(id);
            if (videoKnowledgeView == null) {
                break missingId;
            }

            // Only reached once all sixteen lookups are non-null. The cast throws
            // ClassCastException if the root is not a ConstraintLayout, and arguments follow the
            // constructor's order.
            return new FragmentHomeRecommendPageBinding(
                    (ConstraintLayout) rootView,
                    audioColumnView,
                    banner,
                    bottomLogoView,
                    globalIDAView,
                    historyAudioView,
                    historyStudyView,
                    historyVideoView,
                    idaBookMallView,
                    llBanner,
                    llNotification,
                    nestedScrollview,
                    quotationsView,
                    refreshLayout,
                    rvAreaButton,
                    tvNotification,
                    videoKnowledgeView
            );
        }
        // Every break lands here, with id naming the first child that was not found.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
