package base;

/**
 * A presenter and the page it drives; the page sets itself as view.
 */
public class BasePresenter<V> {
    public V view;
}
