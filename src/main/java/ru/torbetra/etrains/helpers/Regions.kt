/*
 * Holds a fixed table of region rows, each an alias, a city name and a province name that may be
 * empty. Two maps keyed by alias are built from the table when the object initializes. Lookups
 * either go through these maps or scan the table in order. Row order matters: getId returns a
 * row's position, and the list functions keep that order.
 */
package ru.torbetra.etrains.helpers

@Suppress("SpellCheckingInspection", "RECEIVER_NULLABLE_TYPE_BECOMES_NON_NULL")
object Regions {

    /**
     * Each row must have three elements because the accessor lambdas index 0 to 2; an empty third
     * element means no province, and getRegion then falls back to the city name.
     */
    private val regionsData = arrayOf(
        arrayOf("msk", "Москва", "Москва"),
        arrayOf("spb", "Санкт-Петербург", "Ленинградская область"),
        arrayOf("abakan", "Абакан", ""),
        arrayOf("arhangelsk", "Архангельск", "Архангельская область"),
        arrayOf("astrakhan", "Астрахань", "Астраханская область"),
        arrayOf("barnaul", "Барнаул", ""),
        arrayOf("belgorod", "Белгород", "Белгородская область"),
        arrayOf("bryansk", "Брянск", "Брянская область"),
        arrayOf("vladivostok", "Владивосток", ""),
        arrayOf("vologda", "Вологда", "Вологодская область"),
        arrayOf("volgograd", "Волгоград", "Волгоградская область"),
        arrayOf("voronezh", "Воронеж", "Воронежская область"),
        arrayOf("ekburg", "Екатеринбург", "Свердловская область"),
        arrayOf("ivanovo", "Иваново", "Ивановская область"),
        arrayOf("irkutsk", "Иркутск", "Иркутская область"),
        arrayOf("kazan", "Казань", "Республика Татарстан"),
        arrayOf("kaliningrad", "Калининград", "Калининградская область"),
        arrayOf("kaluga", "Калуга", "Калужская область"),
        arrayOf("kemerovo", "Кемерово", ""),
        arrayOf("kostroma", "Кострома", "Костромская область"),
        arrayOf("krasnodar", "Краснодар", "Краснодарский край"),
        arrayOf("krasnoyarsk", "Красноярск", ""),
        arrayOf("kurgan", "Курган", ""),
        arrayOf("kursk", "Курск", "Курская область"),
        arrayOf("lipetsk", "Липецк", "Липецкая область"),
        arrayOf("mahachkala", "Махачкала", "Дагестан"),
        arrayOf("novosibirsk", "Новосибирск", ""),
        arrayOf("penza", "Пенза", "Пензенская область"),
        arrayOf("omsk", "Омск", ""),
        arrayOf("orel", "Орел", "Орловская область"),
        arrayOf("orenburg", "Оренбург", ""),
        arrayOf("rostov-na-donu", "Ростов-на-Дону", "Ростовская область"),
        arrayOf("ryazan", "Рязань", "Рязанская область"),
        arrayOf("saransk", "Саранск", "Саранская область"),
        arrayOf("saratov", "Саратов", "Саратовская область"),
        arrayOf("samara", "Самара", "Самарская область"),
        arrayOf("sahalin", "Сахалин", ""),
        arrayOf("smolensk", "Смоленск", "Смоленская область"),
        arrayOf("sochi", "Сочи", "Краснодарский край"),
        arrayOf("stavropol", "Ставрополь", "Ставропольский край"),
        arrayOf("tambov", "Тамбов", "Тамбовская область"),
        arrayOf("tomsk", "Томск", ""),
        arrayOf("tula", "Тула", "Тульская область"),
        arrayOf("ulan-ude", "Улан-Удэ", "Республика Бурятия"),
        arrayOf("ulyanovsk", "Ульяновск", "Ульяновская область"),
        arrayOf("ufa", "Уфа", "Республика Башкортостан"),
        arrayOf("habarovsk", "Хабаровск", ""),
        arrayOf("chelyabinsk", "Челябинск", ""),
        arrayOf("chita", "Чита", ""),
        arrayOf("yaroslavl", "Ярославль", "Ярославская область"),
        arrayOf("crimea", "Крым", ""),
        arrayOf("kz", "Казахстан", "")
    )

    private val getAlias: ((Array<String>) -> String) = { a -> a[0] }
    private val getRegion: ((Array<String>) -> String) = { a -> a[1] }
    private val getProvince: ((Array<String>) -> String) = { a -> a[2] }

    /**
     * A repeated alias would keep the later row's value; different aliases may share a province,
     * as sochi and krasnodar do.
     */
    private val regions = hashMapOf<String, String>().apply {
        regionsData.forEach { put(getAlias(it), getRegion(it)) }
    }
    private val provinces = hashMapOf<String, String>().apply {
        regionsData.forEach { put(getAlias(it), getProvince(it)) }
    }

    /**
     * An id of -1 marks a city name absent from the table.
     */
    private fun notFound() = Pair(-1, "")

    /**
     * Matches the exact city name, not the alias, and returns the first matching row index; for
     * example 'Москва' gives 0 and an unknown name gives -1.
     */
    fun getId(region: String): Int =
        (regionsData.mapIndexed { index, data -> index to getRegion(data) }
            .firstOrNull { it.second == region } ?: notFound()).first

    /**
     * Aliases come out in table order, so index i here is the same row as a getId result of i.
     */
    fun getRegions() = regionsData.map(getAlias).toTypedArray()
    fun getRegionWithName() = regionsData.map { getAlias(it) to getRegion(it) }
    fun getRegionNames() = regionsData.map(getRegion).toTypedArray()

    // Province name when known, otherwise the region name
    fun getRegion(alias: String): String? = provinces[alias].takeIf { it?.isNotEmpty() ?: false }
            ?: regions[alias]
}
