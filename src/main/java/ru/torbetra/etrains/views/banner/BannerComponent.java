/*
 * Screen-scoped component that draws on AppComponent and BannerModule to inject an AdBannerView.
 */
package ru.torbetra.etrains.views.banner;

import dagger.Component;

import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.di.components.AppComponent;

@Component(
        dependencies = AppComponent.class,
        modules = BannerModule.class)
@ScreenScope
interface BannerComponent {
  void inject(AdBannerView adBannerView);
}
