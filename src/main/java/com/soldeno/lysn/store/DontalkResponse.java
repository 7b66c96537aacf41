/*
 * Wraps a typed payload with a code string and a message string.
 */
package com.soldeno.lysn.store;

public class DontalkResponse<T> {
    public T contents;
    public String code = null;
    public String message = null;
}
