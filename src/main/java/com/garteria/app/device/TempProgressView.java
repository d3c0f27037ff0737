/*
 * Draws a temperature dial of 41 radial ticks over 270 degrees, with an outer ring that fills from
 * the first tick up to the current temperature and five labels running from minimum to maximum.
 * setData, which setMaxTemp, setTemp and setMinTemp also call, sets the unit and range, clamps the
 * temperature and invalidates. onSizeChanged derives the radii from the width. onDraw draws each
 * tick as one vertical line above the center and rotates the canvas between ticks.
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

import com.garteria.app.AppManager;
import com.garteria.app.R;

public class TempProgressView extends View {

    private float mOutScaleHeight1;        //   外部刻度高度
    private float mScaleHeight1;           //   大刻度高度
    private float mScaleHeight;           //  小刻度高度

    private float mMaxTemp = 80;
    private float mMinTemp = 0;
    private float sweepAngle;
    private float mWidth = 0;
    private int mHeight;
    private int mDialCount;
    private float mTemDialRadius;   //  表盘半径
    private float mOutTemDialRadius;       // 外部刻度半径
    private float mTemperature;     // 设定的温度
    private float mRadius = 0;     // 表盘半径
    private int[] mColors;
    private RectF mRectF;
    private float mPadding;
    private Paint mTitlePaint;
    private float mAngleOneTem;
    /**
     * Used only as mStartAngle - 180 = 90 degrees in drawTempDial, which makes every tick point
     * straight up before the canvas is rotated.
     */
    private float mStartAngle = 270;     // 开始绘制的角度
    private float mStrokeWidth;
    private Paint mDialPaint;
    private Paint mCurrentDialPaint;
    private String mDialBackGroundColor = "#b0b0b0";
    private String mTextColor = "#505050";
    private boolean isCel;
    /**
     * When true, every filled outer tick takes the single color R.color.start_color instead of the
     * blue-to-red ramp.
     */
    private boolean isHeaded = false;
    private String uint = "";


    public TempProgressView(Context context) {
        super(context);
        init();
    }

    public TempProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TempProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mColors = new int[]{
                ContextCompat.getColor(getContext(), R.color.blue_color),
                ContextCompat.getColor(getContext(), R.color.orange_color),
                ContextCompat.getColor(getContext(), R.color.red_color)
        };
        mStrokeWidth = dp2px(3);
        // 小刻度高度
        mScaleHeight = dp2px(8);
        // 大刻度高度
        mScaleHeight1 = dp2px(14);
        // 外部刻度高度
        mOutScaleHeight1 = dp2px(16);
        //  刻度总数
        mDialCount = 40;
        mTemperature = 40;
        sweepAngle = 270;
        // Angle between neighbouring ticks: 270 / 40 = 6.75 degrees; the 40 steps plus the
        // starting tick give 41 ticks.
        mAngleOneTem = sweepAngle / mDialCount;
        mDialPaint = new Paint();
        mDialPaint.setAntiAlias(true);                // 消除锯齿
        mDialPaint.setColor(Color.parseColor(mDialBackGroundColor));            // 设置画笔的颜色
        mDialPaint.setStrokeWidth(mStrokeWidth);            // 设置画笔宽度
        mDialPaint.setStyle(Paint.Style.STROKE);      // 设置风格为描边
        mCurrentDialPaint = new Paint();
        mCurrentDialPaint.setAntiAlias(true);                // 消除锯齿
        mCurrentDialPaint.setStrokeWidth(mStrokeWidth);            // 设置画笔宽度
        mCurrentDialPaint.setStyle(Paint.Style.STROKE);      // 设置风格为描边
        mTitlePaint = new Paint();
        mTitlePaint.setAntiAlias(true);                // 消除锯齿
        mTitlePaint.setTextSize(dp2px(15));
        // The text color is read through the activity that AppManager returns as current, not
        // through this view's own context.
        mTitlePaint.setColor(AppManager.getAppManager().currentActivity().getColor(R.color.text_color));
        mTitlePaint.setStyle(Paint.Style.FILL);      // 设置风格为填充
    }

    /**
     * 计算控件宽高
     *
     * @param widthMeasureSpec  宽限制信息
     * @param heightMeasureSpec 高限制信息
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);//取出宽度的确切数值
        setMeasuredDimension(measureWidth, measureWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPadding = Math.max(Math.max(this.getPaddingLeft(), this.getPaddingTop()),
                Math.max(this.getPaddingRight(), this.getPaddingBottom()));
        mRectF = new RectF(0, 0, w, h); //正方形
        mHeight = w < h ? w : h;
        mWidth = mHeight;//控件的宽高
        // 表盘半径
        mRadius = ((w - (mPadding * 2) - (mStrokeWidth * 2)) / 2f);
        int margin = 16;
        float marginPx = dp2px(margin);
        // Inner tick ring sits 32dp inside half the width, e.g. a 900 px width at density 3 gives
        // 450 - 96 = 354 px.
        mTemDialRadius = mWidth / 2 - 2 * marginPx;
        // 外部刻度半径
        mOutTemDialRadius = mTemDialRadius + mOutScaleHeight1 + dp2px(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTempDial(canvas);
    }

    /**
     * 绘制温度表盘
     *
     * @param canvas
     */
    private void drawTempDial(Canvas canvas) {
        canvas.save();
        // Turning 225 degrees clockwise moves the upward tick to the lower left; the 40 later
        // steps of 6.75 degrees carry it round to the lower right.
        canvas.rotate(225, mRectF.centerX(), mRectF.centerY());
        // cos is effectively 0 and sin is 1, so each X below is the center X and each Y is the
        // center minus a radius, a point straight above the center.
        double cosAngle = Math.cos(Math.toRadians(mStartAngle - 180));
        double sinAngle = Math.sin(Math.toRadians(mStartAngle - 180));
        // 大刻度线起始点X坐标
        float bigScaleStartX = (float) (mPadding + mStrokeWidth + mRadius - mTemDialRadius * cosAngle);
        // 大刻度线起始点Y坐标
        float bigScaleStartY = (float) (mPadding + mStrokeWidth + mRadius - mTemDialRadius * sinAngle);
        // 小刻度终点Y坐标
        float scaleStartY = (float) (mPadding + mStrokeWidth + mRadius - (mTemDialRadius - mScaleHeight) * sinAngle);
        // 外部刻度起始点Y坐标
        float scaleStartOuterY = (float) (mPadding + mStrokeWidth + mRadius - mOutTemDialRadius * sinAngle);
        // 外部刻度终点Y坐标
        float scaleStartOuterY1 = (float) (mPadding + mStrokeWidth + mRadius - (mOutTemDialRadius - mOutScaleHeight1) * sinAngle);
        // 外部刻度起始点X坐标
        float scaleStartOuterX = (float) (mPadding + mStrokeWidth + mRadius - mOutTemDialRadius * cosAngle);
        // 小刻度终点X坐标
        float scaleStartX = (float) (mPadding + mStrokeWidth + mRadius - (mTemDialRadius - mScaleHeight) * cosAngle);
        // 外部刻度终点X坐标
        float scaleStartOuterX1 = (float) (mPadding + mStrokeWidth + mRadius - (mOutTemDialRadius - mOutScaleHeight1) * cosAngle);

        // 温度仪表盘最大值、最小值
        float maxValue = mMaxTemp;
        float minValue = mMinTemp;
        float curTemp = mTemperature;
        float valuePerCount = (maxValue - minValue) / mDialCount;
        // Index of the last filled tick, rounded by half a step plus a small bias: for 0..80 at 40
        // degrees, valuePerCount is 2 and (41/80 + 0.005) * 40 = 20.7 gives 20, so ticks 0 to 20
        // fill; at the minimum it gives 0, so the first tick fills.
        int currentCount = (int) (((curTemp - minValue + 0.5 * valuePerCount) / (maxValue - minValue) + 0.005) * mDialCount);
        // The ramp starts at blue (0,120,240) and the per-tick steps reach (252,0,0) at tick 40,
        // so every component stays within 0..255.
        float r = 0, g = 120, b = 240;
        int j = 0;
        for (int i = 0; i <= mDialCount; i++) {
            // 绘制外部刻度线
            if (currentCount >= i) {
                int color;
                if (!isHeaded) {
                    // 不透明的渐变色
                    color = 0xFF000000 + ((int) r << 16) + ((int) g << 8) + (int) b;
                    r += 6.3f;
                    b -= 6;
                    g -= 3;
                    mCurrentDialPaint.setColor(color);
                } else {
                    mCurrentDialPaint.setColor(AppManager.getAppManager().currentActivity().getColor(R.color.start_color));
                }
                canvas.drawLine(scaleStartOuterX, scaleStartOuterY, scaleStartOuterX1, scaleStartOuterY1, mCurrentDialPaint);
            } else {
                canvas.drawLine(scaleStartOuterX, scaleStartOuterY, scaleStartOuterX1, scaleStartOuterY1, mDialPaint);
            }

            // 画小刻度线和文字描述
            float stopX = (float) (mPadding + mStrokeWidth + mRadius - (mTemDialRadius - mScaleHeight1) * cosAngle);
            float stopY = (float) (mPadding + mStrokeWidth + mRadius - (mTemDialRadius - mScaleHeight1) * sinAngle);
            // 画刻度
            if (i % 10 == 0) {
                canvas.drawLine(bigScaleStartX, bigScaleStartY, stopX, stopY, mDialPaint);
                // 绘制文字描述
                float temp = (minValue) + (((maxValue - minValue) / 4) * j);
                String degreeText = String.format("%.1f", temp) + uint;
                // Ranges of 40 or less get two decimals. String.format uses the default locale, so
                // the decimal separator follows it.
                if (mMaxTemp - mMinTemp <= 40) {
                    degreeText = String.format("%.2f", temp) + uint;
                }
                j++;
                // Text is centered on the tick's inner end and placed past it in the rotated
                // frame, so each label turns with its tick.
                canvas.drawText(degreeText, (scaleStartX - mTitlePaint.measureText(degreeText) * .5f), scaleStartY + dp2px(10) + mScaleHeight1, mTitlePaint);
            } else {
                canvas.drawLine(bigScaleStartX, bigScaleStartY, scaleStartX, scaleStartY, mDialPaint);
            }
            // Rotations add up inside the save/restore pair, which is why the same coordinates
            // serve every tick.
            canvas.rotate(mAngleOneTem, mRectF.centerX(), mRectF.centerY());
        }
        canvas.restore();
    }

    /**
     * 生成渐变
     *
     * @return
     */
    private SweepGradient generateSweepGradient() {
        float progressValue = this.sweepAngle / 360;
        float[] floats = new float[]{
                0,
                .375f,
                progressValue
        };
        SweepGradient sweepGradient = new SweepGradient(mRectF.centerX(), mRectF.centerY(), mColors, floats);
        Matrix matrix = new Matrix();
        matrix.setRotate(-10, mRectF.centerX(), mRectF.centerY());
        sweepGradient.setLocalMatrix(matrix);
        return sweepGradient;
    }

    public void setMinTemp(int minTemp) {
        setData(mMaxTemp, mTemperature, isCel, isHeaded);
    }

    public void setMaxTemp(int maxTemp) {
        // Reapplies the current temperature, unit and flag with the new maximum, so the
        // temperature is clamped again.
        setData(maxTemp, mTemperature, isCel, isHeaded);
    }

    public void setTemp(int temp) {
        this.setData(mMaxTemp, temp, isCel, isHeaded);
    }

    public void setData(float maxTemp, float temp, boolean isCel, boolean isHeaded) {
        this.isCel = isCel;
        this.isHeaded = isHeaded;
        uint = isCel ? "℃" : "℉";
        // The minimum is set by the unit: 0 for Celsius, 32 for Fahrenheit.
        if (isCel) {
            mMinTemp = 0;
        } else {
            mMinTemp = 32;
        }
        mMaxTemp = maxTemp;
        // Clamps into [mMinTemp, mMaxTemp], e.g. 20 on a Fahrenheit dial becomes 32.
        if (temp < mMinTemp) {
            mTemperature = mMinTemp;
        } else if (temp > mMaxTemp) {
            mTemperature = mMaxTemp;
        } else {
            mTemperature = temp;
        }
        invalidate();
    }

    public float dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }
}
