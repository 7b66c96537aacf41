package com.soldeno.lysn.moim.domain;

import java.util.ArrayList;

/**
 * How a board's posts are filtered: by writer (the writer kinds picked) and by language (the
 * language codes picked), each on or off, and the filter as a whole on or off.
 */
public class PostsViewOptions {
    private boolean useFilter;
    private boolean useWriterFilter;
    private boolean useLangFilter;
    private ArrayList<Object> writerFilterOpt;
    private ArrayList<Object> langFilterOpt;

    public boolean isUseFilter() {
        return useFilter;
    }

    public void setUseFilter(boolean useFilter) {
        this.useFilter = useFilter;
    }

    public boolean isUseWriterFilter() {
        return useWriterFilter;
    }

    public void setUseWriterFilter(boolean useWriterFilter) {
        this.useWriterFilter = useWriterFilter;
    }

    public boolean isUseLangFilter() {
        return useLangFilter;
    }

    public void setUseLangFilter(boolean useLangFilter) {
        this.useLangFilter = useLangFilter;
    }

    public ArrayList<Object> getWriterFilterOpt() {
        return writerFilterOpt;
    }

    public void setWriterFilterOpt(ArrayList<Object> writerFilterOpt) {
        this.writerFilterOpt = writerFilterOpt;
    }

    public ArrayList<Object> getLangFilterOpt() {
        return langFilterOpt;
    }

    public void setLangFilterOpt(ArrayList<Object> langFilterOpt) {
        this.langFilterOpt = langFilterOpt;
    }
}
