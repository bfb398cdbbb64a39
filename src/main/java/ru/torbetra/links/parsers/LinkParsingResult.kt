/*
 * Defines the parser result type, where a successful Link is the Left side and an error cause is
 * the Right side, together with helpers that wrap either value.
 */
package ru.torbetra.links.parsers

import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link

typealias LinkParsingResult = Either<Link, LinkParsingErrorCause>

fun Link.either(): LinkParsingResult = Either.Left(this)

fun LinkParsingErrorCause.either(): LinkParsingResult = Either.Right(this)

/**
 * On the JVM, the extension Link.either() compiles to a static either(Link) in the same class, so
 * this top-level overload needs another name to avoid a signature clash.
 */
@JvmName("eitherOf")
fun either(link: Link): LinkParsingResult = link.either()

@JvmName("eitherOf")
fun either(cause: LinkParsingErrorCause): LinkParsingResult = cause.either()
