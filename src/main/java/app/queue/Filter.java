package app.queue;

import search.Searchable;

/**
 * Adds a single-query contains check on top of Searchable.
 */
public interface Filter<T> extends Searchable<T> {
    boolean contains(T query);
}
