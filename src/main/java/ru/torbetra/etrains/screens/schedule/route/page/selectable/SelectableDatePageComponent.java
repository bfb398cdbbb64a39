/*
 * Declares the screen-scoped injection graph for SelectableDatePage, taking the stat manager from
 * AppComponent and the presenter binding from SelectableDatePageModule.
 */
package ru.torbetra.etrains.screens.schedule.route.page.selectable;

import dagger.Component;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.foundation.solution.ScreenScope;

@ScreenScope
@Component(dependencies = AppComponent.class, modules = SelectableDatePageModule.class)
interface SelectableDatePageComponent {
    void inject(SelectableDatePage fragment);
}
