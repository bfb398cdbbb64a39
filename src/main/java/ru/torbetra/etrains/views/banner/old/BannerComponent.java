/*
 * Screen-scoped Dagger component that builds the banner's dependencies on top of AppComponent and
 * injects them into AdBannerView.
 */
package ru.torbetra.etrains.views.banner.old;

import dagger.Component;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.foundation.solution.ScreenScope;

@ScreenScope
@Component(dependencies = AppComponent.class, modules = BannerModule.class)
interface BannerComponent {

  void inject(AdBannerView view);
}
