/*
 * Shadows Equalizer so tests can see which audio session each instance was made on, and so the
 * level-range query gets a device-like answer. The constructor shadow records the session, then
 * hands both arguments to the real constructor. The default-parameter hook answers only the
 * level-range key itself and passes every other key to Robolectric's equalizer shadow.
 */
package com.quavirix.hearingclearsoundamplifier;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/** The host's equalizer, with the band level range of a device (-15 dB to +15 dB) and the session it was made on. */
@Implements(Equalizer.class)
public class ShadowHostEqualizer extends ShadowEqualizer {
    @RealObject private Equalizer real;
    /**
     * Package-private, so tests in this package can read it from the shadow.
     */
    int session;

    @Implementation
    protected void __constructor__(int priority, int audioSession) {
        session = audioSession;
        // An @Implementation __constructor__ replaces the real one, so without this call the
        // Equalizer itself would never be initialised.
        Shadow.invokeConstructor(Equalizer.class, real,
                ClassParameter.from(int.class, priority), ClassParameter.from(int.class, audioSession));
    }

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        ByteOrder order = ByteOrder.nativeOrder();
        if (parameter.order(order).getInt(0) == Equalizer.PARAM_LEVEL_RANGE) {
            // These are two native-order shorts in millibels: the minimum -1500 at offset 0 and
            // the maximum 1500 at offset 2, which is -15 dB to +15 dB.
            return Optional.of(ByteBuffer.allocate(4).order(order).putShort(0, (short) -1500).putShort(2, (short) 1500));
        }
        return super.getDefaultParameter(parameter);
    }
}
