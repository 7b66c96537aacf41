/*
 * Declares a source of ProvidedInstance objects through a single get method.
 */
package app;

public interface InstanceProvider {
    ProvidedInstance get();
}
