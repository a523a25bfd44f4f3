package com.dorlenex.mdw.ext.platform.model.viewsupport;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.internal.platform.model.registry.FilterDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.LabelDecoratorDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.PartDescriptor;
import com.dorlenex.mdw.internal.platform.model.registry.ViewerParticipantDescriptor;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * MDW utility methods that help setting viewers as part of the configuration of filters and label decorators.
 * 
 */
public final class ViewerParticipantUtils {

    /**
     * Private constructor. This class is meant to be used as static utility.
     */
    private ViewerParticipantUtils() {
        // does nothing
    }

    /**
     * Instantiates a set of filter instances based on identifiers passed as parameters (see
     * {@link FilterDescriptor#getDescriptor(String)}
     * 
     * @param ids the identifiers of filters to be instantiated
     * @return the instantiated filters
     */
    public static ViewerFilter[] createFilters(String[] ids) {
        // Unknown IDs and descriptors that create no filter are skipped. The array may therefore
        // be shorter than ids, in the same order.
        List<ViewerFilter> result = new ArrayList<ViewerFilter>();
        for (String id : ids) {
            FilterDescriptor descriptor = FilterDescriptor.getDescriptor(id);
            if (descriptor != null) {
                ViewerFilter viewerFilter = descriptor.createFilter();
                if (viewerFilter != null) {
                    result.add(viewerFilter);
                }
            }
        }
        return result.toArray(new ViewerFilter[result.size()]);
    }

    /**
     * Instantiates a set of label decorator instances based on identifiers passed as parameters (see
     * {@link LabelDecoratorDescriptor#getDescriptor(String)}
     * 
     * @param ids the identifiers of label decorators to be instantiated
     * @return the instantiated label decorators
     */
    public static ILabelDecorator[] createLabelDecorators(String[] ids) {
        // Same skipping rules as createFilters: unknown IDs and null decorators are left out.
        List<ILabelDecorator> result = new ArrayList<ILabelDecorator>();
        for (String id : ids) {
            LabelDecoratorDescriptor descriptor = LabelDecoratorDescriptor.getDescriptor(id);
            if (descriptor != null) {
                ILabelDecorator labelDecorator = descriptor.createLabelDecorator();
                if (labelDecorator != null) {
                    result.add(labelDecorator);
                }
            }
        }
        return result.toArray(new ILabelDecorator[result.size()]);
    }

    /**
     * Returns the string identifiers of filters that may be installed on a given view.
     * 
     * @param part the view to be handled
     * @return the identifiers of applicable filters
     */
    public static String[] getInstalledFilters(ViewerPart part) {
        // Parts without a registered descriptor get no participants at all.
        if (!PartDescriptor.contains(part.getId())) {
            return new String[0];
        }
        return getInstalledDescriptors(part.getSite(), PartDescriptor.getDescriptor(part.getId()),
                FilterDescriptor.getDescriptors());
    }

    /**
     * Returns the string identifiers of label decorators that may be installed on a given view.
     * 
     * @param part the view to be handled
     * @return the identifiers of applicable label decorators
     */
    public static String[] getInstalledLabelDecorators(ViewerPart part) {
        if (!PartDescriptor.contains(part.getId())) {
            return new String[0];
        }
        return getInstalledDescriptors(part.getSite(), PartDescriptor.getDescriptor(part.getId()),
                LabelDecoratorDescriptor.getDescriptors());
    }

