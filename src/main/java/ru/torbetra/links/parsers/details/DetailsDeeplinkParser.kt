/*
 * Routes a details deep link to the avia, bus, train or hotel parser by its path and returns that
 * parser's result, or an unknown-field error for any other path.
 */
package ru.torbetra.links.parsers.details

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.ProductLinkParser
import ru.torbetra.links.parsers.either

/**
 * Each parser is wrapped in Lazy, so only the parser for the matched path is created when get is
 * called.
 */
class DetailsDeeplinkParser @Inject constructor(
    private val aviaDetailsLinkParser: Lazy<AviaOfferDetailsDeeplinkParser>,
    private val busDetailsLinkParser: Lazy<BusOfferDetailsDeeplinkParser>,
    private val trainDetailsLinkParser: Lazy<TrainOfferDetailsDeeplinkParser>,
    private val hotelDetailsLinkParser: Lazy<HotelDetailsDeepLinkParser>
) : ProductLinkParser {

    override fun parse(link: Uri, payloads: Map<String, String>): Either<Link, LinkParsingErrorCause> {
        // The path is matched only after its leading slash is removed: "/avia" matches "avia", but
        // "/avia/x" falls to the error branch, and a null path gives "path: null". Payloads are
        // not forwarded to the hotel parser.
        return when (val lastPath = link.path?.removePrefix("/")) {
            "avia" -> {
                aviaDetailsLinkParser.get().parse(link, payloads)
            }
            "bus" -> {
                busDetailsLinkParser.get().parse(link, payloads)
            }
            "train" -> trainDetailsLinkParser.get().parse(link, payloads)
            "hotel" -> hotelDetailsLinkParser.get().parse(link)
            else -> LinkParsingErrorCause.unknownField("path: $lastPath").either()
        }
    }
}
