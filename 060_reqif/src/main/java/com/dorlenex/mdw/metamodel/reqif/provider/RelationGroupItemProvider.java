/*
 * Adapts RelationGroup objects for EMF editors on top of the SpecElementWithAttributes provider.
 * It appends four property descriptors, for specRelations, type, sourceSpecification and
 * targetSpecification, to the inherited ones. It supplies its own icon and long-name label, and
 * leaves child features, new-child descriptors and per-feature notification handling to the
 * superclass. The resource locator used for strings and the icon is also inherited.
 */
package com.dorlenex.mdw.metamodel.reqif.provider;

import com.dorlenex.mdw.metamodel.reqif.RelationGroup;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.reqif.RelationGroup} object.
 */
public class RelationGroupItemProvider extends SpecElementWithAttributesItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public RelationGroupItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built once and cached. The superclass fills in its descriptors first, so
		// these four follow them in the property sheet.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addSpecRelationsPropertyDescriptor(object);
			addTypePropertyDescriptor(object);
			addSourceSpecificationPropertyDescriptor(object);
			addTargetSpecificationPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the specRelations feature.
	 */
	protected void addSpecRelationsPropertyDescriptor(Object object) {
		// Unlike the attribute descriptors in the other providers, these pass sortChoices true and
		// no static image. The value choices offered for the feature are therefore sorted, and no
		// fixed icon is attached.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RelationGroup_specRelations_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RelationGroup_specRelations_feature", "_UI_RelationGroup_type"),
				 ReqifPackage.Literals.RELATION_GROUP__SPEC_RELATIONS,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the type feature.
	 */
	protected void addTypePropertyDescriptor(Object object) {
		// The settings match specRelations: settable, single-line, sorted choices, and no static
		// image, category or filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RelationGroup_type_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RelationGroup_type_feature", "_UI_RelationGroup_type"),
				 ReqifPackage.Literals.RELATION_GROUP__TYPE,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the sourceSpecification feature.
	 */
	protected void addSourceSpecificationPropertyDescriptor(Object object) {
		// Source and target specifications use identical settings; only the feature and its label
		// keys differ.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RelationGroup_sourceSpecification_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RelationGroup_sourceSpecification_feature", "_UI_RelationGroup_type"),
				 ReqifPackage.Literals.RELATION_GROUP__SOURCE_SPECIFICATION,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the targetSpecification feature.
	 */
	protected void addTargetSpecificationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_RelationGroup_targetSpecification_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_RelationGroup_targetSpecification_feature", "_UI_RelationGroup_type"),
				 ReqifPackage.Literals.RELATION_GROUP__TARGET_SPECIFICATION,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This returns RelationGroup.gif.
	 */
	@Override
	public Object getImage(Object object) {
		// The icon path is resolved through the inherited resource locator and passed to
		// overlayImage.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/RelationGroup"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// A null or empty long name gives the type label alone; otherwise the label is the type
		// label, a space and the name.
		String label = ((RelationGroup)object).getLongName();
		return label == null || label.length() == 0 ?
			getString("_UI_RelationGroup_type") :
			getString("_UI_RelationGroup_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Children are updated here before delegating. There is no RelationGroup-specific switch,
		// so the superclass alone decides how changes to the four features above become viewer
		// notifications.
		updateChildren(notification);

		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// This adds nothing, so the children that can be created are exactly those the superclass
		// offers.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
