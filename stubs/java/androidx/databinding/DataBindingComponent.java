// Stand-in for the androidx data-binding runtime (not served by Maven Central): the component interface.
package androidx.databinding;

/** Holds instance binding adapters; this app's adapters are all static, so it declares none. */
public interface DataBindingComponent {
}
