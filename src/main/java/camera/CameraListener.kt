package camera

/** Told when the chat camera has switched between the front and back lens. */
interface CameraListener {
    fun onLensSwitched()
}
