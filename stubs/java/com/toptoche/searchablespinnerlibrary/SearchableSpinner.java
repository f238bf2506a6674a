// Stand-in for the SearchableSpinner library (com.toptoche.searchablespinnerlibrary), written for this project from the app's calls.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** A plain Spinner; the search dialog's button text is only kept. */
public class SearchableSpinner extends Spinner {
    private String positiveButton;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPositiveButton(String text) {
        positiveButton = text;
    }
}
