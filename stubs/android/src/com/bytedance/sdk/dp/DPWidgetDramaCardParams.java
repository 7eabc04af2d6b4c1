// Stand-in for the ByteDance drama SDK's DPWidgetDramaCardParams: the card's width and click; the plain card plays no sound or video.
package com.bytedance.sdk.dp;

public class DPWidgetDramaCardParams {
    int width;
    ClickListener clickListener;

    public static DPWidgetDramaCardParams obtain() {
        return new DPWidgetDramaCardParams();
    }

    /** In dp. */
    public DPWidgetDramaCardParams width(int width) {
        this.width = width;
        return this;
    }

    public DPWidgetDramaCardParams hideSoundButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams hideReplayButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams muteDefault(boolean mute) {
        return this;
    }

    public DPWidgetDramaCardParams looping(boolean looping) {
        return this;
    }

    public DPWidgetDramaCardParams autoPlay(boolean autoPlay) {
        return this;
    }

    public DPWidgetDramaCardParams clickListener(ClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public interface ClickListener {
        void onClick();
    }
}
