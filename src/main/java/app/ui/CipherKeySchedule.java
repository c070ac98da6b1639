package app.ui;

/**
 * The S-boxes of the string decoder's key schedule (ByteWordMixer.mix). Their encrypted table is
 * not in this build, so the boxes are empty and no round can be computed.
 */
final class CipherKeySchedule {
    static final CipherKeySchedule instance = new CipherKeySchedule();

    final int[][] sBoxes = new int[4][0];
}
