package com.example.totomohiro.hnstudy.utils;

import java.util.ArrayList;

/**
 * A queue holding at most {@code limit} elements: offering one more drops the oldest.
 */
public class LimitQueue<E> {

    private final int limit;
    private final ArrayList<E> arrayList = new ArrayList<>();

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    public void offer(E e) {
        // limit must be at least 1. Checking >= keeps the size at limit, and index 0 is always the
        // oldest element.
        if (arrayList.size() >= limit) {
            arrayList.remove(0);
        }
        arrayList.add(e);
    }

    /**
     * This is the live list, oldest first. Adding to it directly bypasses the limit.
     */
    public ArrayList<E> getArrayList() {
        return arrayList;
    }
}
