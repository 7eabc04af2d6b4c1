// Stand-in for XPopup's BasePopupView: a full-size overlay added to the Activity's decor view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.FullScreenDialog;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public FullScreenDialog dialog;
    private View contentView;
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean watching;
    private OnBackPressedCallback backCallback;
    private Runnable dismissWithRunnable;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout that fills the whole popup; 0 in the center, bottom and full-screen kinds. */
    protected abstract int getInnerLayoutId();

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** True when the popup handles back itself. */
    protected boolean onBackPressed() {
        return false;
    }

    public View getPopupContentView() {
        return contentView;
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /**
     * Here the popup is added straight to the decor view, and onCreate runs during the first show;
     * XPopup attaches the popup through its own dialog window instead.
     */
    public BasePopupView show() {
        Activity activity = findActivity();
        if (showing || activity == null || activity.isFinishing()) return this;
        if (dialog == null) dialog = new FullScreenDialog();
        if (contentView == null) build();
        setBackgroundColor(popupInfo.hasShadowBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!onBackPressed() && popupInfo.isDismissOnBackPressed && dialog.isCancelable()) dismiss();
            }
        };
        // If the Activity has no back dispatcher, back presses never reach this popup, whereas
        // XPopup catches back keys in its own window.
        try {
            // ComponentActivity's back dispatcher, found by name so this compiles without the lifecycle classes.
            ((OnBackPressedDispatcher) activity.getClass().getMethod("getOnBackPressedDispatcher").invoke(activity))
                    .addCallback(backCallback);
        } catch (ReflectiveOperationException | ClassCastException e) {
            backCallback = null;
        }
        if (!watching) {
            watching = true;
            activity.getApplication().registerActivityLifecycleCallbacks(new HostWatcher(activity));
        }
        if (!created) {
            created = true;
            onCreate();
        }
        // Only ScaleAlphaFromCenter is animated here, and with no animation set nothing animates
        // at all; XPopup gives center and bottom popups their own default show animations and
        // fades the shadow in.
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            contentView.setScaleX(0.85f);
            contentView.setScaleY(0.85f);
            contentView.setAlpha(0f);
            contentView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
        }
        return this;
    }

    /**
     * The overlay is removed at once, with no exit animation, so onDismiss, the callback and any
     * dismissWith runnable all run before dismiss returns; XPopup runs them after its dismiss
     * animation.
     */
    public void dismiss() {
        if (showing) doAfterDismiss();
    }

    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    /** Removes the overlay and tells the popup and its callback. */
    protected void doAfterDismiss() {
        if (!showing) return;
        showing = false;
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable runnable = dismissWithRunnable;
        dismissWithRunnable = null;
        if (runnable != null) runnable.run();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside && contentView != null) {
            Rect rect = new Rect();
            contentView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    /** Closes the popup and calls onDestroy() when its Activity is destroyed. */
    private class HostWatcher implements Application.ActivityLifecycleCallbacks {
        private final Activity host;

        HostWatcher(Activity host) {
            this.host = host;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity != host) return;
            host.getApplication().unregisterActivityLifecycleCallbacks(this);
            dismiss();
            onDestroy();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void build() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (getInnerLayoutId() != 0) {
            implView = contentView = inflater.inflate(getInnerLayoutId(), this, false);
            addView(contentView);
            return;
        }
        FrameLayout box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(cap(widthSpec, getMaxWidth()), cap(heightSpec, getMaxHeight()));
            }
        };
        if (getImplLayoutId() != 0) {
            implView = inflater.inflate(getImplLayoutId(), box, false);
            box.addView(implView);
        }
        int wrap = LayoutParams.WRAP_CONTENT, match = LayoutParams.MATCH_PARENT;
        if (this instanceof CenterPopupView) addView(box, new LayoutParams(wrap, wrap, Gravity.CENTER));
        else if (this instanceof BottomPopupView) addView(box, new LayoutParams(match, wrap, Gravity.BOTTOM));
        else addView(box, new LayoutParams(match, match));
        contentView = box;
    }

    private static int cap(int spec, int max) {
        int mode = MeasureSpec.getMode(spec);
        if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) return spec;
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }
}
