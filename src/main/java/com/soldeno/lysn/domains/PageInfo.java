/*
 * Serializable paging state for cursor-based lists: a total count, whether more pages exist in
 * each direction, and start and end cursors kept both as longs and as strings. The three constants
 * hold the cursor-type strings "foc", "next" and "pre".
 */
package com.soldeno.lysn.domains;

public class PageInfo implements java.io.Serializable {
    /**
     * Single shared instance of the nested Companion class. Its private constructor allows no
     * other instances, and it has no members.
     */
    public static final Companion Companion = new Companion();

    public final static String CURSOR_TYPE_FOC = "foc";
    public final static String CURSOR_TYPE_NEXT = "next";
    public final static String CURSOR_TYPE_PREV = "pre";

    private int totalCount;
    /**
     * Starts true, so a fresh PageInfo reports a next page before any response sets it.
     * hasPreviousPage starts false.
     */
    private boolean hasNextPage = true;
    private boolean hasPreviousPage;
    /**
     * The number cursors and the string cursors are separate fields, so setting one form does not
     * update the other. The strings start null.
     */
    private long startCursor;
    private long endCursor;
    private String strStartCursor;
    private String strEndCursor;

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final boolean getHasPreviousPage() {
        return this.hasPreviousPage;
    }

    public final void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final long getEndCursor() {
        return this.endCursor;
    }

    public final void setEndCursor(long endCursor) {
        this.endCursor = endCursor;
    }

    public final long getStartCursor() {
        return this.startCursor;
    }

    public final void setStartCursor(long startCursor) {
        this.startCursor = startCursor;
    }

    public final String getStrEndCursor() {
        return this.strEndCursor;
    }

    public final void setStrEndCursor(String strEndCursor) {
        this.strEndCursor = strEndCursor;
    }

    public final String getStrStartCursor() {
        return this.strStartCursor;
    }

    public final void setStrStartCursor(String strStartCursor) {
        this.strStartCursor = strStartCursor;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
