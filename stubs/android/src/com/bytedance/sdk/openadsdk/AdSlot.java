// Stand-in for the Pangle/CSJ ads SDK's ad request description: it only stores the values.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public final String codeId;
    public final int imageWidth, imageHeight, adCount;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        imageWidth = b.imageWidth;
        imageHeight = b.imageHeight;
        adCount = b.adCount;
    }

    /**
     * Only these three settings exist here; the SDK's builder also sets the express view size.
     */
    public static class Builder {
        private String codeId;
        private int imageWidth, imageHeight, adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
