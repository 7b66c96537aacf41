package o;

/**
 * Contract for any object that supplies a ModelStore when asked.
 */
public interface ViewModelStoreOwner {
    ModelStore getViewModelStore();
}
