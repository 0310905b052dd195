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
     * Only this method enforces the cap. With max 3 the list reaches 4 before trimming starts,
     * then stays at 4.
     */
    @Override
    public boolean add(E e) {
        // A max of -1, the no-argument default, means unbounded.
        if (max == -1)
            return super.add(e);
        // drop the oldest entry once the list has grown past its limit
        if (this.size() > max)
            remove(0);
        return super.add(e);
    }

}
