/*
 * Holds typed references to the views of the item_person_conter5 layout, so callers can reach them
 * without doing their own lookups. Either inflate method builds the view tree from that layout and
 * hands its root to bind. bind finds every required child by ID, wraps the three ll_person_empty*
 * subtrees in their own ItemPersonConter5EmptyBinding objects, and passes everything to the
 * private constructor. The first child that cannot be found stops the whole bind with a
 * NullPointerException naming that ID, so a returned binding never holds a null field. All fields
 * are final, set once, and refer to views inside the tree returned by getRoot.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

/**
 * Instances can only come from bind, because the constructor is private. A binding holds the views
 * themselves rather than copies, so changes made through its fields act directly on the inflated
 * tree.
 */
public final class ItemPersonConter5Binding implements ViewBinding {

    /**
     * bind casts the passed view to RelativeLayout only after all lookups succeed, so the layout's
     * top element must be a RelativeLayout or bind ends with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView ivPersonCia;

    @NonNull
    public final ImageView ivPersonCia2;

    @NonNull
    public final ImageView ivPersonIda1;

    @NonNull
    public final ImageView ivPersonIda2;

    @NonNull
    public final LinearLayout llCia;

    @NonNull
    public final LinearLayout llCia2;

    @NonNull
    public final LinearLayout llIda1;

    @NonNull
    public final LinearLayout llIda2;

    /**
     * Unlike the plain view fields, the three empty-state fields are nested bindings, each
     * wrapping a different subtree. Reach their views through getRoot() or their own llPersonEmpty
     * field.
     */
    @NonNull
    public final ItemPersonConter5EmptyBinding llPersonEmpty;

    @NonNull
    public final ItemPersonConter5EmptyBinding llPersonEmptyCia;

    @NonNull
    public final ItemPersonConter5EmptyBinding llPersonEmptyIda;

    @NonNull
    public final RelativeLayout rlPersonCia;

    @NonNull
    public final RelativeLayout rlPersonIda;

    @NonNull
    public final TextView tvIdaHint;

    @NonNull
    public final TextView tvIdaHint2;

    @NonNull
    public final TextView tvPersonCiaAwardName;

    @NonNull
    public final TextView tvPersonCiaAwardName2;

    @NonNull
    public final TextView tvPersonCiaTime;

    @NonNull
    public final TextView tvPersonCiaTime2;

    @NonNull
    public final TextView tvPersonIdaAwardName;

    @NonNull
    public final TextView tvPersonIdaAwardName2;

    @NonNull
    public final TextView tvPersonIdaTime;

    @NonNull
    public final TextView tvPersonIdaTime2;

    @NonNull
    public final TextView tvPersonMore;

    @NonNull
    public final TextView tvPersonTiltle3;

    @NonNull
    public final TextView tvPersonTitle;

    @NonNull
    public final TextView tvPersonTitle2;

