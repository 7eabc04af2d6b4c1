/*
 * A standard GSY video player whose only change is that getLayoutId returns the app's own layout
 * resource, so the base class builds its controls from that layout. Each constructor passes
 * straight to its superclass counterpart.
 */
package com.lb.ykzyonline.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.lb.ykzyonline.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 重新初始布局，加载自定义布局
 */
public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public MyStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard_my;
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
