package dev.nova.client.utils.misc;

import java.util.LinkedList;

public class CustomList<E> extends LinkedList<E> {

    private final int max;

    public CustomList(int max) {
        this.max = max;
    }

    public CustomList() {
        this.max = -1;
    }

    /**
     * Only this method enforces the cap: added through it, the list holds at most max entries.
     */
    @Override
    public boolean add(E e) {
        // A max of -1, the no-argument default, means unbounded.
        if (max == -1)
            return super.add(e);
        // drop the oldest entry once the list is at its limit
        if (this.size() >= max)
            remove(0);
        return super.add(e);
    }

}
