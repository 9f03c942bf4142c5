/*
 * Holds one pager page as four final fields set by the constructor and read back unchanged through
 * plain getters; nothing is computed or validated.
 */
package com.valrelor.android.viewmodels.subscription.datas;

import java.util.List;

/**
 * One page of the subscription description pager: the banner drawable, its background drawable,
 * the title text and the phrases of the title to highlight.
 */
public final class SubscriptionDescriptionUIResource {

    /**
     * Both ints are stored as given, with no range check.
     */
    private final int resource;
    private final int background;
    private final String text;
    /**
     * The list is stored without copying, so later changes the caller makes to it show through
     * getHighlight.
     */
    private final List<String> highlight;

    public SubscriptionDescriptionUIResource(int resource, int background, String text, List<String> highlight) {
        this.resource = resource;
        this.background = background;
        this.text = text;
        this.highlight = highlight;
    }

    public int getResource() {
        return resource;
    }

    public int getBackground() {
        return background;
    }

    public String getText() {
        return text;
    }

    public List<String> getHighlight() {
        return highlight;
    }
}
