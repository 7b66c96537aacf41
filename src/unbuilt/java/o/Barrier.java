/*
 * Places one edge relative to the first setCancelable entries of setIcon, on the side chosen by
 * write: 0 works with LEFT anchors, 1 RIGHT, 2 TOP and 3 BOTTOM. read() tries to settle that edge
 * directly from the extreme resolved child anchor position plus the
 * MediaBrowserCompat$CustomActionResultReceiver field and sets setItems when it succeeds.
 * MediaBrowserCompat$CustomActionResultReceiver(radio, z) first gives each of its four anchors a
 * variable from radio, then either hands a settled edge to radio or adds rows tying its variable
 * to each used child's variable. Children are used when the RemoteActionCompatParcelizer field is
 * true or their own IconCompatParcelizer() returns true.
 */
package o;

public final class Barrier extends findItem {
    /**
     * Sides 0 and 1 work with the anchors getLifecycle and setContentView, sides 2 and 3 with
     * ComponentActivity$4 and MediaSessionCompat$QueueItem; any other value adds no rows.
     */
    public int write = 0;
    /**
     * When true every child is used; when false only children whose IconCompatParcelizer() returns
     * true.
     */
    public boolean RemoteActionCompatParcelizer = true;
    /**
     * Added to the extreme child position in read() and combined with each child offset in the
     * rows.
     */
    public int MediaBrowserCompat$CustomActionResultReceiver = 0;

