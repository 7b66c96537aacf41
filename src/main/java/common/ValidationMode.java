/*
 * Three validation levels declared as STRICT, SMART, LENIENT, which fixes their ordinals at 0 to
 * 2.
 */
package common;

public enum ValidationMode {
    STRICT,
    SMART,
    LENIENT
}
