/*
 * Builds the pages of an image carousel in two forms: an entry whose id is -100 becomes a slot for
 * the one feed ad handed in through setmTTFeedAd, and any other entry gets a cover image with its
 * title and episode count laid over it. onCreateHolder gives each page an empty full-size
 * RelativeLayout, and onBindView fills it. Ad pages depend on the ad being set before binding.
 * showFeedAd attaches a render listener and then calls render, and the listener moves the rendered
 * ad view into the page being bound.
 */
package com.lb.ykzyonline.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.lb.data.BannerBean;
import com.lb.util.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }

    private String TAG = "HomeBannerAdapter";
    /**
     * One ad object serves every ad page. A view can have only one parent, so rendering it for a
     * second page takes it out of the first.
     */
    private TTFeedAd mTTFeedAd;
    private MediationExpressRenderListener mExpressAdInteractionListener;

    public void setmTTFeedAd(TTFeedAd mTTFeedAd) {
        this.mTTFeedAd = mTTFeedAd;
    }

    /**
     * 展示广告
     */
    private void showFeedAd(ViewGroup mFeedContainer) {
        // When no ad has been set, the page is left as it is and nothing is rendered.
        if (mTTFeedAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // A new listener is created on every call and replaces the stored one, so it always refers
        // to the container of the latest bind.
        mExpressAdInteractionListener = new MediationExpressRenderListener() {

            @Override
            public void onAdClick() {
                Log.d(TAG, "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            /**
             * 模板渲染成功
             **/
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d(TAG, "feed express render success");
                // The field is checked again because setmTTFeedAd can change it between render()
                // and this callback.
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    // This clears the whole previous container, not only the ad view, so the page
                    // that showed the ad before ends up empty.
                    if (adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) (adView.getParent())).removeAllViews();
                    }
                    mFeedContainer.removeAllViews();
                    mFeedContainer.addView(adView);
                }
            }
        };
        // Render only runs when a mediation manager is present; otherwise the container is never
        // filled.
        if (mTTFeedAd.getMediationManager() != null) {
            mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
            mTTFeedAd.render(); // 调用render方法进行广告渲染
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // For an ad page with no ad set, nothing is cleared, so a recycled holder keeps whatever
        // views it had before.
        if (data.getId()==-100) {
            if (mTTFeedAd!=null){
                showFeedAd(holder.viewGroup);
            }

        }else {
            // Holders are reused, so the old children are removed first; without this, images and
            // labels would pile up on each bind.
            holder.viewGroup.removeAllViews();
            ImageView imageView = new ImageView(holder.viewGroup.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.viewGroup.addView(imageView);
            // Loads the banner image with corners rounded by 10.
            GlideUtil.loadCircular(holder.itemView.getContext(), data.getBanner_img(), imageView, 10);
            TextView textTitle = new TextView(holder.viewGroup.getContext());
            // These are RelativeLayout params because the container made in onCreateHolder is a
            // RelativeLayout. The title is pinned bottom-left with margins of 20 pixels.
            RelativeLayout.LayoutParams titleLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            titleLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            titleLP.bottomMargin = 20;
            titleLP.leftMargin = 20;
            textTitle.setText(data.getTitle());
            textTitle.setTextSize(16);
            textTitle.setTextColor(Color.parseColor("#FFFFFF"));
            textTitle.setLayoutParams(titleLP);
            holder.viewGroup.addView(textTitle);

            TextView textAllNum = new TextView(holder.viewGroup.getContext());
            RelativeLayout.LayoutParams allNumLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            allNumLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            allNumLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            allNumLP.bottomMargin = 20;
            allNumLP.rightMargin = 20;
            textAllNum.setLayoutParams(allNumLP);
            // For example, a total of 24 shows as "24集全" in the bottom-right corner.
            textAllNum.setText(data.getTotal() + "集全");
            textAllNum.setTextSize(16);
            textAllNum.setTextColor(Color.parseColor("#FFFFFF"));
            holder.viewGroup.addView(textAllNum);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page container is built in code with no layout file and fills the page in both
        // directions.
        RelativeLayout relativeLayout = new RelativeLayout(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        return new BannerViewHolder(relativeLayout);
    }

    /**
     * Keeps the container typed as a RelativeLayout so onBindView can add children with
     * RelativeLayout rules.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout viewGroup;

        public BannerViewHolder(RelativeLayout view) {
            super(view);
            this.viewGroup = view;

        }
    }
}
