package o;

/**
 * Empty marker interface; ViewModelEntryPoints in HistoryControlRunnable implements it.
 */
public interface onFragmentSaveInstanceState {}
