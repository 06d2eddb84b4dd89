/*
 * A dialog fragment that stacks two date pickers in a scrolling column and reports a start and end
 * date to one listener. onCreateDialog creates the pickers each time the dialog is built, and the
 * OK handler reads them through dateOf. Cancel and onCancel report a cancel. The listener must be
 * set before a button is pressed, or nothing is reported.
 */
package com.jaltanex.wowcabsdriver.datepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Picks a date range: the first picker is the start, the second the end. OK hands both to the
 * listener; Cancel, Back or a touch outside reports a cancel.
 */
public class DatePickerDialog extends DialogFragment {

    /**
     * Kept only in this instance, so a fragment recreated by the system starts without one.
     */
    private DateRangePickedListener listener;
    private DatePicker fromPicker;
    private DatePicker tillPicker;

    public static DatePickerDialog newInstance() {
        return new DatePickerDialog();
    }

    public void setOnDateRangePickedListener(DateRangePickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        fromPicker = new DatePicker(getActivity());
        tillPicker = new DatePicker(getActivity());
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(fromPicker);
        layout.addView(tillPicker);
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(layout);

        return new AlertDialog.Builder(getActivity())
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No order is enforced: the end date may come before the start.
                        if (listener != null) listener.OnDateRangePicked(dateOf(fromPicker), dateOf(tillPicker));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button dismisses rather than cancels the dialog, so onCancel does
                        // not also fire and the cancel is reported once.
                        if (listener != null) listener.OnDatePickCancelled();
                    }
                })
                .create();
    }

    /**
     * Back or a touch outside.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.OnDatePickCancelled();
    }

    private static Calendar dateOf(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        // Months are 0-based in both DatePicker and Calendar, so 5 March arrives as month 2 and is
        // set as Calendar.MARCH; hour, minute and second keep the moment of the call.
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar;
    }
}
