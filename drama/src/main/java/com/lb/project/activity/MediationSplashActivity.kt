/*
 * Shows a banner express ad from the ad SDK on this screen and leaves as soon as any step fails.
 * onCreate reads the banner code id from AdConfigManager, loads with it, takes the first ad
 * returned, adds its view to splashContainer and renders it. A missing id, a load error, an empty
 * list, a null ad view or a render failure each end in next(), which picks the destination and
 * finishes the activity.
 */
package com.lb.project.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.lb.project.databinding.ActivityToponSplashAdBinding
import com.lb.project.util.AdConfigManager

/** The splash ad shown on return to the foreground; it closes when no ad is filled (extra "MediationSplashActivity": back to where the user was). */
class MediationSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityToponSplashAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val codeId = AdConfigManager.getGromore()?.bannerAdId
        // return next() finishes here before any load starts; it works because next() returns
        // Unit.
        if (codeId.isNullOrEmpty()) return next()
        TTAdSdk.getAdManager().createAdNative(this).loadBannerExpressAd(AdSlot.Builder().setCodeId(codeId).build(),
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) = next()
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    val ad = ads?.firstOrNull() ?: return next()
                    // The listener is set before render() so that a render failure is delivered to
                    // next().
                    ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {}
                        override fun onAdShow(view: View?, type: Int) {}
                        override fun onRenderFail(view: View?, msg: String?, code: Int) = next()
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {}
                    })
                    val view = ad.expressAdView ?: return next()
                    binding.splashContainer.addView(view)
                    ad.render()
                }
            })
    }

    private fun next() {
        // Without the extra, which defaults to false, MainActivity is started first; with it set
        // to true the activity just finishes.
        if (!intent.getBooleanExtra("MediationSplashActivity", false)) MainActivity.start(this)
        finish()
    }
}
