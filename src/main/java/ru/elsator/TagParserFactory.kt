package ru.elsator

class TagParserFactory : () -> ConfigBundle {

    override fun invoke(): ConfigBundle {
        // Returns a new, separate ConfigBundle on each call.
        return ConfigBundle()
    }
}
