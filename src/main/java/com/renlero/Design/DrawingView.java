/*
 * Collects finger strokes into a path that onDraw paints live over an off-screen bitmap, then
 * commits the path to that bitmap when the finger lifts, so finished strokes stay while the
 * current one is redrawn each frame. The bitmap and its canvas come from onSizeChanged, so touches
 * and drawing must wait until the view has a size. Colour, opacity and width live in one paint: a
 * change applies to the stroke in progress and later ones, while committed strokes keep what they
 * were drawn with.
 */
package com.renlero.Design;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The tracing canvas. Finger strokes are drawn as paths in the current colour and brush size onto
 * a transparent bitmap, so the letter image behind the view stays visible.
 */
public class DrawingView extends View {
    /**
     * Holds only the stroke in progress; it is emptied when the finger lifts.
     */
    private final Path drawPath = new Path();
    private final Paint drawPaint = new Paint();
    private final Paint canvasPaint = new Paint(Paint.DITHER_FLAG);
    private Canvas drawCanvas;
    private Bitmap canvasBitmap;
    private int paintColor = Color.BLACK;
    /**
     * Kept apart from the colour because Color.parseColor of "#RRGGBB" gives full opacity, so
     * setColor has to reapply it.
     */
    private int paintAlpha = 255;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setColor(paintColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change starts a fresh bitmap, so earlier strokes are dropped.
        newCanvas(w, h);
    }

    private void newCanvas(int w, int h) {
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        canvas.drawPath(drawPath, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts a new subpath at the touch point.
                drawPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                drawPath.lineTo(x, y);
                // Commits the stroke to the bitmap before the path is emptied, or it would vanish.
                drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;
            default:
                // Other actions, such as a cancel, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Takes a colour as "#RRGGBB" and keeps the current opacity.
     */
    public void setColor(String newColor) {
        paintColor = Color.parseColor(newColor);
        drawPaint.setColor(paintColor);
        drawPaint.setAlpha(paintAlpha);
        invalidate();
    }

    /**
     * The stroke width in dp.
     */
    public void setBrushSize(float newSize) {
        drawPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize,
                getResources().getDisplayMetrics()));
    }

    /**
     * The opacity in percent: 100 is opaque.
     */
    public void setPaintAlpha(int newAlpha) {
        // Percent to 0–255 with rounding, e.g. 50 gives 127.5, which rounds to 128.
        paintAlpha = Math.round(newAlpha * 255 / 100f);
        drawPaint.setAlpha(paintAlpha);
    }

    /**
     * Clears every stroke and goes on in the given colour.
     */
    public void startNew(String color) {
        drawPath.reset();
        if (canvasBitmap != null) {
            // Before the first size change there is no bitmap to clear, and onSizeChanged will
            // make one.
            newCanvas(getWidth(), getHeight());
        }
        setColor(color);
    }
}
