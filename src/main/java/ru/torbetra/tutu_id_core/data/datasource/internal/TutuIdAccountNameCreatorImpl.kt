/*
 * Builds a display name for an account and makes it unique against names that already exist.
 * create picks the base name through createAccountName. Logged-in users get a name built from
 * their personal fields, with an optional social network suffix. Native users get the app type
 * name plus ".native". Only when that base name is already in accountNames does chooseAccountName
 * add a " - N" counter. All helpers are pure string functions with no shared state.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo

internal class TutuIdAccountNameCreatorImpl @Inject constructor() : TutuIdAccountNameCreator {

    private companion object {
        /**
         * Numbering starts at 2, so the first clash on "Ann Lee" yields "Ann Lee - 2". This reads
         * as the second account with that name.
         */
        const val COMMON_TYPE_POSTFIX_START_INDEX = 2
        const val DEFAULT_EMPTY_ACCOUNT_NAME = "torbetra.ru"
        const val NATIVE_TYPE_POSTFIX = ".native"
    }

    override fun create(
        userTypeInfo: TutuIdAccountInfo.UserTypeInfo,
        appTypeName: String,
        accountNames: List<String>
    ): String {
        val localAccountName = createAccountName(userTypeInfo, appTypeName)
        // List.contains is an exact, case-sensitive match, so "ann lee" does not clash with "Ann
        // Lee".
        return if (accountNames.contains(localAccountName)) {
            chooseAccountName(localAccountName, accountNames)
        } else {
            localAccountName
        }
    }

    private fun createAccountName(
        userTypeInfo: TutuIdAccountInfo.UserTypeInfo,
        appTypeName: String
    ): String {
        return when (userTypeInfo) {
            is TutuIdAccountInfo.UserTypeInfo.LoggedIn -> {
                val prefix = createAccountNamePrefix(
                    firstName = userTypeInfo.firstName,
                    lastName = userTypeInfo.lastName,
                    email = userTypeInfo.email
                )

                val socialNetwork = userTypeInfo.socialNetwork
                if (socialNetwork != null) {
                    // With a social network the name takes the form "prefix - network", for
                    // example "Ann Lee - vk". A blank prefix gives just the network name, not the
                    // default domain.
                    createSocialNetworkAccountName(
                        prefix = prefix,
                        networkName = socialNetwork
                    ) ?: createCommonAccountName(prefix)
                } else {
                    createCommonAccountName(prefix)
                }
            }
            is TutuIdAccountInfo.UserTypeInfo.Native -> {
                // Native accounts ignore every user field; the name depends only on appTypeName.
                createNativeName(appTypeName)
            }
        }
    }

    private fun createAccountNamePrefix(
        firstName: String,
        lastName: String,
        email: String,
    ): String {
        // Preference order is full name, then whichever name part is not blank, then email. If all
        // are blank the prefix is "", and createCommonAccountName turns that into "torbetra.ru".
        return if (firstName.isNotBlank() && lastName.isNotBlank()) {
            "$firstName $lastName"
        } else if (firstName.isNotBlank() && lastName.isBlank()) {
            firstName
        } else if (firstName.isBlank() && lastName.isNotBlank()) {
            lastName
        } else if (email.isNotBlank()) {
            email
        } else {
            ""
        }
    }

    private fun createCommonAccountName(prefix: String): String {
        return if (prefix.isBlank()) DEFAULT_EMPTY_ACCOUNT_NAME else prefix
    }

    private fun createSocialNetworkAccountName(
        prefix: String,
        networkName: String
    ): String? {
        return if (prefix.isBlank()) {
            networkName
        } else {
            "$prefix - $networkName"
        }
    }

    private fun chooseAccountName(
        localAccountName: String,
        allAccountNames: List<String>
    ): String {
        var postfixNumber = COMMON_TYPE_POSTFIX_START_INDEX
        var newAccountName = "$localAccountName - $postfixNumber"
        // Each pass rescans the whole list. With existing names ["Ann", "Ann - 2"], base "Ann"
        // becomes "Ann - 3". The loop ends because the list is finite.
        while (allAccountNames.contains(newAccountName)) {
            postfixNumber++
            newAccountName = "$localAccountName - $postfixNumber"
        }
        return newAccountName
    }

    /**
     * For example, "train" gives "train.native". Called directly, this skips the uniqueness check
     * that create applies.
     */
    override fun createNativeName(appTypeName: String): String = "$appTypeName$NATIVE_TYPE_POSTFIX"
}