    private ItemPersonConter5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView ivPersonCia,
            @NonNull ImageView ivPersonCia2, @NonNull ImageView ivPersonIda1,
            @NonNull ImageView ivPersonIda2, @NonNull LinearLayout llCia,
            @NonNull LinearLayout llCia2, @NonNull LinearLayout llIda1,
            @NonNull LinearLayout llIda2, @NonNull ItemPersonConter5EmptyBinding llPersonEmpty,
            @NonNull ItemPersonConter5EmptyBinding llPersonEmptyCia,
            @NonNull ItemPersonConter5EmptyBinding llPersonEmptyIda,
            @NonNull RelativeLayout rlPersonCia, @NonNull RelativeLayout rlPersonIda,
            @NonNull TextView tvIdaHint, @NonNull TextView tvIdaHint2,
            @NonNull TextView tvPersonCiaAwardName, @NonNull TextView tvPersonCiaAwardName2,
            @NonNull TextView tvPersonCiaTime, @NonNull TextView tvPersonCiaTime2,
            @NonNull TextView tvPersonIdaAwardName, @NonNull TextView tvPersonIdaAwardName2,
            @NonNull TextView tvPersonIdaTime, @NonNull TextView tvPersonIdaTime2,
            @NonNull TextView tvPersonMore, @NonNull TextView tvPersonTiltle3,
            @NonNull TextView tvPersonTitle, @NonNull TextView tvPersonTitle2) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivPersonCia = ivPersonCia;
        this.ivPersonCia2 = ivPersonCia2;
        this.ivPersonIda1 = ivPersonIda1;
        this.ivPersonIda2 = ivPersonIda2;
        this.llCia = llCia;
        this.llCia2 = llCia2;
        this.llIda1 = llIda1;
        this.llIda2 = llIda2;
        this.llPersonEmpty = llPersonEmpty;
        this.llPersonEmptyCia = llPersonEmptyCia;
        this.llPersonEmptyIda = llPersonEmptyIda;
        this.rlPersonCia = rlPersonCia;
        this.rlPersonIda = rlPersonIda;
        this.tvIdaHint = tvIdaHint;
        this.tvIdaHint2 = tvIdaHint2;
        this.tvPersonCiaAwardName = tvPersonCiaAwardName;
        this.tvPersonCiaAwardName2 = tvPersonCiaAwardName2;
        this.tvPersonCiaTime = tvPersonCiaTime;
        this.tvPersonCiaTime2 = tvPersonCiaTime2;
        this.tvPersonIdaAwardName = tvPersonIdaAwardName;
        this.tvPersonIdaAwardName2 = tvPersonIdaAwardName2;
        this.tvPersonIdaTime = tvPersonIdaTime;
        this.tvPersonIdaTime2 = tvPersonIdaTime2;
        this.tvPersonMore = tvPersonMore;
        this.tvPersonTiltle3 = tvPersonTiltle3;
        this.tvPersonTitle = tvPersonTitle;
        this.tvPersonTitle2 = tvPersonTitle2;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind. This is the view to add to a parent
     * when the binding was inflated without attaching.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so root layout attributes such as layout_width are not resolved
     * against one. Use the three-argument form when a parent is known.
     */
    @NonNull
    public static ItemPersonConter5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonConter5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent, so the inflater uses parent only to build
        // layout params and returns the inflated root rather than the parent. Attaching is then
        // done by hand below.
        View root = inflater.inflate(R.layout.item_person_conter5, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing, the exception is thrown while the
        // root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemPersonConter5Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if that view is missing.
        int id;
        // The labelled block gives every failed lookup a single exit. break jumps past the return
        // to the throw below, with id still holding the ID of the view that was not found.
        missingId: {
            // Setting id before each lookup is what lets the error name the right view. Because
            // lookups run in this fixed order, only the first missing view is reported: if both
            // iv2 and tv_person_more are absent, the message names iv2.
            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(R.id.iv1);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(R.id.iv2);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_person_cia;
            ImageView ivPersonCia = rootView.findViewById(R.id.iv_person_cia);
            if (ivPersonCia == null) {
                break missingId;
            }

            id = R.id.iv_person_cia2;
            ImageView ivPersonCia2 = rootView.findViewById(R.id.iv_person_cia2);
            if (ivPersonCia2 == null) {
                break missingId;
            }

            id = R.id.iv_person_ida1;
            ImageView ivPersonIda1 = rootView.findViewById(R.id.iv_person_ida1);
            if (ivPersonIda1 == null) {
                break missingId;
            }

            id = R.id.iv_person_ida2;
            ImageView ivPersonIda2 = rootView.findViewById(R.id.iv_person_ida2);
            if (ivPersonIda2 == null) {
                break missingId;
            }

            id = R.id.ll_cia;
            LinearLayout llCia = rootView.findViewById(R.id.ll_cia);
            if (llCia == null) {
                break missingId;
            }

            id = R.id.ll_cia2;
            LinearLayout llCia2 = rootView.findViewById(R.id.ll_cia2);
            if (llCia2 == null) {
                break missingId;
            }

            id = R.id.ll_ida1;
            LinearLayout llIda1 = rootView.findViewById(R.id.ll_ida1);
            if (llIda1 == null) {
                break missingId;
            }

            id = R.id.ll_ida2;
            LinearLayout llIda2 = rootView.findViewById(R.id.ll_ida2);
            if (llIda2 == null) {
                break missingId;
            }

            id = R.id.ll_person_empty;
            // Looked up as a plain View because it is handed to
            // ItemPersonConter5EmptyBinding.bind, which requires the found view itself to be a
            // LinearLayout.
            View llPersonEmpty = rootView.findViewById(R.id.ll_person_empty);
            if (llPersonEmpty == null) {
                break missingId;
            }
            // The nested bind does no child lookups of its own, so it adds no further missing-ID
            // cases. A wrong root type there surfaces as ClassCastException instead.
            ItemPersonConter5EmptyBinding binding_llPersonEmpty = ItemPersonConter5EmptyBinding.bind(llPersonEmpty);

            id = R.id.ll_person_empty_cia;
            View llPersonEmptyCia = rootView.findViewById(R.id.ll_person_empty_cia);
            if (llPersonEmptyCia == null) {
                break missingId;
            }
            ItemPersonConter5EmptyBinding binding_llPersonEmptyCia = ItemPersonConter5EmptyBinding.bind(llPersonEmptyCia);

            id = R.id.ll_person_empty_ida;
            View llPersonEmptyIda = rootView.findViewById(R.id.ll_person_empty_ida);
            if (llPersonEmptyIda == null) {
                break missingId;
            }
            ItemPersonConter5EmptyBinding binding_llPersonEmptyIda = ItemPersonConter5EmptyBinding.bind(llPersonEmptyIda);

            id = R.id.rl_person_cia;
            RelativeLayout rlPersonCia = rootView.findViewById(R.id.rl_person_cia);
            if (rlPersonCia == null) {
                break missingId;
            }

            id = R.id.rl_person_ida;
            RelativeLayout rlPersonIda = rootView.findViewById(R.id.rl_person_ida);
            if (rlPersonIda == null) {
                break missingId;
            }

            id = R.id.tv_ida_hint;
            TextView tvIdaHint = rootView.findViewById(R.id.tv_ida_hint);
            if (tvIdaHint == null) {
                break missingId;
            }

            id = R.id.tv_ida_hint2;
            TextView tvIdaHint2 = rootView.findViewById(R.id.tv_ida_hint2);
            if (tvIdaHint2 == null) {
                break missingId;
            }

            id = R.id.tv_person_cia_awardName;
            TextView tvPersonCiaAwardName = rootView.findViewById(R.id.tv_person_cia_awardName);
            if (tvPersonCiaAwardName == null) {
                break missingId;
            }

            id = R.id.tv_person_cia_awardName2;
            TextView tvPersonCiaAwardName2 = rootView.findViewById(R.id.tv_person_cia_awardName2);
            if (tvPersonCiaAwardName2 == null) {
                break missingId;
            }

            id = R.id.tv_person_cia_time;
            TextView tvPersonCiaTime = rootView.findViewById(R.id.tv_person_cia_time);
            if (tvPersonCiaTime == null) {
                break missingId;
            }

            id = R.id.tv_person_cia_time2;
            TextView tvPersonCiaTime2 = rootView.findViewById(R.id.tv_person_cia_time2);
            if (tvPersonCiaTime2 == null) {
                break missingId;
            }

            id = R.id.tv_person_ida_awardName;
            TextView tvPersonIdaAwardName = rootView.findViewById(R.id.tv_person_ida_awardName);
            if (tvPersonIdaAwardName == null) {
                break missingId;
            }

            id = R.id.tv_person_ida_awardName2;
            TextView tvPersonIdaAwardName2 = rootView.findViewById(R.id.tv_person_ida_awardName2);
            if (tvPersonIdaAwardName2 == null) {
                break missingId;
            }

            id = R.id.tv_person_ida_time;
            TextView tvPersonIdaTime = rootView.findViewById(R.id.tv_person_ida_time);
            if (tvPersonIdaTime == null) {
                break missingId;
            }

            id = R.id.tv_person_ida_time2;
            TextView tvPersonIdaTime2 = rootView.findViewById(R.id.tv_person_ida_time2);
            if (tvPersonIdaTime2 == null) {
                break missingId;
            }

            id = R.id.tv_person_more;
            TextView tvPersonMore = rootView.findViewById(R.id.tv_person_more);
            if (tvPersonMore == null) {
                break missingId;
            }

            id = R.id.tv_person_tiltle3;
            TextView tvPersonTiltle3 = rootView.findViewById(R.id.tv_person_tiltle3);
            if (tvPersonTiltle3 == null) {
                break missingId;
            }

            id = R.id.tv_person_title;
            TextView tvPersonTitle = rootView.findViewById(R.id.tv_person_title);
            if (tvPersonTitle == null) {
                break missingId;
            }

            id = R.id.tv_person_title2;
            TextView tvPersonTitle2 = rootView.findViewById(R.id.tv_person_title2);
            if (tvPersonTitle2 == null) {
                break missingId;
            }

            // The cast happens only after every child has been found, so a root of the wrong type
            // is reported as ClassCastException rather than as a missing view.
            return new ItemPersonConter5Binding((RelativeLayout) rootView, iv1, iv2, ivPersonCia,
                    ivPersonCia2, ivPersonIda1, ivPersonIda2, llCia, llCia2, llIda1, llIda2,
                    binding_llPersonEmpty, binding_llPersonEmptyCia, binding_llPersonEmptyIda,
                    rlPersonCia, rlPersonIda, tvIdaHint, tvIdaHint2, tvPersonCiaAwardName,
                    tvPersonCiaAwardName2, tvPersonCiaTime, tvPersonCiaTime2, tvPersonIdaAwardName,
                    tvPersonIdaAwardName2, tvPersonIdaTime, tvPersonIdaTime2, tvPersonMore,
                    tvPersonTiltle3, tvPersonTitle, tvPersonTitle2);
        }
        // getResourceName turns the numeric ID into its full name of the form package:type/entry;
        // a missing tv_person_more gives a message ending in :id/tv_person_more. If the ID has no
        // name in these resources, this call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind's @NonNull result holds. Callers that need to
        // recover from a layout lacking one of these views must catch NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
