/*
 * Turns a layout id and its inflated root view into the matching binding object for seven layouts
 * of this module. LAYOUTS and NAMES are parallel arrays: index finds a layout's position, and that
 * position picks both the name for the tag check and the switch case. getLayoutId runs the other
 * way, from a root tag back to a layout id.
 */
package com.lb.project;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.project.databinding.ActDeviceBindingImpl;
import com.lb.project.databinding.ActivityMainBindingImpl;
import com.lb.project.databinding.ActivityMyInfoBindingImpl;
import com.lb.project.databinding.ActivityVipOpenBindingImpl;
import com.lb.project.databinding.FragmentDramaSelBindingImpl;
import com.lb.project.databinding.FragmentMineBindingImpl;
import com.lb.project.databinding.ItemVipListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps each data-binding layout of this module to its binding class; other layouts go to the dependency mappers. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The order here must match NAMES and the switch cases, so a new layout goes in at the same
   * position in all three.
   */
  private static final int[] LAYOUTS = {R.layout.act_device, R.layout.activity_main, R.layout.activity_my_info,
      R.layout.activity_vip_open, R.layout.fragment_drama_sel, R.layout.fragment_mine, R.layout.item_vip_list};
  private static final String[] NAMES = {"act_device", "activity_main", "activity_my_info", "activity_vip_open",
      "fragment_drama_sel", "fragment_mine", "item_vip_list"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int i = index(layoutId);
    if (i < 0) return null;
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    // Root tags read layout/<name>_0, for example layout/fragment_mine_0; a view inflated from
    // another layout throws here.
    if (!("layout/" + NAMES[i] + "_0").equals(tag)) throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
    switch (i) {
      case 0: return new ActDeviceBindingImpl(component, view);
      case 1: return new ActivityMainBindingImpl(component, view);
      case 2: return new ActivityMyInfoBindingImpl(component, view);
      case 3: return new ActivityVipOpenBindingImpl(component, view);
      case 4: return new FragmentDramaSelBindingImpl(component, view);
      case 5: return new FragmentMineBindingImpl(component, view);
      // Index 6, item_vip_list, lands in default, since negative indexes have already returned
      // null.
      default: return new ItemVipListBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every call returns null, whatever the views and layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no known layout, both for a null tag and for a tag that matches none of NAMES.
    if (tag == null) return 0;
    for (int i = 0; i < NAMES.length; i++) {
      if (tag.equals("layout/" + NAMES[i] + "_0")) return LAYOUTS[i];
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, gets a name here.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static int index(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) return i;
    }
    return -1;
  }
}
