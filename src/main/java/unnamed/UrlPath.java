/*
 * Holds a URL path as an ordered list of segments that are compared without regard to case. equals
 * and hashCode both fold case, so equal paths share a hash and can serve as map keys; toString
 * wraps each segment in brackets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UrlPath {
    /**
     * Public and mutable, so callers can change it directly, which also changes later equals and
     * hashCode results.
     */
    public ArrayList<String> segments = new ArrayList<>();

    public UrlPath() {
    }

    /**
     * Splits on "/" and drops empty pieces, so "/a//B/" gives [a, B]; a null path gives no
     * segments.
     */
    public UrlPath(String path) {
        if (path != null) {
            String[] paths = path.split("/");
            if (paths != null) {
                for (String s : paths) {
                    if (s.length() > 0) {
                        this.segments.add(s);
                    }
                }
            }
        }

    }

    /**
     * Segments are taken as given, without splitting or dropping empty ones; a null list throws
     * NullPointerException.
     */
    public UrlPath(List<String> segmentsList) {
        this.segments.addAll(segmentsList);
    }

    /**
     * The copy gets a new list holding the same String objects, so later changes to either path
     * leave the other alone.
     */
    public UrlPath copy() {
        UrlPath copy = new UrlPath();
        copy.segments.addAll(this.segments);
        return copy;
    }

    public final boolean segmentEquals(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    public String getSegment(int index) {
        return this.segments.get(index);
    }

    public List<String> getSegments() {
        return new ArrayList<>(this.segments);
    }

    public String getLastSegment() {
        if (!this.segments.isEmpty()) {
            int index = this.segments.size() - 1;
            return this.segments.get(index);
        } else {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof UrlPath) {
            UrlPath that = (UrlPath)o;
            if (that.size() != this.size()) {
                return false;
            } else {
                int len = this.size();

                for(int i = 0; i < len; ++i) {
                    if (!this.segmentEquals(this.getSegment(i), that.getSegment(i))) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Each char is upper-cased and then lower-cased so case variants hash alike, matching
        // equalsIgnoreCase. For ["Ab"]: 97, then 31*97+98 = 3105, and h = 31*1+3105 = 3136.
        int h = 1;
        for (String s : this.segments) {
            int sh = 0;
            if (s != null) {
                for (int i = 0; i < s.length(); ++i) {
                    sh = 31 * sh + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
                }
            }
            h = 31 * h + sh;
        }
        return h;
    }

    public void removeLast() {
        if (!this.segments.isEmpty()) {
            this.segments.remove(this.segments.size() - 1);
        }

    }

    public void addSegment(String segment) {
        this.segments.add(segment);
    }

    public int size() {
        return this.segments.size();
    }

    /**
     * ["a","b"] gives "[a][b]"; an empty path gives "".
     */
    public String formatSegments() {
        StringBuilder builder = new StringBuilder();
        for (String segment : this.segments) {
            builder.append("[");
            builder.append(segment);
            builder.append("]");
        }

        return builder.toString();
    }

    @Override
    public String toString() {
        return this.formatSegments();
    }
}
