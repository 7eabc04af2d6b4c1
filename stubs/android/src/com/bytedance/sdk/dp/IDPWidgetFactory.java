// Stand-in for the ByteDance drama SDK's IDPWidgetFactory: drama look-ups, lists and widgets.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void loadDramaCard(DPWidgetDramaCardParams params, int dramaId, Callback callback);

    /** All dramas by id, ascending or descending. */
    void requestAllDrama(int page, int count, boolean desc, DramaCallback callback);

    void requestAllDramaByRecommend(int page, int count, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    interface DramaCallback {
        void onSuccess(List<DPDrama> dramas, Map<String, Object> extra);

        void onError(int code, String msg);
    }
}
