package ru.torbetra.etrains.helpers;

class Text {
    /**
     * Расставить нужное окончание по массиву в целом числе
     *
     * @param number     Число
     * @param nouns Слова/окончания для чисел
     * @return Слово/окончание для числа
     */
    static String declineNouns(int number, String[] nouns) {
        // Picks the Russian plural form. 1 and 21 map to nouns[0], 2–4 and 22–24 to nouns[1], and
        // 11–14, 5–20 and 0 to nouns[2]. Negative numbers always fall to nouns[2].
        int n100 = number % 100;
        int n10 = number % 10;
        if (n10 == 1 && n100 != 11) {
            return nouns[0];
        } else if ((n10 >= 2) && (n10 <= 4) && ((n100 < 12) || (n100 > 14))) {
            return nouns[1];
        } else {
            return nouns[2];
        }
    }


}
