package ru.torbetra.links.domain.models

/**
 * Sealed group of wallet deep links, so handlers can match them exhaustively.
 */
public sealed class WalletDeepLink : DeepLink() {
    /**
     * DeepLink for navigating to Personal Account screen.
     */
    public data object PersonalAccount : WalletDeepLink()
}
