package binding;

/**
 * Marks the page that hosts an AppAdapter list; ViewBindingItemBinder hands it to its binders.
 */
public interface ListHost {
}
