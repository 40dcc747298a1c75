/*
 * Shadows BassBoost so its default parameter answers like a device. A strength-supported query
 * gets a 4-byte int 1. Any other parameter gets a 2-byte short 0. Both are written in native byte
 * order.
 */
package com.quavirix.hearingclearsoundamplifier;

import android.media.audiofx.BassBoost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioEffect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/** The host's bass-boost effect: strength supported, a short strength starting at 0. */
@Implements(BassBoost.class)
public class ShadowHostBassBoost extends ShadowAudioEffect {
    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        // ByteBuffer starts big-endian, so the incoming key is switched to native order before it
        // is read; otherwise the int compared on the next line would come out byte-swapped.
        ByteOrder order = ByteOrder.nativeOrder();
        if (parameter.order(order).getInt(0) == BassBoost.PARAM_STRENGTH_SUPPORTED) {
            return Optional.of(ByteBuffer.allocate(4).order(order).putInt(0, 1));
        }
        return Optional.of(ByteBuffer.allocate(2).order(order).putShort(0, (short) 0));
    }
}
