/*
 * Adapts a List to the wheel library's WheelAdapter, passing count, item and index lookups
 * straight to the list.
 */
package com.garteria.app.time;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel adapter over a list; the wheel shows each item's toString().
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        // The list is kept by reference, so later changes to it show in the wheel.
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(T item) {
        // Matches by equals and returns -1 when the item is absent.
        return items.indexOf(item);
    }
}