    /**
     * Filters descriptors that may be installed over a given view.
     * 
     * @param <T> generic view particpant type, either a filter or a label decorator
     * @param site the view related site
     * @param part the view to be handled
     * @param descriptors the initial collection of descriptors that may possibly be applied to the view
     * @return the filtered collection of applicable descriptors
     */
    private static <T extends ViewerParticipantDescriptor> String[] getInstalledDescriptors(ModelSite site,
            PartDescriptor part, Collection<T> descriptors) {
        List<T> filteredDescriptors = new ArrayList<T>();
        // Any CoreException also discards descriptors collected before it, leaving an empty array.
        try {
            // Required descriptors are always installed, regardless of preferences or metamodel.
            // The set also keeps a descriptor that is both required and enabled from appearing
            // twice.
            Set<T> installedDescriptors = new HashSet<T>(part.getRequiredParticipantDescriptors(descriptors));
            for (T descriptor : part.getAvailableParticipantDescriptors(descriptors)) {
                if (isEnabled(site, part, descriptor) && isMetamodelCompatible(site, descriptor)) {
                    installedDescriptors.add(descriptor);
                }
            }
            // The ID order follows set iteration, not the registry order.
            filteredDescriptors = new ArrayList<T>(installedDescriptors);
        }
        catch (CoreException e1) {
            // no descriptor is installed
        }
        String[] result = new String[filteredDescriptors.size()];
        int size = filteredDescriptors.size();
        for (int i = 0; i < size; i++) {
            T descriptor = filteredDescriptors.get(i);
            result[i] = descriptor.getID();
        }
        return result;
    }

    /**
     * Checks whether a given descriptor can be installed over a given view.
     * 
     * @param site the view related site
     * @param part the view to be handled
     * @param descriptor the descriptor that may possibly be applied to the view
     * @return <code>true</code> if that descriptor may effectively be applied to the view
     */
    private static boolean isEnabled(ModelSite site, PartDescriptor part, ViewerParticipantDescriptor descriptor) {
        // The preference key is "<part ID>.<descriptor ID>". A blank value defers to the part's
        // default. Any value other than "true" (ignoring case) disables the descriptor.
        String value = site.getPreferenceStore().getString(part.getID() + '.' + descriptor.getID());
        if (value == null || value.length() == 0) {
            return part.isEnabled(descriptor);
        }
        return Boolean.valueOf(value).booleanValue();
    }

    /**
     * Checks whether a given descriptor can be installed over a given view.
     * 
     * @param site the view related site
     * @param descriptor the descriptor that may possibly be applied to the view
     * @return <code>true</code> if that descriptor may effectively be applied to the view
     * @throws CoreException if an error occurs
     */
    private static boolean isMetamodelCompatible(ModelSite site, ViewerParticipantDescriptor descriptor)
            throws CoreException {
        // A descriptor with no metamodel fits every site. Otherwise, the site's metamodel must be
        // assignable to the descriptor's.
        if (descriptor.getMetamodel() != null) {
            if (!descriptor.getMetamodel().isAssignableFrom(site.getMetamodelReference().getMetamodel())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a label provider for the chosen metamodel and predefined specified keywords, using installed label
     * decorators that are applicable.
     * 
     * @param metamodel a metamodel
     * @param keywords a (possibly empty) set of predefined keywords that restrict applicable decorators
     * @return a newly created label provider
     */
    public static ILabelProvider createLabelProvider(Metamodel metamodel, String[] keywords) {
        ModelLabelProvider labelProvider = new ModelLabelProvider();
        // Scans all registered decorators, not those of one part. It uses each descriptor's global
        // enabled flag rather than per-part preferences.
        for (LabelDecoratorDescriptor descriptor : LabelDecoratorDescriptor.getDescriptors()) {
            if (descriptor.isEnabled() && isMetamodelCompatible(descriptor, metamodel)
                    && descriptor.isKeywordCompatible(keywords)) {
                labelProvider.addLabelDecorator(descriptor.createLabelDecorator());
            }
        }
        return labelProvider;
    }

    /**
     * Checks whether a label decorator descriptor applies for a given metamodel.
     * 
     * @param descriptor an {@link LabelDecoratorDescriptor} instance that may apply (to some extent) to the metamodel
     *            specified
     * @param reference a {@link Metamodel} instance that may be used as a basis for decision
     * @return <code>true</code> if and only if that label decorator descriptor applies to the metamodel context, either
     *         for any metamodel (if none was predefined) or if the descriptor metamodel is assignable from the
     *         given one
     */
    private static boolean isMetamodelCompatible(final LabelDecoratorDescriptor descriptor, Metamodel reference) {
        // Decorators with no metamodel apply everywhere. Given a null metamodel, only those
        // decorators match.
        if (descriptor.getMetamodel() == null) {
            return true;
        }
        if (reference == null) {
            return false;
        }
        return descriptor.getMetamodel().isAssignableFrom(reference);
    }

}
