/*
 * Wraps a function as a ValueWriter that passes each value through unchanged. Two wrappers around
 * the same function object compare equal and hash alike.
 */
package com.tordanex.bubble.presentation.reply

import common.FunctionDelegateHolder
import common.ValueWriter

/**
 * Passes written values to [handler]; equality and hash follow the wrapped function.
 */
internal class BubbleReplyListViewModelImplWrite(
    private val handler: (Any?) -> Unit
) : ValueWriter, FunctionDelegateHolder {

    override fun write(value: Any?) {
        handler(value)
    }

    override val functionDelegate: Function<*>
        get() = handler

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun equals(other: Any?): Boolean {
        // The other object must implement both interfaces. A writer that is not a
        // FunctionDelegateHolder is unequal, even if it forwards to the same function.
        if (other !is ValueWriter || other !is FunctionDelegateHolder) return false
        return functionDelegate == other.functionDelegate
    }
}
