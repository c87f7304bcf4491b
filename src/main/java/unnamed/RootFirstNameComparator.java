package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public class RootFirstNameComparator implements Comparator<NamedItem>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
    public int compare(NamedItem i1, NamedItem i2) {
        // ROOT goes before any other NamedItem; other names are compared by name.
        if (i1.getName().equals(i2.getName())) {
            return 0;
        } else {  // i1 != i2 by name
            // if i1 (or i2) is ROOT, always return -1 (1)
            if (i1.getName().equals("ROOT")) {
                return -1;
            } else if (i2.getName().equals("ROOT")) {
                return 1;
            }
            // otherwise, just compare them
            return i1.getName().compareTo( i2.getName() );
        }
    }
}
