package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless singleton. The descriptor passed up names emit taking a value and a Continuation and
 * returning Object.
 */
final class EmitFunction extends FunctionReferenceImpl implements Function3<FlowCollector<? super Object>, Object, Unit> {
    public static final EmitFunction instance = new EmitFunction();

    EmitFunction() {
        super(FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override // o.setOpenPungCheckTime
    public final Object IconCompatParcelizer(Object obj, Object obj2, Object obj3) {
        // The first argument must be a FlowCollector and the third a Continuation, or the casts
        // throw.
        return ((FlowCollector) obj).IconCompatParcelizer(obj2, (Continuation) obj3);
    }
}
