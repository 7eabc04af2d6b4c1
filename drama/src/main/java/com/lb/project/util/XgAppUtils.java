/*
 * Static helpers shared across the app. They send a drama to one of two detail screens, switch
 * behaviour on the value of ChannelUtils.getChannel(), look up policy URLs in BasicInformation by
 * the installed app name, and build clickable colored text that opens a page in WebViewActivity.
 * PayUtils calls needBindPhone before starting each payment.
 */
package com.lb.project.util;

import android.app.Application;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.callenor.biz.UserBiz;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.dp.DPDrama;
import com.data.DramaBean;
import com.data.UserMesBean;
import com.lb.project.R;
import com.lb.project.activity.DramaDetailActivity;
import com.lb.project.activity.DramaDetailSelfActivity;
import com.lb.project.activity.WebViewActivity;
import com.up.util.ChannelUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XgAppUtils {

    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");

    public static Application getContext(){
        return Utils.getApp();
    }
    public static void startActivity(Context context,DPDrama dpDrama){
        if(dpDrama==null){
            return;
        }
        // Only a DramaBean whose from_type is exactly "2" opens DramaDetailSelfActivity. Other
        // DPDrama types, a null or empty from_type, or another value such as "1" fall through to
        // DramaDetailActivity. A null drama opens nothing.
        if(dpDrama instanceof DramaBean){
            DramaBean dramaBean=(DramaBean)dpDrama;
            if(!TextUtils.isEmpty(dramaBean.getFrom_type())&&dramaBean.getFrom_type().equals("2")){
                Log.e("LOATAG", "startActivity: DramaDetailSelfActivity" );
                DramaDetailSelfActivity.start(context,dpDrama);
                return;
            }
        }
        Log.e("LOATAG", "startActivity: DramaDetailActivity" );
        DramaDetailActivity.start(context,dpDrama);
    }

    /**
     * Four-digit year, two-digit month and two-digit day joined by dots, formatted in the device's
     * default time zone.
     */
    public static String getYMD(){
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    /**
     * True only when both hold: there is no UserMesBean or its is_bind_phone is not 1, and the
     * channel is exactly "9101". On any other channel an unbound user still gets false.
     */
    public static boolean needBindPhone(){
        UserMesBean userMes = UserBiz.getInstance().getUserMes();
        if (userMes==null||userMes.getIs_bind_phone()!=1){
            if (TextUtils.equals(ChannelUtils.getChannel(), "9101")){
                return true;
            }
        }
        return false;
    }

    /**
     * Exact string match against two channel ids; check() returns this result unchanged.
     */
    public static boolean isDramaBeiAn(){
        return "9205".equals(ChannelUtils.getChannel())||"9305".equals(ChannelUtils.getChannel());
    }

    public static boolean showYoungstersModel(){
        boolean show;
        String channel = ChannelUtils.getChannel();
        // True on every channel except the four listed. A null channel also gives true, because
        // equals is called on the literals.
        show = !"2010".equals(channel)&&!"2601".equals(channel)&&!"1604".equals(channel)&&!"4003".equals(channel);
        return show;
    }

    /**
     * Linear scan in declaration order; the first constant whose name equals AppUtils.getAppName()
     * wins. The literal below is used when no constant matches.
     */
    public static String getPrivacyUrl() {
        for (BasicInformation value : BasicInformation.values()) {
            if (value.getAppName().equals(AppUtils.getAppName()))
                return value.getPrivacy_url();
        }
        return "https://docs.app.example/agreementPrivacy.html";
    }

    /**
     * Same lookup as getPrivacyUrl but with its own default. It returns whatever
     * BasicInformation.setUserAgreement last stored for the matching constant.
     */
    public static String getUserAgreementUrl() {
        for (BasicInformation value : BasicInformation.values()) {
            if (value.getAppName().equals(AppUtils.getAppName()))
                return value.getUserAgreement();
        }
        return "https://docs.app.example/agreementPrivacy_1604.html";
    }


    public static SpannableString generateSpan(final String name, final String url) {
        return generateSpan(name, url, R.color.cB5B5B5);
    }

    /**
     * color is a color resource id resolved through the application context. name serves as both
     * the visible text and the page title passed to WebViewActivity.
     */
    public static SpannableString generateSpan(final String name, final String url, int color) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Utils.getApp().getColor(color));
        SpannableString spanText = new SpannableString(name);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(widget.getContext(), url, name);
            }
        };
        // Both spans cover the whole text, from 0 to name.length(). EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span. The click fires only if the TextView has a
        // movement method such as LinkMovementMethod.
        spanText.setSpan(clickableSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(foregroundColorSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    /**
     * No input or state is read; the result is always true.
     */
    public static boolean getPriceType(){
        return true;
    }


    /**
     * The home pay pop-up's "num" for api/v2/open_pay: true on the filing (备案) channels.
     */
    public static boolean check() {
        return isDramaBeiAn();
    }
}
