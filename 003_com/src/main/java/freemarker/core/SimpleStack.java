/*
 * Keeps a stack on an ArrayList whose last element is the top; pop and peek throw when it is
 * empty.
 */
package freemarker.core;

import java.util.ArrayList;

/**
 * An unsynchronized stack.
 */
class SimpleStack extends ArrayList<Object> {

    private static final long serialVersionUID = 1L;

    void push(Object o) {
        add(o);
    }

    Object pop() {
        return remove(size() - 1);
    }

    Object peek() {
        return get(size() - 1);
    }
}
