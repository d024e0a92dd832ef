/*
 * Renders one day of weather in a list row: bind looks up the date and temperature labels, writes
 * the formatted date and the temperature text, then colors both labels. Items whose high is a dash
 * get the placeholder color, and any other item gets the label colors captured on first use. Rows
 * are recycled, so saving those colors lets a row that showed placeholder data return to its
 * normal look.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

import app.weather.WeatherObject;

public class WeatherDetailsViewHolder extends RecyclerView.ViewHolder {

    private View view;
    private TextView dateLabel;
    private TextView minMaxTemperatureLabel;
    /**
     * Null until the first applyPlaceholderColors call, which captures both sets of default colors
     * together.
     */
    private ColorStateList defaultDateColors;
    private ColorStateList defaultTemperatureColors;

    ResourceResolver contextCompatWrapper = new ResourceResolver();

    /**
     * Stores nothing beyond the base class; the labels are resolved in bind.
     */
    public WeatherDetailsViewHolder(View view) {
        super(view);
    }

    private void applyPlaceholderColors(@NonNull WeatherObject weatherObject) {
        // The capture happens before any color is set, so it records the layout's own colors even
        // when the first item bound is a placeholder.
        if (defaultDateColors == null) {
            defaultDateColors = dateLabel.getTextColors();
            defaultTemperatureColors = minMaxTemperatureLabel.getTextColors();
        }
        // Checks only the high value, which must equal the exact dash character that
        // createPlaceholderData writes.
        if(weatherObject.getTemperatureHigh().equals("—")) {
            dateLabel.setTextColor(contextCompatWrapper.getColor(itemView.getContext(), R.color.placeholder_usage_text));
            minMaxTemperatureLabel.setTextColor(contextCompatWrapper.getColor(itemView.getContext(), R.color.placeholder_usage_text));
        } else {
            dateLabel.setTextColor(defaultDateColors);
            minMaxTemperatureLabel.setTextColor(defaultTemperatureColors);
        }
    }

    /**
     * For a null item, only the dateLabel reference is refreshed, and the row's text and colors
     * stay as last bound.
     */
    public void bind(View view, WeatherObject weatherObject) {

        this.view = view;
        this.dateLabel = view.findViewById(R.id.day_label);

        if (weatherObject != null) {
            this.dateLabel.setText(DateUtils2.formatSlashDate(weatherObject.getDate()));
            minMaxTemperatureLabel = this.view.findViewById(R.id.energy_usage_label);
            minMaxTemperatureLabel.setText(weatherObject.formatTemperatures());
            applyPlaceholderColors(weatherObject);
        }
    }
}
