/*
 * Lays out RecyclerView items by hand in rows of four, computing every item's rectangle once per
 * layout pass and attaching only the items that meet the visible window. onLayoutChildren measures
 * all items through calculateChildrenSite, which stores content-space rectangles in allItemRect
 * and the total height in allTop. recycleAndFillView then places the visible items, shifted by
 * verticalScrollOffset. scrollVerticallyBy clamps each delta against allTop, updates the offset
 * and refills. The WholeLineInterface must be set before the first layout, because it is consulted
 * for every item.
 */
package com.lb.ykzyonline.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView自定义布局
 * 每行4个，整行显示的item单独占一行
 */
public class CustomLayoutManager extends LinearLayoutManager {

    /**
     * Keyed by adapter position, in unscrolled content coordinates.
     */
    private final SparseArray<Rect> allItemRect = new SparseArray<>();
    /**
     * Overwritten by each measured item, so every row takes the height of the last one.
     */
    private int height;//item高度
    private int allTop;//布局/列表 总高度
    /**
     * scrollVerticallyBy keeps this between 0 and allTop minus the visible height.
     */
    private int verticalScrollOffset;//竖直偏移量

    public void setWholeLineInterface(WholeLineInterface wholeLineInterface) {
        this.wholeLineInterface = wholeLineInterface;
    }

    WholeLineInterface wholeLineInterface;

    /**
     * 接口传过来。根据行内序号判断是否占用一行
     */
    public interface WholeLineInterface {
        boolean wholeLine(int index);
    }

