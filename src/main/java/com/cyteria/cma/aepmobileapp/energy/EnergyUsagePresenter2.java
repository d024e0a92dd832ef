/*
 * Turns a list of billed usages into chart data plus matching month labels and hands both to the
 * registered view. updateUsages wraps the list in an EnergyUsageList, asks the injected
 * EnergyGraphDataBuilder for monthly BarData, formats one label per usage and calls showBarData
 * before returning. setViewInterface must be called before updateUsages, or the callback is made
 * on a null view.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.energy.graphing.EnergyGraphDataBuilder;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;
import com.github.mikephil.charting.data.BarData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnergyUsagePresenter2 extends AnalyticsPresenter {

    protected EnergyGraphDataBuilder meterUtil;
    private ViewInterface viewInterface;

    public EnergyUsagePresenter2(EventBus bus, EnergyGraphDataBuilder meterUtil) {
        super(bus);
        this.meterUtil = meterUtil;
    }

    public void updateUsages(List<ServiceBilledUsage> usages) {
        EnergyUsageList billedUsageList = new EnergyUsageList(usages);
        BarData barData = meterUtil.buildMonthlyBarData(billedUsageList);
        List<String> labels = buildLabels(billedUsageList);
        viewInterface.showBarData(barData, labels);
    }

    /**
     * Labels follow the iteration order of the same EnergyUsageList given to the builder, one per
     * entry, so three usages give three short month-year strings and an empty list gives none.
     */
    List<String> buildLabels(@NonNull EnergyUsageList usages) {
        List<String> labels = new ArrayList<>();
        for (ServiceBilledUsage usage : usages) {
            labels.add(DateUtils2.formatShortMonthYear(usage.getReadDate()));
        }
        return labels;
    }

    public void setViewInterface(ViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public interface ViewInterface {
        void showBarData(BarData barData, List<String> labels);
    }
}
