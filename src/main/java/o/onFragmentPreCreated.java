package o;

/**
 * Empty marker interface; ActivityEntryPoints in HistoryControlRunnable implements it.
 */
public interface onFragmentPreCreated {}