    /**
     * Set by read() once the edge position is settled; the row-building method clears it after
     * handing that position to radio.
     */
    private boolean setItems = false;

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        // This and write() both report setItems, so the edge counts as settled on both axes at
        // once.
        return this.setItems;
    }

    @Override
    public final boolean write() {
        return setItems;
    }

    @Override
    public final String toString() {
        // For access$001 equal to b and children w1 and w2 this yields "[Barrier] b {w1, w2}".
        String str = new StringBuilder("[Barrier] ").append(access$001).append(" {").toString();
        for (int i = 0; i < setCancelable; i++) {
            clearHeader cur = setIcon[i];
            if (i > 0) {
                str = new StringBuilder().append(str).append(", ").toString();
            }
            str = new StringBuilder().append(str).append(cur.access$001).toString();
        }
        str = new StringBuilder().append(str).append("}").toString();
        return str;
    }

    /**
     * Calls write(0, true) on each child for sides 0 and 1 and write(1, true) for 2 and 3; any
     * other value leaves the children untouched.
     */
    protected final void MediaBrowserCompat$CustomActionResultReceiver() {
        for (int i = 0; i < setCancelable; i++) {
            clearHeader cur = setIcon[i];
            int i2 = write;
            if (i2 == 0 || i2 == 1) {
                cur.write(0, true);
            } else if (i2 == 2 || i2 == 3) {
                cur.write(1, true);
            }
        }
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(addMenuPresenter radio, boolean z) {
        // Index order 0 to 3 matches write, so getLastCustomNonConfigurationInstance[write] is
        // this object's anchor on the chosen side.
        getLastCustomNonConfigurationInstance[0] = getLifecycle;
        getLastCustomNonConfigurationInstance[2] = ComponentActivity$4;
        getLastCustomNonConfigurationInstance[1] = setContentView;
        getLastCustomNonConfigurationInstance[3] = MediaSessionCompat$QueueItem;
        for (int i = 0; i < getLastCustomNonConfigurationInstance.length; i++) {
            dispatchMenuItemSelected[] anchors = getLastCustomNonConfigurationInstance;
            // Each anchor gets its variable from radio before anything else, because every later
            // step reads MediaDescriptionCompat from these anchors.
            anchors[i].MediaDescriptionCompat = radio.IconCompatParcelizer(anchors[i]);
        }
        int i = write;
        // An unknown side stops here, with the variables created but no rows added.
        if (i < 0 || i >= 4) {
            return;
        }
        dispatchMenuItemSelected selected = getLastCustomNonConfigurationInstance[i];
        // read() is only tried when the edge is not already settled.
        if (!setItems) {
            read();
        }
        if (setItems) {
            // The flag is cleared once the position goes to radio, so the next pass calls read()
            // again.
            setItems = false;
            i = write;
            if (i == 0 || i == 1) {
                // Horizontal sides pass both horizontal anchor variables with create; vertical
                // sides pass the vertical pair with setAdapter.
                radio.IconCompatParcelizer(getLifecycle.MediaDescriptionCompat, create);
                radio.IconCompatParcelizer(setContentView.MediaDescriptionCompat, create);
            } else if (i == 2 || i == 3) {
                radio.IconCompatParcelizer(ComponentActivity$4.MediaDescriptionCompat, setAdapter);
                radio.IconCompatParcelizer(MediaSessionCompat$QueueItem.MediaDescriptionCompat, setAdapter);
            }
            return;
        }

        // look for a match-constraint widget connected on both sides in the barrier's direction
        boolean hasMatchConstraint = false;
        for (int n = 0; n < setCancelable; n++) {
            clearHeader cur = setIcon[n];
            if (RemoteActionCompatParcelizer || cur.IconCompatParcelizer()) {
                int i2 = write;
                // A child qualifies only if its getSavedStateRegistry entry for the axis (0
                // horizontal, 1 vertical) is MATCH_CONSTRAINT and both of its anchors on that axis
                // have a non-null MediaBrowserCompat$ItemReceiver; the first one found ends the
                // search.
                if ((i2 == 0 || i2 == 1)
                        && cur.getSavedStateRegistry[0] == clearHeader.CustomActionResultReceiver.MATCH_CONSTRAINT
                        && cur.getLifecycle.MediaBrowserCompat$ItemReceiver != null
                        && cur.setContentView.MediaBrowserCompat$ItemReceiver != null) {
                    hasMatchConstraint = true;
                    break;
                }
                i2 = write;
                if ((i2 == 2 || i2 == 3)
                        && cur.getSavedStateRegistry[1] == clearHeader.CustomActionResultReceiver.MATCH_CONSTRAINT
                        && cur.ComponentActivity$4.MediaBrowserCompat$ItemReceiver != null
                        && cur.MediaSessionCompat$QueueItem.MediaBrowserCompat$ItemReceiver != null) {
                    hasMatchConstraint = true;
                    break;
                }
            }
        }

        // These test this object's own anchor pairs through write(), one pair per axis.
        boolean horizontalConnected = getLifecycle.write() || setContentView.write();
        boolean verticalConnected = ComponentActivity$4.write() || MediaSessionCompat$QueueItem.write();

        boolean strongerBinding = false;
        // strongerBinding holds only when no child qualified above and the pair for this side's
        // axis reports write() true; for example side 1 with setContentView.write() true gives
        // strength 5, otherwise 4.
        if (!hasMatchConstraint) {
            int i2 = write;
            strongerBinding = i2 == 0 && horizontalConnected
                    || i2 == 2 && verticalConnected
                    || i2 == 1 && horizontalConnected
                    || i2 == 3 && verticalConnected;
        }
        int strength = 5;
        if (!strongerBinding) {
            strength = 4;
        }

        for (int n = 0; n < setCancelable; n++) {
            clearHeader cur = setIcon[n];
            if (RemoteActionCompatParcelizer || cur.IconCompatParcelizer()) {
                // The child's anchor on the same side gets its variable from radio, stored back on
                // that anchor.
                collapseItemActionView variable = radio.IconCompatParcelizer(cur.getLastCustomNonConfigurationInstance[write]);
                dispatchMenuItemSelected[] curAnchors = cur.getLastCustomNonConfigurationInstance;
                int i2 = write;
                curAnchors[i2].MediaDescriptionCompat = variable;
                int offset;
                // offset is the anchor's write value only when its MediaBrowserCompat$ItemReceiver
                // target has IconCompatParcelizer_3 equal to this object; otherwise it is 0.
                if (curAnchors[i2].MediaBrowserCompat$ItemReceiver != null
                        && curAnchors[i2].MediaBrowserCompat$ItemReceiver.IconCompatParcelizer_3 == this) {
                    offset = curAnchors[i2].write;
                } else {
                    offset = 0;
                }
                // Sides 1 and 3 build the row with row.read and the field plus offset; sides 0 and
                // 2 use row.MediaBrowserCompat$CustomActionResultReceiver and the field minus
                // offset. With the field at 8 and offset 2, side 0 gives 6 and side 1 gives 10.
                if (i2 != 0 && i2 != 2) {
                    collapseItemActionView source = selected.MediaDescriptionCompat;
                    int distance = MediaBrowserCompat$CustomActionResultReceiver + offset;
                    addInternal row = radio.read();
                    collapseItemActionView slack = radio.MediaBrowserCompat$CustomActionResultReceiver();
                    // The fresh slack variable's MediaBrowserCompat$ItemReceiver is zeroed before
                    // it goes into the row.
                    slack.MediaBrowserCompat$ItemReceiver = 0;
                    row.read(source, variable, slack, distance);
                    radio.RemoteActionCompatParcelizer(row);
                } else {
                    collapseItemActionView source = selected.MediaDescriptionCompat;
                    int distance = MediaBrowserCompat$CustomActionResultReceiver - offset;
                    addInternal row = radio.read();
                    collapseItemActionView slack = radio.MediaBrowserCompat$CustomActionResultReceiver();
                    slack.MediaBrowserCompat$ItemReceiver = 0;
                    row.MediaBrowserCompat$CustomActionResultReceiver(source, variable, slack, distance);
                    radio.RemoteActionCompatParcelizer(row);
                }
                // This call always uses the field plus offset, so in the example above it gets 10
                // on every side, with strength 5 or 4.
                radio.MediaBrowserCompat$CustomActionResultReceiver(selected.MediaDescriptionCompat, variable,
                        MediaBrowserCompat$CustomActionResultReceiver + offset, strength);
            }
        }

        // The two anchors of this side's axis are tied together with strength 8, then one of them
        // to the matching anchors of startIntentSenderForResult with strengths 4 and 0; sides 1
        // and 3 swap the argument order of the first pair and which startIntentSenderForResult
        // anchor gets 4.
        int i2 = write;
        if (i2 == 0) {
            radio.MediaBrowserCompat$CustomActionResultReceiver(setContentView.MediaDescriptionCompat, getLifecycle.MediaDescriptionCompat, 0, 8);
            radio.MediaBrowserCompat$CustomActionResultReceiver(getLifecycle.MediaDescriptionCompat, startIntentSenderForResult.setContentView.MediaDescriptionCompat, 0, 4);
            radio.MediaBrowserCompat$CustomActionResultReceiver(getLifecycle.MediaDescriptionCompat, startIntentSenderForResult.getLifecycle.MediaDescriptionCompat, 0, 0);
        } else if (i2 == 1) {
            radio.MediaBrowserCompat$CustomActionResultReceiver(getLifecycle.MediaDescriptionCompat, setContentView.MediaDescriptionCompat, 0, 8);
            radio.MediaBrowserCompat$CustomActionResultReceiver(getLifecycle.MediaDescriptionCompat, startIntentSenderForResult.getLifecycle.MediaDescriptionCompat, 0, 4);
            radio.MediaBrowserCompat$CustomActionResultReceiver(getLifecycle.MediaDescriptionCompat, startIntentSenderForResult.setContentView.MediaDescriptionCompat, 0, 0);
        } else if (i2 == 2) {
            radio.MediaBrowserCompat$CustomActionResultReceiver(MediaSessionCompat$QueueItem.MediaDescriptionCompat, ComponentActivity$4.MediaDescriptionCompat, 0, 8);
            radio.MediaBrowserCompat$CustomActionResultReceiver(ComponentActivity$4.MediaDescriptionCompat, startIntentSenderForResult.MediaSessionCompat$QueueItem.MediaDescriptionCompat, 0, 4);
            radio.MediaBrowserCompat$CustomActionResultReceiver(ComponentActivity$4.MediaDescriptionCompat, startIntentSenderForResult.ComponentActivity$4.MediaDescriptionCompat, 0, 0);
        } else if (i2 == 3) {
            radio.MediaBrowserCompat$CustomActionResultReceiver(ComponentActivity$4.MediaDescriptionCompat, MediaSessionCompat$QueueItem.MediaDescriptionCompat, 0, 8);
            radio.MediaBrowserCompat$CustomActionResultReceiver(ComponentActivity$4.MediaDescriptionCompat, startIntentSenderForResult.ComponentActivity$4.MediaDescriptionCompat, 0, 4);
            radio.MediaBrowserCompat$CustomActionResultReceiver(ComponentActivity$4.MediaDescriptionCompat, startIntentSenderForResult.MediaSessionCompat$QueueItem.MediaDescriptionCompat, 0, 0);
        }
    }

    /**
     * Succeeds only when setCancelable is above 0 and every used child is already settled on this
     * side's axis: RemoteActionCompatParcelizer() for sides 0 and 1, write() for 2 and 3.
     */
    public final boolean read() {
        int i2;
        boolean z = true;
        for (int i = 0; i < setCancelable; i++) {
            clearHeader cur = setIcon[i];
            if (RemoteActionCompatParcelizer || cur.IconCompatParcelizer()) {
                i2 = write;
                // A horizontal side with an unsettled child clears z in the else branch; otherwise
                // a vertical side with a child whose write() is false clears it.
                if (!((i2 == 0 || i2 == 1) && !cur.RemoteActionCompatParcelizer())) {
                    i2 = write;
                    if ((i2 == 2 || i2 == 3) && !cur.write()) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
        }

        int largest;

        if (z && setCancelable > 0) {
            int smallest = 0;

            // The first used child seeds smallest, then the same child passes through min or max
            // again, which leaves the value unchanged.
            boolean isFirst = false;
            for (int n = 0; n < setCancelable; n++) {
                clearHeader avc = setIcon[n];
                if (RemoteActionCompatParcelizer || avc.IconCompatParcelizer()) {
                    if (!isFirst) {
                        if (write == 0) {
                            dispatchMenuItemSelected selected = avc
                                    .MediaBrowserCompat$CustomActionResultReceiver(
                                    dispatchMenuItemSelected.IconCompatParcelizer.LEFT);
                            // An anchor whose MediaBrowserCompat$CustomActionResultReceiver flag
                            // is false counts as 0, so under min it pulls the result to 0 when
                            // other positions are positive.
                            smallest = selected.MediaBrowserCompat$CustomActionResultReceiver
                                    ? selected.read : 0;
                        } else if (write == 1) {
                            dispatchMenuItemSelected selected = avc
                                    .MediaBrowserCompat$CustomActionResultReceiver(
                                    dispatchMenuItemSelected.IconCompatParcelizer.RIGHT);
                            smallest = selected.MediaBrowserCompat$CustomActionResultReceiver
                                    ? selected.read : 0;
                        } else if (write == 2) {
                            dispatchMenuItemSelected selected = avc
                                    .MediaBrowserCompat$CustomActionResultReceiver(
                                    dispatchMenuItemSelected.IconCompatParcelizer.TOP);
                            smallest = selected.MediaBrowserCompat$CustomActionResultReceiver
                                    ? selected.read : 0;
                        } else if (write == 3) {
                            dispatchMenuItemSelected selected = avc
                                    .MediaBrowserCompat$CustomActionResultReceiver(
                                    dispatchMenuItemSelected.IconCompatParcelizer.BOTTOM);
                            smallest = selected.MediaBrowserCompat$CustomActionResultReceiver
                                    ? selected.read : 0;
                        }
                        isFirst = true;
                    }
                    if (write == 0) {
                        dispatchMenuItemSelected selected = avc
                                .MediaBrowserCompat$CustomActionResultReceiver(
                                dispatchMenuItemSelected.IconCompatParcelizer.LEFT);
                        // Sides 0 and 2 keep the minimum, sides 1 and 3 the maximum, both in
                        // smallest.
                        smallest = Math.min(smallest,
                                selected.MediaBrowserCompat$CustomActionResultReceiver
                                        ? selected.read : 0);
                    } else if (write == 1) {
                        dispatchMenuItemSelected selected = avc
                                .MediaBrowserCompat$CustomActionResultReceiver(
                                dispatchMenuItemSelected.IconCompatParcelizer.RIGHT);
                        largest = Math.max(smallest,
                                selected.MediaBrowserCompat$CustomActionResultReceiver
                                        ? selected.read : 0);
                        smallest = largest;
                    } else if (write == 2) {
                        dispatchMenuItemSelected selected = avc
                                .MediaBrowserCompat$CustomActionResultReceiver(
                                dispatchMenuItemSelected.IconCompatParcelizer.TOP);
                        smallest = Math.min(smallest,
                                selected.MediaBrowserCompat$CustomActionResultReceiver
                                        ? selected.read : 0);
                    } else if (write == 3) {
                        dispatchMenuItemSelected selected = avc
                                .MediaBrowserCompat$CustomActionResultReceiver(
                                dispatchMenuItemSelected.IconCompatParcelizer.BOTTOM);
                        largest = Math.max(smallest,
                                selected.MediaBrowserCompat$CustomActionResultReceiver
                                        ? selected.read : 0);
                        smallest = largest;
                    }
                }
            }

            // Example: side 0, field 4, used children with LEFT positions 30 and 12 give 12 and
            // endx 16; side 1 with RIGHT positions 30 and 12 gives endx 34. With no used child
            // smallest stays 0 and endx equals the field.
            int endx = MediaBrowserCompat$CustomActionResultReceiver + smallest;

            // Sides 0 and 1 go through write(endx, endx); every other value, out-of-range ones
            // included, goes through IconCompatParcelizer(endx, endx).
            if (write == 0 || write == 1) {
                write(endx, endx);
            } else {
                IconCompatParcelizer(endx, endx);
            }

            // Only this successful path sets setItems; the failing path leaves it unchanged.
            setItems = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean IconCompatParcelizer() {
        return true;
    }
}
