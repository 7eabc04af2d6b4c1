package com.example.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelUtils {
    /** The channel written into the package, "9303" when none is, "-100" when it can't be read. */
    public static String getChannel() {
        String channel;
        try {
            channel = ChannelReaderUtil.getChannel(Utils.getApp());
            if (TextUtils.isEmpty(channel)) {
                channel = "9303";
            }
        } catch (Exception e) {
            e.printStackTrace();
            channel = "-100";
        }
        return channel;
    }
}
