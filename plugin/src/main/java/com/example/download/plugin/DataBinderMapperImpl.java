package com.example.download.plugin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.download.plugin.databinding.ActivityAboutBindingImpl;
import com.example.download.plugin.databinding.ActivityDeviceBindingImpl;
import com.example.download.plugin.databinding.ActivityFiringBindingImpl;
import com.example.download.plugin.databinding.ActivityHotGameBindingImpl;
import com.example.download.plugin.databinding.ActivityLinkDetailBindingImpl;
import com.example.download.plugin.databinding.ActivityLoginBindingImpl;
import com.example.download.plugin.databinding.ActivityMainBindingImpl;
import com.example.download.plugin.databinding.ActivitySearchBindingImpl;
import com.example.download.plugin.databinding.ActivityShowVideoBindingImpl;
import com.example.download.plugin.databinding.ActivitySplashBindingImpl;
import com.example.download.plugin.databinding.ActivityVipBindingImpl;
import com.example.download.plugin.databinding.ActivityWebviewBindingImpl;
import com.example.download.plugin.databinding.FragmentGameBindingImpl;
import com.example.download.plugin.databinding.FragmentHomeBindingImpl;
import com.example.download.plugin.databinding.FragmentMineBindingImpl;
import com.example.download.plugin.databinding.ItemBannerBindingImpl;
import com.example.download.plugin.databinding.ItemGameBindingImpl;
import com.example.download.plugin.databinding.ItemGameGridBindingImpl;
import com.example.download.plugin.databinding.ItemGameHotBindingImpl;
import com.example.download.plugin.databinding.ItemGameSwBindingImpl;
import com.example.download.plugin.databinding.ItemRankBindingImpl;
import com.example.download.plugin.databinding.ItemSearchHtmlBindingImpl;
import com.example.download.plugin.databinding.ItemVipBindingImpl;
import com.example.download.plugin.databinding.PopBuySvipBindingImpl;
import com.example.download.plugin.databinding.PopOpenPcBindingImpl;
import com.example.download.plugin.databinding.PopSpeedVipBindingImpl;
import com.example.download.plugin.databinding.PopWelcomeBindingImpl;
import com.example.download.plugin.databinding.PopWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and view tags to binding classes for this module's layouts, and hands
 * off unknown layouts by returning null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must never
   * be a real local id. Each constant must stay unique and match one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDEVICE = 2;

  private static final int LAYOUT_ACTIVITYFIRING = 3;

  private static final int LAYOUT_ACTIVITYHOTGAME = 4;

  private static final int LAYOUT_ACTIVITYLINKDETAIL = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSHOWVIDEO = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYVIP = 11;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 12;

  private static final int LAYOUT_FRAGMENTGAME = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTMINE = 15;

  private static final int LAYOUT_ITEMBANNER = 16;

  private static final int LAYOUT_ITEMGAME = 17;

  private static final int LAYOUT_ITEMGAMEGRID = 18;

  private static final int LAYOUT_ITEMGAMEHOT = 19;

  private static final int LAYOUT_ITEMGAMESW = 20;

  private static final int LAYOUT_ITEMRANK = 21;

  private static final int LAYOUT_ITEMSEARCHHTML = 22;

  private static final int LAYOUT_ITEMVIP = 23;

  private static final int LAYOUT_POPBUYSVIP = 24;

  private static final int LAYOUT_POPOPENPC = 25;

  private static final int LAYOUT_POPSPEEDVIP = 26;

  private static final int LAYOUT_POPWELCOME = 27;

  private static final int LAYOUT_POPWIFI = 28;

  /**
   * The capacity 28 matches the number of layouts put below. A layout constant left out of this
   * table can never reach its case, because the lookup returns 0 for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firing, LAYOUT_ACTIVITYFIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_game, LAYOUT_ACTIVITYHOTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_detail, LAYOUT_ACTIVITYLINKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_video, LAYOUT_ACTIVITYSHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_grid, LAYOUT_ITEMGAMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_hot, LAYOUT_ITEMGAMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_sw, LAYOUT_ITEMGAMESW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_html, LAYOUT_ITEMSEARCHHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_buy_svip, LAYOUT_POPBUYSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_open_pc, LAYOUT_POPOPENPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_speed_vip, LAYOUT_POPSPEEDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_welcome, LAYOUT_POPWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wifi, LAYOUT_POPWIFI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the small local id the switch uses. An id from another
    // module yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of these 28, so the method skips the tag check and
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout file the view was inflated from. It is checked
      // before any binding is built.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // hard rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case builds a binding only when the tag names the same layout as layoutId. A view
        // from a different layout passed with this id throws IllegalArgumentException instead of
        // being bound to the wrong class.
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal also handles a tag that is not a String. Such a tag
          // simply fails the match and reaches the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICE: {
          if ("layout/activity_device_0".equals(tag)) {
            return new ActivityDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRING: {
          if ("layout/activity_firing_0".equals(tag)) {
            return new ActivityFiringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTGAME: {
          if ("layout/activity_hot_game_0".equals(tag)) {
            return new ActivityHotGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKDETAIL: {
          if ("layout/activity_link_detail_0".equals(tag)) {
            return new ActivityLinkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWVIDEO: {
          if ("layout/activity_show_video_0".equals(tag)) {
            return new ActivityShowVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEGRID: {
          if ("layout/item_game_grid_0".equals(tag)) {
            return new ItemGameGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEHOT: {
          if ("layout/item_game_hot_0".equals(tag)) {
            return new ItemGameHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMESW: {
          if ("layout/item_game_sw_0".equals(tag)) {
            return new ItemGameSwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_sw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANK: {
          if ("layout/item_rank_0".equals(tag)) {
            return new ItemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHTML: {
          if ("layout/item_search_html_0".equals(tag)) {
            return new ItemSearchHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBUYSVIP: {
          if ("layout/pop_buy_svip_0".equals(tag)) {
            return new PopBuySvipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_buy_svip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPOPENPC: {
          if ("layout/pop_open_pc_0".equals(tag)) {
            return new PopOpenPcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_open_pc is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSPEEDVIP: {
          if ("layout/pop_speed_vip_0".equals(tag)) {
            return new PopSpeedVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_speed_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWELCOME: {
          if ("layout/pop_welcome_0".equals(tag)) {
            return new PopWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWIFI: {
          if ("layout/pop_wifi_0".equals(tag)) {
            return new PopWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_wifi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table. Every known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. A null entry at index 0 would fail here with a
      // NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this method returns null for every layout. The only way it
      // throws is a known layout whose first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The returned mappers are other DataBinderMapper instances. Layouts and BR ids not handled by
    // this class may be resolved there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in InnerBrLookup. Only id 0 maps to "_all",
    // so every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag. Callers cannot tell the two cases
    // apart, and 0 is never a valid Android resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the BR id names in a nested class, so the table is filled on first access through
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps this a static-only holder.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to the resource id of its layout.
   * Each key must equal, character for character, the literal compared in the matching case above.
   * Otherwise getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity 28 matches the entries put below. With HashMap's default load factor of 0.75,
     * the map resizes once, at the 22nd entry (0.75 × 32 = 24 is the next threshold, so no second
     * resize).
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // The "_0" suffix is part of the tag string itself. Dropping it here or in getDataBinder
      // breaks the match between the two tables.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_device_0", R.layout.activity_device);
      sKeys.put("layout/activity_firing_0", R.layout.activity_firing);
      sKeys.put("layout/activity_hot_game_0", R.layout.activity_hot_game);
      sKeys.put("layout/activity_link_detail_0", R.layout.activity_link_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_show_video_0", R.layout.activity_show_video);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_game_0", R.layout.item_game);
      sKeys.put("layout/item_game_grid_0", R.layout.item_game_grid);
      sKeys.put("layout/item_game_hot_0", R.layout.item_game_hot);
      sKeys.put("layout/item_game_sw_0", R.layout.item_game_sw);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_search_html_0", R.layout.item_search_html);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/pop_buy_svip_0", R.layout.pop_buy_svip);
      sKeys.put("layout/pop_open_pc_0", R.layout.pop_open_pc);
      sKeys.put("layout/pop_speed_vip_0", R.layout.pop_speed_vip);
      sKeys.put("layout/pop_welcome_0", R.layout.pop_welcome);
      sKeys.put("layout/pop_wifi_0", R.layout.pop_wifi);
    }

    /**
     * The private constructor keeps this a static-only holder. The map is filled when getLayoutId
     * first touches sKeys.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
