package app.base;

/**
 * The model side of the app's presenters (AdLoadCallback's V); subclasses pass their item type.
 */
public class ItemBase {

    public final int type;

    public ItemBase(int type) {
        this.type = type;
    }
}
