// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime, not
// served here): the component handed to generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
