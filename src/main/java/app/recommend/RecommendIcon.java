/*
 * Turns a numeric type code into an icon strategy: the constructor picks an integer id for the
 * code and passes itself to RecommendIconBinder.setIcon, which fills the public icon field with a
 * FixedIdBinder built from that id. The codes come from the same two ranges, 1 to 9 and 101 to
 * 109, that RecommendTitleResolver.getTitleText turns into titles.
 */
package app.recommend;

import kotlin.jvm.internal.Intrinsics;

import app.common2.CleanTypeStrategy;

public final class RecommendIcon {
    /**
     * Set once by the constructor through RecommendIconBinder.setIcon, since every branch below
     * ends in exactly one such call.
     */
    public CleanTypeStrategy icon;

    public RecommendIcon(String title, int type) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Codes 101, 102 and 104 are tested first; every other code goes to the switch below,
        // whose default branch passes it on to a second switch for 106 to 109.
        if (type != 101) {
            if (type != 102) {
                if (type != 104) {
                    switch (type) {
                        case 1:
                            RecommendIconBinder.setIcon(5, this);
                            return;
                        case 2:
                            RecommendIconBinder.setIcon(0, this);
                            return;
                        case 3:
                            RecommendIconBinder.setIcon(15, this);
                            return;
                        case 4:
                            RecommendIconBinder.setIcon(12, this);
                            return;
                        case 5:
                            RecommendIconBinder.setIcon(17, this);
                            return;
                        case 6:
                            RecommendIconBinder.setIcon(6, this);
                            return;
                        case 7:
                            RecommendIconBinder.setIcon(10, this);
                            return;
                        case 8:
                            RecommendIconBinder.setIcon(9, this);
                            return;
                        default:
                            switch (type) {
                                case 106:
                                    RecommendIconBinder.setIcon(16, this);
                                    return;
                                case 107:
                                    RecommendIconBinder.setIcon(2, this);
                                    return;
                                case 108:
                                    RecommendIconBinder.setIcon(4, this);
                                    return;
                                case 109:
                                    RecommendIconBinder.setIcon(3, this);
                                    return;
                                default:
                                    // Any code without its own case lands here with id 7. For
                                    // example, 103 is not 101, 102 or 104, not 1 to 8, and not 106
                                    // to 109; the same holds for 9, 105, 0 and negatives.
                                    RecommendIconBinder.setIcon(7, this);
                                    return;
                            }
                    }
                } else {
                    RecommendIconBinder.setIcon(13, this);
                }
            } else {
                RecommendIconBinder.setIcon(11, this);
            }
        } else {
            RecommendIconBinder.setIcon(1, this);
        }
    }
}
