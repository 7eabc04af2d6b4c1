/*
 * Binds a horizontal strip of small drama cards, in which any row whose bean id is -100 becomes an
 * ad slot filled with a feed ad. The constructor builds the ad request and loader only when the ad
 * config returns a non-empty draw ad id, so with no id both stay null and ad rows stay empty.
 * Loaded ads are cached in map by adapter position, so rebinding an ad row reuses the cached ad
 * instead of requesting a new one. showFeedAd renders express ads and moves the rendered view into
 * the row's container.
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
import com.lb.ykzyonline.databinding.ItemHomeCateSmallBinding;
import com.lb.ykzyonline.util.XgAppUtils;
import com.lb.ykzyonline.util.gdutil.AdConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeDramaSmallAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeCateSmallBinding>> {
    private String TAG = "HomeDramaListAdapter";

    /**
     * Keyed by adapter position rather than by bean, so the cache follows the slot index.
     */
    private Map<Integer, TTFeedAd> map = new HashMap<>();

    private AdSlot adSlot;
    private TTAdNative adNativeLoader;

    public HomeDramaSmallAdapter() {

        String smallAd = "";

        // A failure reading the config leaves smallAd empty, which skips all ad setup below.
        try {
            smallAd = AdConfigManager.getGromore().getDrawAdId();
        } catch (Exception e) {
            e.printStackTrace();

        }
        if (TextUtils.isEmpty(smallAd)) {
            return;
        }


        // Requests one ad at a size of 165 x 260 dp, converted to pixels.
        adSlot = new AdSlot.Builder()
                .setCodeId("<DRAW_AD_CODE_ID>")  //广告id
                .setImageAcceptedSize(DensityUtils.dp2px(165), DensityUtils.dp2px(260))  //单位像素
                .setAdCount(1).build();  //数量
        //广告加载器
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(com.blankj.utilcode.util.ActivityUtils.getTopActivity());


    }


    /**
     * 不喜欢广告回调
     *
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


    /**
     * 信息流广告
     *
     */
    private void loadExpressDrawNativeAd(int position, FrameLayout flContent) {
        // With no loader or slot, ad rows are left blank.
        if (adNativeLoader == null) {
            return;
        }

        if (adSlot == null) {
            return;
        }
        //请求广告，调用feed广告异步请求接口
        adNativeLoader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Errors are only logged; because nothing is cached for this position, the next
                // bind of the row requests again.
                Log.d(TAG, "onError: " + code + "------" + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    // Only the first ad of the batch is cached and shown.
                    map.put(position, list.get(0));
                    showFeedAd(flContent, list.get(0));
                }
            }

        });
    }

    private void showFeedAd(FrameLayout mFeedContainer, TTFeedAd ttNativeExpressAd) {
        if (ttNativeExpressAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        //设置dislike弹窗
        ttNativeExpressAd.setDislikeCallback(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), getDislikeCallback());
        MediationNativeManager mediationManager = ttNativeExpressAd.getMediationManager();

        // Only ads the mediation manager reports as express are rendered; for any other ad,
        // nothing is added to the container.
        if (mediationManager != null && mediationManager.isExpress()) {
            ttNativeExpressAd.setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
                @Override
                public void onRenderSuccess(View view, float v, float v1, boolean b) {
                    //设置广告view
                    View adView = ttNativeExpressAd.getAdView();
                    // A cached ad view may still be attached to a previous holder's container, and
                    // adding a view that already has a parent would throw, so it is detached
                    // first.
                    XgAppUtils.removeFromParent(adView);
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);
                }

            });
            ttNativeExpressAd.render();
        }

    }


    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemHomeCateSmallBinding> holder, int position, @Nullable BannerBean bean) {
        ViewGroup.LayoutParams layoutParams = holder.getBinding().flParent.getLayoutParams();
        // The badges set here can be overridden below, because the position check decides the
        // final visibility of idTvHot and idTvDramaJj. For example, an svip row at position 1
        // still ends with idTvHot visible.
        if (bean.is_svip() == 1) {
            holder.getBinding().ivSvip.setVisibility(View.VISIBLE);
            holder.getBinding().idTvHot.setVisibility(View.GONE);
        } else {
            holder.getBinding().ivSvip.setVisibility(View.GONE);
        }
        // When home_coper is null, the text keeps whatever a recycled holder had. Rows from
        // position 3 on still make idTvDramaJj visible again.
        if (bean.getHome_coper() != null) {
            holder.getBinding().idTvDramaJj.setText(bean.getHome_coper());
            holder.getBinding().idTvDrama.setText(bean.getHome_coper());
        } else {
            holder.getBinding().idWatchLine.setVisibility(View.GONE);
            holder.getBinding().idTvDramaJj.setVisibility(View.GONE);
        }
        if (position < 3) {
            holder.getBinding().idTvHot.setVisibility(View.VISIBLE);
            // idWatchLine ends up hidden in both branches.
            holder.getBinding().idWatchLine.setVisibility(View.GONE);
            holder.getBinding().idTvDramaJj.setVisibility(View.GONE);
        } else {
            holder.getBinding().idTvHot.setVisibility(View.GONE);
            holder.getBinding().idWatchLine.setVisibility(View.GONE);
            holder.getBinding().idTvDramaJj.setVisibility(View.VISIBLE);
        }

        // Ad rows stretch to the parent's width and swap the content layout for the ad container.
        if (bean.getId() == -100) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.getBinding().llContent.setVisibility(View.GONE);
            holder.getBinding().flContent.setVisibility(View.VISIBLE);
            if (map.get(position) != null) {
                showFeedAd(holder.getBinding().flContent, map.get(position));
            } else {
                loadExpressDrawNativeAd(position, holder.getBinding().flContent);
            }
        } else {
            holder.getBinding().llContent.setVisibility(View.VISIBLE);
            holder.getBinding().flContent.setVisibility(View.GONE);
            // Normal rows are fixed at 104 dp, which also resets a recycled holder that was last
            // used for an ad.
            layoutParams.width = DensityUtils.dp2px(104);
            holder.getBinding().idTvDramaTitle.setText(bean.getTitle() + "");
            holder.getBinding().idTvTotal.setText(bean.getTotal() + "集全");
            GlideUtil.loadCircular(getContext(), bean.getCoverImage(), holder.getBinding().idIvDramaImg, 8);
        }


        // The modified params are set back on the view so the width change is applied to recycled
        // views too.
        holder.getBinding().flParent.setLayoutParams(layoutParams);
    }


    @NonNull
    @Override
    public DataBindingHolder<ItemHomeCateSmallBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_cate_small, parent);
    }
}
