/*
 * Dagger assisted factory: each create call takes the endpoint from the caller and the rest from
 * injection.
 */
package xyz.dramenia.ui;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ApiUrlBuilderFactory {
    ApiUrlBuilder create(@Assisted ApiEndpoint apiEndpoint);
}
