/*
 * Presents Dependency objects on top of the model element provider. It adds two reference
 * properties, dependsOn and dependent, and labels items by name. Changes only refresh the child
 * caches and then go to the superclass, because no feature here triggers a label update of its
 * own.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Dependency} object.
 */
public class DependencyItemProvider extends ModelElementItemProvider {

	public DependencyItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * dependsOn is an editable reference with sorted choices; it has no static image, category or
	 * filter flags.
	 */
	protected void addDependsOnPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Dependency_dependsOn_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Dependency_dependsOn_feature", "_UI_Dependency_type"),
				 RhapsodyPackage.eINSTANCE.getDependency_DependsOn(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * dependent is set up like dependsOn, with its own feature and display name keys.
	 */
	protected void addDependentPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Dependency_dependent_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Dependency_dependent_feature", "_UI_Dependency_type"),
				 RhapsodyPackage.eINSTANCE.getDependency_Dependent(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * dependsOn is added before dependent, and both follow the inherited entries; this order is
	 * what the property sheet shows. The list is built once and then reused.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addDependsOnPropertyDescriptor(object);
			addDependentPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Dependency")); //$NON-NLS-1$
	}

	/**
	 * A dependency named "uses" gets the Dependency type string, a space and "uses"; with no name,
	 * the label is the type string only.
	 */
	public String getText(Object object) {
		String label = ((Dependency)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Dependency_type") : //$NON-NLS-1$
			getString("_UI_Dependency_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * All change handling beyond the child-cache update is inherited.
	 */
	public void notifyChanged(Notification notification) {
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
