/*
 * Converts colors between packed RGB integers and the XYZ, CIELAB, CIELCH, CIELUV, Hunter Lab,
 * CMY, CMYK, HSL and HSV models through static methods on a class that cannot be instantiated. XYZ
 * is the hub: Lab, Luv and Hunter Lab go to and from it, LCH goes to and from Lab, and RGB reaches
 * XYZ through the sRGB matrix and transfer curve. Each method returning an RGB int ends in
 * roundAndPack or pack, which clamp every channel to 0–255 and set alpha to 0xFF. Nothing but the
 * reference white constants is shared, so calls may come in any order.
 */
package app.ui;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.floor;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.pow;
import static java.lang.Math.round;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public final class ColorConverter2 {

    /**
     * Reference white tristimulus values on the 0–100 scale; Lab and Luv conversions divide by or
     * multiply with them, so a white input of exactly these values gives L = 100 and a = b = 0.
     */
    private static final double REF_X = 95.047;
    private static final double REF_Y = 100.00;
    private static final double REF_Z = 108.883;

    private ColorConverter2() {}

    // XYZ to LAB
    public static CieLab xyzToLab(XyzColor xyz) {
        return xyzToLab(xyz.x, xyz.y, xyz.z);
    }

    public static CieLab xyzToLab(double x, double y, double z) {
        double fx = x / REF_X;
        double fy = y / REF_Y;
        double fz = z / REF_Z;

        // Cube root above the threshold, otherwise the linear segment, which keeps very dark
        // values finite and continuous; a normalized value of 1.0 gives 1.0, so fy = 1 yields L =
        // 116 − 16 = 100.
        fx = fx > 0.008856 ? pow(fx, 1.0 / 3.0) : (fx * 7.787 + 16.0 / 116.0);
        fy = fy > 0.008856 ? pow(fy, 1.0 / 3.0) : (fy * 7.787 + 16.0 / 116.0);
        fz = fz > 0.008856 ? pow(fz, 1.0 / 3.0) : (fz * 7.787 + 16.0 / 116.0);

        double l = 116.0 * fy - 16.0;
        double a = 500.0 * (fx - fy);
        double b = 200.0 * (fy - fz);

        return new CieLab(l, a, b);
    }

    // LAB to XYZ
    public static XyzColor labToXyz(CieLab lab) {
        return labToXyz(lab.l, lab.a, lab.b);
    }

    public static XyzColor labToXyz(double l, double a, double b) {
        // Inverts xyzToLab: lp recovers fy, xp recovers fx, and yp, despite its name, recovers fz
        // and feeds z; each is cubed back unless the cube falls below the same threshold, where
        // the linear segment is undone instead.
        double lp = (l + 16) / 116;
        double xp = lp + a / 500.0;
        double yp = lp - b / 200.0;

        double x = (pow(xp, 3.0) > 0.008856) ? pow(xp, 3.0) : (xp - 16.0 / 116.0) / 7.787;
        double y = (pow(lp, 3.0) > 0.008856) ? pow(lp, 3.0) : (lp - 16.0 / 116.0) / 7.787;
        double z = (pow(yp, 3.0) > 0.008856) ? pow(yp, 3.0) : (yp - 16.0 / 116.0) / 7.787;

        x *= REF_X;
        y *= REF_Y;
        z *= REF_Z;

        return new XyzColor(x, y, z);
    }

    // XYZ to Hunter-Lab
    public static HunterLab xyzToHunterLab(XyzColor xyz) {
        return xyzToHunterLab(xyz.x, xyz.y, xyz.z);
    }

    public static HunterLab xyzToHunterLab(double x, double y, double z) {
        // Y must be positive: a zero y divides a and b by zero, giving infinite or NaN values.
        double l = 10 * sqrt(y);
        double a = 17.5 * ((1.02 * x - y) / sqrt(y));
        double b = 7 * ((y - 0.847 * z) / sqrt(y));
        return new HunterLab(l, a, b);
    }

    // Hunter-Lab to XYZ
    public static XyzColor hunterLabToXyz(HunterLab hLab) {
        return hunterLabToXyz(hLab.l, hLab.a, hLab.b);
    }

    public static XyzColor hunterLabToXyz(double l, double a, double b) {
        // Since sqrt(y) equals l/10, each forward formula is solved back in turn; for example l =
        // 100 gives y = 100 and a = 0 gives x = 100 / 1.02.
        double y = Math.pow(l/10.0, 2);
        double x = (y + a/17.5*l/10.0) / 1.02;
        double z = -(b/7.0*l/10.0 - y) / 0.847;
        return new XyzColor(x, y, z);
    }

    // XYZ to RGB
    public static int xyzToRgb(XyzColor xyz) {
        return xyzToRgb(xyz.x, xyz.y, xyz.z);
    }

    public static int xyzToRgb(double x, double y, double z) {
        double xr = x/100.0;
        double yr = y/100.0;
        double zr = z/100.0;

        // Linear sRGB from XYZ scaled to 0–1; results can fall below 0 or above 1 for colors
        // outside sRGB, and roundAndPack clamps them after the transfer curve.
        double r = 3.2406*xr - 1.5372*yr - 0.4986*zr;
        double g = -0.9689*xr + 1.8758*yr + 0.0415*zr;
        double b = 0.0557*xr - 0.2040*yr + 1.0570*zr;

        // sRGB transfer curve: a power of 1/2.4 above the threshold, a straight 12.92 slope below
        // it.
        r = r > 0.0031308 ? 1.055* pow(r, 1/2.4) - 0.055 : 12.92*r;
        g = g > 0.0031308 ? 1.055* pow(g, 1/2.4) - 0.055 : 12.92*g;
        b = b > 0.0031308 ? 1.055* pow(b, 1/2.4) - 0.055 : 12.92*b;

        return roundAndPack(255*r, 255*g, 255*b);
    }

    // RGB to XYZ
    public static XyzColor rgbToXyz(int rgb) {
        // Only the low 24 bits are read, so any alpha byte in the input is ignored.
        double r = ((rgb >> 16) & 0xFF)/255.0;
        double g = ((rgb >> 8) & 0xFF)/255.0;
        double b = (rgb & 0xFF)/255.0;

        // Undoes the sRGB transfer curve before the linear matrix; channels are then scaled to
        // 0–100 so white (0xFFFFFF) gives y of about 100.
        r = (r > 0.04045) ? pow((r+0.055)/1.055, 2.4) : r/12.92;
        g = (g > 0.04045) ? pow((g+0.055)/1.055, 2.4) : g/12.92;
        b = (b > 0.04045) ? pow((b+0.055)/1.055, 2.4) : b/12.92;

        r *= 100.0;
        g *= 100.0;
        b *= 100.0;

        double x = r*0.4124 + g*0.3576 + b*0.1805;
        double y = r*0.2126 + g*0.7152 + b*0.0722;
        double z = r*0.0193 + g*0.1192 + b*0.9505;

        return new XyzColor(x, y, z);
    }

    // RGB to CMY
    public static CmyColor rgbToCmy(int rgb) {
        // Each CMY component is one minus the channel fraction, e.g. channel 0x80 gives 1 −
        // 128/255 ≈ 0.498.
        double r = 1.0 - (((rgb >> 16) & 0xFF)/255.0);
        double g = 1.0 - (((rgb >> 8) & 0xFF)/255.0);
        double b = 1.0 - ((rgb & 0xFF)/255.0);
        return new CmyColor(r, g, b);
    }

    // CMY to RGB
    public static int cmyToRgb(CmyColor cmy) {
        double r = 255 * (1.0 - cmy.c);
        double g = 255 * (1.0 - cmy.m);
        double b = 255 * (1.0 - cmy.y);
        return roundAndPack(r, g, b);
    }

    // CMY to CMYK
    public static CmykColor cmyToCmyk(CmyColor cmy) {
        double r = cmy.c;
        double g = cmy.m;
        double b = cmy.y;

        // key is the smallest component, capped at 1.0
        double k = 1.0;
        // Takes the smallest of the three components as key; the 1.0 start also caps it when
        // inputs exceed 1.
        if (r < k) {
            k = r;
        }
        if (g < k) {
            k = g;
        }
        if (b < k) {
            k = b;
        }

        // A key of 1.0 would divide by zero below, so pure black returns zero colour parts.
        // Example: c 0.2, m 0.5, y 0.8 gives k 0.2, then c 0, m 0.3/0.8 = 0.375, y 0.75.
        if (k == 1.0) {
            return new CmykColor(0.0, 0.0, 0.0, k);
        } else {
            double c = (r - k) / (1.0 - k);
            double m = (g - k) / (1.0 - k);
            double y = (b - k) / (1.0 - k);
            return new CmykColor(c, m, y, k);
        }
    }

    // CMYK to CMY
    public static CmyColor cmykToCmy(CmykColor cmyk) {
        return cmykToCmy(cmyk.c, cmyk.m, cmyk.y, cmyk.k);
    }

    public static CmyColor cmykToCmy(double cyan, double magenta, double yellow, double key) {
        // Inverse of cmyToCmyk: m 0.375 with key 0.2 gives 0.375 × 0.8 + 0.2 = 0.5.
        double c = cyan * (1.0 - key) + key;
        double m = magenta * (1.0 - key) + key;
        double y = yellow * (1.0 - key) + key;
        return new CmyColor(c, m, y);
    }

    // CMYK to RGB
    public static int cmykToRgb(int c, int m, int y, int k) {
        // Takes each part as 0–255 and scales it to 0–1 before the CMY route.
        double cCmyk = c/255.0;
        double mCmyk = m/255.0;
        double yCmyk = y/255.0;
        double kCmyk = k/255.0;

        CmyColor cmyColor = cmykToCmy(cCmyk, mCmyk, yCmyk, kCmyk);
        return cmyToRgb(cmyColor);
    }

    public static int cmykToRgbInt(int c, int m, int y, int k) {
        // Subtracts raw integers without scaling by key, so for example c 100 with k 200 gives 255
        // − 300 = −45, which pack clamps to 0.
        double r = 255-(c+k);
        double g = 255-(m+k);
        double b = 255-(y+k);
        return pack((int)r, (int)g, (int)b);
    }

    // RGB to HSL
    public static HslColor rgbToHsl(int rgb) {
        double r = ((rgb >> 16) & 0xFF) / 255.0;
        double g = ((rgb >> 8) & 0xFF) / 255.0;
        double b = (rgb & 0xFF) / 255.0;

        // Worked example for 0xFF8000: r 1, g ≈ 0.502, b 0, so delta 1 and l 0.5; since l is not
        // below 0.5, s = 1 / (2 − 1) = 1.
        double min = min(r, min(g, b));
        double max = max(r, max(g, b));
        double delta = max - min;
        double l = (max + min) / 2.0;
        double h = 0.0;
        double s = 0.0;

        if (delta == 0.0) {
            h = 0.0;
            s = 0.0;
        } else {
            s = (l < 0.5) ? delta/(max + min) : delta/(2.0 - max - min);

            // Each d value measures how far a channel sits below max in sixths of the hue circle;
            // for the example dg ≈ 0.583 and db ≈ 0.667, so h = db − dg ≈ 0.084, about 30 degrees.
            double dr = (((max - r) / 6.0) + (delta / 2.0)) / delta;
            double dg = (((max - g) / 6.0) + (delta / 2.0)) / delta;
            double db = (((max - b) / 6.0) + (delta / 2.0)) / delta;

            if (r == max) {
                h = db - dg;
            } else if (g > b) {
                h = 1.0/3.0 + dr - db;
            } else {
                h = 2.0/3.0 + dg - dr;
            }

            // Wraps h into the 0–1 range, since a difference of d values can fall just outside it.
            if (h < 0.0) {
                h += 1.0;
            }
            if (h > 1.0) {
                h -= 1.0;
            }
        }
        return new HslColor(h, s, l);
    }

    // HSL to RGB
    public static int hslToRgb(HslColor hsl) {
        return hslToRgb(hsl.h, hsl.s, hsl.l);
    }

    public static int hslToRgb(double h, double s, double l) {
        double r = 0.0;
        double g = 0.0;
        double b = 0.0;

        // With no saturation every channel equals lightness, a grey.
        if (s == 0.0) {
            r = g = b = l*255;
        } else {
            double q = 0.0;
            double p = 0.0;

            // q is the upper and p the lower channel bound; for h 0, s 1, l 0.5 this gives q 1 and
            // p 0, and the three hues offset by a third produce pure red.
            if (l < 0.5) {
                q = l*(1.0 + s);
            } else {
                q = (l + s) - (s * l);
            }

            p = 2.0 * l - q;

            double rT = h + 1.0/3.0;
            double gT = h;
            double bT = h - 1.0/3.0;

            r = hueToChannel(p, q, rT)*255.0;
            g = hueToChannel(p, q, gT)*255.0;
            b = hueToChannel(p, q, bT)*255.0;
        }

        return roundAndPack(r, g, b);
    }

    // RGB to HSV
    public static HsvColor rgbToHsv(int rgb) {
        double r = ((rgb >> 16) & 0xFF) / 255.0;
        double g = ((rgb >> 8) & 0xFF) / 255.0;
        double b = (rgb & 0xFF) / 255.0;

        double min = min(r, min(g, b));
        double max = max(r, max(g, b));
        double delta = max - min;

        double h = 0.0;
        double s = 0.0;
        double v = max;

        if (delta == 0.0) {
            h = 0.0;
            s = 0.0;
        } else {
            // Saturation is delta relative to max; max is nonzero here because delta is nonzero.
            s = delta/max;

            double dr = (((max - r) / 6.0) + (delta / 2.0)) / delta;
            double dg = (((max - g) / 6.0) + (delta / 2.0)) / delta;
            double db = (((max - b) / 6.0) + (delta / 2.0)) / delta;

            if (r == max) {
                h = db - dg;
            } else if (g > b) {
                h = 1.0/3.0 + dr - db;
            } else {
                h = 2.0/3.0 + dg - dr;
            }

            if (h < 0.0) {
                h += 1.0;
            }
            if (h > 1.0) {
                h -= 1.0;
            }
        }

        return new HsvColor(h, s, v);
    }

    // HSV to RGB
    public static int hsvToRgb(HsvColor hsv) {
        return hsvToRgb(hsv.h, hsv.s, hsv.v);
    }

    public static int hsvToRgb(double h, double s, double v) {
        double r = 0.0;
        double g = 0.0;
        double b = 0.0;

        if (s == 0.0) {
            r = g = b = v*255.0;
        } else {
            // Hue 1.0 would give sector 6, so it is folded back to 0 and lands in case 0 like hue
            // 0. Example: h 0.5, s 1, v 1 gives sector 3, f 0, p 0, q 1, so case 3 yields cyan.
            double sector = h*6;
            if (sector == 6.0) {
                sector = 0.0;
            }
            double i = floor(sector);
            double f = sector - i;
            double p = v*(1 - s);
            double q = v*(1 - s*f);
            double t = v*(1 - (s*(1.0-f)));

            switch ((int)i) {
                case 0:
                    r = v*255.0;
                    g = t*255.0;
                    b = p*255.0;
                    break;
                case 1:
                    r = q*255.0;
                    g = v*255.0;
                    b = p*255.0;
                    break;
                case 2:
                    r = p*255.0;
                    g = v*255.0;
                    b = t*255.0;
                    break;
                case 3:
                    r = p*255.0;
                    g = q*255.0;
                    b = v*255.0;
                    break;
                case 4:
                    r = t*255.0;
                    g = p*255.0;
                    b = v*255.0;
                    break;
                default:
                    r = v*255.0;
                    g = p*255.0;
                    b = q*255.0;
                    break;
            }
        }

        return roundAndPack(r, g, b);
    }

    // LAB to RGB
    public static int labToRgb(int l, int a, int b) {
        // l arrives on a 0–255 scale and is mapped to 0–100 (255 gives 100), while a and b are
        // used unscaled.
        double L = 100.0*l/255.0;
        double A = a;
        double B = b;

        double fy = (L + 16.0) / 116.0;
        double fx = fy + A/500.0;
        double fz = fy - B/200.0;

        double cx = cube(fx);
        double cy = cube(fy);
        double cz = cube(fz);

        // Same threshold and linear segment as labToXyz, applied before the shared sRGB matrix and
        // curve.
        double xr = cx > 0.008856 ? cx : (fx - 16.0/116.0) / 7.787;
        double yr = cy > 0.008856 ? cy : (fy - 16.0/116.0) / 7.787;
        double zr = cz > 0.008856 ? cz : (fz - 16.0/116.0) / 7.787;

        double x = REF_X * xr;
        double y = REF_Y * yr;
        double z = REF_Z * zr;

        x /= 100.0;
        y /= 100.0;
        z /= 100.0;

        double r = 3.2406*x - 1.5372*y - 0.4986*z;
        double g = -0.9689*x + 1.8758*y + 0.0415*z;
        double bT = 0.0557*x - 0.2040*y + 1.0570*z;

        r = r > 0.0031308 ? 1.055* Math.pow(r, 1/2.4) - 0.055 : 12.92*r;
        g = g > 0.0031308 ? 1.055* Math.pow(g, 1/2.4) - 0.055 : 12.92*g;
        bT = bT > 0.0031308 ? 1.055* Math.pow(bT, 1/2.4) - 0.055 : 12.92*bT;

        return roundAndPack(255*r, 255*g, 255*bT);
    }

    private static int roundAndPack(double r, double g, double b) {
        // Rounds to the nearest integer before clamping, e.g. 127.5 becomes 128, −3 becomes 0 and
        // 300 becomes 255, then sets the alpha byte to 0xFF.
        int ri = (int) round(r);
        int gi = (int) round(g);
        int bi = (int) round(b);

        ri = min(255, max(0, ri));
        gi = min(255, max(0, gi));
        bi = min(255, max(0, bi));

        return 0xFF000000 | (ri<<16) | (gi<<8) | bi;
    }

    private static int pack(int r, int g, int b) {
        // Same clamp and alpha as roundAndPack but for values already truncated to int by the
        // caller.
        r = min(255, max(0, r));
        g = min(255, max(0, g));
        b = min(255, max(0, b));
        return 0xFF000000 | (r<<16) | (g<<8) | b;
    }

    // LAB to LCH (CIELAB to CIELCH)
    public static LchColor labToLch(CieLab lab) {
        return labToLch(lab.l, lab.a, lab.b);
    }

    public static LchColor labToLch(double l, double a, double b) {
        // atan2 returns −π to π; positive angles become degrees directly, others become 360 minus
        // their size, so −90 degrees maps to 270 and an angle of exactly 0 maps to 360.
        double r = atan2(b, a);
        if (r > 0.0) {
            r = r / PI * 180.0;
        } else {
            r = 360.0 - toDegrees(abs(r));
        }
        double c = sqrt(square(a) + square(b));
        return new LchColor(l, c, r);
    }

    // LCH to LAB (CIELCH to CIELAB)
    public static CieLab lchToLab(LchColor lch) {
        return lchToLab(lch.l, lch.c, lch.h);
    }

    public static CieLab lchToLab(double l, double c, double h) {
        double a = c * cos(toRadians(h));
        double b = c * sin(toRadians(h));
        return new CieLab(l, a, b);
    }

    // XYZ to LUV
    public static LuvColor xyzToLuv(XyzColor xyz) {
        return xyzToLuv(xyz.x, xyz.y, xyz.z);
    }

    public static LuvColor xyzToLuv(double x, double y, double z) {
        // All-zero XYZ makes divider zero, so u' and v' become NaN and u and v follow.
        double divider = x + 15.0*y + 3.0*z;
        double uPrime = (4.0 * x) / divider;
        double vPrime = (9.0 * y) / divider;
        double yRatio = y/REF_Y;
        double f = yRatio > 0.008856 ? pow(yRatio, 1.0 / 3.0) : (yRatio * 7.787 + 16.0 / 116.0);
        double l = 116.0 * f - 16.0;
        // u' and v' of the reference white
        double u = 13.0 * l * (uPrime - 0.19783982482140777);
        double v = 13.0 * l * (vPrime - 0.46833630293240974);
        return new LuvColor(l, u, v);
    }

    // LUV to XYZ
    public static XyzColor luvToXyz(LuvColor luv) {
        return luvToXyz(luv.l, luv.u, luv.v);
    }

    public static XyzColor luvToXyz(double l, double u, double v) {
        double f = (l + 16.0)/116.0;
        double yRatio = pow(f, 3.0) > 0.008856 ? pow(f, 3.0) : (f - 16.0/116.0)/7.787;
        // u' and v' of the reference white
        double uPrime = u/(13*l) + 0.19783982482140777;
        double vPrime = v/(13*l) + 0.46833630293240974;
        double y = REF_Y * yRatio;
        // x and z are solved from y, u' and v' by inverting u' = 4x/d and v' = 9y/d.
        double x = -(9.0*y*uPrime) / ((uPrime - 4.0)*vPrime - uPrime*vPrime);
        double z = (9.0*y - 15.0*vPrime*y - vPrime*x) / (vPrime*3.0);
        return new XyzColor(x, y, z);
    }

    private static double square(double num) {
        return num*num;
    }

    private static double cube(double num) {
        return num*num*num;
    }

    public static double toDegrees(double radians) {
        return radians*180.0/PI;
    }

    public static double toRadians(double degrees) {
        return degrees*PI/180.0;
    }

    private static double hueToChannel(double p, double q, double t) {
        // Wraps t into 0–1 once, enough for the offsets of plus or minus one third used by
        // hslToRgb.
        if (t < 0.0) {
            t += 1.0;
        }
        if (t > 1.0) {
            t -= 1.0;
        }

        // Piecewise hue ramp: rising from p to q in the first sixth, flat at q up to one half,
        // falling back to p by two thirds, and p after that.
        if (t * 6.0 < 1.0) {
            return p + (q-p) * 6.0 * t;
        } else if (t * 2.0 < 1.0) {
            return q;
        } else if (t * 3.0 < 2.0) {
            return p + (q-p) * (2.0/3.0 - t) * 6.0;
        } else {
            return p;
        }
    }
}
