/*
 * Gives Annotation model objects their editor presentation. Two text properties, body and
 * specification, and one reference, anchoredByMe, are added after the properties inherited from
 * the model element provider. A change to either text property triggers a label refresh; every
 * other change is passed to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.Annotation} object.
 */
public class AnnotationItemProvider extends ModelElementItemProvider {

	public AnnotationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * Body is an editable, single-line text value shown with the generic value image, and its
	 * choices are not sorted.
	 */
	protected void addBodyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Annotation_body_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Annotation_body_feature", "_UI_Annotation_type"),
				 RhapsodyPackage.eINSTANCE.getAnnotation_Body(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * Specification is set up exactly like body, with its own display name and description keys.
	 */
	protected void addSpecificationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Annotation_specification_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Annotation_specification_feature", "_UI_Annotation_type"),
				 RhapsodyPackage.eINSTANCE.getAnnotation_Specification(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * anchoredByMe is a reference, so it has no static image, and its list of choices is sorted to
	 * make picking a target easier.
	 */
	protected void addAnchoredByMePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Annotation_anchoredByMe_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Annotation_anchoredByMe_feature", "_UI_Annotation_type"),
				 RhapsodyPackage.eINSTANCE.getAnnotation_AnchoredByMe(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * The order of the calls fixes the order shown in the property sheet: inherited entries, then
	 * body, specification and anchoredByMe. The list is built once and then reused.
	 */
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addBodyPropertyDescriptor(object);
			addSpecificationPropertyDescriptor(object);
			addAnchoredByMePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Annotation")); //$NON-NLS-1$
	}

	/**
	 * A null or empty name falls back to the Annotation type string alone; otherwise the name is
	 * appended after one space.
	 */
	public String getText(Object object) {
		String label = ((Annotation)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_Annotation_type") : //$NON-NLS-1$
			getString("_UI_Annotation_type") + " " + label; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Body and specification share one branch that sends a label-only update and returns; a
		// change to anchoredByMe is not listed, so it reaches super.notifyChanged.
		switch (notification.getFeatureID(Annotation.class)) {
			case RhapsodyPackage.ANNOTATION__BODY:
			case RhapsodyPackage.ANNOTATION__SPECIFICATION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
