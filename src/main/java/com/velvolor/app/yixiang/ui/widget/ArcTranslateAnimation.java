/*
 * Moves a view along a curved path: X changes linearly with time while Y follows a quarter sine
 * wave, so vertical motion is fastest at the start and levels off at the end. The constructors
 * store from/to values with their dimension types. initialize converts them to pixels and builds
 * the start and end points, and applyTransformation then sets each frame's translation from those
 * points.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ArcTranslateAnimation extends Animation {
    private float fromX = 0.0f;
    private float toX = 0.0f;
    private float fromY = 0.0f;
    private float toY = 0.0f;
    private int fromXType = Animation.ABSOLUTE;
    private int toXType = Animation.ABSOLUTE;
    private int fromYType = Animation.ABSOLUTE;
    private int toYType = Animation.ABSOLUTE;
    private float fromXValue = 0.0f;
    private float toXValue = 0.0f;
    private float fromYValue = 0.0f;
    private float toYValue = 0.0f;
    private PointF startPoint;
    private PointF endPoint;
    private PointF controlPoint;
    /**
     * Treats all four values as absolute pixel offsets.
     */
    public ArcTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        fromXValue = fromXDelta;
        toXValue = toXDelta;
        fromYValue = fromYDelta;
        toYValue = toYDelta;

        fromXType = ABSOLUTE;
        toXType = ABSOLUTE;
        fromYType = ABSOLUTE;
        toYType = ABSOLUTE;
    }

    /**
     * Each value is read according to its paired type, such as ABSOLUTE or a relative type, when
     * initialize resolves it.
     */
    public ArcTranslateAnimation(int fromXType, float fromXValue, int toXType,
                                 float toXValue, int fromYType, float fromYValue,int toYType, float toYValue) {
        this.fromXValue = fromXValue;
        this.toXValue = toXValue;
        this.fromYValue = fromYValue;
        this.toYValue = toYValue;

        this.fromXType = fromXType;
        this.toXType = toXType;
        this.fromYType = fromYType;
        this.toYType = toYType;
    }
    // Moves from start to end along a quarter sine wave
    private long sineInterpolate(float input, float start, float controlPoint, float end) {
        long output;

        // The duration cancels out, so piTime is input times pi/2. For input 0.5, piTime is pi/4
        // and sin gives 0.7071; with start 0 and end 100 the result rounds to 71, ahead of the
        // linear midpoint of 50.
        double piTime = (getDuration() * input / getDuration()) * (Math.PI / 2);
        float sinePart = (float) Math.sin(piTime);
        float rangeOfMovement = end - start;
        output = Math.round( sinePart * rangeOfMovement + start);

        return output;
    }
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The points are created in initialize, which must run before the first frame.
        float tY = sineInterpolate(interpolatedTime, startPoint.y, controlPoint.y, endPoint.y );
        float tX = (endPoint.x - startPoint.x) * interpolatedTime + startPoint.x;

        t.getMatrix().setTranslate(tX, tY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        fromX = resolveSize(fromXType, fromXValue, width, parentWidth);
        toX = resolveSize(toXType, toXValue, width, parentWidth);
        fromY = resolveSize(fromYType, fromYValue, height, parentHeight);
        toY = resolveSize(toYType, toYValue, height, parentHeight);

        startPoint = new PointF(fromX, fromY);
        endPoint = new PointF(toX, toY);
        controlPoint = new PointF(fromX, toY);

    }
}
