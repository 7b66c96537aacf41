/*
 * A dialog for choosing a year and a month, built on a DatePickerDelegate that drives an inflated
 * layout; its title shows the current choice as the year, a dot and a two-digit month. The
 * constructor applies the starting date, then registers the dialog as the delegate's change
 * listener so each change retitles it. OK hands the chosen year and month to the
 * OnDateSetListener. The saved-state methods carry both values across recreation and attach the
 * listener again. Months are zero-based throughout, as in Calendar, and appear one-based only in
 * the title.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Calendar;

import common.AppUtils;

/**
 * Acts as its own button handler and as the delegate's change listener, so both roles read the
 * same picker field.
 */
public final class MonthYearPickerDialog extends AlertDialog implements DialogInterface.OnClickListener, DatePickerDelegate.OnDateChangedListener {

    private DatePickerDelegate picker;
    private OnDateSetListener listener;

    /**
     * Passes a byte that the private constructor does not read.
     */
    public MonthYearPickerDialog(Context context, OnDateSetListener listener, int year, int month) {
        this(context, listener, year, month, (byte) 0);
    }

    @SuppressLint("InflateParams")
    private MonthYearPickerDialog(Context context, OnDateSetListener listener, int year, int month, byte b) {
        // A theme id of 0 lets AlertDialog take its default dialog theme from the context.
        super(context, 0);
        this.listener = listener;
        Context context1 = getContext();
        LayoutInflater inflater = LayoutInflater.from(context1);
        // Inflated with no parent because setView attaches it to the dialog below.
        View view = inflater.inflate(2131493334, null);

        setView(view);
        setButton(DialogInterface.BUTTON_POSITIVE, context1.getString(android.R.string.ok), this);
        setButton(DialogInterface.BUTTON_NEGATIVE, context1.getString(android.R.string.cancel), this);
        // The listener is attached only after the starting date is applied and the pickers
        // refreshed, so the title for the starting date is set directly below rather than through
        // onDateChanged.
        picker = new DatePickerDelegate(view);
        picker.setDate(year, month);
        picker.updatePickers();
        picker.listener = this;
        // Month is zero-based here; for month 8 the format gives "09", so the title reads the year
        // followed by ".09".
        setTitle(year + "." + String.format("%02d", month + 1));
    }

    @Override
    public final void onDateChanged(int year, int month) {
        // Uses the same format as the constructor so the title tracks every change made in the
        // pickers.
        setTitle(year + "." + String.format("%02d", month + 1));
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any other button id falls through to the empty default and does nothing.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Each check guards a possible null or inactive state: the input service, the
                // window and a focused view. The keyboard is hidden only when a view holds focus.
                if (imm != null && imm.isActive() && getWindow() != null && getWindow().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // cancel() rather than dismiss(), so any cancel listener on the dialog runs.
                cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null && inputManager.isActive() && getWindow() != null && getWindow().getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                picker.yearPicker.clearFocus();
                picker.monthPicker.clearFocus();
                // The listener gets the year and the zero-based month read from the delegate's
                // currentDate, after focus has been cleared from both pickers; with no listener
                // the choice is dropped.
                if (this.listener != null) {
                    this.listener.onDateSet(picker.currentDate.get(Calendar.YEAR), picker.currentDate.get(Calendar.MONTH));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // The keys "year" and "month" must match the ones read in onRestoreInstanceState.
        state.putInt("year", this.picker.currentDate.get(Calendar.YEAR));
        state.putInt("month", this.picker.currentDate.get(Calendar.MONTH));
        return state;
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so a state without these entries restores
        // month 0 of year 0.
        int year = savedInstanceState.getInt("year");
        int month = savedInstanceState.getInt("month");
        this.picker.setDate(year, month);
        this.picker.updatePickers();
        DatePickerDelegate nlmPicker = this.picker;
        // The dialog is attached as the listener again after the restored date is applied,
        // matching the order used in the constructor.
        nlmPicker.listener = this;
    }

    @Override
    public final void show() {
        // The dialog shows only while the activity under its context is not finishing. Otherwise
        // the call does nothing.
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity or a context that is not a wrapper is
        // reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no Activity is found in the chain, the dialog is shown anyway.
        if (!(context instanceof Activity) || !AppUtils.isInvalid((Activity) context)) {
            super.show();
        }
    }

    /**
     * Receives the year and the zero-based month when OK is pressed.
     */
    public interface OnDateSetListener {
        void onDateSet(int year, int month);
    }

}
