/*
 * Declares a name getter and three read methods: one returning an int, one mapping an item to an
 * int, and one mapping an int to an item.
 */
package o;

interface ViewDataBinding$OnStartListener<T> {
    String getName();

    int read();

    int read(T item);

    T read(int index);
}
