package app.ui

import android.content.Context

object ClientHandleFactory : SingletonHolder2<KeyManager, Context>({ KeyManager(it) })
