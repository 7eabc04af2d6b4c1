// Stand-in for the ByteDance drama SDK's IDPDramaListener: what the detail page tells its host.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {
    /** An episode is shown; extra holds "index" and "title". */
    public void onDPPageChange(int position, Map<String, Object> extra) {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    /** Never called here: ads have no fill. */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extra) {
    }

    /** True keeps the episode locked. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extra) {
        return false;
    }

    public interface Callback {
    }
}
