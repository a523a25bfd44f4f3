package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole} object.
 */
public class ClassifierRoleItemProvider extends ModelElementItemProvider {
	/**
	 * This constructs an instance from a factory.
	 */
	public ClassifierRoleItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Formal Classifier feature.
	 */
	protected void addFormalClassifierPropertyDescriptor(Object object) {
		// Settable, single-line reference whose choice list is sorted. No static image, category
		// or filter flags are given. The other reference descriptors in this class use the same
		// flags.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_ClassifierRole_formalClassifier_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ClassifierRole_formalClassifier_feature", "_UI_ClassifierRole_type"),
				RhapsodyPackage.eINSTANCE.getClassifierRole_FormalClassifier(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Formal Instance feature.
	 */
	protected void addFormalInstancePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_ClassifierRole_formalInstance_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ClassifierRole_formalInstance_feature", "_UI_ClassifierRole_type"),
				RhapsodyPackage.eINSTANCE.getClassifierRole_FormalInstance(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Referenced Sequence Diagram feature.
	 */
	protected void addReferencedSequenceDiagramPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_ClassifierRole_referencedSequenceDiagram_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ClassifierRole_referencedSequenceDiagram_feature", "_UI_ClassifierRole_type"),
				RhapsodyPackage.eINSTANCE.getClassifierRole_ReferencedSequenceDiagram(), true, false, true, null, null, null));
	}

	/**
	 * This adds a property descriptor for the Role Type feature.
	 */
	protected void addRoleTypePropertyDescriptor(Object object) {
		// Unlike the reference descriptors, this attribute's choices are not sorted, and it shows
		// the generic value icon.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory) adapterFactory)
				.getRootAdapterFactory(), getResourceLocator(), getString("_UI_ClassifierRole_roleType_feature"),
				getString("_UI_PropertyDescriptor_description", "_UI_ClassifierRole_roleType_feature", "_UI_ClassifierRole_type"),
				RhapsodyPackage.eINSTANCE.getClassifierRole_RoleType(), true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * This collects the descriptors of the children that can be created; only the inherited ones are added.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns the ClassifierRole image, with a variant chosen by the role type.
	 */
	@Override
	public Object getImage(Object object) {
		String imageLocation = "full/obj16/ClassifierRole";
		RoleKind roleType = ((ClassifierRole) object).getRoleType();
		// Enum literals are compared by identity. A null role type, or any kind not listed here,
		// keeps the plain image. For example, ACTOR yields "full/obj16/ClassifierRole_Actor".
		if (roleType == RoleKind.ACTOR_LITERAL) {
			imageLocation += "_Actor";
		} else if (roleType == RoleKind.MULTIPLE_OBJECTS_LITERAL) {
			imageLocation += "_Multiple_Objects";
		} else if (roleType == RoleKind.SYSTEM_BORDER_LITERAL) {
			imageLocation += "_System_Border";
		}
		return overlayImage(object, getResourceLocator().getImage(imageLocation));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		// Descriptors are built once, on the first call. Later calls return the cached list
		// whatever object is passed.
		if (itemPropertyDescriptors == null) {
			// This must come first because it creates the list that the add methods append to. The
			// list is still null at this point.
			super.getPropertyDescriptors(object);

			// The call order fixes the order of these entries, which follow the inherited ones.
			addRoleTypePropertyDescriptor(object);
			addFormalClassifierPropertyDescriptor(object);
			addReferencedSequenceDiagramPropertyDescriptor(object);
			addFormalInstancePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		String label = ((ClassifierRole) object).getName();
		// A null or empty name yields the type label alone. Otherwise the name follows the type
		// label after one space.
		return label == null || label.length() == 0 ? getString("_UI_ClassifierRole_type") : getString("_UI_ClassifierRole_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer hears of the change.
		updateChildren(notification);

		switch (notification.getFeatureID(ClassifierRole.class)) {
		// Feature 35 refreshes only the notifier's label, not its content. It is not passed on to
		// the superclass; every other feature is.
		case 35:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}
}
