package ru.torbetra.tutu_id_core.domain.model

/**
 * The value strings, not the constant names, identify each policy; renaming a constant keeps its
 * alias.
 */
enum class LegalPolicyAlias(val value: String) {
    /** Общее соглашение о регистрации */
    COMMON_AGREEMENT("lc_registration"),

    /** Соглашение о регистрации кошелька в мобильном приложении */
    WALLET_AGREEMENT("reg_lc_mobile"),

    /** Условия использования */
    TERMS_OF_USE("legal_tuturu")
}
