package com.lorvetor.utilities

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts a decimal number of at most maxIntegerDigits digits before the point and
 * maxDecimalDigits after it, not above maxValue. DigitsInputFilter(2, 2, 99.99) lets "12.5" in
 * and keeps "123" or "1.234" out.
 */
class DigitsInputFilter(
    private val maxIntegerDigits: Int,
    private val maxDecimalDigits: Int,
    private val maxValue: Double
) : InputFilter {

    private val pattern = Regex("\\d{0,$maxIntegerDigits}(\\.\\d{0,$maxDecimalDigits})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result.isEmpty()) return null
        if (!pattern.matches(result)) return ""
        // A lone "." is let through so the user can go on to type the decimals.
        val value = result.toDoubleOrNull() ?: return null
        return if (value > maxValue) "" else null
    }
}
