/*
 * Presents ActivityDiagram objects by reusing everything inherited from the statechart diagram
 * provider and adding a single flowchart reference property.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram} object.
 */
public class ActivityDiagramItemProvider extends StatechartDiagramItemProvider {

	public ActivityDiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * The flowchart descriptor is settable and single-line, sorts its list of choices, and carries
	 * no static image, category or filter flags.
	 */
	protected void addFlowchartPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ActivityDiagram_flowchart_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ActivityDiagram_flowchart_feature", "_UI_ActivityDiagram_type"),
				 RhapsodyPackage.eINSTANCE.getActivityDiagram_Flowchart(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * Inherited descriptors are gathered first, then flowchart is appended; this happens once, and
	 * the filled list is cached in itemPropertyDescriptors for every later call.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addFlowchartPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ActivityDiagram")); //$NON-NLS-1$
	}

	/**
	 * With no name, the label is just the ActivityDiagram type string; with a name, the name
	 * follows that string after one space.
	 */
	public String getText(Object object) {
		String label = ((ActivityDiagram)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_ActivityDiagram_type") : //$NON-NLS-1$
			getString("_UI_ActivityDiagram_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Nothing here raises its own viewer notification: child caches are brought up to date first,
	 * and all other handling is left to the superclass.
	 */
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
