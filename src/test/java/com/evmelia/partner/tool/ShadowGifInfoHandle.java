/*
 * A Robolectric shadow that replaces static methods of GifInfoHandle. The empty static initializer
 * takes the place of the class's own. Opening a descriptor yields a handle of 1, which the getters
 * ignore; every width, height and frame count then answers 1.
 */
package com.evmelia.partner.tool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for android-gif-drawable's native GIF decoder, which a device ships and the JVM
 * host lacks: a GIF opens as a single 1x1 frame, so screens that show a GifDrawable still run.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int extractNativeFileDescriptor(java.io.FileDescriptor fd, boolean closeOriginal) {
        return 1;
    }

    @Implementation
    protected static long openNativeFileDescriptor(int fd, long offset) {
        // The returned value only reaches the getters below as ptr, and none of them reads it.
        return 1;
    }

    @Implementation
    protected static int getWidth(long ptr) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long ptr) {
        return 1;
    }

    @Implementation
    protected static int getNumberOfFrames(long ptr) {
        return 1;
    }
}
