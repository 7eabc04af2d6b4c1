// Stand-in for TitleBar (com.hjq.bar.TitleBar): a bar with left, centred title and right texts built in code.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (56 * density));
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
        // The left part starts with no icon, whereas the library's default light style shows a
        // back arrow there.
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 15, (int) (12 * density));
        titleView = addText(Gravity.CENTER, 18, 0);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, 15, (int) (12 * density));
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
        // Only the title, left and right texts, and icons are read from XML, by name in the app
        // namespace. The library's TitleBar also reads styling attributes such as text colours and
        // the bottom line, which this stub ignores.
        if (attrs != null) {
            titleView.setText(attr(attrs, "title"));
            leftView.setText(attr(attrs, "leftTitle"));
            rightView.setText(attr(attrs, "rightTitle"));
            int leftIcon = attrs.getAttributeResourceValue(NS, "leftIcon", 0);
            if (leftIcon != 0) setLeftIcon(leftIcon);
            int rightIcon = attrs.getAttributeResourceValue(NS, "rightIcon", 0);
            if (rightIcon != 0) setRightIcon(rightIcon);
        }
    }

    private TextView addText(int gravity, int sp, int padding) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** A literal attribute value, or the string it refers to. */
    private CharSequence attr(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? getResources().getText(id) : attrs.getAttributeValue(NS, name);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setLeftTitle(int id) {
        leftView.setText(id);
        return this;
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public TitleBar setRightTitle(int id) {
        rightView.setText(id);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public TitleBar setLeftIcon(int id) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(id == 0 ? null : getContext().getDrawable(id), null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightIcon(int id) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, id == 0 ? null : getContext().getDrawable(id), null);
        return this;
    }

    public Drawable getRightIcon() {
        return rightView.getCompoundDrawablesRelative()[2];
    }
}
