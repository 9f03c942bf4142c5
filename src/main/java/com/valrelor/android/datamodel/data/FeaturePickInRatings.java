/*
 * Adds one boolean, replace_chat_request, to the feature switch. It starts false and is
 * independent of enabled, so all four combinations are possible.
 */
package com.valrelor.android.datamodel.data;

public class FeaturePickInRatings extends Feature {
    private boolean replace_chat_request;

    public boolean isReplace_chat_request() {
        return replace_chat_request;
    }

    public void setReplace_chat_request(boolean replace_chat_request) {
        this.replace_chat_request = replace_chat_request;
    }

    /**
     * Only replace_chat_request is printed.
     */
    @Override
    public String toString() {
        return "FeaturePickInRatings{" +
                "replace_chat_request=" + replace_chat_request +
                '}';
    }
}
