package unnamed;

import com.gartetro.base.entity.MinuteHourBean;
import com.gartetro.base.entity.OtherKlineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one-minute bars into the points of the minute chart: each point's price (the bar's last),
 * its change against the previous close (a fraction), the session average up to it and its time;
 * and the time labels of the whole day's session (one per minute, 00:00 to 23:59), which set the
 * chart's horizontal scale.
 */
public class MinuteLineDataHelper {
    public ArrayList<MinuteHourBean> beans = new ArrayList<>();
    public ArrayList<String> baseline = new ArrayList<>();

    public void setData(List<OtherKlineBean> klineBeans, String typeCode, String close, String productId) {
        double base = Double.parseDouble(close);
        ArrayList<MinuteHourBean> points = new ArrayList<>();
        double sum = 0;
        for (OtherKlineBean bar : klineBeans) {
            MinuteHourBean point = new MinuteHourBean();
            point.price = bar.last;
            double price = point.getPrice();
            point.percent = base == 0 ? 0 : (price - base) / base;
            point.time = bar.getTime_();
            sum += price;
            point.average = sum / (points.size() + 1);
            points.add(point);
        }
        ArrayList<String> labels = new ArrayList<>();
        for (int minute = 0; minute < 24 * 60; minute++) {
            labels.add(String.format(java.util.Locale.US, "%02d:%02d", minute / 60, minute % 60));
        }
        beans = points;
        baseline = labels;
    }

    public ArrayList<MinuteHourBean> getBeans() {
        return beans;
    }

    public ArrayList<String> getBaseline() {
        return baseline;
    }
}
