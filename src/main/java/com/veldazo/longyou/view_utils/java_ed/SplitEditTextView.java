/*
 * Turns off the platform caret, background and selection and paints the input itself. onDraw
 * splits the padded width into contentNumber equal slots and draws a frame, boxes or underlines
 * according to inputBoxStyle. It then puts a dot or the character in each filled slot and a caret
 * line in the first empty one. A LengthFilter caps the text at contentNumber characters, and
 * onSelectionChanged keeps the selection at the end, so input only grows or shrinks at its end.
 * The blink runnable toggles cursorShown from attach until detach.
 */
package com.veldazo.longyou.view_utils.java_ed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.veldazo.longyou.R;

/**
 * A code input drawn as contentNumber boxes, one character each, with a blinking cursor in the
 * next empty box. inputBoxStyle: 0 one frame split by lines, 1 separate boxes spaceSize apart,
 * 2 underlines. contentShowMode: 0 dots (circleRadius), 1 the characters.
 */
public class SplitEditTextView extends AppCompatEditText {
    /**
     * Values of the inputBoxStyle attribute.
     */
    private static final int STYLE_CONNECT = 0;
    private static final int STYLE_SINGLE = 1;
    private static final int STYLE_UNDERLINE = 2;
    /**
     * The contentShowMode value that draws dots; any other value draws the characters.
     */
    private static final int SHOW_PASSWORD = 0;

