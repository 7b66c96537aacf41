package o;

/**
 * Contract for a view that expands, collapses and takes an action header.
 */
public interface ExpandableActionView {
    void onCollapse();

    void onExpand();

    void setHeader(ActionHeader actionHeader);
}
