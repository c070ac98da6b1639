/*
 * Recognizes the keywords true, false and a third keyword held in tokenNull, one character at a
 * time. Each validate call checks one character against the keyword at the current index. From
 * UNKNOWN, the first character picks the keyword, and setEnd records the end position once its
 * last character matches. getBoolean and isNull then read the settled type and throw
 * CLParsingException, quoting write(), when it does not fit. The constructor fills tokenNull by
 * running the static routine a, which calls reflectively located methods cached in
 * ReflectionCache.methods, and whose helper b builds those method names from the $$a table.
 */
package androidx.constraintlayout.core.parser;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.ui.ParsedElement;
import app.ui.ReflectionCache;
import app.ui.SlotInfo;

/**
 * Element for a bare keyword token; the char array given to the constructor is passed straight to
 * ParsedElement.
 */
public class CLToken extends ParsedElement {
    private static short[] MediaSessionCompatQueueItem;
    /**
     * Delta table that b walks to build method names; b reads entries from index 4 - start * 2
     * onward.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int PlaybackStateCompatCustomAction;
    private static int ParcelableVolumeInfo;
    private static int MediaSessionCompatResultReceiverWrapper;
    private static int MediaSessionCompatToken;
    private static int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    /**
     * Byte source read by a when non-null; otherwise a reads MediaSessionCompatQueueItem as a
     * short source.
     */
    private static byte[] RatingCompat;

    /**
     * Position inside the chosen keyword array for the next validate call; it grows by one per
     * call, match or not.
     */
    int index = 0;
    /**
     * Stays UNKNOWN until validate sees a first character that starts one of the three keywords.
     */
    Type type = Type.UNKNOWN;
    /**
     * Compared position by position in validate; their lengths of 4 and 5 decide on which call
     * setEnd fires.
     */
    char[] tokenTrue = "true".toCharArray();
    char[] tokenFalse = "false".toCharArray();
    /**
     * Set once per instance in the constructor from the string that a produces, then used like the
     * other two keyword arrays.
     */
    char[] tokenNull;

    static {
        $$b = 239;
        $10 = 0;
        $11 = 1;
        PlaybackStateCompatCustomAction = 0;
        ParcelableVolumeInfo = 1;
        MediaSessionCompatResultReceiverWrapper = -412317025;
        MediaSessionCompatToken = -2139291246;
        MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = -1300188320;
        RatingCompat = new byte[]{};
    }

    /**
     * Each argument given to a mixes a platform query with a constant, and a writes its string
     * into result[0]; interning shares that string between instances before it is copied into a
     * fresh char array.
     */
    public CLToken(char[] cArr) {
        super(cArr);
        byte xorKey = (byte) (android.os.Process.myPid() >> 22);
        int probe = TextUtils.indexOf("", "") - 120;
        int extra = Color.alpha(0) - 855486999;
        short shift = (short) (ViewConfiguration.getTouchSlop() >> 8);
        int start = -1729203066 + (KeyEvent.getMaxKeyCode() >> 16);
        Object[] result = new Object[1];
        a(xorKey, probe, extra, shift, start, result);
        // a must leave a String in result[0]; if its reflective steps fail it throws instead, so
        // the constructor never sees an empty result slot.
        tokenNull = ((String) result[0]).intern().toCharArray();
    }

    /**
     * Returns true for TRUE and false for FALSE, and throws for UNKNOWN or NULL. For example,
     * after validate has accepted "false" the type is FALSE and this returns false; a token that
     * has only seen "t" already reports true, because the type is chosen on the first character.
     */
    public boolean getBoolean() throws CLParsingException {
        int i3 = 2 % 2;
        int i5 = PlaybackStateCompatCustomAction + 41;
        ParcelableVolumeInfo = i5 % 128;
        int i7;
        if (i5 % 2 == 0) {
            Type type = this.type;
            Type trueType = Type.TRUE;
            int i6 = 11 / 0;
            if (type == trueType) {
                i7 = PlaybackStateCompatCustomAction + 51;
                ParcelableVolumeInfo = i7 % 128;
                int i8 = i7 % 2;
                return true;
            }
        } else if (type == Type.TRUE) {
            i7 = PlaybackStateCompatCustomAction + 51;
            ParcelableVolumeInfo = i7 % 128;
            int i6 = i7 % 2;
            return true;
        }
        // Any type other than TRUE or FALSE lands here, so a partial or non-boolean token is
        // reported with its written text in angle brackets.
        if (type != Type.FALSE) {
            throw new CLParsingException("this token is not a boolean: <" + write() + ">", this);
        }
        return false;
    }

