// Stand-in for the ByteDance drama SDK's drama detail page: a plain page showing the drama's title and episode, telling its listener what it shows.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** Public with a no-argument constructor, as fragments must be; a page the system re-creates is empty. */
public class DramaDetailWidget extends Fragment implements IDPWidget {
    private DPDrama drama;
    private IDPDramaListener listener;
    private int index;
    private TextView view;

    static DramaDetailWidget create(DPDrama drama, DPWidgetDramaDetailParams params) {
        DramaDetailWidget widget = new DramaDetailWidget();
        widget.drama = drama;
        widget.listener = params.config == null ? null : params.config.listener;
        widget.index = Math.max(1, params.index);
        return widget;
    }

    static String label(DPDrama drama, int index) {
        return drama.title + "  第" + index + "集";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        show();
        return view;
    }

    /** Plays the episode unless the listener keeps it locked. */
    @Override
    public void onResume() {
        super.onResume();
        if (drama != null && listener != null && !listener.isNeedBlock(drama, index, extra())) {
            listener.onDPVideoPlay(extra());
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama == null) return;
        this.index = Math.max(1, Math.min(index, drama.total));
        show();
    }

    @Override
    public void destroy() {
        listener = null;
    }

    private void show() {
        if (drama == null) return;
        boolean locked = listener != null && listener.isNeedBlock(drama, index, extra());
        if (view != null) view.setText(label(drama, index) + (locked ? "（未解锁）" : ""));
        if (listener != null) listener.onDPPageChange(index - 1, extra());
    }

    private Map<String, Object> extra() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("index", index);
        extra.put("title", drama.title);
        return extra;
    }
}
