/*
 * Builds two static lookup tables when the class is first initialized. nayinMap takes a
 * two-character stem-branch string to its nayin name, and solarTermDays takes a four-digit year
 * string to an array of twelve day numbers. Every entry is written once inside the static block,
 * so both maps are complete before any code can read them through the class. Nothing is computed:
 * callers only look values up, and HashMap.get returns null for any key outside the listed pairs
 * or the years 2007 to 2050.
 */
package animation;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static data and has no methods, so callers read the public maps directly and must
 * handle a null lookup result themselves.
 */
public class CalendarData {
    /**
     * Keyed by the exact string of stem followed by branch, for example 甲子. Lookups compare with
     * String.equals, so a different character form or an extra space misses and returns null. The
     * map is public and mutable, so a caller that puts into it changes the table for everyone.
     */
    public static HashMap<String, String> nayinMap;

    /**
     * Each value has twelve entries. In every listed year, index 1 is index 0 plus 10, index 2 is
     * index 0 plus 20 or 30, index 4 is index 3 plus 9, and indexes 5 through 11 climb by 9,
     * running either 9 to 63 or 8 to 62. For 2008 that reads 201, 211, 221, 356, 365, then 9, 18
     * and so on up to 63.
     */
    public static Map<String, Integer[]> solarTermDays;

    static {
        new SimpleDateFormat("MMdd", Locale.getDefault());
        new SimpleDateFormat("MM月dd日", Locale.getDefault());
        new SimpleDateFormat("yyyy年MM月dd日");
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

        new SimpleDateFormat("HH:mm", Locale.getDefault());

        new SimpleDateFormat("MM月dd", Locale.getDefault());

        new SimpleDateFormat("MM月dd日", Locale.getDefault());

        new SimpleDateFormat("MM.dd", Locale.getDefault());

        new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());

        new SimpleDateFormat("HH", Locale.getDefault());

        new SimpleDateFormat("MM-dd", Locale.getDefault());

        new SimpleDateFormat("yyyy.MM", Locale.getDefault());

        // Nayin element of each sexagenary stem-branch pair
        nayinMap = new HashMap<>();

        // Pairs follow the sixty-step cycle order, and each two consecutive pairs share one value,
        // so the sixty keys map onto thirty distinct names; 甲子 and 乙丑 both return 海中金.
        nayinMap.put("甲子", "海中金");
        nayinMap.put("乙丑", "海中金");

        nayinMap.put("丙寅", "炉中火");
        nayinMap.put("丁卯", "炉中火");

        nayinMap.put("戊辰", "大林木");
        nayinMap.put("己巳", "大林木");

        nayinMap.put("庚午", "路旁土");
        nayinMap.put("辛未", "路旁土");

        nayinMap.put("壬申", "剑锋金");
        nayinMap.put("癸酉", "剑锋金");

        // Here the stem restarts at 甲 while the branch has moved on to 戌, because ten stems and
        // twelve branches advance together. That offset lets each stem character appear in six
        // different keys without any key repeating.
        nayinMap.put("甲戌", "山头火");
        nayinMap.put("乙亥", "山头火");

        nayinMap.put("丙子", "涧下水");
        nayinMap.put("丁丑", "涧下水");

        nayinMap.put("戊寅", "城头土");
        nayinMap.put("己卯", "城头土");

        nayinMap.put("庚辰", "白腊金");
        nayinMap.put("辛巳", "白腊金");

        nayinMap.put("壬午", "杨柳木");
        nayinMap.put("癸未", "杨柳木");

        nayinMap.put("甲申", "泉中水");
        nayinMap.put("乙酉", "泉中水");

        nayinMap.put("丙戌", "屋上土");
        nayinMap.put("丁亥", "屋上土");

        nayinMap.put("戊子", "霹雳火");
        nayinMap.put("己丑", "霹雳火");

        nayinMap.put("庚寅", "松柏木");
        nayinMap.put("辛卯", "松柏木");

        // Values repeat only within their own pair: 壬辰 and 癸巳 map to 长流水 and no other key returns
        // that string, so a reverse search for a name finds exactly two keys.
        nayinMap.put("壬辰", "长流水");
        nayinMap.put("癸巳", "长流水");

        nayinMap.put("甲午", "沙中金");
        nayinMap.put("乙未", "沙中金");

        nayinMap.put("丙申", "山下火");
        nayinMap.put("丁酉", "山下火");

        nayinMap.put("戊戌", "平地木");
        nayinMap.put("己亥", "平地木");

        nayinMap.put("庚子", "壁上土");
        nayinMap.put("辛丑", "壁上土");

        nayinMap.put("壬寅", "金箔金");
        nayinMap.put("癸卯", "金箔金");

        nayinMap.put("甲辰", "覆灯火");
        nayinMap.put("乙巳", "覆灯火");

        nayinMap.put("丙午", "天河水");
        nayinMap.put("丁未", "天河水");

        nayinMap.put("戊申", "大驿土");
        nayinMap.put("己酉", "大驿土");

        nayinMap.put("庚戌", "钗钏金");
        nayinMap.put("辛亥", "钗钏金");

        nayinMap.put("壬子", "桑拓木");
        nayinMap.put("癸丑", "桑拓木");

        nayinMap.put("甲寅", "大溪水");
        nayinMap.put("乙卯", "大溪水");

