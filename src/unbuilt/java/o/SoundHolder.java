package o;

public abstract class SoundHolder {
    /**
     * Public and mutable. It stays null until something assigns it.
     */
    public CalendarInfo<?> calendarInfo;
}