    /**
     * borderPaint is shared by the frame, the division lines and the underlines, so each drawing
     * step sets its color and width before use.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    private int contentNumber;
    private int inputBoxStyle;
    private int contentShowMode;
    private boolean inputBoxSquare;
    private float borderSize;
    private float cornerSize;
    private float spaceSize;
    private float divisionLineSize;
    private float circleRadius;
    private float cursorWidth;
    private float cursorHeight;
    private int cursorDuration;
    private int borderColor;
    private int divisionLineColor;
    private int underlineFocusColor;
    private int underlineNormalColor;
    private boolean cursorShown = true;

    /**
     * Each run flips cursorShown, redraws and posts itself again after cursorDuration ms, so once
     * started it repeats until it is removed in onDetachedFromWindow.
     */
    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            cursorShown = !cursorShown;
            invalidate();
            postDelayed(this, cursorDuration);
        }
    };

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplitEditTextView);
        // At least one slot, which keeps the width division in onMeasure and onDraw from dividing
        // by zero.
        contentNumber = Math.max(1, a.getInt(R.styleable.SplitEditTextView_contentNumber, 4));
        inputBoxStyle = a.getInt(R.styleable.SplitEditTextView_inputBoxStyle, STYLE_SINGLE);
        // The default of 1 shows the characters, not dots.
        contentShowMode = a.getInt(R.styleable.SplitEditTextView_contentShowMode, 1);
        inputBoxSquare = a.getBoolean(R.styleable.SplitEditTextView_inputBoxSquare, true);
        borderSize = a.getDimension(R.styleable.SplitEditTextView_borderSize, density);
        borderColor = a.getColor(R.styleable.SplitEditTextView_borderColor, Color.GRAY);
        cornerSize = a.getDimension(R.styleable.SplitEditTextView_corner_size, 0);
        spaceSize = a.getDimension(R.styleable.SplitEditTextView_spaceSize, 10 * density);
        divisionLineSize = a.getDimension(R.styleable.SplitEditTextView_divisionLineSize, density);
        divisionLineColor = a.getColor(R.styleable.SplitEditTextView_divisionLineColor, borderColor);
        circleRadius = a.getDimension(R.styleable.SplitEditTextView_circleRadius, 5 * density);
        cursorWidth = a.getDimension(R.styleable.SplitEditTextView_cursorWidth, 2 * density);
        // 0 means the caret takes half the box height; see onDraw.
        cursorHeight = a.getDimension(R.styleable.SplitEditTextView_cursorHeight, 0);
        cursorDuration = a.getInt(R.styleable.SplitEditTextView_cursorDuration, 500);
        cursorPaint.setColor(a.getColor(R.styleable.SplitEditTextView_cursorColor, Color.BLACK));
        underlineFocusColor = a.getColor(R.styleable.SplitEditTextView_underlineFocusColor, Color.BLACK);
        underlineNormalColor = a.getColor(R.styleable.SplitEditTextView_underlineNormalColor, Color.GRAY);
        contentPaint.setColor(a.getColor(R.styleable.SplitEditTextView_android_textColor, Color.BLACK));
        // The fallback is 20 sp worked out by hand as density times fontScale.
        contentPaint.setTextSize(a.getDimension(R.styleable.SplitEditTextView_android_textSize, 20 * density * getResources().getConfiguration().fontScale));
        a.recycle();

        contentPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Boxes and caret are painted in onDraw, so the standard background and caret are turned
        // off.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        // Replaces any filters already set, such as one from maxLength in XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(contentNumber)});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (inputBoxSquare) {
            int width = getMeasuredWidth();
            // Square boxes take their height from the box width. For width 400 with no padding, 4
            // boxes and spaceSize 16 in the separate style: (400 - 48) / 4 = 88, plus vertical
            // padding. The connected frame has no gaps.
            float gaps = inputBoxStyle == STYLE_CONNECT ? 0 : spaceSize * (contentNumber - 1);
            int side = (int) ((width - getPaddingLeft() - getPaddingRight() - gaps) / contentNumber);
            setMeasuredDimension(width, side + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeat attach from starting a second blink loop.
        removeCallbacks(blink);
        postDelayed(blink, cursorDuration);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blink);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last character.
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        // Any caret move or selection snaps back to the end. The setSelection call comes back here
        // with matching values and then reaches super.
        if (selStart != length || selEnd != length) {
            setSelection(length);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gaps = inputBoxStyle == STYLE_CONNECT ? 0 : spaceSize * (contentNumber - 1);
        // Uses the same slot math as onMeasure, so a square box's width matches the measured
        // height.
        float boxWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - gaps) / contentNumber;
        // A stroke is centered on its path, so insetting by half its width keeps the border inside
        // the slot.
        float half = borderSize / 2;

        if (inputBoxStyle == STYLE_CONNECT) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderSize);
            box.set(left + half, top + half, left + boxWidth * contentNumber - half, top + height - half);
            canvas.drawRoundRect(box, cornerSize, cornerSize, borderPaint);
            borderPaint.setColor(divisionLineColor);
            borderPaint.setStrokeWidth(divisionLineSize);
            // In the connected style the slots touch, so each inner boundary falls at left +
            // boxWidth * i.
            for (int i = 1; i < contentNumber; i++) {
                float x = left + boxWidth * i;
                canvas.drawLine(x, top, x, top + height, borderPaint);
            }
        }
        for (int i = 0; i < contentNumber; i++) {
            float boxLeft = left + i * (boxWidth + (inputBoxStyle == STYLE_CONNECT ? 0 : spaceSize));
            float centerX = boxLeft + boxWidth / 2;
            if (inputBoxStyle == STYLE_SINGLE) {
                borderPaint.setColor(borderColor);
                borderPaint.setStrokeWidth(borderSize);
                box.set(boxLeft + half, top + half, boxLeft + boxWidth - half, top + height - half);
                canvas.drawRoundRect(box, cornerSize, cornerSize, borderPaint);
            } else if (inputBoxStyle == STYLE_UNDERLINE) {
                // The underline is highlighted under filled slots and, while focused, under the
                // next empty slot.
                borderPaint.setColor(i < length || (i == length && hasFocus()) ? underlineFocusColor : underlineNormalColor);
                borderPaint.setStrokeWidth(borderSize);
                canvas.drawLine(boxLeft, top + height - half, boxLeft + boxWidth, top + height - half, borderPaint);
            }
            if (i < length) {
                if (contentShowMode == SHOW_PASSWORD) {
                    canvas.drawCircle(centerX, top + height / 2, circleRadius, contentPaint);
                } else {
                    Paint.FontMetrics fm = contentPaint.getFontMetrics();
                    // Ascent is negative, so subtracting the average of ascent and descent lowers
                    // the baseline from the middle by half the glyph height, which centers the
                    // glyphs vertically.
                    float baseline = top + height / 2 - (fm.ascent + fm.descent) / 2;
                    canvas.drawText(String.valueOf(text.charAt(i)), centerX, baseline, contentPaint);
                }
            } else if (i == length && cursorShown && hasFocus()) {
                // The default caret is half the box height, for example 44 px in an 88 px box,
                // centered vertically.
                float cursor = cursorHeight > 0 ? cursorHeight : height / 2;
                cursorPaint.setStrokeWidth(cursorWidth);
                canvas.drawLine(centerX, top + (height - cursor) / 2, centerX, top + (height + cursor) / 2, cursorPaint);
            }
        }
    }
}
