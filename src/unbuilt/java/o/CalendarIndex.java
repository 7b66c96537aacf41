/*
 * Abstract DetailFlag implementing MetaData; subclasses can construct it only through the byte
 * constructor.
 */
package o;

public abstract class CalendarIndex extends DetailFlag implements MetaData  {
    private CalendarIndex() {}

    public CalendarIndex(byte b) {
        this();
    }
}
