/*
 * Package-private enum of four load states: Ready, NotReady, Done and Failed.
 */
package o;

enum LoadState {
    Ready,
    NotReady,
    Done,
    Failed
}
