/*
 * Base for a text generator that holds its escaping setup: the active escape table, an optional
 * escape source, the highest escape character, the separator and whether field names go unquoted.
 * The constructor derives these from feature flags, and the setters return this so calls can be
 * chained. processState and writeFieldNameError switch on a shared context value to pick an action
 * or build an error message.
 */
package o;

import java.io.IOException;

public abstract class EscapingGeneratorBase extends sHeight {
    private static int[] DEFAULT_ESCAPES = sourceToViewX.RemoteActionCompatParcelizer();
    protected int[] escapes;
    protected final setGestureDetector ioContext;
    protected int highestEscapeChar;
    protected setMatrixArray schema;
    protected refreshRequiredTiles separator;
    protected boolean unquotedNames;

    public EscapingGeneratorBase(setGestureDetector ctxt, int features, onTileLoaded codec) {
        super(features, codec);
        this.escapes = DEFAULT_ESCAPES;
        this.separator = setDoubleTapZoomDuration.MediaBrowserCompat$CustomActionResultReceiver;
        this.ioContext = ctxt;
        // With non-ASCII escaping enabled the limit becomes 127, the last ASCII code; otherwise
        // the field keeps its default of 0.
        if (onPreviewLoaded.write.ESCAPE_NON_ASCII.enabledIn(features)) {
            this.highestEscapeChar = 127;
        }
        // Names are left unquoted only when quoting of field names is disabled in the features.
        this.unquotedNames = !onPreviewLoaded.write.QUOTE_FIELD_NAMES.enabledIn(features);
    }

    @Override
    public final onPreviewLoaded write() {
        // Sets the limit to 127 no matter which features were given, the same value the non-ASCII
        // flag sets in the constructor.
        this.highestEscapeChar = 127;
        return this;
    }

    @Override
    public final onPreviewLoaded IconCompatParcelizer(setMatrixArray esc) {
        this.schema = esc;
        // A null escape source restores the default table instead of taking a table from the
        // source.
        if (esc == null) {
            this.escapes = DEFAULT_ESCAPES;
        } else {
            this.escapes = esc.IconCompatParcelizer();
        }
        return this;
    }

    @Override
    public final onPreviewLoaded read(refreshRequiredTiles sep) {
        this.separator = sep;
        return this;
    }

    /**
     * Chooses an action by propCount. For 0 it switches again on the shared context value: 1 and 2
     * have their own handlers, and any other value does nothing. Counts 1 to 3 each call their own
     * handler, 5 raises the field-name error, and every other count, 4 included, goes to a
     * separate call.
     */
    protected final void processState(String name, int propCount) throws IOException {
        if (propCount == 0) {
            if (write_3.read == 1) {
                read.write(this);
            } else if (write_3.read == 2) {
                read.IconCompatParcelizer(this);
            }
        } else if (propCount == 1) {
            read.read(this);
        } else if (propCount == 2) {
            read.RemoteActionCompatParcelizer(this);
        } else if (propCount == 3) {
            read.MediaBrowserCompat$SearchResultReceiver(this);
        } else if (propCount != 5) {
            setImage.IconCompatParcelizer();
        } else {
            writeFieldNameError(name);
        }
    }

    protected final void writeFieldNameError(String shortName) throws IOException {
        String ctxtDesc;
        // Context values 0, 1 and 2 are described as root, Array and Object; any other value is
        // shown as ?.
        switch (write_3.read) {
            case 0:
                ctxtDesc = "root";
                break;
            case 1:
                ctxtDesc = "Array";
                break;
            case 2:
                ctxtDesc = "Object";
                break;
            default:
                ctxtDesc = "?";
                break;
        }
        // Always throws; for example, the name "write a number" in context 2 gives "Can not write
        // a number, expecting field name (context: Object)".
        throw new minScale(String.format("Can not %s, expecting field name (context: %s)", new Object[]{shortName, ctxtDesc}), this);
    }
}
