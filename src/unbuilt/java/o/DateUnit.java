/*
 * Time-unit contract: a date-based check, adding amounts, and measuring between DateTime values.
 */
package o;

public interface DateUnit {

  boolean isDateBased();
  <R extends DateTime> R addTo(R temporal, long amount);
  long between(DateTime temp1, DateTime temp2);
}
