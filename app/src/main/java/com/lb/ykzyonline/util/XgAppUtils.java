package com.lb.ykzyonline.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPDrama;
import com.lb.data.DramaBean;
import com.lb.util.ChannelUtils;
import com.lb.ykzyonline.activity.DramaDetailActivity;
import com.lb.ykzyonline.activity.DramaDetailSelfActivity;

/** Drama helpers: which detail screen opens a drama, the filing channels, detaching views. */
public class XgAppUtils {

    /**
     * Null is ignored. A DramaBean with from_type "2" is hosted by the app's server and opens
     * DramaDetailSelfActivity; every other drama comes from the drama SDK and opens
     * DramaDetailActivity.
     */
    public static void startActivity(Context context, DPDrama dpDrama) {
        if (dpDrama == null) {
            return;
        }
        if (dpDrama instanceof DramaBean && "2".equals(((DramaBean) dpDrama).getFrom_type())) {
            DramaDetailSelfActivity.start(context, dpDrama);
            return;
        }
        DramaDetailActivity.start(context, dpDrama);
    }

    /**
     * True for channels 9205 and 9305 only.
     */
    public static boolean isDramaBeiAn() {
        return "9205".equals(ChannelUtils.getChannel()) || "9305".equals(ChannelUtils.getChannel());
    }

    /** Takes the view out of its parent, if it has one, so it can be added elsewhere. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
