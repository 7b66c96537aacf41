/*
 * Checks that an object can serve as a Kotlin function of a given arity and hands the same
 * reference back, so a later cast to the matching FunctionN interface is known to fit. The arity
 * comes from Lambda.getArity() for a Lambda, which takes precedence over any interfaces it
 * implements. Otherwise it comes from the lowest-numbered FunctionN interface among Function0 to
 * Function22 that the object implements. On a mismatch, a ClassCastException worded like the JVM's
 * own cast failure is passed through Checks.sanitize, and whatever that returns is thrown.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

/**
 * Holds only static state-free logic, so calls need no setup or ordering.
 */
public class FunctionTypeCasts {

    /**
     * Null is returned unchanged. Any other object that is not a kotlin Function, or whose arity
     * differs, throws.
     */
    public static Object castToFunction(Object fun, int arity) {
        // The arity of the function is resolved from its type; -1 when it is none of the known ones.
        if (fun != null
                && (!(fun instanceof Function)
                || (fun instanceof Lambda ? ((Lambda) fun).getArity()
                : fun instanceof Function0 ? 0
                : fun instanceof Function1 ? 1
                : fun instanceof Function2 ? 2
                : fun instanceof Function3 ? 3
                : fun instanceof Function4 ? 4
                : fun instanceof Function5 ? 5
                : fun instanceof Function6 ? 6
                : fun instanceof Function7 ? 7
                : fun instanceof Function8 ? 8
                : fun instanceof Function9 ? 9
                : fun instanceof Function10 ? 10
                : fun instanceof Function11 ? 11
                : fun instanceof Function12 ? 12
                : fun instanceof Function13 ? 13
                : fun instanceof Function14 ? 14
                : fun instanceof Function15 ? 15
                : fun instanceof Function16 ? 16
                : fun instanceof Function17 ? 17
                : fun instanceof Function18 ? 18
                : fun instanceof Function19 ? 19
                : fun instanceof Function20 ? 20
                : fun instanceof Function21 ? 21
                : fun instanceof Function22 ? 22 : -1) != arity)) {
            // For example, a Function2 passed with arity 1 gives "<class> cannot be cast to
            // kotlin.jvm.functions.Function1".
            String message = "kotlin.jvm.functions.Function" + arity;
            // getName gives the runtime binary name, so a nested class shows with a dollar sign,
            // as in "a.B$C".
            String name = fun == null ? "null" : fun.getClass().getName();
            String exceptionMessage = name + " cannot be cast to " + message;
            // This class's name goes to Checks.sanitize together with the exception.
            throw Checks.sanitize(new ClassCastException(exceptionMessage), FunctionTypeCasts.class.getName());
        }
        // Reached when fun is null or its resolved arity equals the requested one; no wrapping or
        // copying happens here.
        return fun;
    }
}
