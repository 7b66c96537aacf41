/*
 * Click listener that passes each click on its view to ClickSourceActions.handleClick with the
 * stored source. Its nested interfaces supply a Builder, which combines a delegate factory with
 * the injected application, scope set and ScopeHelper into a ScopedInstanceFactory.
 */
package o;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import java.util.Set;

public final class SourceClickListener implements View.OnClickListener {
    private ClickSource source;

    public SourceClickListener(ClickSource source) {
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        ClickSourceActions.handleClick(this.source);
    }

    public interface BuilderFactory {
        Builder create();
    }

    public interface BuilderSupplier {
        Builder builder();
    }

    public static final class Builder {
        private final Application application;
        private final Set<String> scopes;
        private final ScopeHelper helper;

        @InjectConstructor
        Builder(Application application, Set<String> scopes, ScopeHelper helper) {
            this.application = application;
            this.scopes = scopes;
            this.helper = helper;
        }

        /**
         * Each call returns a new ScopedInstanceFactory holding the owner, bundle, injected scope
         * set, helper and the delegate factory.
         */
        public final InstanceProvider.Factory build(StateOwner owner, Bundle bundle, InstanceProvider.Factory factory) {
            // without a delegate, fall back to the default factory
            if (factory == null) {
                factory = new DefaultInstanceFactory(this.application, owner, bundle);
            }
            return new ScopedInstanceFactory(owner, bundle, this.scopes, factory, this.helper);
        }
    }
}
