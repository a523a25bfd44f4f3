/*
 * Builds an in-memory tree of module context bindings. addBinding registers each binding in order
 * and indexes it by its about URI, while setParent records the parent's URI separately. Roots,
 * children and parent lookups are derived on demand by scanning the bindings in insertion order. A
 * parent URI whose binding was never added makes getParent return null.
 */
package com.dorlenex.oslc.app.dng.internal.model;

import com.dorlenex.oslc.app.dng.model.ModuleContext;
import com.dorlenex.oslc.app.dng.model.ModuleContextBinding;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleContextImpl implements ModuleContext {

    private final List<ModuleContextBinding> bindings = new ArrayList<>();
    private final Map<URI, ModuleContextBinding> bindingAbouts = new HashMap<>();
    private final Map<ModuleContextBinding, URI> parents = new HashMap<>();

    @Override
    public List<ModuleContextBinding> getBindings() {
        return Collections.unmodifiableList(bindings);
    }

    @Override
    public ModuleContextBinding getBinding(URI uri) {
        return bindingAbouts.get(uri);
    }

    public void addBinding(ModuleContextBinding binding) {
        bindings.add(binding);
        // A later binding with the same about URI replaces the earlier one in this index, though
        // both stay in the list.
        bindingAbouts.put(binding.getAbout(), binding);
    }

    public void setParent(ModuleContextBinding binding, URI parent) {
        // A null parent is not stored, so the binding is reported among the roots.
        if (parent != null) {
            parents.put(binding, parent);
        }
    }

    @Override
    public List<ModuleContextBinding> getRoots() {
        List<ModuleContextBinding> result = new ArrayList<>();
        for (ModuleContextBinding binding : bindings) {
            if (!parents.containsKey(binding)) {
                result.add(binding);
            }
        }
        return result;
    }

    @Override
    public List<ModuleContextBinding> getChildren(ModuleContextBinding parent) {
        List<ModuleContextBinding> result = new ArrayList<>();
        for (ModuleContextBinding binding : bindings) {
            // Children are matched by the parent's about URI rather than by the binding object,
            // and come back in addBinding order.
            if (parent.getAbout().equals(parents.get(binding))) {
                result.add(binding);
            }
        }
        return result;
    }

    @Override
    public ModuleContextBinding getParent(ModuleContextBinding child) {
        URI parent = parents.get(child);
        if (parent != null) {
            return bindingAbouts.get(parent);
        }
        return null;
    }

}
