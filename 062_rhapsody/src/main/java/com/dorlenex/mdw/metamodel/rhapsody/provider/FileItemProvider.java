package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.dorlenex.mdw.metamodel.rhapsody.File} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class FileItemProvider extends UnitItemProvider {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FileItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This adds a property descriptor for the Elements feature.
	 * @generated
	 */
	protected void addElementsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_File_elements_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_File_elements_feature", "_UI_File_type"),
				 RhapsodyPackage.eINSTANCE.getFile_Elements(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the File Fragments feature.
	 * @generated
	 */
	protected void addFileFragmentsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_File_fileFragments_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_File_fileFragments_feature", "_UI_File_type"),
				 RhapsodyPackage.eINSTANCE.getFile_FileFragments(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Files feature.
	 * @generated
	 */
	protected void addFilesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_File_files_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_File_files_feature", "_UI_File_type"),
				 RhapsodyPackage.eINSTANCE.getFile_Files(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the File Type feature.
	 * @generated
	 */
	protected void addFileTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_File_fileType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_File_fileType_feature", "_UI_File_type"),
				 RhapsodyPackage.eINSTANCE.getFile_FileType(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Imp Name feature.
	 * @generated
	 */
	protected void addImpNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_File_impName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_File_impName_feature", "_UI_File_type"),
				 RhapsodyPackage.eINSTANCE.getFile_ImpName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Path feature.
	 * @generated
	 */
	protected void addPathPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_File_path_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_File_path_feature", "_UI_File_type"),
				 RhapsodyPackage.eINSTANCE.getFile_Path(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Relative Path feature.
	 * @generated
	 */
	protected void addRelativePathPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_File_relativePath_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_File_relativePath_feature", "_UI_File_type"),
				 RhapsodyPackage.eINSTANCE.getFile_RelativePath(),
				 false,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Spec Name feature.
	 * @generated
	 */
	protected void addSpecNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_File_specName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_File_specName_feature", "_UI_File_type"),
				 RhapsodyPackage.eINSTANCE.getFile_SpecName(),
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This collects the descriptors of the children that can be created under this object,
	 * as provided by the superclass.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * This returns the File image, with a suffix depending on the file kind.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		String icon = "full/obj16/File";
		FileKind type = ((File)object).getFileType();
		if (type == FileKind.FOLDER_LITERAL) {
			icon += "_Folder";
		} else if (type == FileKind.IMPLEMENTATION_LITERAL) {
			icon += "_Implementation";
		} else if (type == FileKind.OTHER_LITERAL) {
			icon += "_Other";
		} else if (type == FileKind.SPECIFICATION_LITERAL) {
			icon += "_Specification";
		}
		return overlayImage(object, getResourceLocator().getImage(icon));
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addFileTypePropertyDescriptor(object);
			addPathPropertyDescriptor(object);
			addImpNamePropertyDescriptor(object);
			addSpecNamePropertyDescriptor(object);
			addFilesPropertyDescriptor(object);
			addElementsPropertyDescriptor(object);
			addFileFragmentsPropertyDescriptor(object);
			addRelativePathPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((File)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_File_type") :
			getString("_UI_File_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(File.class)) {
			case 46:
			case 47:
			case 48:
			case 49:
			case 53:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
