// Stand-in for the ByteDance drama SDK's widget factory: a catalogue of four dramas it ships, paged and looked up by id; answers come on the main thread.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class DramaFactory implements IDPWidgetFactory {
    /** id, title, description, status, episodes */
    private static final Object[][] CATALOGUE = {
            {101L, "逆袭人生", "小人物逆袭", 0, 12},
            {102L, "都市奇缘", "都市爱情", 1, 10},
            {103L, "长安旧梦", "古风权谋", 0, 15},
            {105L, "总裁归来", "豪门恩怨", 0, 20},
    };

    /** Fresh copies, as callers change them. */
    private static List<DPDrama> dramas() {
        List<DPDrama> list = new ArrayList<>();
        for (Object[] row : CATALOGUE) {
            DPDrama drama = new DPDrama();
            drama.id = (Long) row[0];
            drama.title = (String) row[1];
            drama.desc = (String) row[2];
            drama.status = (Integer) row[3];
            drama.total = (Integer) row[4];
            drama.coverImage = "";
            drama.index = 1;
            list.add(drama);
        }
        return list;
    }

    private static DPDrama find(long id) {
        for (DPDrama drama : dramas()) {
            if (drama.id == id) return drama;
        }
        return null;
    }

    private static List<DPDrama> page(List<DPDrama> list, int page, int count) {
        long from = Math.max(0, (page - 1L) * count);
        if (count <= 0 || from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + count)));
    }

    private static void answer(DramaCallback callback, List<DPDrama> dramas) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(dramas, new HashMap<>()));
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        return DramaDetailWidget.create(find(params.id), params);
    }

    @Override
    public void loadDramaCard(DPWidgetDramaCardParams params, int dramaId, Callback callback) {
        DPDrama drama = find(dramaId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (drama == null) {
                callback.onError(-1, "no drama " + dramaId);
                return;
            }
            TextView view = new TextView(Utils.getApp());
            view.setText(DramaDetailWidget.label(drama, 1));
            int width = params.width > 0 ? (int) (params.width * view.getResources().getDisplayMetrics().density) : -2;
            view.setLayoutParams(new ViewGroup.LayoutParams(width, -2));
            if (params.clickListener != null) view.setOnClickListener(v -> params.clickListener.onClick());
            callback.onSuccess(new IDPElement() {
                @Override
                public View getView() {
                    return view;
                }

                @Override
                public void destroy() {
                    if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                }
            });
        });
    }

    @Override
    public void requestAllDrama(int page, int count, boolean desc, DramaCallback callback) {
        List<DPDrama> list = dramas();
        list.sort((a, b) -> desc ? Long.compare(b.id, a.id) : Long.compare(a.id, b.id));
        answer(callback, page(list, page, count));
    }

    @Override
    public void requestAllDramaByRecommend(int page, int count, DramaCallback callback) {
        answer(callback, page(dramas(), page, count));
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> list = new ArrayList<>();
        for (Long id : ids) {
            DPDrama drama = id == null ? null : find(id);
            if (drama != null) list.add(drama);
        }
        answer(callback, list);
    }
}
