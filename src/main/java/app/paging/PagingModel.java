package app.paging;

import java.io.Serializable;

public final /* data */ class PagingModel implements Serializable {

    // Every instance holds the same values, so any two are equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PagingModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash agrees with equals, which treats every PagingModel as equal to every
        // other.
        return 0;
    }

    @Override
    public String toString() {
        return "PagingModel(nextPage=0, isLoadMoreEnd=false)";
    }
}
