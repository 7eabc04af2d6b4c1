/*
 * Binds ranked drama rows: a badge background for the top three, title, rank text, episode count
 * and cover. Alongside the BannerBean list, dataList holds DPDrama objects read by the same index,
 * so the two lists must line up. Only the row whose index equals currentPosition swaps its cover
 * for a live drama card loaded through DPSdk; every other bound row destroys the card stored for
 * its drama id and shows the cover. The async card callback and later binds share elementMap,
 * keyed by drama id, which is how a card made in one bind gets destroyed in another.
 */
package com.lb.ykzyonline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.lb.data.BannerBean;
import com.lb.util.GlideUtil;
import com.lb.ykzyonline.R;
import com.lb.ykzyonline.databinding.ItemHomeDramaRankBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

public class HomeDramaRankAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaRankBinding>> {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Starts at 6000, so no card shows until setCurrentPosition is called, unless the list reaches
     * index 6000.
     */
    private int currentPosition = 6000; // 添加一个字段来记录当前播放的位置
    protected List<DPDrama> dataList;
    /**
     * Holds the drama picked by the latest bind and is reused within that bind.
     */
    private DPDrama dpDrama;

    // 已加载的短剧卡片，按短剧 id 存储
    private final Map<Long, IDPElement> elementMap = new HashMap<>();

    /**
     * Loads the card asynchronously. On success it replaces the container's contents and records
     * the element under the drama id, so a later bind can destroy it. Errors hide the container
     * and show the cover again.
     */
    private void createCard(DPWidgetDramaCardParams params, long id,LinearLayout element) {
        // The long drama id is passed as an int here, while elementMap keeps the full long id.
        DPSdk.factory().loadDramaCard(params, (int) id, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement adElement) {
                // A missing element or view leaves the container as the bind left it: visible,
                // with the cover hidden.
                if (adElement == null || adElement.getView() == null) {
                    return;
                }
                element.removeAllViews();
                element.addView(adElement.getView());
                // put returns the card stored earlier for this id, and that card is destroyed so
                // at most one card per id stays alive.
                IDPElement previous = elementMap.put(id, adElement);
                if (previous != null && previous != adElement) {
                    previous.destroy();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Falls back to the cover only when a binding is found for the container view;
                // otherwise the visibility set during the bind stays unchanged.
                ItemHomeDramaRankBinding binding = DataBindingUtil.findBinding(element);
                if (binding != null) {
                    element.setVisibility(View.GONE);
                    binding.idIvDramaImg.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private DPWidgetDramaCardParams getParams(DPDrama dramaData, Context context) {
        int mScreenWidthDp = AutoSizeConfig.getInstance().getInitScreenWidthDp();
        int uiWidth = AutoSizeConfig.getInstance().getDesignWidthInDp();
        // Scales the 210 design-dp card width to this screen with integer division, e.g. 360 * 210
        // / 375 = 201.6, truncated to 201.
        int dp = mScreenWidthDp * 210 / uiWidth;
        return DPWidgetDramaCardParams.obtain()
                .width(dp)
                .hideSoundButton(true)
                .hideReplayButton(false)
                .muteDefault(true)
                .looping(false)
                .autoPlay(true)
                .clickListener(() -> {

                });
    }

    /**
     * 设置当前播放的位置
     */
    public void setCurrentPosition(int position) {
        // Returns early on an unchanged position, which avoids a full rebind that would reload the
        // playing card.
        if (position == currentPosition) {
            return;
        }
        currentPosition = position;
        // A full rebind is needed because the old playing row must tear down its card and the new
        // one must load its card.
        notifyDataSetChanged();
    }


    public void setDataList(List<DPDrama> dataList) {
        // Rebinds everything so each row picks up its drama from the new list.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemHomeDramaRankBinding> holder, int position, @Nullable BannerBean bean) {
        holder.getBinding().idTvIndex.setVisibility(View.VISIBLE);
        // Indexes 0 to 2 get their own badge background; every later row hides the badge.
        if (position == 0) {
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg1));
        } else if (position == 1) {
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg2));
        } else if (position == 2) {
            holder.getBinding().idTvIndex.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg3));
        } else {
            holder.getBinding().idTvIndex.setVisibility(View.GONE);
        }
        holder.getBinding().idTvDramaTitle.setText(bean.getTitle() + "");
        // Rank text is one-based, e.g. position 4 reads 总榜第5名 >.
        holder.getBinding().idTvDramaType.setText("总榜第" + (position + 1) + "名 >");
        holder.getBinding().idTvTotal.setText(bean.getTotal() + "集全");
        GlideUtil.loadCircular(getContext(), bean.getCoverImage(), holder.getBinding().idIvDramaImg, 8);
        // Any exception from the card handling, such as an index outside dataList, is printed, and
        // the row keeps the text and cover already set above.
        try {
            if (dataList != null) {
                dpDrama = dataList.get(position);
            }
            LinearLayout element = holder.getBinding().frameLayout;

            if (currentPosition == position) {
                element.setVisibility(View.VISIBLE);
                holder.getBinding().idIvDramaImg.setVisibility(View.GONE);
                createCard(getParams(dpDrama, holder.itemView.getContext()), dpDrama.id, element);
            } else {
                // 从 elementMap 中获取当前元素
                IDPElement idpElement = elementMap.get(dpDrama.id);
                if (idpElement != null) {
                    idpElement.destroy();//销毁内容
                }
                // Views are cleared so a recycled holder does not keep showing another row's card.
                element.removeAllViews();
                element.setVisibility(View.GONE);
                holder.getBinding().idIvDramaImg.setVisibility(View.VISIBLE);
                GlideUtil.loadCircular(getContext(), bean.getCoverImage(), holder.getBinding().idIvDramaImg, 8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public DataBindingHolder<ItemHomeDramaRankBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_drama_rank, parent);
    }
}
