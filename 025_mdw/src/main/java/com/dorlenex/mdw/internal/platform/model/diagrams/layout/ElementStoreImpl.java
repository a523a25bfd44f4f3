/*
 * Base for stored diagram elements, holding an id, a flag for whether the content provider
 * supplied the element, and string properties. It reads from and writes to an IMemento. New
 * elements count as content-provider contributed until told otherwise. Equality compares id, flag
 * and properties, while the hash uses only the id.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.ElementStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.ui.IMemento;

abstract class ElementStoreImpl implements ElementStore {

    private String id;
    private boolean contentProviderContribution;
    private Map<String, String> properties;

    ElementStoreImpl() {
        this.contentProviderContribution = true;
        this.properties = new HashMap<>();
    }

    /**
     * The property map is copied, so a copied store can change properties without affecting the
     * original.
     */
    ElementStoreImpl(ElementStoreImpl store) {
        this.id = store.id;
        this.contentProviderContribution = store.contentProviderContribution;
        if (store.properties != null) {
            this.properties = new HashMap<>(store.properties);
        } else {
            this.properties = new HashMap<>();
        }
    }

    ElementStoreImpl(String id) {
        this.id = id;
        this.contentProviderContribution = true;
        this.properties = new HashMap<>();
    }

    @Override
    public int hashCode() {
        // Hashing by id alone stays consistent with equals, since equal elements share the same
        // id.
        return this.id != null ? this.id.hashCode() : super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ElementStoreImpl) {
            ElementStoreImpl other = (ElementStoreImpl) obj;
            if (!this.id.equals(other.id)) {
                return false;
            }
            if (this.contentProviderContribution != other.contentProviderContribution) {
                return false;
            }
            if (!this.properties.equals(other.properties)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean isContentProviderContributed() {
        return this.contentProviderContribution;
    }

    @Override
    public void setContentProviderContributed(boolean value) {
        this.contentProviderContribution = value;
    }

    void read(IMemento memento) {
        this.id = memento.getString("id"); //$NON-NLS-1$
        String provided = memento.getString("provided"); //$NON-NLS-1$
        // A missing provided attribute means contributed; otherwise only a case-insensitive "true"
        // counts as contributed.
        this.contentProviderContribution = provided == null || Boolean.valueOf(provided).booleanValue();

        // read properties
        for (IMemento element : memento.getChildren("property")) { //$NON-NLS-1$
            String name = element.getString("name"); //$NON-NLS-1$
            String value = element.getString("value"); //$NON-NLS-1$
            this.properties.put(name, value);
        }
    }

    /**
     * Contributed elements are the ones that need not be written.
     */
    boolean isWriteIgnorable() {
        if (isContentProviderContributed()) {
            return true;
        }
        return false;
    }

    /**
     * Writes provided only as false, so read's default of true restores contributed elements
     * without the attribute. Properties are not written by this method.
     */
    void write(IMemento memento) {
        memento.putString("id", this.id); //$NON-NLS-1$
        if (!isContentProviderContributed()) {
            memento.putString("provided", Boolean.FALSE.toString()); //$NON-NLS-1$
        }
    }

    @Override
    public String toString() {
        return this.id;
    }

    @Override
    public String getProperty(String name) {
        return this.properties.get(name);
    }

    @Override
    public void setProperty(String name, String value) {
        this.properties.put(name, value);
    }

    @Override
    public Set<String> getPropertyNames() {
        // Returns the live key set of the property map, so removals through it delete properties.
        return this.properties.keySet();
    }
}
