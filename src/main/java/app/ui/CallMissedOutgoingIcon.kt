/*
 * Lazily builds a rounded, auto-mirrored "call missed outgoing" vector icon and exposes it as an
 * extension property on Icons.AutoMirrored.Rounded. The getter first returns the cached instance
 * if one exists. Otherwise it describes one closed path on a 24 by 24 viewport, fills it with
 * solid black, builds the ImageVector and stores it in the private cache.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built once on first access, then reused
private var _CallMissedOutgoingIcon: ImageVector? = null

public val Icons.AutoMirrored.Rounded.CallMissedOutgoingIcon: ImageVector
	get() {
		val cached = _CallMissedOutgoingIcon
		if (cached != null) {
			return cached
		}
		// With autoMirror set, the icon is drawn flipped horizontally in right-to-left layouts.
		val builder = ImageVector.Builder(
			name = "AutoMirrored.Rounded.CallMissedOutgoing",
			defaultWidth = 24.0f.dp,
			defaultHeight = 24.0f.dp,
			viewportWidth = 24.0f,
			viewportHeight = 24.0f,
			autoMirror = true,
		)
		val fillType = DefaultFillType
		// Black is only the base color, because an Icon composable tints the vector with its own
		// color.
		val fill = SolidColor(Color.Black)
		val strokeCap = StrokeCap.Butt
		val strokeJoin = StrokeJoin.Bevel
		val pathBuilder = PathBuilder()
		// Relative commands move by offsets from the current point, while lineTo and
		// verticalLineTo set absolute coordinates in the 24-unit viewport.
		pathBuilder.moveTo(3.7f, 9.11f)
		pathBuilder.lineToRelative(7.59f, 7.59f)
		pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
		pathBuilder.lineToRelative(6.3f, -6.3f)
		pathBuilder.verticalLineTo(14.0f)
		pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
		// A reflective curve mirrors the previous control point, so the two segments join smoothly
		// into a rounded corner.
		pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
		pathBuilder.verticalLineTo(8.0f)
		pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
		pathBuilder.horizontalLineToRelative(-6.0f)
		pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
		pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
		pathBuilder.horizontalLineToRelative(3.59f)
		pathBuilder.lineTo(12.0f, 14.59f)
		pathBuilder.lineTo(5.11f, 7.7f)
		pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
		pathBuilder.curveToRelative(-0.38f, 0.39f, -0.38f, 1.03f, 0.0f, 1.41f)
		// Closing the path joins the last curve back to (3.7, 9.11), so the outline can be filled.
		pathBuilder.close()
		val icon = builder.addPath(
			pathData = pathBuilder.nodes,
			pathFillType = fillType,
			name = "",
			fill = fill,
			fillAlpha = 1.0f,
			stroke = null,
			strokeAlpha = 1.0f,
			strokeLineWidth = 1.0f,
			strokeLineCap = strokeCap,
			strokeLineJoin = strokeJoin,
			strokeLineMiter = 1.0f,
		).build()
		// Storing the result means every later read returns this same instance without rebuilding
		// it.
		_CallMissedOutgoingIcon = icon
		return icon
	}
