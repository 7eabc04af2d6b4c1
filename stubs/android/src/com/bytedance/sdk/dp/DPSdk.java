// Stand-in for the ByteDance drama SDK's entry point (DPSdk): its factory serves a small catalogue it ships.
package com.bytedance.sdk.dp;

public class DPSdk {
    private static final IDPWidgetFactory FACTORY = new DramaFactory();

    /** The programs never start the SDK themselves, so it counts as started. */
    public static boolean isStartSuccess() {
        return true;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
