/*
 * Argument-free ItemBase subclass whose constructor passes 1 to ItemBase.
 */
package app.item;

import app.base.ItemBase;

public class DefaultItem extends ItemBase {

    public DefaultItem() {
        super(1);
    }
}
