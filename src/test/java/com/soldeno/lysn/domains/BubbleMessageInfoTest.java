package com.soldeno.lysn.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bubble message's @@@ becomes the receiver's name, with the Korean particle that fits the name. */
@RunWith(RobolectricTestRunner.class)
public class BubbleMessageInfoTest {
    @Test
    public void replacesThePlaceholderAndFitsTheParticleToTheName() {
        BubbleMessageInfo vowelEnding = new BubbleMessageInfo(Collections.singletonMap("receiverName", "민수"));
        BubbleMessageInfo consonantEnding = new BubbleMessageInfo(Collections.singletonMap("receiverName", "민준"));
        BubbleMessageInfo.Companion names = BubbleMessageInfo.Companion;

        assertEquals("민수를 만났다, 민수야!", names.replaceName("@@@을 만났다, @@@아!", vowelEnding));
        assertEquals("민준은 민준과 간다", names.replaceName("@@@는 @@@와 간다", consonantEnding));
        // A particle that begins a longer word is left as written.
        assertEquals("민수이름", names.replaceName("@@@이름", vowelEnding));
        assertEquals("Tom이 왔다", names.replaceName("@@@이 왔다",
                new BubbleMessageInfo(Collections.singletonMap("receiverName", "Tom"))));
        assertEquals("no placeholder", names.replaceName("no placeholder", vowelEnding));
        assertNull(names.replaceName(null, vowelEnding));
    }
}
