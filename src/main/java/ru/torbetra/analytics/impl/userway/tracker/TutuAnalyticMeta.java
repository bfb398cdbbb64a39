package ru.torbetra.analytics.impl.userway.tracker;

/**
 * Служебные данные об используемых ключах в аналитики
 * */
public class TutuAnalyticMeta {

    //Ключ аргумента, в который помещается идентификатор страницы
    public static final String ARGUMENT_PAGE_ID = "page_id";

    //Ключ аргумента, указывающий на страницу контекста
    public static final String CONTEXT_PAGE = "metrica_context_page";
}
