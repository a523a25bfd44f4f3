package com.dorlenex.mdw.internal.platform.services;

import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.services.Service;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Handles overriding of extended properties.
 */
public class OverrideManager {

	/**
	 * Override descriptors per working set, keyed by working set id.
	 */
	private final Map<String, OverridenDescriptorMap> map = new HashMap<String, OverridenDescriptorMap>();
	private final IPropertyChangeListener propertyListener;

	/**
	 * Overrides of the active working set, or null when none were registered for it.
	 */
	private OverridenDescriptorMap currentMap;

	{
		// subscribe
		this.propertyListener = new IPropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent event) {
				// This key must match the one read in workingSetChanged.
				if ("com.dorlenex.mdw.platform.services.serviceView.workingSet".equals(event.getProperty())) {
					OverrideManager.this.workingSetChanged();
				}
			}
		};
		ModelPlugin.getDefault().getPreferenceStore().addPropertyChangeListener(this.propertyListener);
		workingSetChanged();
	}

	private void workingSetChanged() {
		// working set has changed
		String activeWorkingSetId = ModelPlugin.getDefault().getPreferenceStore().getString("com.dorlenex.mdw.platform.services.serviceView.workingSet");
		currentMap = map.get(activeWorkingSetId);
	}

	/**
	 * Unsubscribes from preference changes.
	 */
	void dispose() {
		// Without this call the listener stays registered with the preference store.
		ModelPlugin.getDefault().getPreferenceStore().removePropertyChangeListener(this.propertyListener);
	}

	/**
	 * @param service
	 *            a service in the active working set
	 * @return the overriden name of the service, if any, null otherwise
	 */
	public String getOverriddenName(Service service) {
		// Null when the active working set has no overrides or this service has none.
		if (currentMap != null) {
			OverridenDescriptor descriptor = currentMap.get(service);
			if (descriptor != null) {
				return descriptor.getName();
			}
		}
		return null;
	}

	/**
	 * @param service
	 *            a service in the active working set
	 * @return the overriden description of the service, if any, null otherwise
	 */
	public String getOverriddenDescription(Service service) {
		if (currentMap != null) {
			OverridenDescriptor descriptor = currentMap.get(service);
			if (descriptor != null) {
				return descriptor.getDescription();
			}
		}
		return null;
	}

	/**
	 * @param service
	 *            a service in the active working set
	 * @return the overriden image of the service, if any, null otherwise
	 */
	public Image getOverriddenImage(Service service) {
		if (currentMap != null) {
			OverridenDescriptor descriptor = currentMap.get(service);
			if (descriptor != null) {
				return descriptor.getImage();
			}
		}
		return null;
	}

	/**
	 * Registers the overridden properties of a service within a working set.
	 */
	public void addWorkingSetService(WorkingSet workingSet, Service service, IConfigurationElement element) {
		OverridenDescriptor descriptor = new OverridenDescriptor(element);
		// Elements with no override attribute are dropped, so lookups for that service return
		// null.
		if (descriptor.isEmpty()) {
			return;
		}

		OverridenDescriptorMap map = this.map.get(workingSet.getId());
		if (map == null) {
			map = new OverridenDescriptorMap();
			this.map.put(workingSet.getId(), map);

			// the new map may belong to the active working set
			workingSetChanged();
		}
		// A later registration of the same service in the same working set replaces the earlier
		// one.
		map.add(service, descriptor);
	}

	private static class OverridenDescriptorMap {
		private final Map<Service, OverridenDescriptor> descriptors = new HashMap<Service, OverridenDescriptor>();

		private OverridenDescriptor get(Service service) {
			return descriptors.get(service);
		}

		private void add(Service service, OverridenDescriptor descriptor) {
			descriptors.put(service, descriptor);
		}
	}

	private static class OverridenDescriptor {
		private final IConfigurationElement element;
		private Image image;

		private OverridenDescriptor(IConfigurationElement element) {
			this.element = element;
		}

		private boolean isEmpty() {
			return isEmpty("overrideName") && isEmpty("overrideDescription") && isEmpty("overrideIcon");
		}

		private boolean isEmpty(String attributeName) {
			String value = element.getAttribute(attributeName);
			return value == null || value.length() == 0;
		}

		private String getName() {
			return element.getAttribute("overrideName");
		}

		private String getDescription() {
			return element.getAttribute("overrideDescription");
		}

		private Image getImage() {
			// A loaded image is cached; a failed load is retried on each call.
			if (image != null) {
				return image;
			}
			String imagePath = element.getAttribute("overrideIcon");
			if (imagePath != null && imagePath.length() != 0) {
				ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(element.getContributor().getName(), imagePath);
				if (descriptor != null) {
					image = descriptor.createImage();
					if (image != null) {
						return image;
					}
				}
			}
			return null;
		}
	}
}
