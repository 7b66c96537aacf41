/*
 * A continuation base that holds its coroutine context and lazily wraps itself with the context's
 * interceptor. intercepted() builds the wrapper once and caches it; releaseIntercepted() hands a
 * cached wrapper back to the interceptor and then sets the cache to a marker value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public abstract class InterceptedContinuation extends ContinuationBase {
   
   private final CoroutineContext _context;
   private transient Continuation<Object> intercepted;
   
	public InterceptedContinuation(Continuation<Object> completion) {
		// Borrows the completion's context, leaving it null when completion is null; getContext
		// then fails its null check.
		this(completion, completion != null?completion.getContext():null);
	}
	
	public InterceptedContinuation(Continuation<Object> completion, CoroutineContext context) {
		super(completion);
		this._context = context;
	}
	
	@Override
	public CoroutineContext getContext() {
		CoroutineContext context = this._context;
		Intrinsics.checkNotNull(context);
		return context;
	}
	
	public final Continuation<Object> intercepted() {
		Continuation continuation = this.intercepted;
		if(continuation == null) {
			ContinuationInterceptor interceptor = this.getContext().get(ContinuationInterceptor.KEY);
			if(interceptor == null) {
				// With no interceptor the continuation itself is cached, and releaseIntercepted
				// skips the release call for that case.
				continuation = this;
			} else {
				continuation = interceptor.interceptContinuation(this);
			}
			
			this.intercepted = continuation;
		}
		
		return continuation;
	}
	
	@Override
	public void releaseIntercepted() {
		Continuation<Object> continuation = this.intercepted;
		if(continuation != null && continuation != this) {
			CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.KEY);
			Intrinsics.checkNotNull(element);
			((ContinuationInterceptor)element).releaseInterceptedContinuation(continuation);
		}
		
		this.intercepted = Markers.NONE;
	}
}
