/*
 * Builds, on first use, one descriptor per contentProvider element of the viewerParticipant
 * extension point and hands them all out. Each descriptor then reports whether an optional label
 * provider, viewer filter or viewer sorter class is declared and creates it on demand. Only the
 * content provider attribute is validated when a descriptor is built, so callers test the matching
 * hasX method before calling createX.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The registry of {@code contentProvider} elements of extension point 'viewerParticipant'.
 */
public class ContentProviderDescriptor extends ViewerParticipantDescriptor {

	private static final String ELEMENT_CONTENT_PROVIDER = "contentProvider";
	private static final String ATTRIBUTE_CONTENT_PROVIDER = "contentProvider";
	private static final String ATTRIBUTE_LABEL_PROVIDER = "labelProvider";
	private static final String ATTRIBUTE_VIEWER_SORTER = "viewerSorter";
	private static final String ATTRIBUTE_VIEWER_FILTER = "viewerFilter";
	private static final String ATTRIBUTE_PRIORITY = "priority";
	
	/**
	 * Null until the first call to getDescriptorsMap; once filled it is never rebuilt, so later
	 * registry changes are not seen.
	 */
	private static Map<String, ContentProviderDescriptor> descriptors = null;

	/**
	 * Synchronized so two first callers cannot both scan the registry and fill the same map at
	 * once.
	 */
	private synchronized static Map<String, ContentProviderDescriptor> getDescriptorsMap() {
		if (descriptors == null) {
			descriptors = new HashMap<String, ContentProviderDescriptor>();
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			for (IConfigurationElement element : registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.model", "viewerParticipant")) {
				// The same extension point also carries other element kinds, such as
				// documentationProvider, so anything else is skipped here.
				if (element.getName().equals(ELEMENT_CONTENT_PROVIDER)) {
					try {
						ContentProviderDescriptor descriptor = new ContentProviderDescriptor(element);
						// Keyed by ID with put, so when two contributions share an ID the one read
						// later replaces the earlier.
						descriptors.put(descriptor.getID(), descriptor);
					} catch (CoreException e) {
						// A contribution that fails validation is logged and left out, and the
						// scan goes on with the rest.
						ModelPlugin.getDefault().getLog().log(e.getStatus());
					}
				}
			}
		}
		return descriptors;
	}

	/**
	 * Get all {@code contentProvider} registrations.
	 */
	public static Collection<ContentProviderDescriptor> getDescriptors() {
		// Returns the map's live values view, not a copy.
		return getDescriptorsMap().values();
	}

	private ContentProviderDescriptor(IConfigurationElement element) throws CoreException {
		super(element);
		validateAttribute(ATTRIBUTE_CONTENT_PROVIDER);
	}

	public ITreeContentProvider createContentProvider() {
		return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_CONTENT_PROVIDER, ITreeContentProvider.class);
	}

	public boolean hasLabelProvider() {
		String value = getElement().getAttribute(ATTRIBUTE_LABEL_PROVIDER);
		return (value != null) && (value.length() != 0);
	}

	public ILabelProvider createLabelProvider() {
		return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_LABEL_PROVIDER, ILabelProvider.class);
	}

	public boolean hasViewerFilter() {
		String value = getElement().getAttribute(ATTRIBUTE_VIEWER_FILTER);
		return (value != null) && (value.length() != 0);
	}

	public ViewerFilter createViewerFilter() {
		return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_VIEWER_FILTER, ViewerFilter.class);
	}

	public boolean hasViewerSorter() {
		String value = getElement().getAttribute(ATTRIBUTE_VIEWER_SORTER);
		return (value != null) && (value.length() != 0);
	}

	public FilteredViewerSorter createViewerSorter() {
		return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_VIEWER_SORTER, FilteredViewerSorter.class);
	}

	/**
	 * Falls back to NORMAL only when the attribute is absent; an empty string is still passed to
	 * Priority.get.
	 */
	public Priority getPriority() {
		String value = getElement().getAttribute(ATTRIBUTE_PRIORITY);
		return (value != null) ? Priority.get(value) : Priority.NORMAL;
	}

}
