/*
 * Turns platform reports for one train and date into the groups a platform screen shows, lets the
 * user toggle a vote and reload, and picks the banner ad unit. Loading goes from the repo into
 * createBasePlatformGroupList, which first annotates each raw Platform (first vote date, vote
 * count, own vote). It then merges equal platforms in groupPlatforms, computes per-group day and
 * vote figures, and places approved groups ahead of the sorted user groups. The last result is
 * cached in platforms and copied into reservedPlatforms; vote and checkIfVotedToday read that
 * cache, so they depend on an earlier load.
 */
package ru.torbetra.etrains.screens.platform.page

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.EnumSet
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate
import ru.torbetra.ab.api.campaigns.EtrainScheduleAdsAbCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.etrains.data.models.entity.ApprovedPlatform
import ru.torbetra.etrains.data.models.entity.ApprovedPlatformGroup
import ru.torbetra.etrains.data.models.entity.BasePlatform
import ru.torbetra.etrains.data.models.entity.BasePlatformGroup
import ru.torbetra.etrains.data.models.entity.Platform
import ru.torbetra.etrains.data.models.entity.PlatformData
import ru.torbetra.etrains.data.models.entity.PlatformGroup
import ru.torbetra.etrains.data.models.entity.UserVote
import ru.torbetra.etrains.data.models.response.platform.PlatformSuggestResponse
import ru.torbetra.etrains.data.repos.BasePlatformRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.etrains.helpers.asDateWithoutTime
import ru.torbetra.etrains.helpers.ext.getCurrentDayOfWeek
import ru.torbetra.etrains.helpers.ext.daysFromBitValues
import ru.torbetra.etrains.helpers.isTodayDate

