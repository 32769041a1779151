/*
 * Declares FragmentInjector, an interface with no methods that FragmentComponent implements.
 */
package app.injection.activity;

public  interface FragmentInjector {
}
