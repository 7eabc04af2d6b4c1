// Stand-in for the ByteDance drama SDK's IDPWidget: a player page shown as a Fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void setCurrentDramaIndex(int index);

    void destroy();
}
