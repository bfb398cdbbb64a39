/*
 * Keeps a fixed table of regions, each row holding an alias, a city name and a province name, and
 * answers lookups by alias or by row position. The static initializer fills two alias-keyed maps
 * from that table once, when the class loads, and `get` and `getProvinceName` read those maps.
 * `getRegions` and `getRegionsNames` return new arrays in table order, so an index into either
 * array is the same id that `getById` and `getId` use.
 */
package ru.torbetra.etrains.data;

import java.util.HashMap;

public class Regions {

    /**
     * Each row is {alias, city, province}, and its position is the numeric id, so inserting or
     * reordering rows changes every later id.
     */
    static private final String[][] regionsData = {
            {"msk", "Москва", "Московская область"},
            {"spb", "Санкт-Петербург", "Ленинградская область"},
            {"belgorod", "Белгород", "Белгородская область"},
            {"bryansk", "Брянск", "Брянская область"},
            {"voronezh", "Воронеж", "Воронежская область"},
            {"ekburg", "Екатеринбург", "Свердловская область"},
            {"irkutsk", "Иркутск", "Иркутская область"},
            {"kazan", "Казань", "Республика Татарстан"},
            {"kaluga", "Калуга", "Калужская область"},
            {"kursk", "Курск", "Курская область"},
            {"lipetsk", "Липецк", "Липецкая область"},
            {"orel", "Орел", "Орловская область"},
            {"ryazan", "Рязань", "Рязанская область"},
            {"smolensk", "Смоленск", "Смоленская область"},
            {"sochi", "Сочи", "Краснодарский край"},
            {"tambov", "Тамбов", "Тамбовская область"},
            {"tula", "Тула", "Тульская область"},
    };

    /**
     * With a duplicate alias, the later row wins in these maps, while `getId` would still return
     * the first one.
     */
    static final private HashMap<String, String> regions = new HashMap<String, String>();
    static final private HashMap<String, String> provinces;

    static {
        for (String[] data : regionsData) {
            regions.put(data[0], data[1]);
        }

        provinces = new HashMap<String, String>();
        for (String[] data : regionsData) {
            provinces.put(data[0], data[2]);
        }
    }

    /**
     * Builds a new array on each call, so callers may change it without touching the table; for
     * example, element 0 is "msk".
     */
    public static String[] getRegions() {
        String[] list = new String[regionsData.length];
        for (int i = 0; i < regionsData.length; i++) {
            list[i] = regionsData[i][0];
        }
        return list;
    }

    public static String[] getRegionsNames() {
        String[] list = new String[regionsData.length];
        for (int i = 0; i < regionsData.length; i++) {
            list[i] = regionsData[i][1];
        }
        return list;
    }

    public static String get(String alias) {
        return regions.get(alias);
    }

    public static String getProvinceName(String alias) {
        return provinces.get(alias);
    }

    public static String getById(int id) {
        // With 17 rows the valid ids are 0 to 16, so `getById(17)` and `getById(-1)` both return
        // null.
        return id < 0 || id >= regionsData.length ? null : regionsData[id][0];
    }

    /**
     * The table entry is the receiver of `equals`, so a null region makes no match and the method
     * returns -1 without throwing.
     */
    public static int getId(String region) {
        for (int i = 0; i < regionsData.length; i++) {
            if (regionsData[i][0].equals(region)) {
                return i;
            }
        }
        return -1;
    }
}