        nayinMap.put("丙辰", "沙中土");
        nayinMap.put("丁巳", "沙中土");

        nayinMap.put("戊午", "天上火");
        nayinMap.put("己未", "天上火");

        nayinMap.put("庚申", "石榴木");
        nayinMap.put("辛酉", "石榴木");

        nayinMap.put("壬戌", "大海水");
        // 癸亥 closes the cycle of sixty, and the pair after it would be 甲子 again. Any stem-branch
        // pair built by stepping the ten stems and twelve branches together is therefore present
        // in the map.
        nayinMap.put("癸亥", "大海水");

        new HashMap<>();
        new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());

        new SimpleDateFormat("MM/dd", Locale.getDefault());

        // Holds one entry per year from 2007 through 2050, keyed as strings, so an int year must
        // be converted with String.valueOf before lookup. A year outside that range returns null,
        // and indexing that result throws NullPointerException. The arrays are stored directly, so
        // writing into one changes the shared value.
        solarTermDays = new HashMap<>();

        // 2007
        solarTermDays.put("2007", new Integer[]{196, 206, 226, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2008
        solarTermDays.put("2008", new Integer[]{201, 211, 221, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2009
        solarTermDays.put("2009", new Integer[]{195, 205, 225, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2010
        solarTermDays.put("2010", new Integer[]{200, 210, 220, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2011
        solarTermDays.put("2011", new Integer[]{195, 205, 225, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2012
        solarTermDays.put("2012", new Integer[]{200, 210, 220, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2013
        solarTermDays.put("2013", new Integer[]{194, 204, 224, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2014
        solarTermDays.put("2014", new Integer[]{199, 209, 219, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2015
        solarTermDays.put("2015", new Integer[]{194, 204, 224, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2016
        solarTermDays.put("2016", new Integer[]{199, 209, 229, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2017
        solarTermDays.put("2017", new Integer[]{193, 203, 223, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2018
        solarTermDays.put("2018", new Integer[]{198, 208, 228, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2019
        solarTermDays.put("2019", new Integer[]{193, 203, 223, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2020
        solarTermDays.put("2020", new Integer[]{198, 208, 228, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2021
        solarTermDays.put("2021", new Integer[]{192, 202, 222, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2022
        solarTermDays.put("2022", new Integer[]{197, 207, 227, 355, 364, 8, 17, 26, 35, 44, 53, 62});

        // 2023
        solarTermDays.put("2023", new Integer[]{192, 202, 222, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2024
        solarTermDays.put("2024", new Integer[]{197, 207, 227, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2025
        solarTermDays.put("2025", new Integer[]{201, 211, 221, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2026
        solarTermDays.put("2026", new Integer[]{196, 206, 226, 355, 364, 8, 17, 26, 35, 44, 53, 62});

        // 2027
        solarTermDays.put("2027", new Integer[]{201, 211, 221, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2028
        solarTermDays.put("2028", new Integer[]{196, 206, 226, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2029
        solarTermDays.put("2029", new Integer[]{200, 210, 220, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2030
        solarTermDays.put("2030", new Integer[]{195, 205, 225, 355, 364, 8, 17, 26, 35, 44, 53, 62});

        // 2031
        solarTermDays.put("2031", new Integer[]{200, 210, 220, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2032
        solarTermDays.put("2032", new Integer[]{195, 205, 225, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2033
        solarTermDays.put("2033", new Integer[]{199, 209, 219, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2034
        solarTermDays.put("2034", new Integer[]{194, 204, 224, 355, 364, 8, 17, 26, 35, 44, 53, 62});

        // 2035
        solarTermDays.put("2035", new Integer[]{199, 209, 219, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2036
        solarTermDays.put("2036", new Integer[]{194, 204, 224, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2037
        solarTermDays.put("2037", new Integer[]{198, 208, 228, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2038
        solarTermDays.put("2038", new Integer[]{193, 203, 223, 355, 364, 8, 17, 26, 35, 44, 53, 62});

        // 2039
        solarTermDays.put("2039", new Integer[]{198, 208, 228, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2040
        solarTermDays.put("2040", new Integer[]{193, 203, 223, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2041
        solarTermDays.put("2041", new Integer[]{197, 207, 227, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2042
        solarTermDays.put("2042", new Integer[]{192, 202, 222, 355, 364, 8, 17, 26, 35, 44, 53, 62});

        // 2043
        solarTermDays.put("2043", new Integer[]{197, 207, 227, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2044
        solarTermDays.put("2044", new Integer[]{202, 212, 222, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2045
        solarTermDays.put("2045", new Integer[]{196, 206, 226, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2046
        solarTermDays.put("2046", new Integer[]{201, 211, 221, 355, 364, 8, 17, 26, 35, 44, 53, 62});

        // 2047
        solarTermDays.put("2047", new Integer[]{196, 206, 226, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2048
        solarTermDays.put("2048", new Integer[]{201, 211, 221, 356, 365, 9, 18, 27, 36, 45, 54, 63});

        // 2049
        solarTermDays.put("2049", new Integer[]{195, 205, 225, 356, 365, 8, 17, 26, 35, 44, 53, 62});

        // 2050
        solarTermDays.put("2050", new Integer[]{200, 210, 220, 355, 364, 8, 17, 26, 35, 44, 53, 62});

    }
}
