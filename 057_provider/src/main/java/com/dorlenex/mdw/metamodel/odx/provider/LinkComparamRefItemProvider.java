package com.dorlenex.mdw.metamodel.odx.provider;

import com.dorlenex.mdw.metamodel.odx.Doctype;
import com.dorlenex.mdw.metamodel.odx.LinkComparamRef;
import com.dorlenex.mdw.metamodel.odx.OdxFactory;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.odx.LinkComparamRef} object.
 */
public class LinkComparamRefItemProvider extends ODXDescribedObjectItemProvider implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public LinkComparamRefItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// Built once per provider and cached; the object passed on later calls is ignored.
		if (itemPropertyDescriptors == null) {
			// The superclass creates the list first. The calls below then append in this order,
			// which puts Doctype before Docref no matter how the methods are declared.
			super.getPropertyDescriptors(object);

			addDoctypePropertyDescriptor(object);
			addDocrefPropertyDescriptor(object);
			addIdRefPropertyDescriptor(object);
			addRevisionPropertyDescriptor(object);
			// Link Target is added last and is the only read-only descriptor here.
			addLinkTargetPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Docref feature.
	 */
	protected void addDocrefPropertyDescriptor(Object object) {
		// The adapter factory must be a ComposeableAdapterFactory or this cast throws. The label
		// and description keys are those of ODXLink, so these texts are shared with that type.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ODXLink_docref_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_docref_feature", "_UI_ODXLink_type"),
				 OdxPackage.eINSTANCE.getODXLink_Docref(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Doctype feature.
	 */
	protected void addDoctypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ODXLink_doctype_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_doctype_feature", "_UI_ODXLink_type"),
				 OdxPackage.eINSTANCE.getODXLink_Doctype(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Id Ref feature.
	 */
	protected void addIdRefPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ODXLink_idRef_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_idRef_feature", "_UI_ODXLink_type"),
				 OdxPackage.eINSTANCE.getODXLink_IdRef(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Revision feature.
	 */
	protected void addRevisionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ODXLink_revision_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_revision_feature", "_UI_ODXLink_type"),
				 OdxPackage.eINSTANCE.getODXLink_Revision(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Link Target feature.
	 */
	protected void addLinkTargetPropertyDescriptor(Object object) {
		// The descriptor is not settable and has no static image, so the value is shown but cannot
		// be edited in the property sheet.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ODXLink_linkTarget_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ODXLink_linkTarget_feature", "_UI_ODXLink_type"),
				 OdxPackage.eINSTANCE.getODXLink_LinkTarget(),
				 false,
				 false,
				 false,
				 null,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The superclass creates the list on first use, and the simple and complex value features
		// are appended once.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(OdxPackage.eINSTANCE.getLinkComparamRef_SimpleValue());
			childrenFeatures.add(OdxPackage.eINSTANCE.getLinkComparamRef_ComplexValue());
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// No child-specific feature here; the superclass decides.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns the LinkComparamRef icon.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/LinkComparamRef"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The doctype value is turned into text through its toString. A null doctype or empty text
		// leaves the label as the type name alone.
		Doctype labelValue = ((LinkComparamRef)object).getDoctype();
		String label = labelValue == null ? null : labelValue.toString();
		return label == null || label.length() == 0 ?
			getString("_UI_LinkComparamRef_type") :
			getString("_UI_LinkComparamRef_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The case values are feature IDs as numbered for LinkComparamRef, and they must follow
		// the package numbering. Unlisted IDs are left to the superclass.
		switch (notification.getFeatureID(LinkComparamRef.class)) {
			// features that update the label
			case OdxPackage.LINK_COMPARAM_REF__DOCTYPE:
			case OdxPackage.LINK_COMPARAM_REF__DOCREF:
			case OdxPackage.LINK_COMPARAM_REF__ID_REF:
			case OdxPackage.LINK_COMPARAM_REF__REVISION:
				// A change to any of these features alters only the label, so children are not
				// refreshed. Returning avoids a second notification.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			// features that refresh the content
			case OdxPackage.LINK_COMPARAM_REF__SIMPLE_VALUE:
			case OdxPackage.LINK_COMPARAM_REF__COMPLEX_VALUE:
				// These features change the children, so content is refreshed without a label
				// update.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass adds its own child choices first, and the two value choices follow them.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each descriptor holds a new factory instance, created on every call.
		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLinkComparamRef_SimpleValue(),
				 OdxFactory.eINSTANCE.createSimpleValue()));

		newChildDescriptors.add
			(createChildParameter
				(OdxPackage.eINSTANCE.getLinkComparamRef_ComplexValue(),
				 OdxFactory.eINSTANCE.createComplexValue()));
	}

}
