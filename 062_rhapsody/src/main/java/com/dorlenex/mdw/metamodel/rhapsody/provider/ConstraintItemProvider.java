/*
 * Supplies the label, icon and property-sheet rows that editors show for a Constraint object, on
 * top of what the inherited annotation provider already contributes. getPropertyDescriptors builds
 * its list once: the superclass fills it first and the constraintsByMe row is then appended.
 * notifyChanged updates child bookkeeping and passes every change on to the superclass, so this
 * type adds no viewer refresh rules of its own.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

public class ConstraintItemProvider extends AnnotationItemProvider {

	public ConstraintItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Adds a settable, single-line row for the constraintsByMe feature with a sorted choice list
	 * and no static image, category or filter flags.
	 */
	protected void addConstraintsByMePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Constraint_constraintsByMe_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Constraint_constraintsByMe_feature", "_UI_Constraint_type"),
				 RhapsodyPackage.eINSTANCE.getConstraint_ConstraintsByMe(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	public List getPropertyDescriptors(Object object) {
		// The null check keeps the list cached per provider, so the row is appended only on the
		// first call and never duplicated.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addConstraintsByMePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Constraint"));
	}

	@Override
	public String getText(Object object) {
		String label = ((Constraint)object).getName();
		// A null or empty name gives the localized type string alone; a name such as "C1" gives
		// that string, a space, then "C1".
		return label == null || label.length() == 0 ?
			getString("_UI_Constraint_type") :
			getString("_UI_Constraint_type") + " " + label;
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		// Child bookkeeping is updated before dispatch so later viewer updates see the current
		// children.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
