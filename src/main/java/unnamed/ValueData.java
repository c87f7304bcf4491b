/*
 * Holds a string value and an int code, and stamps an expiry time 24 hours (86,400,000 ms) after
 * construction, which toString prints under the label expired.
 */
package unnamed;

public class ValueData {

    public String value;
    public int code;
    public long expiresAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        this.expiresAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}
