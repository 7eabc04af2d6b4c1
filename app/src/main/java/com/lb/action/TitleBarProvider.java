package com.lb.action;

import androidx.annotation.Nullable;

import com.hjq.bar.TitleBar;

/** A screen that may have a TitleBar. */
public interface TitleBarProvider {
    @Nullable
    TitleBar getTitleBar();
}
