package com.soldeno.lysn;

import android.content.ContentValues;

import java.util.Observable;
import java.util.Observer;

/**
 * Base of the items kept in the app's tables (users, rooms, talks). id is the row id, -1 until
 * the item has a row. Observers are told of a change as with java.util.Observable: a call to
 * notifyObservers reaches them only after setChanged. The observers live in a transient helper,
 * not in the item's own fields, so that Gson and serialization see only the item's data.
 */
public class ItemInfo {
    private long id = -1;
    private transient Changes changes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Puts the item's columns into values; each kind of item writes its own.
     */
    public void onAddToDatabase(ContentValues values) {
    }

    private synchronized Changes changes() {
        if (changes == null) {
            changes = new Changes();
        }
        return changes;
    }

    public void addObserver(Observer observer) {
        changes().addObserver(observer);
    }

    public void deleteObservers() {
        changes().deleteObservers();
    }

    public void deleteObserver(Observer observer) {
        changes().deleteObserver(observer);
    }

    protected void setChanged() {
        changes().setChanged();
    }

    public void notifyObservers(Object arg) {
        changes().notifyObservers(arg);
    }

    private static final class Changes extends Observable {
        @Override
        public synchronized void setChanged() {
            super.setChanged();
        }
    }
}
