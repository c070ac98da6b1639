/*
 * Holds a fixed set of 91 Long constants, each made by passing three integers to
 * ColorConverter.pack when the object is first used. Every argument here lies between 0 and 255.
 * Many entries repeat the same triple, so identical Long values sit under different names. Nothing
 * else in the object reads or changes these values, and callers only read the properties.
 */
package app.ui

/**
 * Kotlin runs these initializers once, in declaration order, on first access to the object, so
 * each pack call runs exactly once and its result is kept for later reads.
 */
object ColorPalette {
    /**
     * The triple (0, 0, 0) is used here and again for color2, color15, color39, color52, color65
     * and color78.
     */
    val color1: Long = ColorConverter.pack(0, 0, 0)
    val color2: Long = ColorConverter.pack(0, 0, 0)
    /**
     * From here through color14 the first argument rises steadily, from 96 at color5 to 255 at
     * color14, apart from the lower value at this entry.
     */
    val color3: Long = ColorConverter.pack(65, 14, 11)
    /**
     * The triple (255, 255, 255) is used here and again for color17, color41, color54, color67,
     * color80 and color91.
     */
    val color4: Long = ColorConverter.pack(255, 255, 255)
    val color5: Long = ColorConverter.pack(96, 20, 16)
    val color6: Long = ColorConverter.pack(140, 29, 24)
    val color7: Long = ColorConverter.pack(179, 38, 30)
    val color8: Long = ColorConverter.pack(220, 54, 46)
    val color9: Long = ColorConverter.pack(228, 105, 98)
    val color10: Long = ColorConverter.pack(236, 146, 142)
    val color11: Long = ColorConverter.pack(242, 184, 181)
    val color12: Long = ColorConverter.pack(249, 222, 220)
    val color13: Long = ColorConverter.pack(252, 238, 238)
    val color14: Long = ColorConverter.pack(255, 251, 249)
    /**
     * Each named entry is evaluated on its own, so editing one (0, 0, 0) entry leaves the others
     * with that triple unchanged.
     */
    val color15: Long = ColorConverter.pack(0, 0, 0)
    val color16: Long = ColorConverter.pack(29, 27, 32)
    val color17: Long = ColorConverter.pack(255, 255, 255)
    val color18: Long = ColorConverter.pack(33, 31, 38)
    val color19: Long = ColorConverter.pack(43, 41, 48)
    /**
     * This entry and color27 hold smaller values than their neighbours, so the run from color18 to
     * color38 does not rise in order.
     */
    val color20: Long = ColorConverter.pack(50, 47, 53)
    val color21: Long = ColorConverter.pack(54, 52, 59)
    val color22: Long = ColorConverter.pack(59, 56, 62)
    val color23: Long = ColorConverter.pack(72, 70, 76)
    val color24: Long = ColorConverter.pack(15, 13, 19)
    val color25: Long = ColorConverter.pack(96, 93, 100)
    val color26: Long = ColorConverter.pack(121, 118, 125)
    val color27: Long = ColorConverter.pack(20, 18, 24)
    val color28: Long = ColorConverter.pack(147, 143, 150)
    val color29: Long = ColorConverter.pack(174, 169, 177)
    val color30: Long = ColorConverter.pack(202, 197, 205)
    val color31: Long = ColorConverter.pack(222, 216, 225)
    val color32: Long = ColorConverter.pack(230, 224, 233)
    val color33: Long = ColorConverter.pack(236, 230, 240)
    val color34: Long = ColorConverter.pack(243, 237, 247)
    val color35: Long = ColorConverter.pack(245, 239, 247)
    val color36: Long = ColorConverter.pack(247, 242, 250)
    val color37: Long = ColorConverter.pack(254, 247, 255)
    val color38: Long = ColorConverter.pack(255, 251, 255)
    /**
     * Another (0, 0, 0) entry, followed by a dark entry and a (255, 255, 255) entry, as at color15
     * through color17.
     */
    val color39: Long = ColorConverter.pack(0, 0, 0)
    val color40: Long = ColorConverter.pack(29, 26, 34)
    val color41: Long = ColorConverter.pack(255, 255, 255)
    val color42: Long = ColorConverter.pack(50, 47, 55)
    val color43: Long = ColorConverter.pack(73, 69, 79)
    val color44: Long = ColorConverter.pack(96, 93, 102)
    val color45: Long = ColorConverter.pack(121, 116, 126)
    val color46: Long = ColorConverter.pack(147, 143, 153)
    val color47: Long = ColorConverter.pack(174, 169, 180)
    val color48: Long = ColorConverter.pack(202, 196, 208)
    val color49: Long = ColorConverter.pack(231, 224, 236)
    val color50: Long = ColorConverter.pack(245, 238, 250)
    /**
     * The triple (255, 251, 254) is used here and again for color64 and color77.
     */
    val color51: Long = ColorConverter.pack(255, 251, 254)
    val color52: Long = ColorConverter.pack(0, 0, 0)
    val color53: Long = ColorConverter.pack(33, 0, 93)
    val color54: Long = ColorConverter.pack(255, 255, 255)
    val color55: Long = ColorConverter.pack(56, 30, 114)
    val color56: Long = ColorConverter.pack(79, 55, 139)
    val color57: Long = ColorConverter.pack(103, 80, 164)
    val color58: Long = ColorConverter.pack(127, 103, 190)
    val color59: Long = ColorConverter.pack(154, 130, 219)
    val color60: Long = ColorConverter.pack(182, 157, 248)
    val color61: Long = ColorConverter.pack(208, 188, 255)
    /**
     * The triple from the next line, (246, 237, 255), is used again for color76.
     */
    val color62: Long = ColorConverter.pack(234, 221, 255)
    val color63: Long = ColorConverter.pack(246, 237, 255)
    val color64: Long = ColorConverter.pack(255, 251, 254)
    val color65: Long = ColorConverter.pack(0, 0, 0)
    val color66: Long = ColorConverter.pack(29, 25, 43)
    val color67: Long = ColorConverter.pack(255, 255, 255)
    val color68: Long = ColorConverter.pack(51, 45, 65)
    val color69: Long = ColorConverter.pack(74, 68, 88)
    val color70: Long = ColorConverter.pack(98, 91, 113)
    val color71: Long = ColorConverter.pack(122, 114, 137)
    val color72: Long = ColorConverter.pack(149, 141, 165)
    val color73: Long = ColorConverter.pack(176, 167, 192)
    val color74: Long = ColorConverter.pack(204, 194, 220)
    val color75: Long = ColorConverter.pack(232, 222, 248)
    val color76: Long = ColorConverter.pack(246, 237, 255)
    val color77: Long = ColorConverter.pack(255, 251, 254)
    val color78: Long = ColorConverter.pack(0, 0, 0)
    val color79: Long = ColorConverter.pack(49, 17, 29)
    val color80: Long = ColorConverter.pack(255, 255, 255)
    val color81: Long = ColorConverter.pack(73, 37, 50)
    val color82: Long = ColorConverter.pack(99, 59, 72)
    val color83: Long = ColorConverter.pack(125, 82, 96)
    val color84: Long = ColorConverter.pack(152, 105, 119)
    val color85: Long = ColorConverter.pack(181, 131, 146)
    val color86: Long = ColorConverter.pack(210, 157, 172)
    /**
     * The last entry repeats the (255, 255, 255) triple of color4, so both names resolve to the
     * same packed value.
     */
    val color87: Long = ColorConverter.pack(239, 184, 200)
    val color88: Long = ColorConverter.pack(255, 216, 228)
    val color89: Long = ColorConverter.pack(255, 236, 241)
    val color90: Long = ColorConverter.pack(255, 251, 250)
    val color91: Long = ColorConverter.pack(255, 255, 255)
}
