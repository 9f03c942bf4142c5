/*
 * Typing event that adds one boolean flag to the base chat ids and carries no client_id.
 */
package com.valrelor.android.models.chat;

/**
 * Typing event; typing defaults to false, so an unset instance reports "not typing".
 */
public class SendMessageTyping extends SendMessage {
    /**
     * A primitive, so a parsed object with no typing key, or a null one, leaves it false.
     */
    private boolean typing;

    public boolean isTyping() {
        return typing;
    }

    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    @Override
    public String toString() {
        // Unlike its siblings, appends super.toString() so the base ids show in logs.
        return "SendMessageTyping{" +
                "typing=" + typing +
                " " + super.toString() +
                '}';
    }
}
