// Stand-in for DoKit (debug panel): the builder takes the app's kits and calls their onAppInit; no panel is shown.
package com.didichuxing.doraemonkit;

import android.app.Application;

import com.didichuxing.doraemonkit.kit.AbstractKit;

import java.util.ArrayList;
import java.util.List;

public class DoKit {
    public static class Builder {
        private final Application app;
        private List<AbstractKit> kits = new ArrayList<>();

        public Builder(Application app) {
            this.app = app;
        }

        public Builder customKits(List<AbstractKit> kits) {
            this.kits = kits;
            return this;
        }

        public void build() {
            for (AbstractKit kit : kits) kit.onAppInit(app);
        }
    }
}
