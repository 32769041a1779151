/*
 * Stores a new FixedIdBinder for the id as the RecommendIcon's icon.
 */
package app.recommend;

import app.common2.FixedIdBinder;

public final class RecommendIconBinder {
    public static void setIcon(int i, RecommendIcon recommendIcon) {
        recommendIcon.icon = new FixedIdBinder(i);
    }
}
