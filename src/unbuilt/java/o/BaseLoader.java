/*
 * Abstract loader typed by its request class D. Subclasses create requests, report whether loading
 * is in progress, and run load with a Bundle, ContentInsets and Callback. By default no state is
 * kept: saveState returns null and onRestoreState ignores its bundle.
 */
package o;

import android.os.Bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class BaseLoader<D extends LoadRequest> {

    public abstract D createRequest();

    public abstract boolean isLoading();

    public abstract LoadRequest load(D requestVO, Bundle bundle, ContentInsets contentInsets, Callback callback);

    public void onRestoreState(Bundle bundle) {
    }

    public Bundle saveState() {
        return null;
    }

    /**
     * Retained at runtime on types, so its value can be read by reflection.
     */
    @Target({ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Tag {
        String value();
    }

    public interface Callback {
    }
}
