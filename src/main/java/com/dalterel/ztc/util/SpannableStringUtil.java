/*
 * Builds one SpannableString from several text pieces, giving piece i the style, color and
 * relative size at index i. Builder collects varargs arrays. build hands them to a new instance,
 * whose init turns resource ids into span objects. getSpannableString joins the pieces and applies
 * three spans over each piece's range. setString can replace the pieces after build, while the
 * span arrays keep the lengths fixed there.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;

/**
 *   Builder.setStyle(int... textStyle);  设置字体样式
 *   Builder.setTextSize(int... textSize);  设置字体大小的相对值
 *   Builder.setTextColor(int... textColor);  设置文字的颜色
 */
public class SpannableStringUtil {
    private String[]                 mTextString;
    private int[]                    mTextColor;
    private int[]                    mTextSize;
    private int[]                    mTextStyle;
    /**
     * All three span arrays are sized by the number of colors given, in init.
     */
    private TextAppearanceSpan[]     mStyleSpan;
    private ForegroundColorSpan[]    mColorSpan;
    private RelativeSizeSpan[]       mSizeSpan;

    public static class Builder {
        private SpannableStringUtil stringUtil;
        private String[]                 mTextString;
        private int[]                    mTextColor;
        private int[]                    mTextSize;
        private int[]                    mTextStyle;
        public Builder(){
            stringUtil = new SpannableStringUtil();
            // Empty defaults, so unset attributes produce no span objects instead of reading null
            // arrays.
            mTextStyle = new int[0];
            mTextSize = new int[0];
            mTextColor = new int[0];
        }

        public Builder setStyle(int... textStyle){
            mTextStyle = textStyle;
            return this;
        }

        public Builder setTextSize(int... textSize){
            mTextSize = textSize;
            return this;
        }

        public Builder setTextColor(int... textColor){
            mTextColor = textColor;
            return this;
        }

        /**
         * Pieces may also be set later on the built object; init does not read them.
         */
        public Builder setString(String... textString){
            mTextString = textString;
            return this;
        }

        /**
         * init must run before getSpannableString, because it creates the span arrays that method
         * indexes.
         */
        public SpannableStringUtil build(Context context) {
            stringUtil.mTextString = mTextString;
            stringUtil.mTextStyle = mTextStyle;
            stringUtil.mTextSize = mTextSize;
            stringUtil.mTextColor = mTextColor;
            stringUtil.init(context);
            return stringUtil;
        }
    }

    public SpannableStringUtil setString(String... textString) {
        mTextString = textString;
        return this;
    }

    public SpannableString getSpannableString() {
        String text = "";
        for (String string : mTextString) {
            text = String.format("%s%s", text, string);
        }

        SpannableString spannableString = new SpannableString(text);
        int start = 0;
        int end = 0;
        for (int i = 0; i < mTextString.length; i++) {
            // Ranges follow one another: pieces "ab" and "cde" give [0,2) and [2,5). An empty
            // piece gets an empty range.
            end += TextUtils.isEmpty(mTextString[i]) ? 0 : mTextString[i].length();

            // With EXCLUSIVE_INCLUSIVE, text inserted at the end of a range takes on its spans.
            spannableString.setSpan(mStyleSpan[i], start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(mColorSpan[i], start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(mSizeSpan[i], start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            start = end;
        }

        return spannableString;
    }

    private void init(Context context) {
        // Style and size arrays take the color count as their length, and slots beyond the given
        // styles or sizes stay null.
        mStyleSpan = new TextAppearanceSpan[mTextColor.length];
        mColorSpan = new ForegroundColorSpan[mTextColor.length];
        mSizeSpan = new RelativeSizeSpan[mTextColor.length];

        for (int i = 0; i < mTextStyle.length; i++) {
            // Each entry is a style resource id for TextAppearanceSpan.
            TextAppearanceSpan styleSpan = new TextAppearanceSpan(context, mTextStyle[i]);
            mStyleSpan[i] = styleSpan;
        }

        for (int i = 0; i < mTextColor.length; i++) {
            // Each entry is a color resource id, resolved to a color value here.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, mTextColor[i]));
            mColorSpan[i] = colorSpan;
        }

        for (int i = 0; i < mTextSize.length; i++) {
            // A factor on the base text size, for example 2 doubles it; as an int it cannot
            // express fractions such as 0.8.
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(mTextSize[i]);
            mSizeSpan[i] = relativeSizeSpan;
        }
    }
}
