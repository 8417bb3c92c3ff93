/*
 * Draws text itself to justify lines, and never calls TextView's own onDraw. For each layout line
 * except the last, onDraw spreads the characters so the line fills the view width. The exception
 * is a line that ends in a newline, which is drawn as it is. Lines are placed from a running
 * baseline that starts at the text size and moves down one line spacing per line.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {
    /**
     * Measured width refreshed on every onDraw; it is the target width of justified lines.
     */
    private int viewWidth;

    /**
     * Y position of the line being drawn; onDraw resets it and moves it after each line, and
     * drawJustifiedLine reads it.
     */
    private int baseline;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustifyTextView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {

        super.onLayout(changed, left, top, right, bottom);

    }

    private void drawJustifiedLine(Canvas canvas, int lineCount,
                                   String content, float textWidth) {

        float justWidthSingle = 0;

        float curX = 0;

        // 如果是以两个空格开头的
        if (hasLeadingSpaces(lineCount, content)) {
            // 则把前面两个空格单独画
            String sub = "  ";
            // Two leading ASCII spaces are drawn as one piece and removed from content, so they
            // get no extra gap.
            canvas.drawText(sub, curX, baseline, this.getPaint());
            float subWidth = StaticLayout.getDesiredWidth(sub, this.getPaint());
            curX += subWidth;

            content = content.substring(2);

        }
        int begin = content.length() - 1;
        int beginStart = 0;
        // Two leading ideographic spaces are also drawn together; beginStart skips them in the
        // loop, but they still count toward begin.
        if (content.length() > (2) && content.charAt(0) == '　' && content.charAt(1) == '　') {
            String sub = content.substring(0, 2);
            float subWidth = StaticLayout.getDesiredWidth(sub, this.getPaint());
            canvas.drawText(sub, curX, baseline, this.getPaint());
            curX += subWidth;
            beginStart = beginStart + (2);


        }
        // The gap is computed from the textWidth passed in, which is the width of the whole
        // original line.
        justWidthSingle = (viewWidth - textWidth) / begin;


        for (int i = beginStart; i < content.length(); i++) {
            String sub = String.valueOf(content.charAt(i));
            float subWidth = StaticLayout.getDesiredWidth(sub, this.getPaint());
            canvas.drawText(sub, curX, baseline, this.getPaint());
            curX += subWidth + justWidthSingle;
        }


    }

    private boolean hasLeadingSpaces(int i, String content) {
        // Only lines longer than three characters qualify; the index argument is not used.
        if ( content.length() > 3) {
            if (content.charAt(0) == ' ' && content.charAt(1) == ' ') {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    private boolean needsJustify(String curLine) {

        if ("".equals(curLine)) {
            return false;
        }
        // A line ending in a newline closes its paragraph and is drawn unjustified.
        if (curLine.charAt(curLine.length() - 1) == '\n') {
            return false;
        }

        return true;

    }

    @Override
    protected void onDraw(Canvas canvas) {

        TextPaint paint = this.getPaint();
        paint.setColor(this.getCurrentTextColor());
        paint.drawableState = getDrawableState();
        // The measured width is read on each draw, so a resized view is justified against its new
        // width.
        viewWidth = this.getMeasuredWidth();
        String text = this.getText().toString();

        baseline = 0;

        // The first baseline sits one text size below the top.
        baseline += this.getTextSize();

        Layout layout = this.getLayout();

        if (layout != null) {

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();

            // line separate
            int lineSpace = (int) Math.ceil(fontMetrics.descent
                    - fontMetrics.ascent);

            // Applies the layout's line spacing, e.g. descent minus ascent of 50 with multiplier
            // 1.2 and no add gives 60 between baselines.
            lineSpace = (int) (lineSpace * layout.getSpacingMultiplier() + layout.getSpacingAdd());

            for (int i = 0; i < layout.getLineCount(); i++) {

                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);

                float textWidth = StaticLayout.getDesiredWidth(text, lineStart,
                        lineEnd, this.getPaint());
                String curLine = text.substring(lineStart, lineEnd);
                // An empty line stops drawing, and nothing after it is drawn.
                if (curLine.equals("")) {// 最后一行特殊处理
                    break;
                }
                if (i < layout.getLineCount() - 1) {
                    if (this.needsJustify(curLine)) {
                        this.drawJustifiedLine(canvas, i, curLine, textWidth);
                    } else {

                        canvas.drawText(curLine, 0, baseline, paint);
                    }
                } else {

                    // The last line is always drawn left-aligned and unjustified.
                    canvas.drawText(curLine, 0, baseline, paint);
                }
                baseline += lineSpace;
            }

        }
    }
}
