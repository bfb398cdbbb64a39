package ru.telvolin.analytics.sdk2

class PairValueComparator<K, V> : Comparator<Pair<K, V>> {
    /*
    *   Компаратор используемый для сортировки списка пар параметров(формата K=Any), в его задачу входит сортировка параметров
    *   по приоритету значения.
    *
    *   Логика следующая:
    *
    *   1) если значения пар идентичны, то пары равны
    *   2) нулевое значение пары всегда "больше" ненулевого
    *   3) очередность приоритета: String < Map < List
    *   4) в остальных случаях вперёд идут значения с более длинным строковым представлением
    * */
    override fun compare(o1: Pair<K, V>, o2: Pair<K, V>): Int = when {
        // This is an identity check, not equals. Equal but distinct values fall through to the
        // length rule. Two nulls give 0 here.
        o1.second === o2.second -> 0
        o1.second == null -> 1
        o2.second == null -> -1
        (o1.second is String && o2.second is Map<*, *>) -> -1
        (o1.second is Map<*, *> && o2.second is String) -> 1
        (o1.second is String && o2.second is List<*>) -> -1
        (o1.second is List<*> && o2.second is String) -> 1
        (o1.second is Map<*, *> && o2.second is List<*>) -> -1
        (o1.second is List<*> && o2.second is Map<*, *>) -> 1
        else -> o2.second.toString().length - o1.second.toString().length
    }
}
