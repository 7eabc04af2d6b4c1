// Stand-in for the ByteDance novel SDK's content service: pages, filters and searches the small catalogue it ships.
package com.bytedance.sdk.nov.api;

import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NovService {
    public interface Callback<T> {
        void onSuccess(List<T> data);
        void onError(int code, String msg);
    }

    private static final List<NovCategory> CATEGORIES = Arrays.asList(
            new NovCategory(1, "都市"), new NovCategory(2, "玄幻"), new NovCategory(3, "悬疑"));
    private static final List<NovStory> STORIES = Arrays.asList(
            new NovStory(1001, 1, "城南旧事簿", "林青", "老街拆迁前的最后一个夏天，一家小书店里聚起了几位旧邻居。"),
            new NovStory(1002, 1, "午夜外卖员", "周一舟", "送完最后一单，他在电梯里遇见了十年前的自己。"),
            new NovStory(1003, 1, "江边的灯", "许晚", "她回到江城开了一家面馆，每晚只留一盏灯。"),
            new NovStory(2001, 2, "剑起青云", "墨川", "山门外的少年捡到一柄断剑，剑里住着一位话多的前辈。"),
            new NovStory(2002, 2, "九州行记", "白鹿", "一张残破的地图，九座失落的城，一路向北。"),
            new NovStory(2003, 2, "星河守夜人", "墨川", "守护星河的最后一名守夜人，收了一个不靠谱的徒弟。"),
            new NovStory(3001, 3, "雨夜来客", "顾言", "暴雨封山的旅店里，每天早晨都少一位客人。"),
            new NovStory(3002, 3, "第七封信", "沈默", "一封封没有寄件人的信，讲述着一桩二十年前的旧案。"),
            new NovStory(3003, 3, "镜中人", "林青", "搬进新家后，她发现镜子里的自己总慢半拍。"));

    private final Handler main = new Handler(Looper.getMainLooper());

    public void requestCategories(Callback<NovCategory> callback) {
        deliver(CATEGORIES, 1, CATEGORIES.size(), callback);
    }

    public void requestFeed(int page, int size, Callback<NovStory> callback) {
        deliver(STORIES, page, size, callback);
    }

    public void requestStoryByCategory(int categoryId, int page, int size, Callback<NovStory> callback) {
        List<NovStory> list = new ArrayList<>();
        for (NovStory s : STORIES) if (s.getCategoryId() == categoryId) list.add(s);
        deliver(list, page, size, callback);
    }

    /** Matches the query against titles and authors, ignoring case and surrounding blanks. */
    public void searchStory(String query, int page, int size, Callback<NovStory> callback) {
        String q = query.trim().toLowerCase();
        List<NovStory> list = new ArrayList<>();
        for (NovStory s : STORIES)
            if (!q.isEmpty() && (s.getTitle().toLowerCase().contains(q) || s.getAuthor().toLowerCase().contains(q))) list.add(s);
        deliver(list, page, size, callback);
    }

    /** Cuts page (from 1) of the given size out of the list and answers on the main thread, as after a request. */
    private <T> void deliver(List<T> all, int page, int size, Callback<T> callback) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        List<T> part = new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(0, size))));
        main.post(() -> {
            if (NovSdk.factory() == null) callback.onError(-1, "NovSdk is not initialised");
            else callback.onSuccess(part);
        });
    }
}