    /**
     * Only ever returns true or throws; a caller tests a non-null token by catching
     * CLParsingException, not by checking for false.
     */
    public boolean isNull() throws CLParsingException {
        int i3 = 2 % 2;
        if (type != Type.NULL) {
            throw new CLParsingException("this token is not a null: <" + write() + ">", this);
        }
        int i4 = ParcelableVolumeInfo + 89;
        int i5 = PlaybackStateCompatCustomAction = i4 % 128;
        int i6 = i4 % 2;
        int i7 = i5 + 71;
        ParcelableVolumeInfo = i7 % 128;
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Factory returning a fresh token typed as ParsedElement, so callers can create elements
     * without naming this class.
     */
    public static ParsedElement allocate(char[] cArr) {
        int i3 = 2 % 2;
        CLToken cLElement = new CLToken(cArr);
        int i4 = PlaybackStateCompatCustomAction + 49;
        ParcelableVolumeInfo = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 44 / 0;
        }
        return cLElement;
    }

    /**
     * Wraps the token text in angle brackets when CLParser.read is set, and returns plain write()
     * otherwise.
     */
    @Override
    public String MediaBrowserCompatCustomActionResultReceiver() {
        int i3 = 2 % 2;
        int i5 = ParcelableVolumeInfo + 1;
        PlaybackStateCompatCustomAction = i5 % 128;
        int i6 = i5 % 2;
        if (CLParser.read) {
            String text = "<" + write() + ">";
            int i7 = PlaybackStateCompatCustomAction + 113;
            ParcelableVolumeInfo = i7 % 128;
            int i8 = i7 % 2;
            return text;
        }
        return write();
    }

    /**
     * write(sb, i) puts its prefix for level i into sb first, then the token text is appended
     * after it.
     */
    @Override
    public String MediaBrowserCompatCustomActionResultReceiver(int i, int i4) {
        int i5 = 2 % 2;
        StringBuilder sb = new StringBuilder();
        write(sb, i);
        String text = sb.append(write()).toString();
        int i6 = ParcelableVolumeInfo + 53;
        PlaybackStateCompatCustomAction = i6 % 128;
        int i7 = i6 % 2;
        return text;
    }

    /**
     * Returns the current type, which is UNKNOWN until validate has matched a first character.
     */
    public Type getType() {
        int i3 = 2 % 2;
        int i4 = ParcelableVolumeInfo;
        int i5 = i4 + 29;
        PlaybackStateCompatCustomAction = i5 % 128;
        int i6 = i5 % 2;
        Type type = this.type;
        if (i6 != 0) {
            int i7 = 82 / 0;
        }
        i4 += 31;
        PlaybackStateCompatCustomAction = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return type;
    }

