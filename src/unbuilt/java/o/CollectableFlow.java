/*
 * Declares resolve, which takes a value collector and a completion callback.
 */
package o;

public interface CollectableFlow<T>
{
    Object resolve(final FlowValueCollector<? super T> collector, final SuspendCallback<? super NoResult> completion);
}
