package app.ui

import app.ui.dCs
import app.ui.dCy
import app.ui.dDO
import app.ui.dDP
import app.ui.dDQ
import app.ui.dFD
import app.ui.dFH
import app.ui.dFS
import app.ui.dWl
import app.ui.u584

object MoreIconHolder {

    /**
     * Holds the icon from the first call, so later calls never build it again.
     */
    private var cached: dFD? = null

    // Builds the "more" icon once and reuses it afterwards.
    fun moreIcon(receiver: u584.u269.if_): dFD {
        // A cached icon is returned at once, and the receiver passed on later calls is then not
        // used.
        cached?.let { vector: dFD -> return vector }
        val width = dWl.read(24.0f)
        val height = dWl.read(24.0f)
        // The viewport is 24 by 24, and the path coordinates below lie within it.
        val builder = dFD.u1c3(
            "AutoMirrored.Rounded.More",
            width,
            height,
            24.0f,
            24.0f,
            0L,
            0,
            true,
            96,
            null,
        )
        val pathFillType = dFS.IconCompatParcelizer()
        val pathFill: dCs = dDQ(dCy.If.MediaSessionCompatResultReceiverWrapper(), null)
        val strokeLineCap = dDP.ı.read()
        val strokeLineJoin = dDO.ɩ.RemoteActionCompatParcelizer()
        val path = dFH()
        // The outline starts at (22, 3), and each of its edges closes with a read() call.
        path.write(22.0f, 3.0f)
        path.MediaBrowserCompatCustomActionResultReceiver(7.0f, 3.0f)
        path.write(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f)
        path.MediaBrowserCompatCustomActionResultReceiver(0.37f, 11.45f)
        path.write(-0.22f, 0.34f, -0.22f, 0.77f, 0.0f, 1.11f)
        path.RemoteActionCompatParcelizer(5.04f, 7.56f)
        path.write(0.36f, 0.52f, 0.97f, 0.88f, 1.66f, 0.88f)
        path.MediaBrowserCompatCustomActionResultReceiver(22.0f, 21.0f)
        path.write(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.MediaBrowserCompatCustomActionResultReceiver(24.0f, 5.0f)
        path.write(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.read()
        // Three subpaths of the same shape start at x 9, 14 and 19, all at y 13.5. That gives
        // centres 5 apart with a span of 1.5 on each side.
        path.write(9.0f, 13.5f)
        path.write(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        path.MediaBrowserCompatCustomActionResultReceiver(0.67f, -1.5f, 1.5f, -1.5f)
        path.MediaBrowserCompatCustomActionResultReceiver(1.5f, 0.67f, 1.5f, 1.5f)
        path.MediaBrowserCompatCustomActionResultReceiver(-0.67f, 1.5f, -1.5f, 1.5f)
        path.read()
        path.write(14.0f, 13.5f)
        path.write(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        path.MediaBrowserCompatCustomActionResultReceiver(0.67f, -1.5f, 1.5f, -1.5f)
        path.MediaBrowserCompatCustomActionResultReceiver(1.5f, 0.67f, 1.5f, 1.5f)
        path.MediaBrowserCompatCustomActionResultReceiver(-0.67f, 1.5f, -1.5f, 1.5f)
        path.read()
        path.write(19.0f, 13.5f)
        path.write(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        path.MediaBrowserCompatCustomActionResultReceiver(0.67f, -1.5f, 1.5f, -1.5f)
        path.MediaBrowserCompatCustomActionResultReceiver(1.5f, 0.67f, 1.5f, 1.5f)
        path.MediaBrowserCompatCustomActionResultReceiver(-0.67f, 1.5f, -1.5f, 1.5f)
        path.read()
        val vector2 = dFD.u1c3.`MediaBrowserCompatCustomActionResultReceiver$default`(
            builder,
            path.write(),
            pathFillType,
            "",
            pathFill,
            1.0f,
            null,
            1.0f,
            1.0f,
            strokeLineCap,
            strokeLineJoin,
            1.0f,
            0.0f,
            0.0f,
            0.0f,
            14336,
            null,
        ).IconCompatParcelizer()
        // The icon is stored before returning, so the next call takes the early return.
        cached = vector2
        return vector2!!
    }
}
