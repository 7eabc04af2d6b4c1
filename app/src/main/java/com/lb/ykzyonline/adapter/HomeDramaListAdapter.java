/*
 * Binds home-screen drama cards, where an item whose id is -100 becomes a full-width feed ad cell
 * and any other item shows a cover, a title and an episode count. The constructor reads the ad
 * unit id from AdConfigManager. If that id is empty or the read throws, no loader is built and ad
 * cells stay blank. An ad that has loaded is cached by adapter position, so binding that position
 * again re-renders the cached ad instead of making a new request. To show an ad, the dislike
 * callback is set first, then for express ads the render listener is set and render is called, and
 * a successful render moves the ad view into the cell's FrameLayout.
 */
package com.lb.ykzyonline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.lb.data.BannerBean;
import com.lb.util.DensityUtils;
import com.lb.util.GlideUtil;
import com.lb.ykzyonline.R;
import com.lb.ykzyonline.databinding.ItemHomeDramaListBinding;
import com.lb.ykzyonline.util.XgAppUtils;
import com.lb.ykzyonline.util.gdutil.AdConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeDramaListAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaListBinding>> {

    @NonNull
    @Override
    public DataBindingHolder<ItemHomeDramaListBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflates item_home_drama_list through data binding.
        return new DataBindingHolder<>(R.layout.item_home_drama_list, parent);
    }


    /**
     * Stays null when no ad id is configured, which turns loadExpressDrawNativeAd into a no-op.
     */
    private TTAdNative adNativeLoader;

    private AdSlot adSlot;
    private String TAG ="HomeDramaListAdapter";

    public  HomeDramaListAdapter(){
        // Starts empty so that a thrown exception ends in the early return below.
        String drawAdId = "";
        try {
            drawAdId = AdConfigManager.getGromore().getDrawAdId();
        }catch (Exception e){
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(drawAdId)){
            return;
        }
        // Asks for one ad per request, with an image size of 165 by 260 dp converted to pixels.
        adSlot = new AdSlot.Builder()
                .setCodeId(drawAdId) //广告位id
                .setImageAcceptedSize(DensityUtils.dp2px(165), DensityUtils.dp2px(260))
                .setAdCount(1)
                .build();
        // The loader is tied to whichever activity is on top when the adapter is constructed.
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    }



    /**
     * Keyed by adapter position, not by item. Nothing is stored while a request is in flight, so
     * binding the same position again before the callback arrives starts another request, and the
     * later result replaces the entry.
     */
    private Map<Integer,TTFeedAd> map = new HashMap<>();

    /**
     * 加载原生信息流广告
     */
    private void loadExpressDrawNativeAd(int position,FrameLayout flContent) {
        if (adNativeLoader == null) {
            return;
        }
        if (adSlot == null) {
            return;
        }

        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d(TAG,"onError: "+i+"------"+s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first ad is used. A null or empty list is ignored, and the cell stays
                // empty.
                if (list != null && list.size() > 0) {
                    map.put(position,list.get(0));
                    showFeedAd(flContent, list.get(0));
                }
            }
        });
    }
    /**
     * 展示广告
     */
    private void showFeedAd(FrameLayout mFeedContainer,TTFeedAd ttNativeExpressAd) {
        if (ttNativeExpressAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // The dislike callback has to be set before rendering; every handler in it is empty.
        ttNativeExpressAd.setDislikeCallback(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), getDislikeCallback()); //在渲染前设置Dislike的回调
        MediationNativeManager mediationManager = ttNativeExpressAd.getMediationManager();

        // Only express ads are rendered here, so a non-express ad leaves the container untouched.
        if (mediationManager != null && mediationManager.isExpress()) {
            ttNativeExpressAd.setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
                @Override
                public void onRenderSuccess(View adRenderView, float width, float height, boolean isExpress) {
                    View adView = ttNativeExpressAd.getAdView();
                    // A cached ad can be shown again in a different recycled holder, so its view
                    // is detached from the previous cell first.
                    XgAppUtils.removeFromParent(adView);
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);
                }
            });
            ttNativeExpressAd.render(); // 调用render方法进行广告渲染
        }
    }


    /**
     * Returns a new callback on every call, and none of its handlers does anything.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
            }

            @Override
            public void onCancel() {
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemHomeDramaListBinding> holder, int position, @Nullable BannerBean item) {
        // The width is changed in one of the branches below and written back at the end. A
        // recycled holder would otherwise keep the width from its last item.
        ViewGroup.LayoutParams layoutParams = holder.getBinding().flParent.getLayoutParams();
        // The position block further down runs after this one and overrides the hot label. An svip
        // item in the first three positions therefore still shows the hot label.
        if (item.is_svip() == 1) {
            holder.getBinding().ivSvip.setVisibility(View.VISIBLE);
            holder.getBinding().idTvHot.setVisibility(View.GONE);
        } else {
            holder.getBinding().ivSvip.setVisibility(View.GONE);
        }

        // When the copy text is null, both fields are blanked. The visibility set in this branch
        // is overwritten again by the position block.
        if (item.getHome_coper() != null) {
            holder.getBinding().idTvDramaJj.setText(item.getHome_coper());
            holder.getBinding().idTvDrama.setText(item.getHome_coper());
        } else {
            holder.getBinding().idTvDramaJj.setText("");
            holder.getBinding().idTvDrama.setText("");
            holder.getBinding().idWatchLine.setVisibility(View.GONE);
            holder.getBinding().idTvDramaJj.setVisibility(View.GONE);
        }

        // The first three positions (0, 1 and 2) show the hot label and the watch line and hide
        // the blurb; every later position does the reverse.
        if (position < 3) {
            holder.getBinding().idTvHot.setVisibility(View.VISIBLE);
            holder.getBinding().idWatchLine.setVisibility(View.VISIBLE);
            holder.getBinding().idTvDramaJj.setVisibility(View.GONE);
        } else {
            holder.getBinding().idTvHot.setVisibility(View.GONE);
            holder.getBinding().idWatchLine.setVisibility(View.GONE);
            holder.getBinding().idTvDramaJj.setVisibility(View.VISIBLE);

        }

        // An ad cell takes the full width and shows flContent in place of the normal card content.
        if (item.getId()==-100){
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.getBinding().llContent.setVisibility(View.GONE);
            holder.getBinding().flContent.setVisibility(View.VISIBLE);
            // A cached ad is rendered again; otherwise a request is made and its callback fills
            // flContent.
            if (map.get(position)!=null){
                showFeedAd(holder.getBinding().flContent,map.get(position));
            }else {
                loadExpressDrawNativeAd(position,holder.getBinding().flContent);
            }

        }else {
            holder.getBinding().llContent.setVisibility(View.VISIBLE);
            holder.getBinding().flContent.setVisibility(View.GONE);
            // Normal cards are fixed at 104 dp wide.
            layoutParams.width = DensityUtils.dp2px(104);
            holder.getBinding().idTvDramaTitle.setText("" + item.getTitle());
            holder.getBinding().idTvTotal.setText(item.getTotal() + "集全");
            // The cover image is drawn with corners rounded by 8.
            GlideUtil.loadCircular(getContext(), item.getCoverImage(), holder.getBinding().idIvDramaImg,8);
        }
        // Applies the width chosen above to the parent frame.
        holder.getBinding().flParent.setLayoutParams(layoutParams);
    }
}
