/*
 * Describes which apps may receive a successful user info result: each variant wraps a
 * UserInfoResult.Success and fixes its own set of ShareableAppType values, either one type or a
 * pair. Callers can branch exhaustively with when over the sealed variants, or read appTypes
 * without knowing the variant.
 */
package ru.torbetra.tutu_id_core.domain.model

/** Модель, содержащая данные, которыми может делиться приложение с другими приложениями */
sealed interface ShareableAppState {
    val appTypes: Set<ShareableAppType>
    val userInfo: UserInfoResult.Success

    data class AviaAndBus(override val userInfo: UserInfoResult.Success) : ShareableAppState {
        /**
         * appTypes is set in the class body, not the constructor, so equals, hashCode, copy and
         * toString use only userInfo.
         */
        override val appTypes = setOf(ShareableAppType.AVIA, ShareableAppType.BUS)
    }

    data class Avia(override val userInfo: UserInfoResult.Success) : ShareableAppState {
        override val appTypes = setOf(ShareableAppType.AVIA)
    }

    data class Bus(override val userInfo: UserInfoResult.Success) : ShareableAppState {
        override val appTypes = setOf(ShareableAppType.BUS)
    }

    data class Etrain(override val userInfo: UserInfoResult.Success) : ShareableAppState {
        override val appTypes = setOf(ShareableAppType.ETRAIN)
    }

    data class Ptt(override val userInfo: UserInfoResult.Success) : ShareableAppState {
        override val appTypes = setOf(ShareableAppType.PTT)
    }

    data class Train(override val userInfo: UserInfoResult.Success) : ShareableAppState {
        override val appTypes = setOf(ShareableAppType.TRAIN)
    }

    data class TrainAndAvia(override val userInfo: UserInfoResult.Success) : ShareableAppState {
        /**
         * setOf keeps insertion order, so iteration yields AVIA before TRAIN, unlike the class
         * name.
         */
        override val appTypes = setOf(ShareableAppType.AVIA, ShareableAppType.TRAIN)
    }

    data class TrainAndBus(override val userInfo: UserInfoResult.Success) : ShareableAppState {
        override val appTypes = setOf(ShareableAppType.TRAIN, ShareableAppType.BUS)
    }

    data class Sample(override val userInfo: UserInfoResult.Success) : ShareableAppState {
        override val appTypes = setOf(ShareableAppType.SAMPLE_APP)
    }
}
