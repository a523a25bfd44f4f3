/*
 * Adapts ReqIFHeader objects for EMF viewers and property sheets, exposing eight header attributes
 * as editable single-line properties. Descriptors are created in a fixed order on the first
 * getPropertyDescriptors call and cached in an inherited field, so the list is built once per
 * provider. eAnnotations is the only child feature, and the label is taken from the comment
 * attribute. Model changes are split into label updates for the eight attributes and content
 * refreshes for annotations. It extends the base adapter directly and supplies its own resource
 * locator.
 */
package com.dorlenex.mdw.metamodel.reqif.provider;

import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.reqif.ReqIFHeader} object.
 */
public class ReqIFHeaderItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider,
		IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public ReqIFHeaderItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The base call creates the list only while it is null, and the eight descriptors are then
		// added in this order. A new header attribute needs its add call inside this block,
		// because later calls skip it and return the cached list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addCommentPropertyDescriptor(object);
			addCreationTimePropertyDescriptor(object);
			addIdentifierPropertyDescriptor(object);
			addSourceToolIdPropertyDescriptor(object);
			addTitlePropertyDescriptor(object);
			addRepositoryIdPropertyDescriptor(object);
			addReqIFToolIdPropertyDescriptor(object);
			addReqIFVersionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the comment feature.
	 */
	protected void addCommentPropertyDescriptor(Object object) {
		// Uses the root of the composed adapter factory, so the factory must be a
		// ComposeableAdapterFactory or the cast throws ClassCastException. The flags make the
		// property settable, single-line and unsorted, with no category or filter flags. The
		// description template receives the feature label and the type label.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReqIFHeader_comment_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReqIFHeader_comment_feature", "_UI_ReqIFHeader_type"),
				 ReqifPackage.Literals.REQ_IF_HEADER__COMMENT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the creationTime feature.
	 */
	protected void addCreationTimePropertyDescriptor(Object object) {
		// Same settings as the comment descriptor, and creationTime is shown with the generic
		// value image like the other attributes.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReqIFHeader_creationTime_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReqIFHeader_creationTime_feature", "_UI_ReqIFHeader_type"),
				 ReqifPackage.Literals.REQ_IF_HEADER__CREATION_TIME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the identifier feature.
	 */
	protected void addIdentifierPropertyDescriptor(Object object) {
		// Identical pattern, with only the label keys and the feature literal changed.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReqIFHeader_identifier_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReqIFHeader_identifier_feature", "_UI_ReqIFHeader_type"),
				 ReqifPackage.Literals.REQ_IF_HEADER__IDENTIFIER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the sourceToolId feature.
	 */
	protected void addSourceToolIdPropertyDescriptor(Object object) {
		// Same pattern, bound to the source tool ID feature.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReqIFHeader_sourceToolId_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReqIFHeader_sourceToolId_feature", "_UI_ReqIFHeader_type"),
				 ReqifPackage.Literals.REQ_IF_HEADER__SOURCE_TOOL_ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the title feature.
	 */
	protected void addTitlePropertyDescriptor(Object object) {
		// The title is editable here but does not drive the label; getText uses the comment
		// instead.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReqIFHeader_title_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReqIFHeader_title_feature", "_UI_ReqIFHeader_type"),
				 ReqifPackage.Literals.REQ_IF_HEADER__TITLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the repositoryId feature.
	 */
	protected void addRepositoryIdPropertyDescriptor(Object object) {
		// Same pattern, bound to the repository ID feature.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReqIFHeader_repositoryId_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReqIFHeader_repositoryId_feature", "_UI_ReqIFHeader_type"),
				 ReqifPackage.Literals.REQ_IF_HEADER__REPOSITORY_ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the reqIFToolId feature.
	 */
	protected void addReqIFToolIdPropertyDescriptor(Object object) {
		// Same pattern, bound to the ReqIF tool ID feature.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReqIFHeader_reqIFToolId_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReqIFHeader_reqIFToolId_feature", "_UI_ReqIFHeader_type"),
				 ReqifPackage.Literals.REQ_IF_HEADER__REQ_IF_TOOL_ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the reqIFVersion feature.
	 */
	protected void addReqIFVersionPropertyDescriptor(Object object) {
		// The last descriptor added, so it sits at the end of the cached list.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_ReqIFHeader_reqIFVersion_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_ReqIFHeader_reqIFVersion_feature", "_UI_ReqIFHeader_type"),
				 ReqifPackage.Literals.REQ_IF_HEADER__REQ_IF_VERSION,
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
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// The base call creates the list on first use and eAnnotations is added once. The cached
		// collection is returned on every later call.
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS);
		}
		return childrenFeatures;
	}

	/**
	 * Delegates to the base lookup, which matches the child against the features listed by
	 * getChildrenFeatures.
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		// Check the type of the specified child object and return the proper feature to use for
		// adding (see {@link AddCommand}) it as a child.

		return super.getChildFeature(object, child);
	}

	/**
	 * This returns ReqIFHeader.gif.
	 */
	@Override
	public Object getImage(Object object) {
		// The base icon is passed through overlayImage so that object-specific decorations can be
		// applied.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ReqIFHeader"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The comment drives the label, not the title or identifier, and the cast fails for
		// objects that are not headers. A comment of "Export" gives the type label followed by "
		// Export", while a header with no comment shows the type label alone.
		String label = ((ReqIFHeader)object).getComment();
		return label == null || label.length() == 0 ?
			getString("_UI_ReqIFHeader_type") :
			getString("_UI_ReqIFHeader_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer notification goes out.
		updateChildren(notification);

		// IDs are resolved against ReqIFHeader, so these cases match its features.
		switch (notification.getFeatureID(ReqIFHeader.class)) {
			case ReqifPackage.REQ_IF_HEADER__COMMENT:
			case ReqifPackage.REQ_IF_HEADER__CREATION_TIME:
			case ReqifPackage.REQ_IF_HEADER__IDENTIFIER:
			case ReqifPackage.REQ_IF_HEADER__SOURCE_TOOL_ID:
			case ReqifPackage.REQ_IF_HEADER__TITLE:
			case ReqifPackage.REQ_IF_HEADER__REPOSITORY_ID:
			case ReqifPackage.REQ_IF_HEADER__REQ_IF_TOOL_ID:
			case ReqifPackage.REQ_IF_HEADER__REQ_IF_VERSION:
				// All eight attributes request only a label update, although only the comment
				// changes the label text.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case ReqifPackage.REQ_IF_HEADER__EANNOTATIONS:
				// Annotations are tree children, so a change refreshes content without a label
				// update.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		// Features not listed above are handled by the base adapter.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No child types are offered beyond those the base class collects.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Strings and icons for the header provider are resolved through this plugin's resources.
		return ReqifEditPlugin.INSTANCE;
	}

}
