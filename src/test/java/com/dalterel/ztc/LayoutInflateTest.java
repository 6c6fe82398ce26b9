/*
 * Inflates every XML file found in the res/layout folder under Robolectric in the app theme,
 * collects each failure with its innermost cause instead of stopping at the first, and fails once
 * at the end with all of them listed.
 */
package com.dalterel.ztc;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutInflateTest {

    /** Every layout of the app inflates in its theme, with the custom views that it names. */
    @Test
    public void everyLayoutInflates() throws Exception {
        // Inflating through the app theme gives the theme's attribute references a value, so a
        // layout is tested as it is inflated in a screen.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        // The path is resolved against the working directory, so the test must run from a folder
        // one level below the project root; if the folder is missing, list() returns null and the
        // loop throws.
        for (String file : new File("../src/main/res/layout").list()) {
            // Drops the extension to get the R.layout field name, for example "item_row.xml" gives
            // "item_row".
            String name = file.substring(0, file.length() - ".xml".length());
            try {
                // A file with no matching R.layout field throws NoSuchFieldException, which is not
                // caught here and ends the test. The parent is passed with attachToRoot false so
                // that the root's layout params are read without adding the view.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
            } catch (RuntimeException e) {
                // Inflation errors wrap the real failure, so the innermost cause is the one
                // reported.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(name + ": " + cause);
            }
        }
        assertEquals(failed.toString(), 0, failed.size());
    }
}
