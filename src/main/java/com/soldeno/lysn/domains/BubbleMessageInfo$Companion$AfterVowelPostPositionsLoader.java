/*
 * Zero-argument Kotlin function object with one shared INSTANCE that reads a string array from the
 * app resources through AppContextHolder. BubbleMessageInfo's static block wraps it in lazy, so
 * the resource is only read when a Korean name first needs the table.
 */
package com.soldeno.lysn.domains;

import common.AppContextHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BubbleMessageInfo$Companion$AfterVowelPostPositionsLoader extends Lambda<String[]> implements Function0<String[]> {
    public static final BubbleMessageInfo$Companion$AfterVowelPostPositionsLoader INSTANCE = new BubbleMessageInfo$Companion$AfterVowelPostPositionsLoader();

    BubbleMessageInfo$Companion$AfterVowelPostPositionsLoader() {
        super(0);
    }

    @Override
    public final String[] invoke() {
        // string-array resource backing postPositionArray1
        return AppContextHolder.getContext().getResources().getStringArray(2130903047);
    }
}
