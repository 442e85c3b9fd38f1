package com.lorvetor.utilities.common;

import androidx.annotation.Nullable;

/**
 * Wraps a value posted through LiveData that must be acted on once, such as a request result or
 * a validation outcome. An observer attached again gets null for a value already handled.
 * Kept in Java so Kotlin can read it both as getContentIfNotHandled() and as contentIfNotHandled.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time and null after that.
     */
    @Nullable
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
