/*
 * Clears a transform by having the owner's transform manager submit its result.
 */
package xyz.dramenia.ui

class TransformHandler(val owner: TransformOwner) : TransformClearer {

    override fun clearTransform() {
        owner.transformManager.submitResult()
    }
}
