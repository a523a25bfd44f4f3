package com.dorlenex.mdw.internal.platform.model.diagrams.registry;

import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateEditProvider;
import com.dorlenex.mdw.platform.model.diagrams.pages.DiagramPage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Provides metadata for a diagram page (com.dorlenex.mdw.platform.model.diagrams.page extension point).
 * 
 */
@SuppressWarnings("restriction")
public class DiagramPageDescriptor extends ExtensionDescriptor {

	private static final String EXTENSION_POINT_NAME = "page"; //$NON-NLS-1$
	private static final String ELEMENT_PAGE = "diagramPage"; //$NON-NLS-1$
	private static final String ATTRIBUTE_CLASS = "class"; //$NON-NLS-1$
	private static final String ATTRIBUTE_ORDER = "order"; //$NON-NLS-1$
	private static final String ELEMENT_EDIT_PROVIDER = "diagramTemplateEditProvider"; //$NON-NLS-1$

	/**
	 * Built once, on the first call to getDescriptors, and kept for the life of the class. Later
	 * registry changes are not picked up.
	 */
	private static List<DiagramPageDescriptor> descriptors;

	/**
	 * Returns all registered PageDescriptor, sorted by order.
	 * 
	 * @return all registered PageDescriptor.
	 */
	public static synchronized Collection<DiagramPageDescriptor> getDescriptors() {
		if (descriptors == null) {
			descriptors = new ArrayList<DiagramPageDescriptor>();
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			IConfigurationElement[] elements = registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.model.diagrams", EXTENSION_POINT_NAME); //$NON-NLS-1$
			for (IConfigurationElement element : elements) {
				// The same extension point also carries diagramTemplate elements, which
				// RegistryDiagramTemplateDescriptor reads, so only diagramPage elements are taken
				// here.
				if (element.getName().equals(ELEMENT_PAGE)) {
					try {
						DiagramPageDescriptor descriptor = new DiagramPageDescriptor(element);
						descriptors.add(descriptor);
					} catch (CoreException e) {
						// A page missing its id or class is logged and skipped, so one bad
						// contribution does not stop the others from loading.
						DiagramsPlugin.getDefault().getLog().log(e.getStatus());
					}
				}
			}
			// Pages without a usable order get Float.MAX_VALUE and sort last. Collections.sort is
			// stable, so pages with equal order keep registry order.
			Collections.sort(descriptors, new Comparator<DiagramPageDescriptor>() {
				public int compare(DiagramPageDescriptor d1, DiagramPageDescriptor d2) {
					return Float.compare(d1.getOrder(), d2.getOrder());
				}
			});
		}
		return descriptors;
	}

	private DiagramPageDescriptor(IConfigurationElement element) throws CoreException {
		super(element);
		validateAttribute(ATTRIBUTE_CLASS);
	}

	/**
	 * Returns the page order.<br>
	 * If not set, the highest order is returned, so this page is considered to be last.
	 * 
	 * @return the page order.
	 */
	protected float getOrder() {
		String order = getElement().getAttribute(ATTRIBUTE_ORDER);
		if (order != null) {
			try {
				return Float.parseFloat(order);
			} catch (NumberFormatException e) {
				// A non-numeric order such as "abc" is treated like a missing one.
				return Float.MAX_VALUE;
			}
		}
		return Float.MAX_VALUE;
	}

	/**
	 * Creates a new DiagramPage.
	 * 
	 * @return a new DiagramPage.
	 */
	public DiagramPage createPage() {
		// May return null, because RegistryUtils reports instantiation failures in a dialog
		// instead of throwing.
		return (DiagramPage) RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_CLASS, DiagramPage.class);
	}

	/**
	 * Creates a new DiagramTemplateEditProvider.
	 * 
	 * @return a new DiagramTemplateEditProvider, or null if none is declared.
	 */
	public DiagramTemplateEditProvider createTemplateEditProvider() {
		// this element is optional
		IConfigurationElement[] children = getElement().getChildren(ELEMENT_EDIT_PROVIDER);
		if (children.length == 0) {
			return null;
		} else {
			// Only the first declared edit provider is used; any further ones are ignored.
			return (DiagramTemplateEditProvider) RegistryUtils.createExtensionInstance(children[0], getID(), ATTRIBUTE_CLASS, DiagramTemplateEditProvider.class);
		}
	}
}
