package app;

/**
 * Stand-in for Hilt's injection target type: an activity whose component has been looked up.
 * BaseActivity is one; Hilt's member injection itself does not exist here.
 */
public interface InjectedActivity {
}
