/*
 * Ranks work in four levels, from immediate down to low.
 */
package o;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
