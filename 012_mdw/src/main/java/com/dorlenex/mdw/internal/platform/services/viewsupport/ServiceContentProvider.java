/*
 * Turns a flat collection of services into a JFace tree of categories and services by following
 * each service's category chain up to a root category. inputChanged must run first, since it fills
 * the services field that every later query reads. getElements, getChildren and hasChildren each
 * rescan all services through getCategoriesAndServices. That method uses getChildCategory to find
 * the ancestor category that sits directly under the requested parent.
 */
package com.dorlenex.mdw.internal.platform.services.viewsupport;

import com.dorlenex.mdw.platform.services.Category;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServiceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ServiceContentProvider implements ITreeContentProvider {

    private static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Null until inputChanged has run, so queries made before any input is set would fail in the
     * loop over it.
     */
    private Collection<Service> services; // all services to be used

    @Override
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof Category) {
            return getCategoriesAndServices((Category) parentElement);
        }
        return EMPTY_ARRAY;
    }

    @Override
    public Object getParent(Object element) {
        if (element instanceof Category) {
            return ((Category) element).getParent();
        } else if (element instanceof Service) {
            return ((Service) element).getCategory();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasChildren(Object element) {
        if (element instanceof Category) {
            // Builds the whole child set only to test emptiness, so each call scans every service.
            return getCategoriesAndServices((Category) element).length != 0;
        } else {
            return false;
        }
    }

    @Override
    public Object[] getElements(Object inputElement) {
        if (inputElement instanceof ServiceManager || inputElement instanceof Collection<?>) {
            // Null stands for the root: it yields services with no category plus root categories.
            return getCategoriesAndServices(null);
        } else {
            return EMPTY_ARRAY;
        }
    }

    @Override
    public void dispose() {
        // nothing
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        if (newInput instanceof ServiceManager) {
            // Keeps the collection the manager returns, whereas a plain Collection input is copied
            // into a new list.
            this.services = ((ServiceManager) newInput).getServices();

        } else if (newInput instanceof Collection<?>) {
            // The cast is unchecked, so a non-Service element only fails later, with
            // ClassCastException in the loop.
            this.services = new ArrayList<>((Collection<Service>)newInput);

        } else {
            // Any other input, including null, gives an empty tree.
            this.services = Collections.emptyList();
        }
    }

    private Object[] getCategoriesAndServices(Category parentCategory) {
        // use HashSet so that there is no duplicate
        Set<Object> result = new HashSet<>();

        for (Service service : services) {
            if (service.getCategory() == null) { // root category
                if (parentCategory == null) {
                    result.add(service);
                }
            } else {
                if (parentCategory != null && parentCategory.equals(service.getCategory())) {
                    result.add(service);
                }

                // Example: the chain C→B→A, with A as the root, yields A for a null parent, B for
                // parent A and C for parent B.
                Category childCategory = getChildCategory(parentCategory, service.getCategory());
                if (childCategory != null) {
                    result.add(childCategory);
                }
            }
        }
        // The HashSet merges categories reached through several services, but it leaves the array
        // order undefined.
        return result.toArray();
    }

    /**
     * Get the child category of the specified parent category corresponding to a model.
     *
     * @param parentCategory
     *            the parent category (null means root)
     * @param category
     *            a model category
     * @return the category corresponding to the specified model category, as a child category of the parent category
     */
    private static Category getChildCategory(Category parentCategory, Category category) {
        if (category.getParent() == null) { // root category
            return (parentCategory == null ? category : null);

        } else if (parentCategory != null && parentCategory.equals(category.getParent())) {
            return category;

        } else {
            // Recursion stops at a root category, giving null when parentCategory is not an
            // ancestor.
            return getChildCategory(parentCategory, category.getParent());
        }
    }
}
