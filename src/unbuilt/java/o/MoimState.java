/*
 * Static state helpers: two shared symbol constants, wrapping a value in a holder with null
 * replaced by a marker, an add performed by compare-and-set retry, and a resolve step that either
 * hands the stream to fusion or returns it cast.
 */
package o;

public final class MoimState {
    private static final StateSymbol NONE = new StateSymbol("NONE");
    private static final StateSymbol PENDING = new StateSymbol("PENDING");
    public static final StateSymbol none(){
        return NONE;
    }
    public static final StateSymbol pending(){
        return PENDING;
    }
    public static final <T> StateHolder<T> wrap(T t){
        if(t==null) t= (T)NullMarker.VALUE;
        return new StateHolderImpl(t);
    }
    public static final void increment(StateHolder<Integer> state,int i){
        int num;
        // Rereads the value each pass and repeats until compareAndSet reports success.
        do{
            num = state.value();
        } while (!state.compareAndSet(num,num+i));
    }
    public static final <T> CalendarAPIResponse<T> resolve(StateStream<? extends T> stream,ExecutionContext context,int capacity,OverflowPolicy overflow){
        FlowSupport.prepare();
        // Fuses unless the capacity is 0, 1 or -2 and the overflow policy is DROP_OLDEST; for
        // example, capacity 1 with DROP_OLDEST returns the stream as is, while capacity 5 fuses.
        if(((capacity<0||capacity>1)?0:1) == 0 && capacity != -2 || overflow != OverflowPolicy.DROP_OLDEST){
            return StreamFusion.fuse(stream,context,capacity,overflow);
        }
        return (CalendarAPIResponse<T>) stream;
    }
}
