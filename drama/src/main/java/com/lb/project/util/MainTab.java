/*
 * Defines the three bottom tabs, each pairing a fragment with an unselected icon, a selected icon
 * and a title. Each fragment is obtained through getInstance() once, when MainTab is first
 * initialized, and stored, so getFragment() hands back that same stored object on every call.
 */
package com.lb.project.util;

import androidx.fragment.app.Fragment;

import com.lb.project.R;
import com.lb.project.frament.DramaListFragment;
import com.lb.project.frament.HomeFragment;
import com.lb.project.frament.MineFragment;

public enum MainTab {

    //短剧
    DUBBING(HomeFragment.getInstance(), R.drawable.ic_drama_ser, R.drawable.ic_drama_sel, "短剧"),
    //热播
    FILE(DramaListFragment.getInstance(), R.drawable.ic_recommend_ser, R.drawable.ic_recommend_sel, "热播"),
    //我的
    MINE(MineFragment.getInstance(), R.drawable.ic_mine_ser, R.drawable.ic_mine_sel, "我的");

    private final Fragment fragment;
    /**
     * Drawable resource ids; unselectIds is the icon for the idle state and selectIds the one for
     * the active state.
     */
    private final int unselectIds;
    private final int selectIds;
    private final String title;

    MainTab(Fragment fragment, int unselectIds, int selectIds, String title) {
        this.fragment = fragment;
        this.unselectIds = unselectIds;
        this.selectIds = selectIds;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getUnselectIds() {
        return unselectIds;
    }

    public int getSelectIds() {
        return selectIds;
    }

    public String getTitle() {
        return title;
    }
}
