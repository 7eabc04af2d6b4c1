/*
 * Runs an endless carousel of drama covers in which the item at currentPosition plays a drama card
 * loaded from DPSdk. getItemCount reports Integer.MAX_VALUE for a non-empty list, and
 * onBindViewHolder maps each position into the list with a modulo. Each layout is tagged with the
 * adapter position it was bound for, and the load callback attaches a card only if that tag still
 * equals currentPosition. elementMap holds the attached card for each drama id so later binds can
 * destroy it. setCurrentPosition moves playback and rebinds the visible items.
 */
package com.lb.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.lb.project.R;
import com.up.util.GlideUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

public class VIPTrialLoopAdapter extends RecyclerView.Adapter<VIPTrialLoopAdapter.ViewHolder> {

    protected Context context;
    protected List<DPDrama> dataList;
    protected LayoutInflater inflater;
    private final Map<Long, IDPElement> elementMap = new HashMap<>();

    /**
     * Initial card position; with 7 dramas it maps to index 6000 % 7 = 1.
     */
    private int currentPosition = 6000;

    public VIPTrialLoopAdapter(Context context, List<DPDrama> list) {
        this.context = context;
        this.dataList = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.vip_trial_loop_main, parent, false));
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // E.g. position 10 with 3 dramas reads index 1; the empty list never reaches here because
        // getItemCount then returns 0.
        int realPosition = position % dataList.size();
        GlideUtil.loadCircular(context, dataList.get(realPosition).coverImage, holder.vipBg, 6);

        LinearLayout frameLayout = holder.frameLayout;
        DPDrama drama = dataList.get(realPosition);
        // The position tag lets the asynchronous card callback check whether this layout is still
        // bound to the playing position.
        frameLayout.setTag(position);

        if (currentPosition == position) {
            frameLayout.setVisibility(View.VISIBLE);
            holder.vipBg.setVisibility(View.GONE);
            DPWidgetDramaCardParams params = getParams(drama, holder.itemView.getContext());
            createCard(params, drama.id, frameLayout);
        } else {
            // Releases a card this holder was hosting and empties the layout, so a recycled
            // holder shows only the cover.
            IDPElement element = elementMap.get(drama.id);
            if (element != null && element.getView() != null && element.getView().getParent() == frameLayout) {
                elementMap.remove(drama.id);
                element.destroy();
            }
            frameLayout.removeAllViews();
            frameLayout.setVisibility(View.GONE);
            GlideUtil.load(holder.itemView.getContext(), drama.coverImage, holder.vipBg);
        }
    }

    /**
     * Returns the position last set, or 6000 before any call to setCurrentPosition.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    // 设置外部控制的当前位置
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        notifyDataSetChanged();
    }

    private void createCard(DPWidgetDramaCardParams params, long tvDrama, LinearLayout frameLayout) {
        DPSdk.factory().loadDramaCard(params, (int) tvDrama, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                if (element == null || element.getView() == null) {
                    return;
                }
                // Boxes currentPosition to compare it with the Integer tag. If the layout was
                // rebound or playback has moved on, the card is destroyed without being shown.
                if (!Integer.valueOf(currentPosition).equals(frameLayout.getTag())) {
                    element.destroy();
                    return;
                }
                frameLayout.removeAllViews();
                frameLayout.addView(element.getView());
                // put returns the element stored earlier for this drama; if it is a different
                // element it is destroyed, so the map tracks one live card per drama id.
                IDPElement old = elementMap.put(tvDrama, element);
                if (old != null && old != element) {
                    old.destroy();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    private DPWidgetDramaCardParams getParams(DPDrama drama, Context context) {
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp();
        int screenWidthInDp = AutoSizeConfig.getInstance().getInitScreenWidthDp();

        DPWidgetDramaCardParams dramaCardParams = DPWidgetDramaCardParams.obtain();
        // Scales 160 design dp to the screen, multiplying before dividing; e.g. design 375 and
        // screen 390 gives 160 * 390 / 375 = 166.
        dramaCardParams.width(160 * screenWidthInDp / designWidth);
        dramaCardParams.hideSoundButton(true);
        dramaCardParams.hideReplayButton(false);
        dramaCardParams.muteDefault(true);
        dramaCardParams.looping(false);
        dramaCardParams.autoPlay(true);
        dramaCardParams.clickListener(() -> {
        });
        return dramaCardParams;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView vipBg;
        LinearLayout frameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            vipBg = itemView.findViewById(R.id.iv_vip_bg);
            frameLayout = itemView.findViewById(R.id.frameLayout);
        }


    }

    @Override
    public int getItemCount() {
        // endless loop over the list; nothing to show when it is empty
        if (dataList.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

}
