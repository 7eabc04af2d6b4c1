// Stand-in for the ByteDance drama SDK's IDPElement: a loaded card and its view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
