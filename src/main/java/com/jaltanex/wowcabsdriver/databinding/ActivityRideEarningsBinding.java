/*
 * Wraps the ride earnings layout, whose nine id-bearing views include a charting library BarChart
 * and a RecyclerView of rides. The other seven are text views for car, date, chart date and total
 * earnings, two LinearLayout rows and a back arrow. Screen code gets an instance by inflating
 * R.layout.activity_ride_earnings or by binding an already inflated root. It then reads the final
 * view fields directly instead of searching by id. Each overload that lacks a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates.
 */
package com.jaltanex.wowcabsdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.jaltanex.wowcabsdriver.R;

/**
 * Holds the views of R.layout.activity_ride_earnings that have ids, one final field each.
 */
public abstract class ActivityRideEarningsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final LinearLayout linCars;

    @NonNull
    public final LinearLayout linDatePicker;

    @NonNull
    public final RecyclerView rvRides;

    @NonNull
    public final TextView tvCar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateChart;

    @NonNull
    public final TextView tvTotalEarnings;

    /**
     * Parameters are in alphabetical order by field name, not in slot order. The subclass must
     * pass views in exactly this order, so tvTotalEarnings comes last although its id maps to slot
     * 6.
     */
    protected ActivityRideEarningsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backArrow, BarChart chart, LinearLayout linCars,
        LinearLayout linDatePicker, RecyclerView rvRides, TextView tvCar, TextView tvDate,
        TextView tvDateChart, TextView tvTotalEarnings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.chart = chart;
        this.linCars = linCars;
        this.linDatePicker = linDatePicker;
        this.rvRides = rvRides;
        this.tvCar = tvCar;
        this.tvDate = tvDate;
        this.tvDateChart = tvDateChart;
        this.tvTotalEarnings = tvTotalEarnings;
    }

    @NonNull
    public static ActivityRideEarningsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRideEarningsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the library, so the returned object is the concrete subclass tied to
        // this layout. attachToRoot decides whether root becomes the parent or only lends layout
        // parameters.
        return ViewDataBinding.<ActivityRideEarningsBinding>inflateInternal(inflater, R.layout.activity_ride_earnings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRideEarningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRideEarningsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller places the returned root.
        return ViewDataBinding.<ActivityRideEarningsBinding>inflateInternal(inflater, R.layout.activity_ride_earnings, null, false, component);
    }

    public static ActivityRideEarningsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRideEarningsBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires view to be the root of an activity_ride_earnings tree for the cast to hold.
        return (ActivityRideEarningsBinding)bind(component, view, R.layout.activity_ride_earnings);
    }
}
