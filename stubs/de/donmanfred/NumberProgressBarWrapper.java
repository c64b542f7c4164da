// Stand-in for the NumberProgressBar add-on library: a horizontal bar that shows its progress as a
// number between the reached and the unreached part.
package de.donmanfred;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import anywheresoftware.b4a.objects.ViewWrapper;

public class NumberProgressBarWrapper extends ViewWrapper<NumberProgressBarWrapper.Bar> {
    public static class Bar extends View {
        int max = 100, progress, textColor, reachedColor, unreachedColor, reachedHeight = 2, unreachedHeight = 1;
        String prefix = "", suffix = "%";
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Bar(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            String text = prefix + progress + suffix;
            float tw = paint.measureText(text), mid = getHeight() / 2f;
            float end = (getWidth() - tw) * progress / max;
            paint.setColor(reachedColor);
            canvas.drawRect(0, mid - reachedHeight / 2f, end, mid + reachedHeight / 2f, paint);
            paint.setColor(unreachedColor);
            canvas.drawRect(end + tw, mid - unreachedHeight / 2f, getWidth(), mid + unreachedHeight / 2f, paint);
            paint.setColor(textColor);
            canvas.drawText(text, end, mid - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    public int getProgress() { return getObject().progress; }

    public void setProgress(int progress) {
        // Clamped to 0..max here; the library instead ignores an out-of-range value and keeps the
        // old progress.
        getObject().progress = Math.max(0, Math.min(progress, getObject().max));
        getObject().invalidate();
    }

    public void incrementProgressBy(int by) { setProgress(getProgress() + by); }

    /**
     * Only stores the color without redrawing, unlike the library, whose setters invalidate the
     * view.
     */
    public void setProgressTextColor(int color) { getObject().textColor = color; }

    public void setReachedBarColor(int color) { getObject().reachedColor = color; }

    public void setUnreachedBarColor(int color) { getObject().unreachedColor = color; }

    public void setReachedBarHeight(int height) { getObject().reachedHeight = height; }

    public void setUnreachedBarHeight(int height) { getObject().unreachedHeight = height; }

    public void setPrefix(String prefix) { getObject().prefix = prefix; }

    public void setSuffix(String suffix) { getObject().suffix = suffix; }
}
