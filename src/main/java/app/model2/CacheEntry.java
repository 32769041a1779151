package app.model2;

public class CacheEntry implements java.lang.Comparable {

    public String id;
    public String value;
    public long timestamp;

    @Override
    public int compareTo(Object another) {
        CacheEntry anotherEntry = (CacheEntry) another;
        // Orders by ascending timestamp; equal timestamps give 0.
        return Long.compare(this.timestamp, anotherEntry.timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CacheEntry){
            if(this == obj)
                return true;
            // Entries with the same id are equal, whatever their value or timestamp.
            if(id.equals(((CacheEntry) obj).id))
                return true;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        try{
            // A numeric id hashes to its own value, e.g. id "42" gives 42; any other id hashes
            // as its string, and a missing id falls back to the identity hash.
            return Integer.parseInt(id);
        }catch (Throwable th){
            th.printStackTrace();
            return id != null ? id.hashCode() : super.hashCode();
        }
    }

    @Override
    public String toString() {
        return "" + CacheEntry.class.getSimpleName() + " [ id: " + id + ", value: " + value + ", timeStamp: " + timestamp + " ]";
    }
}
