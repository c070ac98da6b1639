/*
 * Walks an Android platform path segment by segment and can replace each conic with quadratic
 * curves, using one ConicConverter that both the counting and the stepping methods share. The
 * counting write(Boolean) runs over a fresh iterator from bmg_() and adds the converter's
 * quadratic count for each conic. The stepping write(points, offset) consumes sourceIterator, and
 * it first hands out any quadratics still held in the converter before it reads the next verb.
 */
package app.ui

import android.graphics.Path
import android.graphics.PathIterator
import androidx.graphics.path.ConicConverter
import androidx.graphics.path.PathIterator.ConicEvaluation
import androidx.graphics.path.PathSegment

internal class ConicQuadraticIterator(
    path: Path,
    evaluation: ConicEvaluation = ConicEvaluation.AsQuadratics,
    conicThreshold: Float = 0.25f,
) : eom(path, evaluation, conicThreshold) {

    /**
     * This iterator is fetched once and shared by the stepping, hasNext and peek methods, so all
     * three see the same position.
     */
    private val sourceIterator = path.pathIterator

    /**
     * Keeps quadratics between calls to write(points, offset), so one conic can be returned over
     * several calls.
     */
    private val conicConverter = ConicConverter()

    override fun write(convertConics: Boolean): Int {
        // Conics are split only when the caller asks and the mode is AsQuadratics; otherwise each
        // conic counts as one segment.
        val asQuads =
            convertConics && IconCompatParcelizer() == ConicEvaluation.AsQuadratics
        val iterator = bmg_().pathIterator
        // Eight floats hold a cubic's four points; for a conic, the platform puts the weight at
        // index 6.
        val points = FloatArray(8)
        var totalSegments = 0
        while (iterator.hasNext()) {
            // For example, a move, a line and a conic split into two quadratics give 1 + 1 + 2 =
            // 4.
            if (iterator.next(points, 0) == PathIterator.VERB_CONIC && asQuads) {
                // A converted conic counts as the quadratics it is split into
                conicConverter.read(points, points[6], MediaBrowserCompatCustomActionResultReceiver())
                totalSegments += conicConverter.MediaBrowserCompatCustomActionResultReceiver()
                continue
            }
            totalSegments++
        }
        return totalSegments
    }

    override fun write(points: FloatArray, offset: Int): PathSegment.Type {

        if (conicConverter.RemoteActionCompatParcelizer() < conicConverter.MediaBrowserCompatCustomActionResultReceiver()) {
            // A quadratic from an earlier conic is still pending, so return it first
            conicConverter.write(points, offset)
            return PathSegment.Type.Quadratic
        }
        // Reads the next verb and its points into the array at offset, and maps the verb to a
        // PathSegment.Type.
        val peekType = eon.RemoteActionCompatParcelizer(sourceIterator.next(points, offset))

        // Conics are converted only when ConicEvaluation asks for quadratics
        if (
            peekType == PathSegment.Type.Conic &&
            IconCompatParcelizer() == ConicEvaluation.AsQuadratics
        ) {
            // The weight comes after the conic's three points, shifted by offset.
            val conicWeight = points[offset + 6]
            conicConverter.read(
                points,
                conicWeight,
                MediaBrowserCompatCustomActionResultReceiver(),
                offset,
            )
            if (conicConverter.MediaBrowserCompatCustomActionResultReceiver() > 0) {
                // There's a quadratic. Emit it instead
                conicConverter.write(points, offset)
            }

            // Always report a quadratic, even if the conversion produced none.
            return PathSegment.Type.Quadratic
        }
        return peekType
    }

    override fun RemoteActionCompatParcelizer(): Boolean {
        return sourceIterator.hasNext()
    }

    /**
     * Peeks without advancing, so a conic is reported as Conic here even in AsQuadratics mode.
     */
    override fun write(): PathSegment.Type {
        return eon.RemoteActionCompatParcelizer(sourceIterator.peek())
    }
}
