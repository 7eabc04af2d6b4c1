// Stand-in for GSYVideoPlayer's GSYVideoPlayer: a view that keeps the URL and the play state (it decodes nothing).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GSYVideoPlayer extends FrameLayout {
    private static final int STATE_NORMAL = 0, STATE_PLAYING = 2, STATE_PAUSE = 5;
    private int state = STATE_NORMAL;
    private String url;
    private int playPosition = -22;
    private TextView titleTextView;
    private ImageView backButton;

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public abstract int getLayoutId();

    /**
     * cacheWithPlay is ignored in this stub; only the URL and the title are kept.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        state = STATE_NORMAL;
        titleTextView.setText(title);
        return true;
    }

    /**
     * This only marks the state as playing when a URL is set; nothing is prepared or decoded, and
     * none of the player's playback callbacks fire.
     */
    public void startPlayLogic() {
        if (url != null && !url.isEmpty()) state = STATE_PLAYING;
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) state = STATE_PAUSE;
    }

    public void onVideoResume(boolean seek) {
        if (state == STATE_PAUSE) state = STATE_PLAYING;
    }

    public void release() {
        state = STATE_NORMAL;
    }

    public boolean isInPlayingState() {
        return state != STATE_NORMAL;
    }

    /**
     * This always returns the view itself, since the stub has no full-screen or small-window copy;
     * GSYVideoPlayer returns that copy when one is open.
     */
    public GSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Nothing is played aloud here, so audio focus is never lost. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }
}
