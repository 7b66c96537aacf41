package o;

import androidx.databinding.DataBindingComponent;

/**
 * The app's data binding component, handed to every generated binding and on to
 * ViewDataBinding. The app's layouts use no component-level binding adapters, so it has no members.
 */
public interface BindingComponent extends DataBindingComponent {
}