    public CustomLayoutManager(Context context) {
        super(context);
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * 默认宽match，高wrap
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 支持竖直方向上滑动
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /**
     * Each group of four advances lineCnt once, and lineCnt advances again before any item that
     * wholeLine accepts. The column is pos % 4. For example, with six items and wholeLine always
     * false, positions 0–3 get row 0, positions 4–5 get row 1, and allTop is 2 × height.
     */
    private void calculateChildrenSite(RecyclerView.Recycler recycler) {
        int lineCnt = 0; //当前行号
        int maxElementCntPerRow = 4;
        List<Integer> allElements = new ArrayList<>();
        for (int i = 0; i < getItemCount(); ++i) {
            allElements.add(i);
        }

        List<List<Integer>> parts = splitList(allElements, maxElementCntPerRow);
        for (int partIndex = 0; partIndex < parts.size(); ++partIndex) {
            List<Integer> part = parts.get(partIndex);
            int partSize = part.size();
            for (int i = 0; i < partSize; ++i) {
                int pos = part.get(i);
                View view = recycler.getViewForPosition(pos);
                addView(view);
                measureChildWithMargins(view, 0, 0);

                Rect decorRect = new Rect();
                calculateItemDecorationsForChild(view, decorRect);

                int width = getDecoratedMeasuredWidth(view);    //获取指定child,含分割线一共在水平方向上占用的像素值
                height = getDecoratedMeasuredHeight(view);      //获取指定child,含分割线一共在垂直方向上占用的像素值

                //保存每个item的位置信息
                Rect itemRect = allItemRect.get(pos);
                if (itemRect == null)
                    itemRect = new Rect();
                // i is the slot within the group, not the adapter position. When wholeLine accepts
                // it, lineCnt rises first, so that item and the later ones in its group sit one
                // row lower.
                if (wholeLineInterface.wholeLine(i)) {
                    //整行显示
                    lineCnt++;
                    //item左上右下
                    itemRect.set(0, height * lineCnt, width, height * (lineCnt) + height);
                } else {
                    //显示实际的
                    int rem = pos % maxElementCntPerRow; //行内元素编号
                    itemRect.set(rem * width, height * lineCnt, (rem + 1) * width, height * (lineCnt + 1));
                }
                allItemRect.put(pos, itemRect);
            }
            lineCnt++;
        }
        allTop = lineCnt * height;
    }

    /**
     * item的进出屏幕的测量和布局
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes and empty adapters leave no attached views, and the stored rectangles
        // and offset stay as they were.
        if (getItemCount() == 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        allItemRect.clear();
        // Views added while measuring are scrapped again before filling, so only visible ones end
        // up attached.
        detachAndScrapAttachedViews(recycler);
        //计算所有child的位置及垂直方向累计的像素值
        calculateChildrenSite(recycler);

        //移除所有view
        detachAndScrapAttachedViews(recycler);
        //回收复用view、布局显示区域内的View
        recycleAndFillView(recycler, state);
    }

    /**
     * First recycles attached children whose decorated bounds miss the window, then attaches each
     * position whose stored rectangle meets it. The rectangle's top and bottom are moved up by the
     * offset.
     */
    private void recycleAndFillView(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() < 0) return;
        if (state.isPreLayout()) {
            return;
        }

        // 当前scroll offset状态下的显示区域
        Rect visibleRect = new Rect(0, verticalScrollOffset, getHorizontalSpace(), verticalScrollOffset + getVerticalSpace());    //屏幕显示范围

        //为离开屏幕的item指定回收池
        {
            Rect childRect = new Rect();
            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);
                if (child == null)
                    continue;

                childRect.left = getDecoratedLeft(child);
                childRect.top = getDecoratedTop(child);
                childRect.right = getDecoratedRight(child);
                childRect.bottom = getDecoratedBottom(child);

                if (!Rect.intersects(visibleRect, childRect)) { //若没有重叠区域，移除该view
                    removeAndRecycleView(child, recycler);
                }
            }
        }

        //对屏幕上需要布局的item，进行布局
        for (int i = 0; i < getItemCount(); i++) {
            if (Rect.intersects(visibleRect, allItemRect.get(i))) {
                View view = recycler.getViewForPosition(i);
                addView(view);
                Rect rect = allItemRect.get(i);
                // For example, with offset 300 and visible height 500, the window covers content y
                // 300–800, so a row stored at 240–360 is placed at -60 to 60.
                layoutDecorated(view, rect.left, rect.top - verticalScrollOffset, rect.right, rect.bottom - verticalScrollOffset);
            }
        }
    }

    /**
     * 竖直方向滚动时响应
     *
     * @param dy       竖直方向增量，大于0向上滚动
     * @param recycler view回收器
     * @param state    当前view的状态
     * @return 发生滚动时返回实际滚动的dy，否则为0
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int willScroll = dy;        //传入的竖直方向增量
        int allt = allTop;          //所有的view在竖直方向上总的像素值
        int vso = verticalScrollOffset;     //当前竖直偏移量
        int vs = getVerticalSpace();        //本身显示区的像素值
        // For example, with allTop 1000, visible height 400, offset 500 and dy 200, the target 700
        // exceeds 600, so dy becomes 100. A target at or below 0 becomes -offset, which returns to
        // the top.
        if (vso + dy > 0) {
            if (allt < vs) { //如果发现所有的item所占的空间比显示的还要少，则不滚动。
                dy = 0;
                willScroll = dy;
            } else if (vso + dy > allt - vs) { //划到底部了
                dy = allt - vs - vso;
            }
        } else {    //滑到顶部了
            dy = -vso;
        }

        int offset = -dy;   //手指向上滑动，dy为正；但将  屏幕起点定位  向下移动

        verticalScrollOffset += dy;

        // The returned value is what RecyclerView treats as consumed, so clamping to 0 stops the
        // scroll.
        if (dy == 0) return 0;

        detachAndScrapAttachedViews(recycler);
        offsetChildrenVertical(offset);
        //回收复用view、布局显示区域内的View
        recycleAndFillView(recycler, state);
        return dy;
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * 将列表元素进行分区
     *
     * @param originList 原始列表
     * @param partCount  每个分区的元素数量
     * @param <T>        列表类型
     * @return 分区后的列表
     */
    public <T> List<List<T>> splitList(List<T> originList, int partCount) {
        // Parts are subList views of originList, kept in order. For example, 10 elements with
        // partCount 4 give sizes 4, 4 and 2, while an empty list gives no parts.
        List<List<T>> parts = new ArrayList<>();
        int elementCnt = originList.size(), begin = 0;
        while (begin < elementCnt) {
            parts.add(originList.subList(begin, Math.min(begin + partCount, elementCnt)));
            begin += partCount;
        }
        return parts;
    }
}
