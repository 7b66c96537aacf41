/*
 * Declares one read that takes a value and a ResumeCallback and returns a plain Object.
 */
package o;

public interface ModelResourceLoader<T> {
    Object read(T value, ResumeCallback<? super EmitResult> continuation);
}
