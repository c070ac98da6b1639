package app.ui

@JvmInline
value class WindowInsetsSides private constructor(val value: Int) {
    /** Returns a set holding the sides of both this and [sides]. */
    operator fun plus(sides: WindowInsetsSides): WindowInsetsSides = WindowInsetsSides(value or sides.value)

    /** Returns true when this set shares at least one bit with [sides]. */
    fun hasAny(sides: WindowInsetsSides): Boolean = (value and sides.value) != 0

    companion object {
        // Each of these bits allows one physical side in one layout direction.
        val AllowLeftInLtr = WindowInsetsSides(1 shl 3)
        val AllowRightInLtr = WindowInsetsSides(1 shl 2)
        val AllowLeftInRtl = WindowInsetsSides(1 shl 1)
        val AllowRightInRtl = WindowInsetsSides(1 shl 0)

        /**
         * Start is 0b1001: left in LTR plus right in RTL, so it follows the layout direction.
         */
        val Start = AllowLeftInLtr + AllowRightInRtl
        val End = AllowRightInLtr + AllowLeftInRtl
        val Top = WindowInsetsSides(1 shl 4)
        val Bottom = WindowInsetsSides(1 shl 5)
        val Left = AllowLeftInLtr + AllowLeftInRtl
        val Right = AllowRightInLtr + AllowRightInRtl
        /**
         * Left and Right together cover all four horizontal bits (0b1111).
         */
        val Horizontal = Left + Right
        val Vertical = Top + Bottom
    }

    override fun toString(): String = "WindowInsetsSides(${valueToString()})"

    private fun valueToString(): String = buildString {
        appendIfSet(Start, "Start")
        appendIfSet(Left, "Left")
        appendIfSet(Top, "Top")
        appendIfSet(End, "End")
        appendIfSet(Right, "Right")
        appendIfSet(Bottom, "Bottom")
    }

    private fun StringBuilder.appendIfSet(
        sides: WindowInsetsSides,
        name: String,
    ) {
        // Every bit of sides must be set, so Start (0b1001) prints only "Start", not "Left"
        // (0b1010). Horizontal (0b1111) prints "Start+Left+End+Right", and an empty set prints
        // "WindowInsetsSides()".
        if (value and sides.value == sides.value) {
            if (isNotEmpty()) append('+')
            append(name)
        }
    }
}
