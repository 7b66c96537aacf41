/*
 * Zero-argument Kotlin function object with one shared INSTANCE that reads a string array from the
 * app resources through AppContextHolder. BubbleMessageInfo wraps INSTANCE in lazy, so the array
 * is cached after the first successful call, and a context must be available by then.
 */
package com.soldeno.lysn.domains;

import common.AppContextHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BubbleMessageInfo$Companion$AfterConsonantPostPositionsLoader extends Lambda<String[]> implements Function0<String[]> {
    public static final BubbleMessageInfo$Companion$AfterConsonantPostPositionsLoader INSTANCE = new BubbleMessageInfo$Companion$AfterConsonantPostPositionsLoader();

    BubbleMessageInfo$Companion$AfterConsonantPostPositionsLoader() {
        super(0);
    }

    @Override
    public final String[] invoke() {
        // string-array resource backing postPositionArray2
        return AppContextHolder.getContext().getResources().getStringArray(2130903048);
    }
}
