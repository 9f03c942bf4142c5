/*
 * Extends the feature switch with four int settings for a rating prompt: the nb_rate_to_display
 * count and one wait per answer (yes, no, maybe). All four start at 0, and the class sets no unit
 * for the waits.
 */
package com.valrelor.android.datamodel.data;

public class FeatureAndroidRatingFlag extends Feature {
    /**
     * Stored as given, with no range check, so negative values pass through unchanged.
     */
    private int nb_rate_to_display;
    /**
     * The three waits are independent, one per answer. None falls back to another when left at 0.
     */
    private int wait_time_after_yes;
    private int wait_time_after_no;
    private int wait_time_after_maybe;

    public int getNb_rate_to_display() {
        return nb_rate_to_display;
    }

    public void setNb_rate_to_display(int nb_rate_to_display) {
        this.nb_rate_to_display = nb_rate_to_display;
    }

    public int getWait_time_after_yes() {
        return wait_time_after_yes;
    }

    public void setWait_time_after_yes(int wait_time_after_yes) {
        this.wait_time_after_yes = wait_time_after_yes;
    }

    public int getWait_time_after_no() {
        return wait_time_after_no;
    }

    public void setWait_time_after_no(int wait_time_after_no) {
        this.wait_time_after_no = wait_time_after_no;
    }

    public int getWait_time_after_maybe() {
        return wait_time_after_maybe;
    }

    public void setWait_time_after_maybe(int wait_time_after_maybe) {
        this.wait_time_after_maybe = wait_time_after_maybe;
    }

    /**
     * Prints the four numbers, but not the inherited enabled flag.
     */
    @Override
    public String toString() {
        return "FeatureAndroidRatingFlag{" +
                "nb_rate_to_display=" + nb_rate_to_display +
                ", wait_time_after_yes=" + wait_time_after_yes +
                ", wait_time_after_no=" + wait_time_after_no +
                ", wait_time_after_maybe=" + wait_time_after_maybe +
                '}';
    }
}
