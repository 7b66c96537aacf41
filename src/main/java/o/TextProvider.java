/*
 * Single-method contract for supplying a String through getText().
 */
package o;

public interface TextProvider {
    String getText();
}
