/*
 * Names two interpolation kinds, exponential and linear, as enum constants.
 */
package app;

public enum InterpolationType {
  EXPONENTIAL,

  LINEAR
}
