// Stand-in for the DataBindingComponent interface that Android's data binding compiler generates for
// an app (it is not part of the served databinding-runtime). No binding adapter of this app needs an
// instance, so it declares no getter.
package androidx.databinding;

public interface DataBindingComponent {
}
