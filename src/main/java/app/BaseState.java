package app;

/**
 * Empty abstract base of a view model's state (app.BubbleRoomListFragment gets its o.FlagState from
 * a ViewModelProvider, so it is a view model); subclasses share only this type.
 */
public abstract class BaseState extends androidx.lifecycle.ViewModel {
}