    /**
     * Feeds one character c2 at source position j. It returns true if c2 matches the keyword at
     * index, and index advances either way. Looking up a position past the end of the chosen
     * keyword array throws ArrayIndexOutOfBoundsException, so after the last character has matched
     * no further calls fit.
     */
    public boolean validate(char c2, long j) {
        int i3 = 2 % 2;
        boolean matched = false;
        switch (type) {
            // For "true", the call at index 3 with 'e' gives 3 + 1 == 4, the array length, so
            // setEnd(j) records j as the token's end.
            case TRUE: {
                char[] chars = tokenTrue;
                int pos = this.index;
                if (chars[pos] == c2) {
                    matched = true;
                }
                // setEnd runs only when the character matched and it was the last one; a mismatch
                // on the last position leaves the end unset.
                if (matched && pos + 1 == chars.length) {
                    setEnd(j);
                }
                break;
            }
            // For "false", the call at index 4 with 'e' gives 4 + 1 == 5, so this is the step that
            // marks the end.
            case FALSE: {
                char[] chars = tokenFalse;
                int pos = this.index;
                if (chars[pos] == c2) {
                    int i7 = PlaybackStateCompatCustomAction + 69;
                    ParcelableVolumeInfo = i7 % 128;
                    int i8 = i7 % 2;
                    matched = true;
                }
                if (!matched) {
                    break;
                }
                int i9 = PlaybackStateCompatCustomAction + 91;
                ParcelableVolumeInfo = i9 % 128;
                if (i9 % 2 == 0 ? pos == chars.length : pos + 1 == chars.length) {
                    setEnd(j);
                    int i10 = ParcelableVolumeInfo + 43;
                    PlaybackStateCompatCustomAction = i10 % 128;
                    int i11 = i10 % 2;
                }
                break;
            }
            // Same pattern against tokenNull, whose length comes from the string that a produced,
            // so the end fires on whatever its final position is.
            case NULL: {
                char[] chars = tokenNull;
                int pos = this.index;
                if (chars[pos] == c2) {
                    int i7 = ParcelableVolumeInfo + 43;
                    PlaybackStateCompatCustomAction = i7 % 128;
                    if (i7 % 2 == 0) {
                        matched = true;
                    }
                }
                if (!matched) {
                    break;
                }
                int i9 = PlaybackStateCompatCustomAction + 23;
                ParcelableVolumeInfo = i9 % 128;
                if (i9 % 2 == 0 ? pos % 1 == chars.length : pos + 1 == chars.length) {
                    setEnd(j);
                }
                break;
            }
            // First character only, at index 0. It is tested against true, then false, then
            // tokenNull, and the first hit fixes the type. For example 'f' sets FALSE. No hit
            // returns false and leaves the type UNKNOWN, although index still advances.
            case UNKNOWN: {
                char[] chars = tokenTrue;
                int pos = this.index;
                // The order of these tests settles ties: if two keywords begin with the same
                // character, the earlier one wins.
                if (chars[pos] == c2) {
                    type = Type.TRUE;
                } else if (tokenFalse[pos] == c2) {
                    int i7 = ParcelableVolumeInfo + 63;
                    PlaybackStateCompatCustomAction = i7 % 128;
                    int i8 = i7 % 2;
                    type = Type.FALSE;
                } else {
                    if (tokenNull[pos] != c2) {
                        break;
                    }
                    type = Type.NULL;
                }
                matched = true;
                break;
            }
            default: {
                int i25 = PlaybackStateCompatCustomAction + 111;
                ParcelableVolumeInfo = i25 % 128;
                if (i25 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                break;
            }
        }
        // Advancing on a mismatch keeps index equal to the number of characters fed, so the next
        // call always compares the following keyword position.
        this.index++;
        return matched;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void a(byte xorKey, int probe, int extra, short shift, int start, Object[] out) {
        // Any Throwable from the body reaches the outer catch and is rethrown through rethrow$, so
        // a declares nothing but can still pass checked exceptions.
        try {
            int unused = 2 % 2;
            SlotInfo slot = new SlotInfo();
            StringBuilder builder = new StringBuilder();
            int token = MediaSessionCompatToken;
            Throwable error;
            // A reflective failure breaks out of this labelled block with error set; normal
            // completion returns from inside it.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = token;
                    args[0] = probe;
                    // Methods are cached in ReflectionCache.methods under a fixed int key. Only a
                    // miss resolves the class through ReflectionCache.write and the name through
                    // b; every later call reuses the cached Method.
                    Object method = ReflectionCache.methods.get(465516360);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) ReflectionCache.write((char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                View.resolveSize(0, 0) + 5, KeyEvent.keyCodeFromString("") + 2546);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] name = new Object[1];
                        b(first, second, (byte) (second - 3), name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(465516360, method);
                    }
                    // The call passes a null receiver, so the cached method must be static; it
                    // returns the character count as an Integer.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int adjust;
                // A count of -1 switches to reading the count from a table instead, and adjust
                // then shifts the start offset computed below by one.
                if (count == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    int counter = $10;
                    int step = counter + 61;
                    $11 = step % 128;
                    int parity = step % 2;
                    // When the byte table exists, each byte is run through a second cached static
                    // method (key -878943035) into a fresh array; the shared table itself is not
                    // modified here.
                    byte[] data = RatingCompat;
                    if (data != null) {
                        counter += 79;
                        $11 = counter % 128;
                        int length;
                        byte[] decoded;
                        int index;
                        if (counter % 2 == 0) {
                            length = data.length;
                            decoded = new byte[length];
                            index = 1;
                        } else {
                            length = data.length;
                            decoded = new byte[length];
                            index = 0;
                        }
                        while (index < length) {
                            int loopStep = $10 + 105;
                            $11 = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                byte value = data[index];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(-878943035);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class cls = (Class) ReflectionCache.write((char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                2521 - KeyEvent.keyCodeFromString(""));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        b(first, second, (byte) second, name);
                                        method = cls.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(-878943035, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                decoded[index] = converted;
                                index--;
                                continue;
                            }
                            byte value = data[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-878943035);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.write((char) (AndroidCharacter.getMirror('0') - 48),
                                            4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 2521);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    b(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-878943035, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decoded[index] = converted;
                            index++;
                        }
                        data = decoded;
                    }
                    // With bytes available the count comes from the byte table at an index from
                    // the cached method; otherwise it comes from the short table at start plus a
                    // fixed offset.
                    if (data != null) {
                        byte[] source = RatingCompat;
                        int wrapper = MediaSessionCompatResultReceiverWrapper;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = wrapper;
                            args[0] = start;
                            Object method = ReflectionCache.methods.get(465516360);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class cls = (Class) ReflectionCache.write((char) (1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        2547 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                Object[] name = new Object[1];
                                b(first, second, (byte) (second - 3), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(465516360, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[position] ^ 0x4c20e52e807d01e5L)
                                + (int) (MediaSessionCompatToken ^ 0x4c20e52e807d01e5L));
                    } else {
                        count = (short) ((short) (int) (MediaSessionCompatQueueItem[start
                                + (int) (MediaSessionCompatResultReceiverWrapper ^ 0x4c20e52e807d01e5L)]
                                ^ 0x4c20e52e807d01e5L) + (int) (MediaSessionCompatToken ^ 0x4c20e52e807d01e5L));
                    }
                }
                // A count of zero or less skips everything, and out[0] gets an empty string from
                // the untouched builder.
                if (count > 0) {
                    // slot.write becomes the table index of the first character to read; the loop
                    // below moves it downward.
                    slot.write = start + count - 2 + (int) (MediaSessionCompatResultReceiverWrapper ^ 0x4c20e52e807d01e5L)
                            + adjust;
                    int receiver = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = receiver;
                        args[1] = extra;
                        args[0] = slot;
                        // Another cached static method fills the first character into slot.current
                        // and hands back the StringBuilder that receives it.
                        Object method = ReflectionCache.methods.get(-970572655);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.write((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                    8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    View.MeasureSpec.getSize(0) + 1301);
                            byte length = (byte) $$a.length;
                            Object[] name = new Object[1];
                            b((byte) 0, length, (byte) (length - 4), name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-970572655, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(slot.current);
                    // slot.read holds the previous character; each later character is built as an
                    // offset from it.
                    slot.read = slot.current;
                    // A working copy of the byte table is produced here only so that the check
                    // below can tell which table to read.
                    byte[] data = RatingCompat;
                    if (data != null) {
                        int length = data.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int loopStep = $10 + 17;
                            $11 = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                decoded[index] = (byte) (int) (data[index] / 5485636334024196581L);
                                index %= 1;
                                continue;
                            }
                            decoded[index] = (byte) (int) (data[index] ^ 0x4c20e52e807d01e5L);
                            index++;
                        }
                        data = decoded;
                    }
                    int next;
                    int useBytes;
                    // useBytes picks the byte table or the short table for the loop; both branches
                    // start at position 1 because the first character is already appended.
                    if (data != null) {
                        next = 1;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                        next = 1;
                    }
                    // Positions run from 1 to count - 1, so with the first character the result
                    // has exactly count characters; for example count = 3 appends at positions 1
                    // and 2.
                    while (true) {
                        slot.position = next;
                        if (slot.position >= count) {
                            break;
                        }
                        int loopStep = $11 + 39;
                        int counter = loopStep % 128;
                        $10 = counter;
                        int parity = loopStep % 2;
                        if (useBytes != 0) {
                            counter += 17;
                            $11 = counter % 128;
                            char c2;
                            if (counter % 2 == 0) {
                                byte value = (byte) (int) (RatingCompat[slot.write = slot.write] + 5485636334024196581L);
                                c2 = (char) (slot.read << ((byte) (value >> shift) ^ xorKey));
                            } else {
                                // The next character is the previous one plus the table value
                                // shifted by shift and mixed with xorKey, truncated to char.
                                byte value = (byte) (int) (RatingCompat[slot.write--] ^ 0x4c20e52e807d01e5L);
                                c2 = (char) (slot.read + ((byte) (value + shift) ^ xorKey));
                            }
                            slot.current = c2;
                        } else {
                            // The short-table path applies the same rule with 16-bit values, again
                            // stepping slot.write down by one.
                            short value = (short) (int) (MediaSessionCompatQueueItem[slot.write--] ^ 0x4c20e52e807d01e5L);
                            slot.current = (char) (slot.read + ((short) (value + shift) ^ xorKey));
                        }
                        builder.append(slot.current);
                        // Chaining through slot.read means one wrong table value changes every
                        // character that follows it.
                        slot.read = slot.current;
                        next = slot.position + 1;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Invocation failures usually wrap the real exception, so the cause is thrown when
            // present and the caught Throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a method name from the $$a table and stores it in out[0].
    private static void b(byte start, byte base, int length, Object[] out) {
        // Produces length * 4 + 1 bytes. The first is 111 - base, and each later byte adds the
        // next table delta to the running value. For example length 1 with start 0 writes five
        // bytes using $$a[4] through $$a[7].
        int last = length * 4;
        int index = 4 - start * 2;
        byte[] table = $$a;
        int value = 111 - base;
        byte[] bytes = new byte[last + 1];
        int written;
        // A null table would add the start index to the first value; a non-null table starts the
        // running value unchanged.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            written = 0;
            value = index + value;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            int nextWritten = written + 1;
            // The check comes after the store, so position last is written before the string is
            // made from all last + 1 bytes.
            if (written == last) {
                // The high-byte form of the String constructor maps each byte to a char with a
                // zero high byte, so bytes above 127 become chars 128 to 255 rather than negative
                // values.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            written = nextWritten;
            value = delta + value;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * UNKNOWN is the starting state; validate moves it to one of the other three on the first
     * matching character and never back.
     */
    enum Type {
        UNKNOWN,
        TRUE,
        FALSE,
        NULL
    }
}
