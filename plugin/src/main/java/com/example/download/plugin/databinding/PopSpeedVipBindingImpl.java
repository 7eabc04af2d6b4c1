/*
 * Concrete binding for pop_speed_vip: it locates the twenty-one id-bearing views in one tree walk
 * and hands them to the parent constructor, without binding any data. sViewsWithIds assigns each
 * id a slot in the array from mapBindings, and the private constructor reads slots by those fixed
 * indices and casts them to the expected view classes. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag. hasPendingBindings therefore
 * reports true from construction until the first executeBindings.
 */
package com.example.download.plugin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.example.download.plugin.R;

public class PopSpeedVipBindingImpl extends PopSpeedVipBinding  {

    /**
     * The layout has no include entries, so no included-layout table is needed.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the 21 ids fill slots 1 through 21 and the array needs 22
        // entries. Adding an id means extending this table, the size below and the constructor's
        // argument list together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.cl_pay, 3);
        sViewsWithIds.put(R.id.iv_money, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.linear, 6);
        sViewsWithIds.put(R.id.tvminute, 7);
        sViewsWithIds.put(R.id.tvsecond, 8);
        sViewsWithIds.put(R.id.tvmillisecond, 9);
        sViewsWithIds.put(R.id.ll_pay, 10);
        sViewsWithIds.put(R.id.ll_alipay, 11);
        sViewsWithIds.put(R.id.iv_alipay, 12);
        sViewsWithIds.put(R.id.ll_wechat, 13);
        sViewsWithIds.put(R.id.iv_wechat, 14);
        sViewsWithIds.put(R.id.rl_speed, 15);
        sViewsWithIds.put(R.id.iv_animation, 16);
        sViewsWithIds.put(R.id.id_ll_xy, 17);
        sViewsWithIds.put(R.id.idRlPrivate, 18);
        sViewsWithIds.put(R.id.idIvPrivate, 19);
        sViewsWithIds.put(R.id.id_vip_tv_txt, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PopSpeedVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array from one walk of root; for example, R.id.tv_name goes
        // to bindings[1], which the private constructor passes as tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PopSpeedVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order to match the parent's parameters: bindings[19]
        // becomes idIvPrivate, and bindings[18] and bindings[15] are cast to RelativeLayout. A
        // view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root. setRootTag then records this binding on root
        // so a later bind of the same view reuses it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so a rebind never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough because the binding has no variables that would need
                // separate flags.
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
        // Accepts any variable id and stores nothing, since this binding declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock pairs with those in invalidateAll and hasPendingBindings, so a flag set on
            // another thread is not lost mid-update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
