/*
 * Formats hours, minutes and seconds as the decimal number followed by a Chinese unit character;
 * formatMinute(5) returns "5分".
 */
package unnamed;

public class TimeUnitFormatter implements TimeFormatter {

    @Override
    public String formatMinute(int minute) {
        return String.format("%s%s", minute, "分");
    }

    @Override
    public String formatHour(int hour) {
        return String.format("%s%s", hour, "点");
    }

    @Override
    public String formatSecond(int second) {
        return String.format("%s%s", second, "秒");
    }
}
