package app;

/**
 * Empty abstract base; subclasses share only this type.
 */
public abstract class BaseState {
}
