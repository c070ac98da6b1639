package app.ui

import app.ui.dCy
import app.ui.dDO
import app.ui.dDP
import app.ui.dDQ
import app.ui.dFD
import app.ui.dFH
import app.ui.dFS
import app.ui.dWl
import app.ui.u584

/**
 * This is file-private, so every read shares one icon. It stays null until the whole build
 * succeeds.
 */
private var cache: dFD? = null

val u584.u269.if_.MenuBook: dFD
    get() {
        // Later reads return the cached instance without rebuilding the paths.
        if (cache != null) {
            return cache!!
        }
        // autoMirror = true matches the AutoMirrored name. Every coordinate below stays within the
        // 24.0f bounds given here.
        val builder = dFD.u1c3(
            "AutoMirrored.Rounded.MenuBook",
            dWl.read(24.0f),
            dWl.read(24.0f),
            24.0f,
            24.0f,
            autoMirror = true
        )

        val bookPath = dFH()
        bookPath.write(17.5f, 4.5f)
        bookPath.write(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f)
        bookPath.write(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f)
        bookPath.write(-1.45f, 0.0f, -2.99f, 0.22f, -4.28f, 0.79f)
        bookPath.IconCompatParcelizer(1.49f, 5.62f, 1.0f, 6.33f, 1.0f, 7.14f)
        // This pairs with the later -11.28f offset, and the two cancel out.
        bookPath.RemoteActionCompatParcelizer(0.0f, 11.28f)
        bookPath.write(0.0f, 1.3f, 1.22f, 2.26f, 2.48f, 1.94f)
        bookPath.IconCompatParcelizer(4.46f, 20.11f, 5.5f, 20.0f, 6.5f, 20.0f)
        bookPath.write(1.56f, 0.0f, 3.22f, 0.26f, 4.56f, 0.92f)
        bookPath.write(0.6f, 0.3f, 1.28f, 0.3f, 1.87f, 0.0f)
        bookPath.write(1.34f, -0.67f, 3.0f, -0.92f, 4.56f, -0.92f)
        bookPath.write(1.0f, 0.0f, 2.04f, 0.11f, 3.02f, 0.36f)
        bookPath.write(1.26f, 0.33f, 2.48f, -0.63f, 2.48f, -1.94f)
        bookPath.RemoteActionCompatParcelizer(0.0f, -11.28f)
        bookPath.write(0.0f, -0.81f, -0.49f, -1.52f, -1.22f, -1.85f)
        // The last two values equal the starting point (17.5, 4.5).
        bookPath.IconCompatParcelizer(20.49f, 4.72f, 18.95f, 4.5f, 17.5f, 4.5f)
        bookPath.read()
        // A second group of points starts here in the same bookPath, so one builder call adds both
        // groups.
        bookPath.write(21.0f, 17.23f)
        bookPath.write(0.0f, 0.63f, -0.58f, 1.09f, -1.2f, 0.98f)
        bookPath.write(-0.75f, -0.14f, -1.53f, -0.2f, -2.3f, -0.2f)
        bookPath.write(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f)
        bookPath.RemoteActionCompatParcelizer(8.0f)
        bookPath.write(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f)
        bookPath.write(0.92f, 0.0f, 1.83f, 0.09f, 2.7f, 0.28f)
        bookPath.write(0.46f, 0.1f, 0.8f, 0.51f, 0.8f, 0.98f)
        // This ends at 17.23, the same y the second group began at.
        bookPath.RemoteActionCompatParcelizer(17.23f)
        bookPath.read()
        // The other three calls repeat these arguments apart from the path, so change all four
        // together.
        builder.MediaBrowserCompatCustomActionResultReceiver(
            bookPath.write(), dFS.IconCompatParcelizer(), "", dDQ(dCy.If.MediaSessionCompatResultReceiverWrapper()),
            1.0f, null, 1.0f, 1.0f, dDP.ı.read(), dDO.ɩ.RemoteActionCompatParcelizer(), 1.0f
        )

        // The three line paths follow the same pattern of offsets. Only the start y changes, by
        // 2.66 each time: 11.01, 13.67, 16.33.
        val topLinePath = dFH()
        topLinePath.write(13.98f, 11.01f)
        topLinePath.write(-0.32f, 0.0f, -0.61f, -0.2f, -0.71f, -0.52f)
        topLinePath.write(-0.13f, -0.39f, 0.09f, -0.82f, 0.48f, -0.94f)
        topLinePath.write(1.54f, -0.5f, 3.53f, -0.66f, 5.36f, -0.45f)
        topLinePath.write(0.41f, 0.05f, 0.71f, 0.42f, 0.66f, 0.83f)
        topLinePath.write(-0.05f, 0.41f, -0.42f, 0.71f, -0.83f, 0.66f)
        topLinePath.write(-1.62f, -0.19f, -3.39f, -0.04f, -4.73f, 0.39f)
        topLinePath.IconCompatParcelizer(14.13f, 10.99f, 14.05f, 11.01f, 13.98f, 11.01f)
        topLinePath.read()
        builder.MediaBrowserCompatCustomActionResultReceiver(
            topLinePath.write(), dFS.IconCompatParcelizer(), "", dDQ(dCy.If.MediaSessionCompatResultReceiverWrapper()),
            1.0f, null, 1.0f, 1.0f, dDP.ı.read(), dDO.ɩ.RemoteActionCompatParcelizer(), 1.0f
        )

        val middleLinePath = dFH()
        middleLinePath.write(13.98f, 13.67f)
        middleLinePath.write(-0.32f, 0.0f, -0.61f, -0.2f, -0.71f, -0.52f)
        middleLinePath.write(-0.13f, -0.39f, 0.09f, -0.82f, 0.48f, -0.94f)
        middleLinePath.write(1.53f, -0.5f, 3.53f, -0.66f, 5.36f, -0.45f)
        middleLinePath.write(0.41f, 0.05f, 0.71f, 0.42f, 0.66f, 0.83f)
        middleLinePath.write(-0.05f, 0.41f, -0.42f, 0.71f, -0.83f, 0.66f)
        middleLinePath.write(-1.62f, -0.19f, -3.39f, -0.04f, -4.73f, 0.39f)
        middleLinePath.IconCompatParcelizer(14.13f, 13.66f, 14.05f, 13.67f, 13.98f, 13.67f)
        middleLinePath.read()
        builder.MediaBrowserCompatCustomActionResultReceiver(
            middleLinePath.write(), dFS.IconCompatParcelizer(), "", dDQ(dCy.If.MediaSessionCompatResultReceiverWrapper()),
            1.0f, null, 1.0f, 1.0f, dDP.ı.read(), dDO.ɩ.RemoteActionCompatParcelizer(), 1.0f
        )

        val bottomLinePath = dFH()
        bottomLinePath.write(13.98f, 16.33f)
        bottomLinePath.write(-0.32f, 0.0f, -0.61f, -0.2f, -0.71f, -0.52f)
        bottomLinePath.write(-0.13f, -0.39f, 0.09f, -0.82f, 0.48f, -0.94f)
        bottomLinePath.write(1.53f, -0.5f, 3.53f, -0.66f, 5.36f, -0.45f)
        bottomLinePath.write(0.41f, 0.05f, 0.71f, 0.42f, 0.66f, 0.83f)
        bottomLinePath.write(-0.05f, 0.41f, -0.42f, 0.7f, -0.83f, 0.66f)
        bottomLinePath.write(-1.62f, -0.19f, -3.39f, -0.04f, -4.73f, 0.39f)
        bottomLinePath.IconCompatParcelizer(14.13f, 16.32f, 14.05f, 16.33f, 13.98f, 16.33f)
        bottomLinePath.read()
        // Only this last call's chained result is cached, after all four paths are added.
        cache = builder.MediaBrowserCompatCustomActionResultReceiver(
            bottomLinePath.write(), dFS.IconCompatParcelizer(), "", dDQ(dCy.If.MediaSessionCompatResultReceiverWrapper()),
            1.0f, null, 1.0f, 1.0f, dDP.ı.read(), dDO.ɩ.RemoteActionCompatParcelizer(), 1.0f
        ).IconCompatParcelizer()
        return cache!!
    }
