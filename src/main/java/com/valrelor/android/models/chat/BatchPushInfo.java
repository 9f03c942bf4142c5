/*
 * Holds one nullable string behind getL and setL. toString quotes it, so an unset value prints as
 * l='null'.
 */
package com.valrelor.android.models.chat;

/**
 * The "com.batch" payload of a Batch push; l is the deep link the push opens.
 */
public class BatchPushInfo {

    String l;

    public BatchPushInfo() {
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    @Override
    public String toString() {
        return "BatchPushInfo{" + "l='" + l + '\'' + '}';
    }
}
