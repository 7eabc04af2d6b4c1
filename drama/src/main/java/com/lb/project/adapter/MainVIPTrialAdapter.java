/*
 * Shows a list of dramas as an endless carousel: getItemCount reports Integer.MAX_VALUE for a
 * non-empty list, and each adapter position maps to the list index position % size. With type 1,
 * every item shows only its cover image. Otherwise, the item at currentPosition hosts a drama card
 * loaded asynchronously from DPSdk, and the other items show covers. elementMap keeps each loaded
 * card element by drama id, so a later bind can destroy a card once its layout no longer shows it.
 * Callers move the playing item with setCurrentPosition, which rebinds every visible item.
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

public class MainVIPTrialAdapter extends RecyclerView.Adapter<MainVIPTrialAdapter.ViewHolder> {

    protected Context context;
    protected List<DPDrama> dataList;
    protected LayoutInflater inflater;
    /**
     * Holds the card element most recently attached for each drama id; bind removes an entry
     * whenever it destroys that card.
     */
    private final Map<Long, IDPElement> elementMap = new HashMap<>();

    /**
     * Start value for the card position until setCurrentPosition is called; with 5 dramas it maps
     * to index 6000 % 5 = 0.
     */
    private int currentPosition = 6000;

    /**
     * A value of 1 shows covers only; any other value enables card playback at currentPosition.
     */
    private final int type;
    public MainVIPTrialAdapter(Context context, List<DPDrama> list,int mType) {
        this.context = context;
        this.dataList = list;
        this.type=mType;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MainVIPTrialAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_vip_trial_main, parent, false));
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MainVIPTrialAdapter.ViewHolder holder, int position) {
        // Maps the unbounded position into the list, e.g. position 6003 with 4 dramas reads index
        // 3. getItemCount returns 0 for an empty list, so this modulo never divides by zero.
        int realPosition = position % dataList.size();
        GlideUtil.loadCircular(context, dataList.get(realPosition).coverImage, holder.vipBg, 6);

        LinearLayout frameLayout = holder.frameLayout;
        DPDrama drama = dataList.get(realPosition);
        // Resets the cover to visible, because a recycled holder may have hidden it while it
        // showed a card.
        holder.vipBg.setVisibility(View.VISIBLE);

        if (type==1){
            GlideUtil.load(holder.itemView.getContext(), drama.coverImage, holder.vipBg);
        }else {
            if (currentPosition == position) {
                frameLayout.setVisibility(View.VISIBLE);
                holder.vipBg.setVisibility(View.GONE);
                // A fresh object tag marks this load request. Any later bind of this holder
                // replaces or clears the tag, so a stale callback can tell by reference that the
                // layout has moved on.
                frameLayout.setTag(new Object());
                DPWidgetDramaCardParams params = getParams(drama, holder.itemView.getContext());
                createCard(params, drama.id, frameLayout);
            } else {
                // Releases a card loaded for this drama if this layout shows it. The layout is then emptied so a
                // recycled holder does not keep another item's card view.
                IDPElement element = elementMap.get(drama.id);
                if (element != null && element.getView() != null && element.getView().getParent() == frameLayout) {
                    element.destroy();
                    elementMap.remove(drama.id);
                }
                frameLayout.setTag(null);
                frameLayout.removeAllViews();
                frameLayout.setVisibility(View.GONE);
                GlideUtil.load(holder.itemView.getContext(), drama.coverImage, holder.vipBg);

            }
        }

        // After either branch, a stored card whose view is attached to no parent is destroyed and
        // dropped from the map.
        IDPElement element = elementMap.get(drama.id);
        if (element != null && element.getView() != null && element.getView().getParent() == null) {
            element.destroy();
            elementMap.remove(drama.id);
        }
    }


    private void createCard(DPWidgetDramaCardParams params, long tvDrama, LinearLayout frameLayout) {
        // Captures the token set in onBindViewHolder; both callbacks compare it by reference with
        // the layout's current tag.
        final Object token = frameLayout.getTag();
        // The drama id is narrowed to int for the SDK call, while the map key keeps the full long.
        DPSdk.factory().loadDramaCard(params, (int) tvDrama, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                if (element == null || element.getView() == null) {
                    return;
                }
                // The holder was rebound after this request started, so the element is destroyed
                // rather than shown in a layout that now serves another state.
                if (frameLayout.getTag() != token) {
                    element.destroy();
                    return;
                }
                frameLayout.removeAllViews();
                frameLayout.addView(element.getView());
                // Recorded so a later bind can destroy this card when its layout stops showing it.
                elementMap.put(tvDrama, element);
            }

            @Override
            public void onError(int code, String msg) {
                if (frameLayout.getTag() != token) {
                    return;
                }
                frameLayout.setVisibility(View.GONE);
                // The ViewHolder constructor stores the cover as a keyed tag, so this callback can
                // show the cover again with only the layout in hand.
                View cover = (View) frameLayout.getTag(R.id.iv_vip_bg);
                if (cover != null) {
                    cover.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private DPWidgetDramaCardParams getParams(DPDrama drama, Context context) {
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp();
        int screenWidthInDp = AutoSizeConfig.getInstance().getInitScreenWidthDp();

        DPWidgetDramaCardParams dramaCardParams = DPWidgetDramaCardParams.obtain();
        // Scales 210 design dp to the real screen, multiplying before dividing so integer division
        // loses less; e.g. design 360 and screen 411 gives 210 * 411 / 360 = 239.
        dramaCardParams.width(210 * screenWidthInDp / designWidth);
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
            // A keyed tag under the cover's id leaves the plain tag free for the load token used
            // by createCard.
            frameLayout.setTag(R.id.iv_vip_bg, vipBg);
        }


    }

    // 设置外部控制的当前位置
    public void setCurrentPosition(int position) {
        // Rebinding all items lets the old card item fall back to its cover and the new position
        // start its card load.
        this.currentPosition = position;
        notifyDataSetChanged();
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
