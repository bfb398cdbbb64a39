/*
 * Models the outcome of a login through VK, Facebook or Google as a closed hierarchy, so a when
 * over it can be exhaustive. Each provider has the same cases: singleton Success and Cancel
 * objects, and an Error split into SDK and auth-service failures.
 */
package ru.torbetra.tutu_id_ui.domain.model

internal sealed class LoginResult {

    sealed class Vk : LoginResult() {
        object Success : Vk()
        object Cancel : Vk()
        /**
         * Both subclasses pass their own text up as message, so a caller can read message without
         * checking which kind of error it holds.
         */
        sealed class Error(val message: String) : Vk() {
            data class SdkError(val sdkMessage: String) : Error(sdkMessage)
            data class AuthServiceError(val serviceMessage: String) : Error(serviceMessage)
        }

    }

    sealed class Facebook : LoginResult() {
        object Success : Facebook()
        object Cancel : Facebook()
        sealed class Error(val message: String) : Facebook() {
            data class SdkError(val sdkMessage: String) : Error(sdkMessage)
            data class AuthServiceError(val serviceMessage: String) : Error(serviceMessage)
        }
    }

    sealed class Google : LoginResult() {
        object Success : Google()
        object Cancel : Google()
        sealed class Error(val message: String) : Google() {
            data class SdkError(val sdkMessage: String) : Error(sdkMessage)
            data class AuthServiceError(val serviceMessage: String) : Error(serviceMessage)
        }

    }
}
