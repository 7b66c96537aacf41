package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that o.OptionDialogFragment launches in its view model's scope each time it
 * starts (the first commit names it by its compiled name): it runs OptionViewModel.load.
 */
final class OptionViewModel$load extends SuspendLambda implements Function2<Object, Object, Object> {
    private final OptionViewModel model;

    OptionViewModel$load(OptionViewModel model, Continuation<Object> completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public Object invokeSuspend(Object result) {
        model.load();
        return Unit.INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation create(Object value, Continuation completion) {
        return new OptionViewModel$load(model, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OptionViewModel$load) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
