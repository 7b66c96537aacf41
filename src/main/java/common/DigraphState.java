package common;

/** The registers of one run of a two-character table decoder: the pair and its table cells. */
public final class DigraphState {
    public int index;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
