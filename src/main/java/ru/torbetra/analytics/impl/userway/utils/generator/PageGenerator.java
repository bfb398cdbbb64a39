package ru.torbetra.analytics.impl.userway.utils.generator;

import java.util.Random;

/**
 * Генератор идентификатора страницы
 * */
public final class PageGenerator {

    //24 бита, верхняя граница случайной соли
    private static final int SALT_BOUND = 16777215;

    /**
     * Метод конвертации в 64ричную систему
     * @param decimal входное десятичное значение
     * @return представление числа в 64ричной системе
     * */
    public static String decimalTo64System(long decimal) {
        // Zero and negative inputs both give "0".
        if (decimal <= 0) return "0";
        StringBuilder builder = new StringBuilder();
        String letters = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-";
        while (decimal > 0L) {
            // Digits are prepended, so the most significant one comes first. For example, 100 =
            // 1*64 + 36 gives "1A".
            builder.insert(0, letters.charAt((int) (decimal % 64)));
            decimal /= 64;
        }
        return builder.toString();
    }

    /**
     * Случайная соль в пределах {@link #SALT_BOUND}
     * */
    private static int generateRandom() {
        // Salt falls in 0..16777214, since the nextInt bound is exclusive.
        return new Random().nextInt(SALT_BOUND);
    }

    /**
     * Текущее время и случайная соль в 64ричной системе
     * */
    public static String generatePageId() {
        // Both parts vary in length and are joined without a separator.
        return decimalTo64System(System.currentTimeMillis()) + decimalTo64System(generateRandom());
    }
}
