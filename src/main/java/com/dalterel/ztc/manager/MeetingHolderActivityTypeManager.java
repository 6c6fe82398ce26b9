/*
 * Builds a SpannableString of a text followed by tag names, each tag drawn as a rounded outline
 * with its name centred in smaller grey text. init captures the TextView, its inner width, the
 * text and the tags, then runs build. The result is read with getStringBuilder, which returns null
 * until init has run. build decides whether the tags fit after the last line of the text or must
 * start a new line, and attaches one RoundHollowSpan per tag. The padding field is shared: spans
 * use it to space tags apart and build uses it in the width check.
 */
package com.dalterel.ztc.manager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.MeetingDetailActivity;
import com.dalterel.ztc.bean.Tag;

import java.util.List;

public class MeetingHolderActivityTypeManager {

    private static final String TAG = MeetingHolderActivityTypeManager.class.getSimpleName();
    private Context mContext;

    public MeetingHolderActivityTypeManager(Context context) {
        mContext = context;
    }

    private TextView textView;
    private String content;
    private List<Tag> tags;
    private SpannableString spannableString;
    private int viewWidth;

    public void init(TextView textView, String content, List<Tag> tags) {
        this.textView = textView;
        // This is 0 before the view is laid out, and then the wrap check below is
        // skipped.
        this.viewWidth = Math.max(0, textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight());
        this.content = content;
        this.tags = tags;

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // This is 5dp in pixels; at density 3 it is 15 px. It serves as the gap before every tag
        // but the first and as the per-tag allowance in the wrap check.
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);

        build();
    }

    public SpannableString getStringBuilder() {
        return spannableString;
    }

    private void build() {
        String split = "";
        // Two trailing spaces separate the text from the first tag.
        content = String.format("%s%s", this.content, "  ");
        String tagStr = MeetingDetailActivity.Util.getTagString(tags, split);
        String text = String.format("%s%s", content, tagStr);
        int len = text.length();

        //计算最后一行长度
        Layout mLayout = new DynamicLayout(content, textView.getPaint(), viewWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int mTextLineCount = mLayout.getLineCount();
        // This is the start offset of the text's last laid-out line; because text begins with
        // content, the same offset also indexes into text.
        int indexEnd = mLayout.getLineEnd(mTextLineCount - 1);
        int indexStart = mLayout.getLineStart(mTextLineCount - 1);

        //换行
        int size = (int) textView.getPaint().measureText(text, indexStart, len) + padding * tags.size();
        // size is the width from the last line's start to the end of the tags, plus one padding
        // per tag. For example, 250 px of glyphs and 2 tags at 15 px give 280, which fits a 300 px
        // view, so the tags stay on that line. Otherwise the trailing spaces are trimmed and a
        // newline moves the tags to their own line.
        if (size > viewWidth && viewWidth > 0) {
            this.content = String.format("%s%s", content.trim(), "\n");
            text = String.format("%s%s", this.content, tagStr);
            len = text.length();
        }

        Log.e(TAG, "len:" + len);
        SpannableString ssbExpand = new SpannableString(text);
        // Spans begin right after the possibly rewritten content and cover each tag name in turn.
        // This relies on tagStr being the names joined with nothing between them, in list order.
        int start = this.content.length();

        for (int i = 0; i < tags.size(); i++) {

            RoundHollowSpan hollowBgSpan = new RoundHollowSpan(i);
            int end = start + tags.get(i).getName().length();
            ssbExpand.setSpan(hollowBgSpan, start, end,

                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            start = end;
        }

        this.spannableString = ssbExpand;
    }


    private int padding;

    /**
     * Replaces one tag name with an outlined rounded box; getSize reserves the shifted width so
     * line layout leaves room for it.
     */
    private class RoundHollowSpan extends ReplacementSpan {

        private RectF rectF = new RectF();
        private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float rx;
        private float mPadding;


        private RoundHollowSpan(int i) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            // COMPLEX_UNIT_PX returns the value unchanged, so the corner radius is 15 px and the
            // stroke 1 px on every screen density, while the label is 10sp.
            rx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15, dm);
            // Rewrites the outer padding field with the same 5dp value that init computes.
            padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, dm));
            mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, dm));
            // The first tag's outline starts at x, and later ones are shifted right by padding.
            // getSize adds that shift to the text width.
            mPadding = i != 0 ? padding : 0;


        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) (paint.measureText(text, start, end) + mPadding);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

            // width is measured with the 10sp label paint and is used to centre the label. The box
            // width below uses the line's paint, so the box matches the space getSize reserved.
            float width = mPaint.measureText(text, start, end);
            rectF.left = mPadding + x;
            rectF.right = rectF.left + paint.measureText(text, start, end);
            rectF.top = top;
            rectF.bottom = bottom;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(ContextCompat.getColor(mContext, R.color.underline_color));
            canvas.drawRoundRect(rectF, rx, rx, mPaint);


            Paint.FontMetricsInt fontMetrics = mPaint.getFontMetricsInt();
            float textHeight = (fontMetrics.bottom - fontMetrics.top);
            // This baseline centres the label vertically. For example, a box from top 0 to bottom
            // 40 has centerY 20, and metrics top -28, bottom 7, descent 6 give 20 + 17.5 - 6 =
            // 31.5.
            float baseLine = rectF.centerY() + textHeight / 2 - fontMetrics.descent;

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(ContextCompat.getColor(mContext, R.color.colorb2b2b2));
            canvas.drawText(text, start, end, rectF.centerX() - width / 2, baseLine, mPaint);


        }

    }
}
