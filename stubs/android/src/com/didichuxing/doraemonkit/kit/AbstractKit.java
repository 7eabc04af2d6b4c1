// Stand-in for DoKit's AbstractKit: a tool of the debug panel.
package com.didichuxing.doraemonkit.kit;

import android.app.Activity;
import android.content.Context;

public abstract class AbstractKit {
    public abstract int getIcon();

    public abstract int getName();

    public abstract void onAppInit(Context context);

    public boolean onClickWithReturn(Activity activity) {
        return true;
    }
}
