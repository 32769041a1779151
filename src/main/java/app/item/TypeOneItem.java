/*
 * Argument-free ItemBase subclass; its constructor passes 1 to ItemBase.
 */
package app.item;

import app.base.ItemBase;

public class TypeOneItem extends ItemBase {

    public TypeOneItem() {
        super(1);
    }
}
