/*
 * Exposes two insertion-ordered LinkedHashMaps named primary and secondary.
 */
package ru.telvolin.analytics.sdk2;

import java.util.LinkedHashMap;

public interface MapHolder {
    LinkedHashMap getPrimary();
    
    LinkedHashMap getSecondary();
}
