// Stand-in for JiGuang JVerification's auth-page UI config: the builder only stores the values.
package cn.jiguang.verifysdk.api;

import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    public final Map<String, Object> values;
    public final List<CustomView> customViews;

    private JVerifyUIConfig(Builder b) {
        values = new HashMap<>(b.values);
        customViews = new ArrayList<>(b.customViews);
    }

    public static class CustomView {
        public final View view;
        public final boolean finishFlag;
        public final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder set(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return set("dialogTheme", new Object[]{width, height, offsetX, offsetY, isBottom});
        }
        public Builder setLogoHidden(boolean hidden) { return set("logoHidden", hidden); }
        public Builder setNumFieldOffsetY(int y) { return set("numFieldOffsetY", y); }
        public Builder setNumberColor(int color) { return set("numberColor", color); }
        public Builder setNumberSize(Number size) { return set("numberSize", size); }
        public Builder setSloganOffsetY(int y) { return set("sloganOffsetY", y); }
        public Builder setSloganTextColor(int color) { return set("sloganTextColor", color); }
        public Builder setLogBtnOffsetY(int y) { return set("logBtnOffsetY", y); }
        public Builder setLogBtnImgPath(String path) { return set("logBtnImgPath", path); }
        public Builder setLogBtnText(String text) { return set("logBtnText", text); }
        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }
        public Builder setLogBtnWidth(int width) { return set("logBtnWidth", width); }
        public Builder setPrivacyOffsetY(int y) { return set("privacyOffsetY", y); }
        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }
        public Builder setPrivacyText(String begin, String end) { return set("privacyText", new String[]{begin, end}); }
        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }
        public Builder setPrivacyCheckboxHidden(boolean hidden) { return set("privacyCheckboxHidden", hidden); }
        public Builder setPrivacyTextCenterGravity(boolean center) { return set("privacyTextCenterGravity", center); }
        public Builder setPrivacyWithBookTitleMark(boolean mark) { return set("privacyWithBookTitleMark", mark); }
        public Builder setCheckedImgPath(String path) { return set("checkedImgPath", path); }
        public Builder setUncheckedImgPath(String path) { return set("uncheckedImgPath", path); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return set("privacyBeans", new ArrayList<>(list)); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return set("appPrivacyColor", new int[]{baseColor, linkColor}); }

        /**
         * Only stored in this stub; in JVerification the view is placed on the auth page, its
         * callback runs when it is clicked, and finishFlag decides whether that click closes the
         * page.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
