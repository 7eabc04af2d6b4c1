package com.lb.ykzyonline.util;

/** Three-stop gradients for RoundedProgressBar: VIP speed, normal, and trial used up. */
public final class ProgressColors {
    public static final int[] vipColors = {0xFF6FB1FF, 0xFF3A95FF, 0xFF167FFF};
    public static final int[] normal = {0xFFC4C6CF, 0xFFB0B3BF, 0xFF9C9FAC};
    public static final int[] norFinish = {0xFFFFB38F, 0xFFFF996A, 0xFFFF8045};

    private ProgressColors() {
    }

    public static int[] getVipColors() {
        return vipColors;
    }

    public static int[] getNormal() {
        return normal;
    }
}
