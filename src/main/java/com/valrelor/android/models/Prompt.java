/*
 * Plain holder of two strings, filled through its setters by Prompt$$JsonObjectMapper and read
 * through its getters when written out.
 */
package com.valrelor.android.models;

import java.io.Serializable;

/**
 * One profile prompt: the prompt's id and the user's answer.
 */
public class Prompt implements Serializable {

    /**
     * Changing this value stops Java deserialization of Prompts serialized with the old one.
     */
    private static final long serialVersionUID = 1L;

    String id;
    String response;

    public Prompt() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "Prompt{" + "id='" + id + '\'' + ", response='" + response + '\'' + '}';
    }
}