class PlatformInteractor @Inject constructor(
    private val repo: BasePlatformRepo,
    private val adsRepo: BaseAdsRepo,
    private val abCampaignsManager: AbCampaignsManager,
    private val settingsPrefs: Settings
) : BasePlatformInteractor {

    /**
     * Last list built by createBasePlatformGroupList; until the first load it is empty, so
     * checkPlatformVote returns false and checkIfVotedToday emits false.
     */
    private var platforms: List<BasePlatformGroup> = ArrayList()
    /**
     * Copy of the last loaded list, emitted by vote when the reload completes without items;
     * reading it before any load throws UninitializedPropertyAccessException.
     */
    private lateinit var reservedPlatforms: List<BasePlatformGroup>

    /**
     * switchMap drops the processing of an older repo emission once a newer one arrives, so only
     * the latest data reaches the cache.
     */
    override fun getPlatforms(hash: String, code: Int, date: String): Observable<List<BasePlatformGroup>> {

        return repo.getPlatforms(hash, code, date)
            .switchMap { createBasePlatformGroupList(it, date) }
    }

    override fun sendPlatform(
        hash: String,
        code: Int,
        date: String,
        platformInfo: String
    ): Observable<PlatformSuggestResponse> {
        return repo.suggestPlatform(hash, code, date, platformInfo)
    }

    override fun vote(
        date: String,
        id: Int,
        hash: String,
        code: Int
    ): Observable<List<BasePlatformGroup>> {
        // The current vote state comes from the cache: a group already marked voted has its vote
        // removed, any other gets one added, and the reload then refreshes the cache.
        return Observable.fromCallable { checkPlatformVote(id, date) }
            .flatMap { if (it) repo.removeVote(date, id) else repo.voteForPlatform(date, id) }
            .switchMap { getPlatforms(hash, code, date) }
            .switchIfEmpty(Observable.fromCallable {
                // Reached only when the reload completes with no item at all.
                reservedPlatforms
            })
    }

    /**
     * Emits true for each of the user's votes on date found in the cached groups, or a single
     * false when there is none.
     */
    override fun checkIfVotedToday(date: String): Observable<Boolean> {
        return Observable.fromIterable(platforms.filterIsInstance<PlatformGroup>())
            .flatMapIterable { it.votes }
            .filter { (it.date == date) and it.isUserVote }
            .map { it.isUserVote }
            .defaultIfEmpty(false)
    }

    override fun getPlatformAdsId(): Observable<String> {
        return adsRepo.getAds()
            .subscribeOn(Schedulers.io())
            .map {
                // Evaluated on every ads emission before the banner check, so the campaign variant
                // is checked and saved even when no banner is configured.
                val abCampaginActive =
                    abCampaignsManager.checkVariantIsOnAndSave(EtrainScheduleAdsAbCampaign)
                val ad = it.platformsScreenBanner?.takeIf { ad ->
                    ad.enabled && settingsPrefs.isShowAd() && abCampaginActive
                }
                // An empty string means no ad: the banner is missing or disabled, ads are off in
                // settings, or the campaign is off; repo errors map to the same empty string.
                ad?.adUnitID ?: ""
            }
            .onErrorReturnItem("")
    }

    private fun createBasePlatformGroupList(
        platformSuggestResponse: PlatformData,
        date: String
    ): Observable<List<BasePlatformGroup>> {
        // The three per-platform steps must run before groupPlatforms, which reads votesCount and
        // voted from each platform.
        return Observable.fromIterable(platformSuggestResponse.platformList)
            .map { lastVoteDay(it) }
            .map { countVotes(it) }
            .map { checkIfVoted(it, date) }
            .toList()
            .toObservable()
            .map {
                // After grouping, groups without text are dropped and the rest get their last vote
                // day, days since last vote and today's votes; addTodayVotes relies on voteCount
                // set during grouping.
                groupPlatforms(
                    it,
                    date,
                    platformSuggestResponse.currentPlatformFromParser
                )
            }
            .flatMapIterable { it }
            .filter { hasData(it) }
            .map { addLastVoteDay(it) }
            .map { calculateLastVoteDiff(it, date) }
            .map { addTodayVotes(it, date) }
            .toList()
            .map {
                // Approved groups keep their order and come first; user groups follow in their
                // natural ordering from sorted().
                listOf(
                    it.filterIsInstance<ApprovedPlatformGroup>(),
                    it.filterIsInstance<PlatformGroup>().sorted()
                ).flatten()
            }
            .toObservable()
            .doOnNext { platforms = it }
            .doOnNext { reservedPlatforms = platforms.toMutableList() }
    }

    /**
     * A user group is kept when its platform or track has non-blank text, otherwise only when its
     * comment does; approved groups are always kept and any other type is dropped.
     */
    private fun hasData(platform: BasePlatformGroup): Boolean {
        return when (platform) {
            is PlatformGroup -> return when {
                (platform.platform + platform.track).trim().isNotEmpty() -> (platform.platform.trim() + " " + platform.track.trim()).isNotEmpty()
                else -> platform.comment.trim().isNotEmpty()
            }
            is ApprovedPlatformGroup -> true
            else -> false
        }
    }

    /**
     * Only the first cached user group with the same id and date counts; no match yields false, so
     * vote then adds a vote.
     */
    private fun checkPlatformVote(id: Int, searchDate: String): Boolean =
        platforms.filterIsInstance<PlatformGroup>()
            .find { it.id == id && it.date == searchDate }
            ?.voted ?: false


    /**
     * voted becomes true when any of the platform's votes on searchDate is the user's, otherwise
     * false.
     */
    private fun checkIfVoted(platform: BasePlatform, searchDate: String): BasePlatform {
        if (platform is Platform) {
            platform.voted = platform.userVotes.filter { it.date == searchDate }
                .firstOrNull { it.isUserVote }
                ?.isUserVote
                ?: false
        }
        return platform
    }

    /**
     * Counts only votes flagged platformVote; three votes with two flagged give 2.
     */
    private fun countVotes(platform: BasePlatform): BasePlatform {
        if (platform is Platform) {
            platform.votesCount = platform.userVotes.filter { it.platformVote }.count()
        }
        return platform
    }

    /**
     * Picks the earliest platformVote date by asDate, or an empty string when there is none.
     */
    private fun lastVoteDay(platform: BasePlatform): BasePlatform {
        if (platform is Platform) {
            platform.lastVoteDate = platform.userVotes
                .filter { it.platformVote }
                .minByOrNull { asDate(it.date) }
                ?.date ?: ""
        }
        return platform
    }

    private fun addLastVoteDay(platform: BasePlatformGroup): BasePlatformGroup {
        if (platform is PlatformGroup) {
            platform.lastVoteDay = when (platform.votes.isNotEmpty()) {
                // sortedBy is stable, so among votes on the same day the one latest in list order
                // wins; a group without votes uses its own date.
                true -> platform.votes.sortedBy { asDateWithoutTime(it.date) }.last().date
                false -> platform.date
            }
        }
        return platform
    }

    private fun groupPlatforms(
        platforms: List<BasePlatform>,
        date: String,
        currentPlatformFromParser: String
    ): List<BasePlatformGroup> {

        // A parser value replaces the stored approved platforms only when it is non-blank and the
        // requested date is today.
        val isTodayPlatform =
            !currentPlatformFromParser.isBlank() && isTodayDate(asDate(date))

        // Weekday filtering uses the current day of the week, not the weekday of date; stored
        // approved entries whose decoded weekDays lack it are left out.
        val approvedPlatforms = when {
            isTodayPlatform -> listOf(
                ApprovedPlatformGroup(
                    null,
                    null,
                    currentPlatformFromParser,
                    EnumSet.of(getCurrentDayOfWeek())
                )
            )
            else -> platforms
                .filterIsInstance<ApprovedPlatform>()
                .map {
                    ApprovedPlatformGroup(
                        platform = it.platform,
                        track = it.track,
                        comment = it.comment,
                        weekDaysEnum = daysFromBitValues(it.weekDays)
                    )
                }
                .filter { it.weekDaysEnum.contains(getCurrentDayOfWeek()) }
        }

        // groupBy relies on Platform equality, and each group's key is its first member, so id,
        // date, text and voted come from that member. The sort key is the same for every element,
        // so the fold alone sets the vote order.
        val stablePlatforms = platforms.filterIsInstance<Platform>().groupBy { it }.map {
            // Votes of all platforms in the group, collected from the last one to the first
            val votes = it.value.sortedByDescending { asDate(date).time }
                .foldRight(emptyList<UserVote>()) { platform, acc -> acc + platform.userVotes }
            // Each extra equal report counts as one vote: members with votesCount 2, 0 and 1 give
            // 3 + 2 = 5. todayVoteCount counts members dated date only in multi-member groups: one
            // such member gives 1, three give 2, and a single-member group gives 0.
            PlatformGroup(
                id = it.key.id,
                date = it.key.date,
                platform = it.key.userPlatform,
                track = it.key.track,
                comment = it.key.comment,
                voted = it.key.voted,
                votes = votes,
                voteDays = votes.map { it.date },
                voteCount = it.value.map { it.votesCount }.sum() + (it.value.size - 1),
                todayVoteCount = (if (it.value.size > 1) it.value.filter { it.date == date }.size else 0)
                    .let { if (it == 1) it else if (it > 0) it - 1 else 0 }
            )
        }

        return approvedPlatforms + stablePlatforms
    }

    /**
     * Joda parses date as an ISO date; today's platformVote votes are added only when date is
     * today and voteCount is above zero, so todayVoteCount 1 plus two such votes gives 3.
     */
    private fun addTodayVotes(platform: BasePlatformGroup, date: String): BasePlatformGroup {
        if (platform is PlatformGroup) {
            val today = LocalDate(date) == LocalDate.now()
            val platformWasVotedMoreThanOnce = platform.voteCount > 0
            val todayVotes = when {
                today and platformWasVotedMoreThanOnce -> {
                    val counted =
                        platform.votes.filter { it.platformVote and (it.date == date) }.size
                    counted
                }
                else -> 0
            }
            platform.todayVoteCount = platform.todayVoteCount + todayVotes
        }
        return platform
    }

    /**
     * Sets daysSinceLastVote from the latest vote before currentDate, or from the group's own date
     * when there is none but voteCount is positive; otherwise the field is left untouched.
     */
    private fun calculateLastVoteDiff(platform: BasePlatformGroup, currentDate: String): BasePlatformGroup {
        if (platform is PlatformGroup) {
            val wasVoted = platform.votes.isNotEmpty()
            // findLast only tests that some vote is on another day; that vote may lie after
            // currentDate, and when every such vote does, the first branch yields null and the
            // field keeps its value.
            val otherDayVote = platform.votes.findLast { it.date != currentDate }
            val searchDate = when {
                // A latest earlier vote three days before currentDate gives daysSinceLastVote 3.
                wasVoted and (otherDayVote != null) -> {
                    platform.votes.filter {
                        LocalDate(it.date).isBefore(
                            LocalDate(
                                currentDate
                            )
                        )
                    }.sortedBy { asDateWithoutTime(it.date) }.lastOrNull { it.date != currentDate }
                }
                // Reached when there are no votes or all are on currentDate; a group dated two
                // days before currentDate then gets 2.
                platform.voteCount > 0 -> {
                    LocalDate(currentDate)
                }
                else -> null
            }
            // searchDate is a UserVote, a LocalDate or null, so the type check selects the start
            // of the day count.
            when (searchDate) {
                is UserVote -> platform.daysSinceLastVote = Days.daysBetween(
                    LocalDate(searchDate.date),
                    LocalDate(currentDate)
                ).days
                is LocalDate -> platform.daysSinceLastVote = Days.daysBetween(
                    LocalDate(platform.date),
                    searchDate
                ).days
            }
        }
        return platform
    }
}
