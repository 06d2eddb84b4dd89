package com.jaltanex.wowcabsdriver.datepicker;

import java.util.Calendar;

/**
 * The answer of DatePickerDialog: the chosen range, or a cancel.
 */
public interface DateRangePickedListener {
    void OnDateRangePicked(Calendar fromDate, Calendar tillDate);

    void OnDatePickCancelled();
}
