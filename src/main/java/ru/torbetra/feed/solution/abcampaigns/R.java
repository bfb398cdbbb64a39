package ru.torbetra.feed.solution.abcampaigns;

public final class R {
    private R() {}
}
