/*
 * Connects the activity_commonweal_donate_pearl views and the included item section to the
 * abstract binding. The public constructor maps five slots: three views found by id and one for
 * the include. The private constructor casts those slots into the superclass fields. The dirty
 * flag uses two bits: invalidateAll sets 0x2, and a change reported by the included binding sets
 * 0x1. Rebinds, the lifecycle owner and pending checks are all forwarded to layout1, so the nested
 * binding stays in step with this one.
 */
package com.quarovan.ida.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

/**
 * The layout declares no variables; the included item_donate_pearl_type1 binding is rebound along
 * with this one.
 */
public class ActivityCommonwealDonatePearlBindingImpl extends ActivityCommonwealDonatePearlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same five slots that mapBindings fills, so index 4 can hold the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Included layouts hang off the root (slot 0) and are bound through their own mapper entry.
        sIncludes.setIncludes(0, new String[] {"item_donate_pearl_type1"}, new int[] {4}, new int[] {R.layout.item_donate_pearl_type1});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the id-mapped views start at 1.
        sViewsWithIds.put(R.id.common_toolbar, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCommonwealDonatePearlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommonwealDonatePearlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is needed because the included binding is watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[1]
            , (ImageView) bindings[2]
            , (ItemDonatePearlType1Binding) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means the next pass rebinds the whole include, not just
        // this level.
        layout1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here: with this flag at 0 and
        // layout1 dirty, the method still returns true.
        if (layout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes LiveData with the same owner as its parent.
        layout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout1((ItemDonatePearlType1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * A notification from layout1 with fieldId 0 sets bit 0x1, so a flag of 0x0 becomes 0x1. Any
     * other fieldId is ignored and returns false, so no rebind is requested for it.
     */
    private boolean onChangeLayout1(ItemDonatePearlType1Binding layout1, int fieldId) {
        // fieldId 0 is BR._all.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs layout1's own pass inside this one, so the include is bound whenever this binding
        // is.
        executeBindingsOn(layout1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
