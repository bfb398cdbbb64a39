/*
 * Declares the screen-scoped graph that injects the feedback activity from FeedbackScreenModule
 * plus what AppComponent exports.
 */
package ru.torbetra.etrains.screens.feedback;

import dagger.Component;

import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.di.components.AppComponent;

@ScreenScope
@Component(
        modules = FeedbackScreenModule.class,
        dependencies = AppComponent.class
)
interface FeedbackScreenComponent {
    void inject(FeedbackScreenActivity activity);
}
