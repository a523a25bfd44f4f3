/*
 * Immutable snapshot of an ordered list of child URIs, compared by content, so two snapshots with
 * the same URIs in the same order are equal and hash alike and can serve as set members or map
 * keys.
 */
package com.dorlenex.oslc.app.dng.internal.requests;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One state of the ordered children of an artifact. Two changes are equal when they hold the same
 * children in the same order.
 */
public class ChildrenChange {

    private final List<URI> children;

    public ChildrenChange(List<URI> children) {
        // Copies before wrapping, so later changes to the caller's list never show here; a null
        // list throws NullPointerException from the ArrayList constructor.
        this.children = Collections.unmodifiableList(new ArrayList<>(children));
    }

    public List<URI> getChildren() {
        return children;
    }

    @Override
    public boolean equals(Object object) {
        return (object instanceof ChildrenChange) && children.equals(((ChildrenChange) object).children);
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }

    @Override
    public String toString() {
        return children.toString();
    }
}
