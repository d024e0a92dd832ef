/*
 * Backs a RecyclerView with a list of daily WeatherObject items. Each row is inflated from the
 * layout id given at construction, wrapped in a WeatherDetailsViewHolder made by a nested factory,
 * and filled by the holder's bind with the item at its position. The adapter keeps the caller's
 * list reference rather than copying it, so getItemCount follows that list's current size.
 * WeatherDetailsFragment builds instances through the nested adapter factory.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

import app.weather.WeatherObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeatherDetailsRecyclerViewAdapter<T> extends RecyclerView.Adapter {

  protected ResourceResolver contextCompatWrapper = new ResourceResolver();
  WeatherDetailsViewHolderFactory viewHolderFactory = new WeatherDetailsViewHolderFactory();
  LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

  private EventBus bus;

  @LayoutRes
  private int viewLayout;

  /**
   * The same list object the caller passed in, so changes made through either reference are
   * shared.
   */
  protected List<WeatherObject> items;

  public WeatherDetailsRecyclerViewAdapter(List<WeatherObject> items,
                                           @LayoutRes int viewLayout,
                                           EventBus bus) {
    this.items = items;
    this.viewLayout = viewLayout;
    this.bus = bus;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * The cast holds because onCreateViewHolder builds every holder through
   * WeatherDetailsViewHolderFactory. The row view is passed along because bind looks up its labels
   * on each call.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((WeatherDetailsViewHolder) holder).bind(holder.itemView, items.get(position));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    // Inflates with the parent's context so rows take its theme. attachToRoot is false because
    // RecyclerView attaches rows itself.
    LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(parent.getContext());
    View view = inflater.inflate(viewLayout, parent, false);
    RecyclerView.ViewHolder viewHolder =
        viewHolderFactory.create(view);

    return viewHolder;
  }

    static class WeatherDetailsViewHolderFactory {
      public WeatherDetailsViewHolder create(View view) {
        return new WeatherDetailsViewHolder(view);
      }
    }

  /**
   * WeatherDetailsFragment keeps an instance of this factory in a field and calls it to build its
   * adapter.
   */
  public static class WeatherDetailsRecyclerViewAdapterFactory {
    public WeatherDetailsRecyclerViewAdapter create(List<WeatherObject> items,
                                                    @LayoutRes int viewLayout,
                                                    EventBus bus) {
      return new WeatherDetailsRecyclerViewAdapter<>(items, viewLayout, bus);
    }
  }
}
