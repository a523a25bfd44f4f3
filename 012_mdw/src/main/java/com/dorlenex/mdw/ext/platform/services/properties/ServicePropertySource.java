/*
 * Presents a service's name, dotted category path and description as three text properties for the
 * Eclipse properties view. The labels are the info page's labels with the trailing colon removed.
 * The descriptors are built once per instance, and getPropertyValue maps each id to the service's
 * current value. Reset and set do nothing, so the values cannot be changed here.
 */
package com.dorlenex.mdw.ext.platform.services.properties;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.platform.services.Service;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Returns the properties associated to a {@link Service}: name, category and description.
 */
public class ServicePropertySource implements IPropertySource {
	/**
	 * These ids link each descriptor to its branch in getPropertyValue.
	 */
	private static final String ID_NAME = "name";
	private static final String ID_CATEGORY = "category";
	private static final String ID_DESCRIPTION = "description";

	private final Service service;
	private final IPropertyDescriptor[] descriptors;

	/**
	 * @param service
	 *            this provider returns properties of this service
	 */
	public ServicePropertySource(Service service) {
		this.service = service;
		// The same array instance is returned on every call to getPropertyDescriptors.
		this.descriptors = new IPropertyDescriptor[3];
		this.descriptors[0] = new TextPropertyDescriptor(ID_NAME, format(Messages.InfoPropertyPage_labelName));
		this.descriptors[1] = new TextPropertyDescriptor(ID_CATEGORY, format(Messages.InfoPropertyPage_labelCategory));
		this.descriptors[2] = new TextPropertyDescriptor(ID_DESCRIPTION, format(Messages.InfoPropertyPage_labelDescription));
	}

	/**
	 * Removes only one trailing colon, then trims. Example: "Name :" becomes "Name " and then
	 * "Name". Text that does not end in ':' is returned unchanged.
	 */
	private static String format(String text) {
		// remove a trailing ':' and the spaces before it
		if (text.endsWith(":")) {
			text = text.substring(0, text.length() - 1).trim();
		}
		return text;
	}

	@Override
	public Object getEditableValue() {
		return null;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return this.descriptors;
	}

	@Override
	public Object getPropertyValue(Object id) {
		if (ID_NAME.equals(id)) {
			return service.getName();

		} else if (ID_CATEGORY.equals(id)) {
			// Uses the info page's method, so the properties view and the page show the same
			// dotted form.
			return InfoPropertyPage.getCategoryQualifiedName(service.getCategory());

		} else if (ID_DESCRIPTION.equals(id)) {
			return service.getDescription();

		} else {
			// Any id not in the descriptors yields null.
			return null;
		}
	}

	@Override
	public boolean isPropertySet(Object id) {
		// Every property is reported as set, whatever the id.
		return true;
	}

	@Override
	public void resetPropertyValue(Object id) {
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
	}
}
