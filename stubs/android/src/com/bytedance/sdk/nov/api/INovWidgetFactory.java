// Stand-in for the ByteDance novel SDK's widget factory.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams;

public interface INovWidgetFactory {
    void openReader(NovWidgetReaderParams params);
}
