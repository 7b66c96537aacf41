/*
 * Static helpers that chunk, search, copy, convert and join Iterables and Lists. Each one first
 * null-checks its arguments with Intrinsics.checkNotNull, then takes a shortcut for List,
 * Collection or RandomAccess input and otherwise falls back to plain iteration. The helpers call
 * each other: toList goes through toArrayList and appendAll, toSet through appendAll, and
 * joinToString$default through joinToString to joinTo. No state is shared between calls.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.Set;

public class CollectionUtils extends MainMenuBase {
    // The size and step arguments are not used; chunks always hold 8 elements.
    public static final <T> List<List<T>> chunked(Iterable<? extends T> iterable, int size, int step) {
        Intrinsics.checkNotNull(iterable, "");
        Chunks.check(8, 8);
        if (iterable instanceof RandomAccess && (iterable instanceof List)) {
            List list = (List) iterable;
            // Reserves room for the number of chunks rounded up; 19 elements give 19 / 8 = 2 plus
            // 1 for the remainder, so 3.
            ArrayList result = new ArrayList((list.size() / 8) + (list.size() % 8 == 0 ? 0 : 1));
            int start = 0;
            // Runs while start is a valid index; with 19 elements, start takes the values 0, 8 and
            // 16, then stops at 24.
            while ((start < 0 || start >= list.size()) ? false : true) {
                int chunkSize = list.size() - start;
                // Only the final chunk can be shorter than 8: with 19 elements it gets 19 - 16 =
                // 3.
                if (8 <= chunkSize) {
                    chunkSize = 8;
                }
                ArrayList chunk = new ArrayList(chunkSize);
                int offset = 0;
                while (offset < chunkSize) {
                    chunk.add(list.get(offset + start));
                    offset++;
                }
                result.add(chunk);
                start += 8;
            }
            return result;
        }
        ArrayList windows = new ArrayList();
        // Input without fast indexed access is consumed once through its iterator;
        // Chunks.partition is called with 8, 8 and true, and each list it yields is collected.
        Iterator partition = Chunks.partition(iterable.iterator(), 8, 8, true);
        while (partition.hasNext()) {
            windows.add((List) partition.next());
        }
        return windows;
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        Intrinsics.checkNotNull(iterable, "");
        // A Collection answers with its own contains; any other Iterable is searched linearly
        // through indexOf.
        return iterable instanceof Collection ? ((Collection) iterable).contains(element) : indexOf(iterable, element) >= 0;
    }

    public static <T> T first(List<? extends T> list) {
        Intrinsics.checkNotNull(list, "");
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    private static <T> int indexOf(Iterable<? extends T> iterable, T element) {
        boolean found;
        Intrinsics.checkNotNull(iterable, "");
        if (iterable instanceof List) {
            return ((List) iterable).indexOf(element);
        }
        // Counts elements until the first one equal to element, where Intrinsics.areEqual lets a
        // null element match a null item.
        Iterator<? extends T> it = iterable.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                found = false;
                break;
            }
            // The counter turns negative only after wrapping past Integer.MAX_VALUE, so an
            // iterable with more elements than that throws here rather than returning a wrong
            // index.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            if (Intrinsics.areEqual(element, it.next())) {
                found = true;
                break;
            }
            index++;
        }
        return found ? index : -1;
    }

    public static <T> T last(List<? extends T> list) {
        Intrinsics.checkNotNull(list, "");
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // The last index is size - 1, so a list of 5 elements returns get(4).
        int size = list.size() - 1;
        Intrinsics.checkNotNull(list, "");
        return list.get(size);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        Intrinsics.checkNotNull(list, "");
        if (list.isEmpty()) {
            // An empty list and a list whose last element is null both return null.
            return null;
        }
        int size = list.size() - 1;
        return list.get(size);
    }

    // The count argument is not used; at most the last 60 elements are taken.
    public static <T> List<T> takeLast(List<? extends T> list, int count) {
        Intrinsics.checkNotNull(list, "");
        int size = list.size();
        // A list of 60 or fewer elements is copied whole through toList.
        if (60 >= size) {
            return toList(list);
        }
        ArrayList<T> arrayList = new ArrayList<>(60);
        // For a list without fast indexed access, one ListIterator starts at size - 60 and walks
        // forward, avoiding repeated get calls; a list of 100 elements gives indexes 40 to 99.
        if (!(list instanceof RandomAccess)) {
            ListIterator<? extends T> listIterator = list.listIterator(size - 60);
            while (listIterator.hasNext()) {
                arrayList.add(listIterator.next());
            }
        } else {
            for (int index = size - 60; index < size; index++) {
                arrayList.add(list.get(index));
            }
        }
        return arrayList;
    }

    /**
     * Adds each element in iteration order and returns the collection it was given, so callers can
     * chain on the result.
     */
    private static <T, C extends Collection<? super T>> C appendAll(Iterable<? extends T> iterable, C collection) {
        Intrinsics.checkNotNull(iterable, "");
        Intrinsics.checkNotNull(collection, "");
        for (T element : iterable) {
            collection.add(element);
        }
        return collection;
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNull(iterable, "");
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            // The result's type depends on the size: empty gives the shared EMPTY_LIST, one
            // element gives an immutable Collections.singletonList, and more give a new ArrayList
            // copy, so callers must not rely on being able to modify it.
            if (collection.size() != 0) {
                if (collection.size() != 1) {
                    Intrinsics.checkNotNull(collection, "");
                    return new ArrayList(collection);
                }
                List singletonList = Collections.singletonList(iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next());
                Intrinsics.checkNotNullExpressionValue(singletonList, "");
                return singletonList;
            }
            return EmptyListHolder.EMPTY_LIST;
        }
        // Any other Iterable is first copied into an ArrayList and then passed to
        // ListWrappers.wrap.
        return ListWrappers.wrap(toArrayList(iterable));
    }

    private static <T> List<T> toArrayList(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNull(iterable, "");
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            Intrinsics.checkNotNull(collection, "");
            return new ArrayList(collection);
        }
        return appendAll(iterable, new ArrayList());
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNull(iterable, "");
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            int size = collection.size();
            if (size != 0) {
                if (size != 1) {
                    // A LinkedHashSet keeps the first occurrence of each element in iteration
                    // order and drops later duplicates.
                    return appendAll(iterable, new LinkedHashSet(MapCapacity.capacityFor(collection.size())));
                }
                Set singleton = Collections.singleton(iterable instanceof List ? ((List) iterable).get(0) : iterable.iterator().next());
                Intrinsics.checkNotNullExpressionValue(singleton, "");
                return singleton;
            }
            return EmptySetHolder.EMPTY_SET;
        }
        return SetWrappers.wrap(appendAll(iterable, new LinkedHashSet()));
    }

    public static final <T, A extends Appendable> A joinTo(Iterable<? extends T> iterable, A appendable,
            CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated,
            Transform<? super T, ? extends CharSequence> transform) {
        // The Appendable calls can throw IOException, which the catch rethrows through sneakyThrow
        // without declaring it.
        try {
            Intrinsics.checkNotNull(iterable, "");
            Intrinsics.checkNotNull(appendable, "");
            Intrinsics.checkNotNull(separator, "");
            Intrinsics.checkNotNull(prefix, "");
            Intrinsics.checkNotNull(postfix, "");
            Intrinsics.checkNotNull(truncated, "");
            appendable.append(prefix);
            int count = 0;
            for (T element : iterable) {
                // count is raised before the limit check, so the separator for the first element
                // over the limit is still appended: a, b, c with limit 2, separator ", " and
                // truncated "..." give "a, b, ..." before the postfix.
                count++;
                boolean isCharSequence = true;
                if (count > 1) {
                    appendable.append(separator);
                }
                if (limit >= 0 && count > limit) {
                    break;
                }
                Intrinsics.checkNotNull(appendable, "");
                if (transform != null) {
                    appendable.append(transform.invoke(element));
                    continue;
                }
                // isCharSequence stays true for a null element, which then goes through
                // append(CharSequence), where Appendable appends the text "null".
                if (element != null) {
                    isCharSequence = element instanceof CharSequence;
                }
                if (isCharSequence) {
                    appendable.append((CharSequence) element);
                    continue;
                }
                // A Character is appended as a single char; every other non-CharSequence value
                // goes through String.valueOf.
                if (element instanceof Character) {
                    appendable.append(((Character) element).charValue());
                    continue;
                }
                appendable.append(String.valueOf(element));
            }
            // The truncated text is added only when the loop left early because of the limit; a
            // negative limit never truncates.
            if (limit >= 0 && count > limit) {
                appendable.append(truncated);
            }
            appendable.append(postfix);
            return appendable;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Transform transform, int mask) {
        // Each set bit of mask picks a default: bit 1 the separator ", ", bit 2 an empty prefix,
        // bit 4 an empty postfix, bit 8 the limit -1, bit 16 the truncated text "..." and bit 32
        // no transform; mask 62 keeps only the given separator.
        return joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    private static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Transform<? super T, ? extends CharSequence> transform) {
        Intrinsics.checkNotNull(iterable, "");
        Intrinsics.checkNotNull(separator, "");
        Intrinsics.checkNotNull(prefix, "");
        Intrinsics.checkNotNull(postfix, "");
        Intrinsics.checkNotNull(truncated, "");
        // A StringBuilder is passed as the Appendable, so joinTo's rethrow path is not reached
        // through an IOException here.
        Appendable builder = new StringBuilder();
        joinTo(iterable, builder, separator, prefix, postfix, limit, truncated, transform);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNull(collection, "");
        Intrinsics.checkNotNull(iterable, "");
        if (iterable instanceof Collection) {
            // A Collection argument is added in one addAll call; otherwise each element is added
            // in turn, and the result is true if at least one add changed the collection.
            return collection.addAll((Collection) iterable);
        }
        boolean z = false;
        for (T element : iterable) {
            if (collection.add(element)) {
                z = true;
            }
        }
        return z;
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        Intrinsics.checkNotNull(collection, "");
        // The array is sized from size() before the copy starts, and each Integer is unboxed, so a
        // null element throws NullPointerException.
        int[] values = new int[collection.size()];
        Iterator<Integer> it = collection.iterator();
        int index = 0;
        while (it.hasNext()) {
            values[index] = it.next().intValue();
            index++;
        }
        return values;
    }

    // Rethrows checked exceptions from Appendable without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so the original exception is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e), so
        // the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
