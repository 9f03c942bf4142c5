/*
 * Built by its no-argument constructor, which Empty$$JsonObjectMapper.parse calls for every object
 * it reads.
 */
package com.valrelor.android.models;

/**
 * A result without content.
 */
public class Empty {

    public Empty() {
    }
}
