package com.soltavik.calc.casio.premium.model;

import android.content.Intent;

/**
 * A premium feature row: a title, an optional summary and an optional screen to try it on.
 */
public class SimpleItem {
    public final String title;
    public int viewType = 1;
    private final String summary;
    private final Intent intent;

    public SimpleItem(String title, String summary, Intent intent) {
        this.title = title;
        this.summary = summary;
        this.intent = intent;
    }

    public SimpleItem(String title) {
        this(title, null, null);
    }

    public String getSummary() {
        return summary;
    }

    public Intent getIntent() {
        return intent;
    }
}
