/*
 * Concrete binding for item_vip_list that collects its views and runs an empty rebind cycle. The
 * public constructor has mapBindings walk the view tree into a nine-slot array, using
 * sViewsWithIds to place each view that has an ID. The private constructor then hands those slots
 * to the parent's typed fields. mDirtyFlags is shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings: non-zero means a rebind is pending. executeBindings only
 * clears the flag and writes nothing into the views.
 */
package com.lb.project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.project.R;

public class ItemVipListBindingImpl extends ItemVipListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot, 1 to 8. Slot 0 has no entry here; it is the one cast to
        // FrameLayout for idRl below, and it is why nine slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.id_tv_txt_top, 2);
        sViewsWithIds.put(R.id.id_tv_txt_center, 3);
        sViewsWithIds.put(R.id.id_tv_txt_right, 4);
        sViewsWithIds.put(R.id.ll_tv_txt_bottom, 5);
        sViewsWithIds.put(R.id.tvNew, 6);
        sViewsWithIds.put(R.id.tvOld, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
    }

    public ItemVipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: idTvTxtCenter comes from slot 3, idTvTxtRight from
        // slot 4 and idTvTxtTop from slot 2, matching the table above. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears idRl's tag, then setRootTag attaches this binding to root, and invalidateAll
        // schedules the first pass.
        this.idRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
