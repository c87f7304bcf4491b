// Stand-in for the backend's finance content (flash news, economic calendar, recommended apps), which cannot be had.
package stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The finance shell's endpoints: pages of flash news, of the economic calendar and of recommended
 * apps. The server generates its items when it starts (news back from then, calendar events around
 * it, whose published figure shows once their time has come) and answers each page from them.
 */
public final class FinanceApi implements ApiServer.Area {
    static final String P = "api/djdg/finance/";
    public static final int DEFAULT_PAGE_SIZE = 10;
    public static final int NEWS_COUNT = 34;
    public static final int CALENDAR_GROUPS = 14;
    public static final int APP_COUNT = 23;

    static final String[] MARKETS = {"现货黄金", "现货白银", "美元指数", "布伦特原油", "伦敦铜", "离岸人民币"};
    static final double[] BASES = {1930.0, 23.5, 103.2, 84.6, 8420.0, 7.28};
    static final String[] INDICATORS = {"美国 非农就业人数(万人)", "中国 CPI年率(%)", "欧元区 GDP季率(%)",
            "美国 初请失业金人数(万人)", "日本 央行利率决议(%)", "英国 零售销售月率(%)"};
    static final String[] APPS = {"记账本", "汇率换算", "财经日历", "行情提醒", "计算器", "天气", "笔记", "日程"};

    /** The flash news, newest first: time, content. */
    public final List<Map<String, Object>> news = Collections.synchronizedList(new ArrayList<>());
    /** The calendar groups, earliest first: time (ms) and events (indicator, previous, consensus, result). */
    public final List<CalendarGroup> calendar = Collections.synchronizedList(new ArrayList<>());
    /** The recommended apps: name, desc, url. */
    public final List<Map<String, Object>> apps = Collections.synchronizedList(new ArrayList<>());

    public static final class CalendarGroup {
        public final long time;
        public final List<String[]> events = new ArrayList<>();

        CalendarGroup(long time) {
            this.time = time;
        }
    }

    @Override
    public void register(ApiServer server) {
        generate(server, System.currentTimeMillis(), new Random());
        server.post(P + "newsList", req -> page(news, req));
        server.post(P + "calendarNews", req -> {
            long now = System.currentTimeMillis();
            List<Object> groups = new ArrayList<>();
            synchronized (calendar) {
                for (CalendarGroup g : calendar) groups.add(calendarItem(g, now));
            }
            return page(groups, req);
        });
        server.post(P + "recommendList", req -> page(apps, req));
    }

    void generate(ApiServer server, long start, Random random) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        for (int i = 0; i < NEWS_COUNT; i++) {
            int m = i % MARKETS.length;
            double pct = (random.nextInt(400) - 200) / 100.0;
            double price = BASES[m] * (1 + pct / 100);
            String content = String.format(Locale.CHINA, "%s报%.2f，日内%s%.2f%%", MARKETS[m], price,
                    pct >= 0 ? "涨" : "跌", Math.abs(pct));
            news.add(map("time", format.format(new Date(start - i * 13L * 60_000)), "content", content));
        }
        // half the groups lie before the start (published), half after (waiting)
        for (int i = 0; i < CALENDAR_GROUPS; i++) {
            CalendarGroup g = new CalendarGroup(start + (i - CALENDAR_GROUPS / 2) * 3L * 3_600_000);
            for (int e = 0; e <= i % 3; e++) {
                String indicator = INDICATORS[(i + e) % INDICATORS.length];
                double previous = random.nextInt(500) / 10.0;
                double consensus = previous + (random.nextInt(21) - 10) / 10.0;
                double result = consensus + (random.nextInt(21) - 10) / 10.0;
                g.events.add(new String[]{indicator, fmt(previous), fmt(consensus), fmt(result)});
            }
            calendar.add(g);
        }
        for (int i = 0; i < APP_COUNT; i++) {
            String name = APPS[i % APPS.length] + (i < APPS.length ? "" : " " + (i / APPS.length + 1));
            apps.add(map("name", name, "desc", "好用的" + APPS[i % APPS.length] + "工具",
                    "url", server.url() + "apps/" + (i + 1)));
        }
    }

    /** A calendar group as the app reads it; an event's published figure shows once its time has come. */
    static Map<String, Object> calendarItem(CalendarGroup g, long now) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        List<Object> children = new ArrayList<>();
        for (String[] e : g.events) {
            children.add(map("content", e[0], "previous", e[1], "consensus", e[2],
                    "actual", g.time <= now ? e[3] : "--"));
        }
        return map("time", format.format(new Date(g.time)), "content", g.events.size() + "项数据", "list", children);
    }

    /** The page bizContent's pageNum (from 1) and pageSize ask for; past the end, an empty page. */
    static List<Object> page(List<?> all, ApiServer.Req req) {
        int pageNum = number(req.biz("pageNum"), 1);
        int pageSize = number(req.biz("pageSize"), DEFAULT_PAGE_SIZE);
        if (pageNum < 1 || pageSize < 1) throw new ApiServer.Fail("400", "分页参数错误");
        List<Object> out = new ArrayList<>();
        synchronized (all) {
            for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    static int number(String text, int missing) {
        if (text.isEmpty()) return missing;
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ApiServer.Fail("400", "分页参数错误");
        }
    }

    static String fmt(double value) {
        return String.format(Locale.CHINA, "%.1f", value);
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}
