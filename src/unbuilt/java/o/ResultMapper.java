package o;

public interface ResultMapper<R> {
    /**
     * Converts one RequestDeleteOpenChatStar result into an R.
     */
    R map(RequestDeleteOpenChatStar result);
}
