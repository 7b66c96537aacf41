/*
 * Holds three values as an immutable, value-compared tuple: equals compares each component with
 * Kotlin's null-safe Intrinsics.areEqual, and hashCode combines the component hashes, using 0 for
 * null, by the usual multiply-by-31 scheme.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple<A, B, C>
  implements Serializable
{
  public final A first;
  public final B second;
  public final C third;

  public Triple(A paramA, B paramB, C paramC)
  {
    this.first = paramA;
    this.second = paramB;
    this.third = paramC;
  }

  @Override
  public final String toString()
  {
    return "(" + this.first + ", " + this.second + ", " + this.third + ')';
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof Triple))
      return false;
    Triple localTriple = (Triple)paramObject;
    if (!Intrinsics.areEqual(this.first, localTriple.first))
      return false;
    if (!Intrinsics.areEqual(this.second, localTriple.second))
      return false;
    if (!Intrinsics.areEqual(this.third, localTriple.third))
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    int k = this.first == null ? 0 : this.first.hashCode();
    int i = this.second == null ? 0 : this.second.hashCode();
    int j = this.third == null ? 0 : this.third.hashCode();
    // Example: hashes 1, 2 and 3 give (2 + 1 * 31) * 31 + 3 = 1026; equal triples get equal hashes
    // because both methods use the same three components.
    return (i + k * 31) * 31 + j;
  }
}
