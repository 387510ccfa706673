/*
 * Wraps a list and returns a new list of the items that a replaceable predicate accepts; by
 * default every item is accepted. setPredicate returns this, so filter can be chained after it.
 * The source list is kept by reference, so later changes to it show up in the next filter call.
 */
package com.quarovan.library.util;

import java.util.ArrayList;
import java.util.List;

public class FilterableList<T> {
    
    private List<T> items;
    
    private ItemFilter<T> predicate = item -> true;

    public FilterableList(List<T> items) {
        this.items = items;
    }
    
    public List<T> filter() {
        List<T> list = new ArrayList<>();
        
        // A null or empty source gives an empty list, never null.
        if (items != null && items.size() > 0) {
            for (T item : items) {
                if (predicate.test(item)) {
                    list.add(item);
                }
            }
        }
        
        return list;
    }
    
    public FilterableList<T> setPredicate(ItemFilter<? super T> itemFilter) {
        // The cast is sound because a filter for a supertype of T can test any T.
        predicate = (ItemFilter<T>) itemFilter;
        return this;
    }
    
    public interface ItemFilter<T> {
        boolean test(T item);
    }
    
}
