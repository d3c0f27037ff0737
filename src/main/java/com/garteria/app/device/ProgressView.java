/*
 * Draws a gauge arc: a grey 270-degree track open at the bottom, with a progress arc laid over it
 * whose length follows a fraction and whose color shifts from green through orange to red. init
 * builds both stroke paints, onSizeChanged fixes the arc bounds and gives the progress paint its
 * gradient, and onDraw paints the track and then the progress. setProgressValue stores the
 * fraction and invalidates so that the next draw uses it.
 */
package com.garteria.app.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garteria.app.R;

public class ProgressView extends View {

    private Paint mCirclePaint;
    private float mWidth = 0;
    private int mHeight;
    private float mMaxTemp = 95;
    /**
     * Angles follow Canvas.drawArc, in degrees clockwise from 3 o'clock, so 135 starts at the
     * lower left and a 270 sweep ends at the lower right (405 = 45).
     */
    private float startAngle = 135;     // 开始绘制的角度
    private float sweepAngle = 270;    // 绘制的角度
    private RectF mRectF;
    private RectF mRectFArc;
    private int[] mColors;
    private Paint mProgressCirclePaint;
    /**
     * Fraction of the track to fill: drawCircle multiplies it by sweepAngle, so 0.5 paints 135
     * degrees. No clamping is applied.
     */
    private float progressValue = 0.5f;
    private float mCriWidth = dp2px(15);
    private String mCriForeground = "#666666";

    public ProgressView(Context context) {
        super(context);
        init();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mColors = new int[]{
                ContextCompat.getColor(getContext(), R.color.green_color),
                ContextCompat.getColor(getContext(), R.color.orange_color),
                ContextCompat.getColor(getContext(), R.color.red_color)
        };

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);                // 消除锯齿
        mCirclePaint.setColor(Color.parseColor(mCriForeground));            // 设置画笔的颜色
        mCirclePaint.setStrokeWidth(mCriWidth);            // 设置画笔宽度
        mCirclePaint.setStyle(Paint.Style.STROKE);      // 设置风格为描边
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);     // 设置笔触为圆

        mProgressCirclePaint = new Paint();
        mProgressCirclePaint.setAntiAlias(true);                // 消除锯齿
        mProgressCirclePaint.setStrokeWidth(mCriWidth);            // 设置画笔宽度
        mProgressCirclePaint.setStyle(Paint.Style.STROKE);      // 设置风格为描边
        mProgressCirclePaint.setStrokeCap(Paint.Cap.ROUND);     // 设置笔触为圆
    }

    /**
     * 计算控件宽高
     *
     * @param widthMeasureSpec  宽限制信息
     * @param heightMeasureSpec 高限制信息
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is read, and it is used for both sides, so the view is always square.
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);//取出宽度的确切数值
        setMeasuredDimension(measureWidth, measureWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRectF = new RectF(0, 0, w, h); //正方形
        mHeight = w < h ? w : h;
        mWidth = mHeight;//控件的宽高
        int margin = 16;
        float marginPx = dp2px(margin);
        // Inset by the 16dp margin plus the stroke width on every side so the stroke stays inside
        // the view; e.g. a 600 px width at density 3 gives (93,93)-(507,507).
        mRectFArc = new RectF(marginPx + mCriWidth, marginPx + mCriWidth, mWidth - marginPx - mCriWidth, mWidth - marginPx - mCriWidth);
        // The shader needs the view center, so it is rebuilt on each size change.
        mProgressCirclePaint.setShader(generateSweepGradient());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircle(canvas);
    }

    private void drawCircle(Canvas canvas) {
        canvas.save();
        // 绘制圆弧
        canvas.drawArc(mRectFArc, startAngle, sweepAngle, false, mCirclePaint);
        float progressSweepAngle = sweepAngle * progressValue;
        canvas.drawArc(mRectFArc, startAngle, progressSweepAngle, false, mProgressCirclePaint);
        canvas.restore();
    }

    /**
     * 生成渐变
     *
     * @return
     */
    private SweepGradient generateSweepGradient() {
        // Positions 0, .375 and .75 spread the three colors over 270 of 360 degrees; the
        // 120-degree rotation puts green at 120, orange at 255 and red at 390 (30), roughly
        // covering the arc from 135 to 45.
        SweepGradient sweepGradient = new SweepGradient(mRectF.centerX(), mRectF.centerY(), mColors, new float[]{0, .375f, .75f});
        Matrix matrix = new Matrix();
        matrix.setRotate(120, mRectF.centerX(), mRectF.centerY());
        sweepGradient.setLocalMatrix(matrix);
        return sweepGradient;
    }

    public void setProgressValue(float value) {
        progressValue = value;
        invalidate();
    }

    public float dp2px(float dpVal) {
        // Truncated to whole pixels, e.g. 15dp at density 2.625 is 39.375 and becomes 39.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    private float sp2px(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }
}
