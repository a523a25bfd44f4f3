/*
 * Gives a Project its editor view by reusing everything from the folder provider, changing only
 * the icon and the label prefix. It adds no properties, children or notification cases of its own.
 * What a project shows, and how it reacts to model changes, is therefore set by the superclass.
 */
package com.dorlenex.mdw.metamodel.doors.provider;

import com.dorlenex.mdw.metamodel.doors.Project;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.doors.Project} object.
 */
public class ProjectItemProvider extends FolderItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public ProjectItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The superclass builds and caches the descriptor list, and nothing is appended here.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the Project image.
	 */
	@Override
	public Object getImage(Object object) {
		// Loads the Project icon and passes it through overlayImage for decoration.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Project")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty name gives the Project type label alone. Otherwise the label is that
		// type label, a space and the name.
		String label = ((Project) object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Project_type") : //$NON-NLS-1$
			getString("_UI_Project_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// No project-specific features are matched, so after updateChildren all change handling is
		// left to the superclass.
		updateChildren(notification);

		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Adds no child choices beyond the inherited ones.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
