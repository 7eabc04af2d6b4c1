/*
 * Concrete binding for fragment_mine that finds the layout's 36 views in one pass and hands them
 * to the parent constructor. A static SparseIntArray maps each view id to a slot in a bindings
 * array. mapBindings walks the tree from the root and fills those slots, with slot 0 holding the
 * root ConstraintLayout. No variables or observed fields exist, so the dirty flag only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.lb.ykzyonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Each put maps a view id to its index in the bindings array. Indexes must be unique and
        // below 36, the count passed to mapBindings. Index 0 is left out because the root takes
        // it. For example, R.id.head_img maps to 3, so bindings[3] becomes headImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topImg, 1);
        sViewsWithIds.put(R.id.idMineRl, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.idMinePhone, 4);
        sViewsWithIds.put(R.id.idMineVipIv, 5);
        sViewsWithIds.put(R.id.idMineName, 6);
        sViewsWithIds.put(R.id.idMineVipTv, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.idMineVip, 9);
        sViewsWithIds.put(R.id.vipImg, 10);
        sViewsWithIds.put(R.id.idVipTime, 11);
        sViewsWithIds.put(R.id.idMenuUse, 12);
        sViewsWithIds.put(R.id.cl_cun, 13);
        sViewsWithIds.put(R.id.tv_vip_state, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.tv1, 16);
        sViewsWithIds.put(R.id.tv_size, 17);
        sViewsWithIds.put(R.id.tv_size_zong, 18);
        sViewsWithIds.put(R.id.progressbar1, 19);
        sViewsWithIds.put(R.id.tv2, 20);
        sViewsWithIds.put(R.id.tv_kong, 21);
        sViewsWithIds.put(R.id.tv_kong_zong, 22);
        sViewsWithIds.put(R.id.progressbar2, 23);
        sViewsWithIds.put(R.id.cl_sign, 24);
        sViewsWithIds.put(R.id.iv_sign, 25);
        sViewsWithIds.put(R.id.tv_sign_content, 26);
        sViewsWithIds.put(R.id.tv_sign_desc, 27);
        sViewsWithIds.put(R.id.tv_sign, 28);
        sViewsWithIds.put(R.id.idMineNew, 29);
        sViewsWithIds.put(R.id.idMinePrivacy, 30);
        sViewsWithIds.put(R.id.idMineService, 31);
        sViewsWithIds.put(R.id.idMineFeedBack, 32);
        sViewsWithIds.put(R.id.idMineCus, 33);
        sViewsWithIds.put(R.id.tv_exit, 34);
        sViewsWithIds.put(R.id.flAd, 35);
    }
    /**
     * The root ConstraintLayout from index 0, kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root plus the 35 ids in sViewsWithIds. The filled array goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing is observed. Arguments follow the parent's
        // parameter order, not index order. For example, the first argument is bindings[13],
        // mapped from cl_cun, and it becomes clCun.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[35]
            , (com.lb.basemodel.weiget.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lb.basemodel.weiget.SettingBar) bindings[33]
            , (com.lb.basemodel.weiget.SettingBar) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.lb.basemodel.weiget.SettingBar) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lb.basemodel.weiget.SettingBar) bindings[30]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lb.basemodel.weiget.SettingBar) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag set on the root by the layout. setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so a reader never sees a half-finished update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is queued. Once executeBindings has reset it to 0,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the dirty flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
