/*
 * Holds a battery indicator and three text views from the reading page, found by ButterKnife when
 * the holder is created.
 */
package com.zennomex.reading.ui.read.readviewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.zennomex.reading.R;
import com.zennomex.reading.ui.view.BatteryView;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ViewHolderReadBattery {
    @BindView(R.id.book_battery)
    public BatteryView batteryView;
    /**
     * The order of these ids fixes the list index: 0 time, 1 name, 2 schedule.
     */
    @BindViews({R.id.book_battery_time, R.id.book_battery_name, R.id.book_battery_schedule})
    public List<TextView> textViews;

    /**
     * Fills both fields from view; missing ids make the bind throw.
     */
    public ViewHolderReadBattery(View view) {
        ButterKnife.bind(this, view);
    }
}
