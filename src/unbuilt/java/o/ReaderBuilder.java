/*
 * Builder that takes a fragment through configure, then builds a Reader.
 */
package o;

public interface ReaderBuilder {
    ReaderBuilder configure(BaseFragment fragment);

    ReaderModule.Reader build();
}
