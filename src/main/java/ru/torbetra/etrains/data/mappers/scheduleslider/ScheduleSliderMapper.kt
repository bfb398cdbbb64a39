/*
 * Parses a JSON string into a slider configuration with Gson and never hands back null. Blank
 * input, malformed JSON and JSON that Gson reads as null all end in the same place. In each of
 * these cases the built-in CONFIG_BODY is parsed instead, so callers always get a usable slider.
 */
package ru.torbetra.etrains.data.mappers.scheduleslider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.torbetra.etrains.data.remoteconfig.scheduleslider.SliderConfig

internal class ScheduleSliderMapper: IScheduleSliderMapper {
    override fun parseScheduleSlider(data: String): SliderConfig.Slider {
        return try {
            // A blank string throws IllegalArgumentException here, and the catch below turns it
            // into the fallback config.
            require(data.isNotBlank())
            // The literal JSON "null" makes Gson return null, so the elvis operator swaps in the
            // fallback without reaching the catch.
            Gson().fromJson<SliderConfig.Slider?>(
                data,
                object : TypeToken<SliderConfig.Slider>() {}.type
            ) ?: Gson().fromJson(CONFIG_BODY, object : TypeToken<SliderConfig.Slider>() {}.type)
        } catch (e: Exception) {
            // Malformed or mistyped JSON lands here as a thrown Gson exception and gets the same
            // fallback as blank input.
            Gson().fromJson(CONFIG_BODY, object : TypeToken<SliderConfig.Slider>() {}.type)
        }
    }

    companion object {
        // Fallback slider config used when the given data is blank or cannot be parsed
        private const val CONFIG_BODY = """{
        "enabled":true,
        "position":3,
        "slides":{
            "askFeedback":{
                "enabled":false,
                "priority":1000,
                "probability":100},
            "adventure":{
                "enabled":false,
                "priority":900,
                "probability":100},
            "tariffs":{
                "enabled":true,
                "priority":900,
                "probability":100},
            "yandexTaxi":{
                "enabled":true,
                "priority":700,
                "probability":60},
            "opportunities":{
                "enabled":true,
                "priority":700,
                "probability":40},
            "goldenPass":{
                "enabled":true,
                "priority":1100,
                "probability":100},
            "custom":{
                "enabled":true,
                "priority":1200,
                "probability":100}
        }
    }"""
    }
}
