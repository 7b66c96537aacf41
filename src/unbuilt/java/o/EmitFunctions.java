/*
 * Keeps one Function3, built once when the class loads from EmitFunction.instance, that calls emit
 * on a FlowCollector; getEmitFunction hands it out.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctions {
    private static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction = (Function3) getContactName.IconCompatParcelizer(EmitFunction.instance, 3);

    public static final Function3 getEmitFunction() {
        return emitFunction;
    }
}
