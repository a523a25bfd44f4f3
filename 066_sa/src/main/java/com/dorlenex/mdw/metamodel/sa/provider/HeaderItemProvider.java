/*
 * Adapts Header model objects for EMF edit viewers and property sheets. It supplies the inherited
 * property descriptors plus one for the link format, and exposes the vendors and products
 * containment lists as tree children. It also builds the label and icon, turns model notifications
 * into viewer refreshes, and offers the same seventeen creatable child types under each list. The
 * descriptor list and children-feature list are instance fields filled lazily on first request and
 * reused for every later call. Create-child menu text is qualified by feature because each child
 * type appears under both lists.
 */
package com.dorlenex.mdw.metamodel.sa.provider;

import com.dorlenex.mdw.metamodel.sa.Header;
import com.dorlenex.mdw.metamodel.sa.SaFactory;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.sa.Header} object.
 */
public class HeaderItemProvider extends EncyclopediaElementItemProvider {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public HeaderItemProvider(AdapterFactory adapterFactory) {
		// The factory passed here must be a ComposeableAdapterFactory, because the descriptor code
		// below casts it to reach the root factory; any other factory type fails with a
		// ClassCastException on the first descriptor request.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptors are built only once per provider instance; later calls return the cached
		// list, whatever object is passed.
		if (itemPropertyDescriptors == null) {
			// This must run first: the superclass call creates the list and fills it with the
			// inherited descriptors, and the link format entry is then appended to it.
			super.getPropertyDescriptors(object);

			addLinkFormatPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Link Format feature. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	protected void addLinkFormatPropertyDescriptor(Object object) {
		// The arguments make the property settable, single-line and with unsorted choices, shown
		// with the generic value icon and with no category or filter flags. The root adapter
		// factory lets values of any model type find their own item providers.
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Header_linkFormat_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Header_linkFormat_feature", "_UI_Header_type"),
				 SaPackage.Literals.HEADER__LINK_FORMAT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * 
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Cached like the property descriptors, so the superclass list is created first and
		// extended once.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			// Vendors are added before products, so the tree shows vendor children ahead of
			// product children.
			childrenFeatures.add(SaPackage.Literals.HEADER__VENDORS);
			childrenFeatures.add(SaPackage.Literals.HEADER__PRODUCTS);
		}
		return childrenFeatures;
	}

	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Only delegates. The child is matched against the features listed in getChildrenFeatures,
		// so a child's feature is found only if that feature is registered there.
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns Header.gif. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	public Object getImage(Object object) {
		// The Header icon is passed through overlayImage, so any decoration the superclass applies
		// is kept.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/Header"));
	}

	/**
	 * This returns the label text for the adapted class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	public String getText(Object object) {
		String label = ((Header)object).getLinkFormat();
		// With link format "abc" the label is the Header type string, a space and "abc". With a
		// null or empty link format it is the type string alone.
		return (label == null || label.length() == 0) ? getString("_UI_Header_type") : getString("_UI_Header_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached children and by creating
	 * a viewer notification, which it {@link #fireNotifyChanged passes} to its
	 * parent adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer is told, so a refresh already sees the new
		// child list.
		updateChildren(notification);

		// Feature 1 only needs a label update; features 2 and 3 need a content refresh.
		switch(notification.getFeatureID(Header.class)) {
			case SaPackage.HEADER__LINK_FORMAT:
				// A link format change is reported as a label update with no content refresh,
				// since it changes the label text but not the children.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case SaPackage.HEADER__VENDORS:
			case SaPackage.HEADER__PRODUCTS:
				// Vendor or product changes are reported as a content refresh with no label
				// update, since they alter the tree children but not the label.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Feature IDs not handled here, such as inherited ones, fall to the superclass, which
		// decides the refresh kind.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children that can be created
	 * under this object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Inherited child descriptors come first. Then seventeen prototypes are added under
		// vendors and the same seventeen under products, thirty-four in all. Each createX call
		// makes a fresh, unattached instance to serve as the child prototype.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createAdjunct()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createContent()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createDefinition()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createDiagram()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createDisplay()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createEncyclopedia()));

		// A Header is accepted as a child of a Header, so headers can nest under either list.
		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createHeader()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createLocation()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createMetaClass()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createMetaData()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createMetaItem()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createMetaKeyedBy()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createMetaProperty()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createPicture()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createProperty()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createRelation()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__VENDORS,
				SaFactory.eINSTANCE.createSymbol()));

		// The products list offers exactly the same child types, in the same order, as the vendors
		// list above.
		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createAdjunct()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createContent()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createDefinition()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createDiagram()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createDisplay()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createEncyclopedia()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createHeader()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createLocation()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createMetaClass()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createMetaData()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createMetaItem()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createMetaKeyedBy()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createMetaProperty()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createPicture()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createProperty()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createRelation()));

		newChildDescriptors.add(createChildParameter(
				SaPackage.Literals.HEADER__PRODUCTS,
				SaFactory.eINSTANCE.createSymbol()));
	}

	@Override
	public String getCreateChildText(Object owner, Object feature, Object child, Collection<?> selection) {
	  Object childFeature = feature;
	  Object childObject = child;

		// Features are compared by identity against the package literals, which is enough because
		// each feature literal is a single shared instance.
		boolean qualify =
			childFeature == SaPackage.Literals.HEADER__VENDORS ||
			childFeature == SaPackage.Literals.HEADER__PRODUCTS;

		if (qualify) {
			// Since both lists accept the same types, the text names the child type, the feature
			// and the owner type, so entries such as a Relation under vendors and a Relation under
			// products stay distinct in the menu.
			return getString
				("_UI_CreateChild_text2",
				 new Object[] { getTypeText(childObject), getFeatureText(childFeature), getTypeText(owner) });
		}
		// Children of other features, such as inherited ones, get the superclass text.
		return super.getCreateChildText(owner, feature, child, selection);
	}

}
