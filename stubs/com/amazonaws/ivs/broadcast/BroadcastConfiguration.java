// Stand-in for the Amazon IVS broadcast SDK's BroadcastConfiguration (com.amazonaws:ivs-broadcast is
// not served): the mixer slot settings that the app sets; nothing is composed, so they are not kept.
package com.amazonaws.ivs.broadcast;

public class BroadcastConfiguration {
    public final Mixer mixer = new Mixer();

    public enum AspectMode {
        FIT
    }

    public static class Mixer {
        public Slot[] slots = new Slot[0];

        public static class Slot {

            public static Slot with(Builder<Slot> builder) {
                return builder.op(new Slot());
            }

            public void setName(String name) {
            }

            public void setAspect(AspectMode aspect) {
            }
        }
    }
}
