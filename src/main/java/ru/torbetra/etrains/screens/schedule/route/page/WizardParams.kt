package ru.torbetra.etrains.screens.schedule.route.page

import ru.torbetra.etrains.data.Heterogeneous
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig

/**
 * Parameters for Wizard screen
 * @property currentRouteTrip current selected route
 * @property routeTrips route trips with list of other routes
 * @property isFavouriteRoute true if route exists in favourites
 * @property isNotificationOnRoute if true notification is enabled for this route
 */
data class WizardParams(
    val currentRouteTrip: RouteTrip,
    val routeTrips: List<Heterogeneous>,
    val shouldShowInstruction: Boolean,
    val orderPaymentButtonsConfig: OrderPaymentButtonsConfig,
    val userEmail: String,
    val isFavouriteRoute: Boolean,
    val isNotificationOnRoute: Boolean,
    val purchaseType: String
)
