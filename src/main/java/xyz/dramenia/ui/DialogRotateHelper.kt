package xyz.dramenia.ui

/**
 * Keeps the fields' values over an activity re-creation. Each field registers a provider under its
 * key: called with Unit it returns the current value, called with a saved value it restores it.
 * The dialog saves every value when its activity is destroyed for re-creation.
 */
class DialogRotateHelper {

    val valueProviders: MutableMap<String, (Any) -> Any> = linkedMapOf()

    val savedValues: MutableMap<String, Any> = linkedMapOf()

    /**
     * A value saved under [key] is handed to the provider at once.
     */
    fun register(key: String, provider: (Any) -> Any) {
        valueProviders[key] = provider
        savedValues.remove(key)?.let { provider(it) }
    }

    /**
     * Saves the field's value now.
     */
    fun rotate(field: FieldBase) {
        valueProviders[field.field.id]?.let { provider -> savedValues[field.field.id] = provider(Unit) }
    }
}
