// Stand-in for android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip, not served): a text bubble
// with an arrow, shown in a PopupWindow next to its anchor view; a touch outside dismisses it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    private final Builder builder;
    private PopupWindow popupWindow;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        // Only Gravity.TOP is treated as its own case in this stub, so every other gravity, START
        // and END included, puts the bubble below the anchor, while the library can also place the
        // tooltip at the start or end side of its anchor.
        boolean above = builder.gravity == Gravity.TOP;

        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        int padding = Math.round(8 * density);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(builder.backgroundColor);
        bubble.setCornerRadius(6 * density);
        textView.setBackground(bubble);

        ArrowView arrow = new ArrowView(context, builder.arrowColor, above);
        int arrowSize = Math.round(10 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(2 * arrowSize, arrowSize);
        if (above) {
            content.addView(textView);
            content.addView(arrow, arrowParams);
        } else {
            content.addView(arrow, arrowParams);
            content.addView(textView);
        }

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Here the animated flag only sets the dialog window animation on the popup, while in the
        // library it keeps the shown tooltip moving back and forth.
        if (builder.animated) popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        View anchor = builder.anchorView;
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int yOff = above ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsDown;

        ArrowView(Context context, int color, boolean pointsDown) {
            super(context);
            paint.setColor(color);
            this.pointsDown = pointsDown;
        }

        @Override protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            Path path = new Path();
            if (pointsDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            } else {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private int arrowColor = Color.BLACK;
        private int backgroundColor = Color.BLACK;
        private int textColor = Color.WHITE;
        private boolean animated;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text == null ? "" : text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) throw new IllegalArgumentException("Anchor view not specified.");
            return new SimpleTooltip(this);
        }
    }
}
