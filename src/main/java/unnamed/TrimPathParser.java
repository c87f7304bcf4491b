/*
 * Reads one object from the hq2 reader into an ik5. It loops while reader.g() reports more entries
 * and maps each key to its index in FIELD_NAMES. Start, end and offset are filled through cc.f,
 * and the name, a type built from an integer, and the hidden flag are read directly. Unknown keys
 * are skipped with K, and any key that never appears leaves its value null, or false for hidden.
 */
package unnamed;

import java.io.IOException;

public class TrimPathParser {

    public static hq2.a FIELD_NAMES = hq2.a.a("s", "e", "o", "nm", "m", "hd");

    public static ik5 parse(hq2 reader, e43 composition)
            throws IOException {
        String name = null;
        ik5.a type = null;
        nb start = null;
        nb end = null;
        nb offset = null;
        boolean hidden = false;
        while (reader.g()) {
            switch (reader.G(FIELD_NAMES)) {
                case 0:
                    start = cc.f(reader, composition, false);
                    break;
                case 1:
                    end = cc.f(reader, composition, false);
                    break;
                case 2:
                    offset = cc.f(reader, composition, false);
                    break;
                case 3:
                    name = reader.v();
                    break;
                case 4:
                    type = ik5.a.a(reader.p());
                    break;
                case 5:
                    hidden = reader.j();
                    break;
                default:
                    reader.K();
                    break;
            }
        }
        return new ik5(name, type, start, end, offset, hidden);
    }
}
