/*
 * Reads the channel name stored in the installed APK through VasDolly's ChannelReaderUtil and
 * falls back to fixed codes when that fails.
 */
package com.up.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelUtils {
    /**
     * 读写方式获取渠道号
     */
    public static String getChannel() {
        String newChanel;
        try {
            newChanel = ChannelReaderUtil.getChannel(Utils.getApp());
            // A null or empty result becomes "9303", and any exception becomes "-100", so callers
            // never receive null or an empty string.
            if (TextUtils.isEmpty(newChanel)) {                //读写渠道号出错时候设置默认新渠道
                newChanel = "9303";
            }

        } catch (Exception e) {
            e.printStackTrace();
            newChanel = "-100";
        }
        return newChanel;
    }

}
