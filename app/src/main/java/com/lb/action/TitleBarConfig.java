/*
 * Gives a screen default title bar handling: click callbacks that do nothing, plus setters and
 * getters for the left and right titles and icons that forward to whatever getTitleBar returns.
 * Each forwarding method checks for a null bar first, so a screen without one ignores the setters
 * and reads null from the getters. obtainTitleBar lets an implementing screen find its bar in its
 * own layout.
 */
package com.lb.action;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/** Title bar actions of a screen: the bar is found in its layout, its clicks come back here. */
public interface TitleBarConfig extends TitleBarProvider, OnTitleBarListener {

    /**
     * Empty defaults, so an implementer overrides only the clicks it reacts to.
     */
    @Override
    default void onLeftClick(TitleBar titleBar) {}

    @Override
    default void onTitleClick(TitleBar titleBar) {}

    @Override
    default void onRightClick(TitleBar titleBar) {}

    /**
     * getTitleBar is called twice here, once for the null check and once for the call.
     */
    default void setLeftTitle(@StringRes int id) {
        if (getTitleBar() != null) getTitleBar().setLeftTitle(id);
    }

    @Nullable
    default CharSequence getLeftTitle() {
        return getTitleBar() != null ? getTitleBar().getLeftTitle() : null;
    }

    default void setRightTitle(@StringRes int id) {
        if (getTitleBar() != null) getTitleBar().setRightTitle(id);
    }

    @Nullable
    default CharSequence getRightTitle() {
        return getTitleBar() != null ? getTitleBar().getRightTitle() : null;
    }

    default void setLeftIcon(@DrawableRes int id) {
        if (getTitleBar() != null) getTitleBar().setLeftIcon(id);
    }

    @Nullable
    default Drawable getLeftIcon() {
        return getTitleBar() != null ? getTitleBar().getLeftIcon() : null;
    }

    default void setRightIcon(@DrawableRes int id) {
        if (getTitleBar() != null) getTitleBar().setRightIcon(id);
    }

    @Nullable
    default Drawable getRightIcon() {
        return getTitleBar() != null ? getTitleBar().getRightIcon() : null;
    }

    /** The first TitleBar in the view tree of the group, or null. */
    default TitleBar obtainTitleBar(ViewGroup group) {
        // Children are checked in order, and a nested group is searched before its later siblings,
        // so the first bar of a depth-first walk wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) return (TitleBar) view;
            if (view instanceof ViewGroup) {
                TitleBar bar = obtainTitleBar((ViewGroup) view);
                if (bar != null) return bar;
            }
        }
        // Reached for an empty group or a tree with no TitleBar.
        return null;
    }
}
