/*
 * Maps the glare and corner points of an analyzer result into UI coordinates for a given preview
 * rotation and mirror flag. rotate feeds the glare set through rotatePair and the corner set
 * through rotateQuad, then stores what each returns back on the result. Both helpers overwrite
 * rows of the array they are given and return that same array, so the caller's array is changed in
 * place. Rows past the first two or four are left as they were.
 */
package app.ui;

import com.lanlazo.misnap.analyzer.MiSnapAnalyzerResult;

/**
 * Tiny utility to handle result rotation.
 */
public class ResultRotator
{
    /**
     * Rotates both point sets of the given result.
     *
     * @param result result to be rotated.
     * @param previewRotationDegrees degrees to rotate.
     * @param uiWidth width.
     * @param uiHeight height.
     * @param androidMirror whether the points are mirrored.
     */
    public static void rotate(
        final MiSnapAnalyzerResult result,
        final int previewRotationDegrees,
        final int uiWidth, final int uiHeight, final boolean androidMirror)
    {
        // Glare is treated as two points, so its array needs at least two rows of two values or
        // the indexing fails.
        result.setGlare(rotatePair(
                result.getGlare(), previewRotationDegrees, uiWidth, uiHeight, androidMirror));

        // Corners are treated as four points, so this array needs at least four rows of two
        // values.
        result.setCorners(rotateQuad(
                result.getCorners(), previewRotationDegrees, uiWidth, uiHeight, androidMirror));
    }

    /**
     * Handle preview degree rotation and android mirror for the first two points.
     */
    public static int[][] rotatePair(
        int[][] xy,
        final int previewRotationDegrees,
        final int uiWidth, final int uiHeight, final boolean androidMirror)
    {
        int i;
        // Example with uiWidth 1080, uiHeight 1920 and point (100, 200): unmirrored 90 gives
        // (1720, 100), and mirrored 90 gives (100, 880).
        if (previewRotationDegrees == 90)
        {
            if (androidMirror)
            {
                for (i = 0; i < 2; i++)
                {
                    xy[i] = new int[] { xy[i][0], uiWidth - xy[i][1] };
                }
            }
            else
            {
                for (i = 0; i < 2; i++)
                {
                    int x = xy[i][0];
                    int y = xy[i][1];
                    xy[i] = new int[] { uiHeight - y, x };
                }
            }
        }
        else if (previewRotationDegrees == 180)
        {
            // Same example at 180: mirrored keeps x and gives (100, 1720), while unmirrored flips
            // both axes to (980, 1720).
            if (androidMirror)
            {
                for (i = 0; i < 2; i++)
                {
                    xy[i] = new int[] { xy[i][0], uiHeight - xy[i][1] };
                }
            }
            else
            {
                for (i = 0; i < 2; i++)
                {
                    int x = xy[i][0];
                    int y = xy[i][1];
                    xy[i] = new int[] { uiWidth - x, uiHeight - y };
                }
            }
        }
        else if (previewRotationDegrees == 270)
        {
            // Same example at 270: mirrored gives (1820, 200), and unmirrored gives (200, 980).
            if (androidMirror)
            {
                for (i = 0; i < 2; i++)
                {
                    int x = xy[i][0];
                    int y = xy[i][1];
                    xy[i] = new int[] { uiHeight - x, y };
                }
            }
            else
            {
                for (i = 0; i < 2; i++)
                {
                    int y = xy[i][1];
                    // The old row is read in full before the new row replaces it, so xy[i][0] is
                    // still the original x here.
                    xy[i] = new int[] { y, uiWidth - xy[i][0] };
                }
            }
        }
        // any other rotation: only the mirror is applied
        else
        {
            // Any rotation other than 90, 180 or 270, including 0, -90 and 360, applies only the
            // mirror, so (100, 200) becomes (980, 200); without the mirror the points come back
            // untouched.
            if (androidMirror)
            {
                for (i = 0; i < 2; i++)
                {
                    int x = xy[i][0];
                    int y = xy[i][1];
                    xy[i] = new int[] { uiWidth - x, y };
                }
            }
        }

        return xy;
    }

    /**
     * Handle preview degree rotation and android mirror for the first four points.
     */
    public static int[][] rotateQuad(
        int[][] xy,
        final int previewRotationDegrees,
        final int uiWidth, final int uiHeight, final boolean androidMirror)
    {
        // Applies the same per-rotation formulas as rotatePair, only over four rows; if the
        // formulas differ between the two, glare and corners end up in different coordinate
        // spaces.
        int i;
        if (previewRotationDegrees == 90)
        {
            if (androidMirror)
            {
                for (i = 0; i < 4; i++)
                {
                    xy[i] = new int[] { xy[i][0], uiWidth - xy[i][1] };
                }
            }
            else
            {
                for (i = 0; i < 4; i++)
                {
                    int x = xy[i][0];
                    int y = xy[i][1];
                    xy[i] = new int[] { uiHeight - y, x };
                }
            }
        }
        else if (previewRotationDegrees == 180)
        {
            if (androidMirror)
            {
                for (i = 0; i < 4; i++)
                {
                    xy[i] = new int[] { xy[i][0], uiHeight - xy[i][1] };
                }
            }
            else
            {
                for (i = 0; i < 4; i++)
                {
                    int x = xy[i][0];
                    int y = xy[i][1];
                    xy[i] = new int[] { uiWidth - x, uiHeight - y };
                }
            }
        }
        else if (previewRotationDegrees == 270)
        {
            if (androidMirror)
            {
                for (i = 0; i < 4; i++)
                {
                    int x = xy[i][0];
                    int y = xy[i][1];
                    xy[i] = new int[] { uiHeight - x, y };
                }
            }
            else
            {
                for (i = 0; i < 4; i++)
                {
                    int y = xy[i][1];
                    xy[i] = new int[] { y, uiWidth - xy[i][0] };
                }
            }
        }
        // any other rotation: only the mirror is applied
        else
        {
            // With an unlisted rotation and no mirror, the four corners come back unchanged.
            if (androidMirror)
            {
                for (i = 0; i < 4; i++)
                {
                    int x = xy[i][0];
                    int y = xy[i][1];
                    xy[i] = new int[] { uiWidth - x, y };
                }
            }
        }

        // The returned array is the input array, now holding the mapped corners.
        return xy;
    }
}
