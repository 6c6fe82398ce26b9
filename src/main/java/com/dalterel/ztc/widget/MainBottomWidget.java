/*
 * Inflates mainbottom_layout as a bottom tab bar and forwards taps on its four tabs to a single
 * callback interface. Each tab's click handler reads the listener field when clicked, so the
 * callback can be set or replaced at any time after construction. While it is null, taps do
 * nothing.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalterel.ztc.R;

public class MainBottomWidget extends LinearLayout {

    /**
     * Holds the nested callback interface, not View.OnClickListener, because the nested type
     * shadows the inherited one inside this class.
     */
    private OnClickListener listener;

    public MainBottomWidget(Context context) {
        super(context);
        init(context);
    }

    public MainBottomWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        // Inflated without a parent and added as the only child before the tab views are looked
        // up.
        View bottomView = View.inflate(context, R.layout.mainbottom_layout, null);
        addView(bottomView);
        // Each tab maps to exactly one callback method: information, live, quotation and find.
        bottomView.findViewById(R.id.rb_tab_information).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openInformation();
                }
            }
        });
        bottomView.findViewById(R.id.rb_tab_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openLive();
                }
            }
        });
        bottomView.findViewById(R.id.rb_tab_quotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openQuotation();
                }
            }
        });
        bottomView.findViewById(R.id.rb_tab_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openFind();
                }
            }
        });
    }

    /**
     * Overloads rather than overrides View's setOnClickListener, since the parameter is the nested
     * interface; clicks on the widget itself are unaffected.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void openInformation();

        void openLive();

        void openQuotation();

        void openFind();
    }
}
