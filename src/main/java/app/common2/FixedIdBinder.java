/*
 * Implements CleanTypeStrategy with a constructor that accepts a feed view type and keeps nothing
 * from it.
 */
package app.common2;

public class FixedIdBinder implements CleanTypeStrategy {

    public FixedIdBinder(int feedViewType) {
    }


}
