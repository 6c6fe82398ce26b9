/*
 * Renders one indicator's values for the highlighted entry as colored text. refreshContent checks
 * the runtime type of the entry's data object and dispatches to one formatter per indicator type.
 * Each formatter builds a string of font tags and passes it through Html.fromHtml into tvContent.
 * The tag colors are resolved once, when the instance is created, and every number goes through
 * getValue, so a NaN shows as "--". Data of any other type leaves the previous text in place.
 */
package com.torvirio.mp.chart.markerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;

import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.data.MinutesData;
import com.torvirio.mp.chart.formatter.DataFormatter;
import com.torvirio.mp.chart.model.ADX;
import com.torvirio.mp.chart.model.ATR;
import com.torvirio.mp.chart.model.KDJ;
import com.torvirio.mp.chart.model.MACD;
import com.dalterel.ztc.R;

/**
 * @desc 指标展示（VOL、MACD、KDJ、ADX、ATR）
 */

public class IndexMarkerView extends ValueMarkerView {
    private TextView tvContent;
    /**
     * Each color is read from resources and turned into a string by DataFormatter.colorToString
     * for the font color attribute. getContext is usable here because Java runs field initializers
     * after the super constructor returns.
     */
    private final String textColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.colorGray));
    private final String macdColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.macd));
    private final String difColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.dif));
    private final String deaColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.dea));
    private final String bollColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.boll));
    private final String ubColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.ub));
    private final String lbColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.lb));
    private final String rsi1Color = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.rsi1));
    private final String rsi2Color = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.rsi2));
    private final String rsi3Color = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.rsi3));

    private final String kColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.k));
    private final String dColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.d));
    private final String jColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.j));
    private final String adxColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.adx));
    private final String atrColor = DataFormatter.colorToString(ContextCompat.getColor(getContext(), R.color.atr));

    public IndexMarkerView(Context pContext, int pLayoutResource) {
        super(pContext, pLayoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry pE, int pDataSetIndex, int pos) {
        // getData returns whatever object the chart attached to the entry. A null fails every
        // instanceof test, so no formatter runs.
        Object object = pE.getData();
        // The order of the instanceof checks decides which formatter runs: a MinutesData payload
        // is shown as volume.
        if (object instanceof MinutesData) {
            showVOLValue((MinutesData) object);
        } else if (object instanceof MACD) {
            showMACDValue((MACD) object);
        } else if (object instanceof MACD) {
            showMACDValue((MACD) object);
        } else if (object instanceof KDJ) {
            showKDJValue((KDJ) object);
        } else if (object instanceof ADX) {
            showADXValue((ADX) object);
        } else if (object instanceof ATR) {
            showATRValue((ATR) object);
        }
    }

    /**
     * VOL Value
     */
    private void showVOLValue(MinutesData data) {
        // The font color comes from the MinutesData's own color field, not from one of the
        // resource colors above.
        String txt = String.format("<font color='%s'>VOL:%s</font>",
                data.color,
                getValue(data.chengjiaoliang));
        tvContent.setText(Html.fromHtml(txt));
    }

    /**
     * KDJ Value
     */
    private void showKDJValue(KDJ data) {
        // Html.fromHtml turns each <font> tag into a colored span. The &nbsp; entities keep the
        // gaps between values from collapsing.
        String txt = String.format("<font color='%s'>K:%s</font>&nbsp;&nbsp;<font color='%s'>D:%s</font>&nbsp;&nbsp;<font color='%s'>J:%s</font>",
                kColor, getValue(data.k),
                dColor, getValue(data.d),
                jColor, getValue(data.j));
        tvContent.setText(Html.fromHtml(txt));
    }

    /**
     * ADX Value
     */
    private void showADXValue(ADX data) {
        // A single colored label. A NaN adx shows as "ADX:--".
        String txt = String.format("<font color='%s'>ADX:%s</font>",
                adxColor, getValue(data.adx));
        tvContent.setText(Html.fromHtml(txt));
    }

    /**
     * ATR Value
     */
    private void showATRValue(ATR data) {
        // Same shape as ADX: one label, with its color read from resources at construction.
        String txt = String.format("<font color='%s'>ATR:%s</font>",
                atrColor, getValue(data.atr));
        tvContent.setText(Html.fromHtml(txt));
    }

    /**
     * MACD Value
     */
    private void showMACDValue(MACD data) {
        // Three labels, each followed by two non-breaking spaces, in the order DIFF, DEA, MACD.
        // Each value passes through getValue, so any of them can independently show "--".
        String txt = String.format(
                "<font color='%s'>DIFF:%s</font>&nbsp;&nbsp;" +
                        "<font color='%s'>DEA:%s</font>&nbsp;&nbsp;" +
                        "<font color='%s'>MACD:%s</font>",
                difColor, getValue(data.dif),
                deaColor, getValue(data.dea),
                macdColor, getValue(data.macd));
        tvContent.setText(Html.fromHtml(txt));
    }

    /**
     * Formats one indicator value for display. Any non-NaN float goes to DataFormatter with the
     * pattern "#0.00", which asks for at least one integer digit and two decimals. NaN becomes
     * "--". Infinity is not NaN, so it is passed to the formatter too.
     */
    private String getValue(float value) {
        String result;
        if (!Float.isNaN(value)) {
            result = DataFormatter.getFormat(value, "#0.00");
        } else {
            result = "--";
        }
        return result;
    }
}
