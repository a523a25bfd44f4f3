package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.BaselineSet;
import com.dorlenex.mdw.metamodel.doors.BaselineSetDefinition;
import com.dorlenex.mdw.metamodel.doors.CellStyle;
import com.dorlenex.mdw.metamodel.doors.Column;
import com.dorlenex.mdw.metamodel.doors.ColumnAttributeKind;
import com.dorlenex.mdw.metamodel.doors.Comment;
import com.dorlenex.mdw.metamodel.doors.CreatedThruKind;
import com.dorlenex.mdw.metamodel.doors.Discussion;
import com.dorlenex.mdw.metamodel.doors.DiscussionStatus;
import com.dorlenex.mdw.metamodel.doors.DoorsFactory;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.doors.ExternalLink;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkDirectionKind;
import com.dorlenex.mdw.metamodel.doors.ExternalLinkOperationKind;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.JustificationKind;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkKind;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;
import com.dorlenex.mdw.metamodel.doors.ModuleModeKind;
import com.dorlenex.mdw.metamodel.doors.ObjectKind;
import com.dorlenex.mdw.metamodel.doors.Project;
import com.dorlenex.mdw.metamodel.doors.Type;
import com.dorlenex.mdw.metamodel.doors.View;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class DoorsFactoryImpl extends EFactoryImpl implements DoorsFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static DoorsFactory init() {
		try {
			DoorsFactory theDoorsFactory = (DoorsFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.mdworkbench.com/doors");
			if (theDoorsFactory != null) {
				return theDoorsFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DoorsFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DoorsFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case DoorsPackage.ATTRIBUTE: return createAttribute();
		case DoorsPackage.COLUMN: return createColumn();
		case DoorsPackage.ENUMERATION_LITERAL: return createEnumerationLiteral();
		case DoorsPackage.EXTERNAL_LINK: return createExternalLink();
		case DoorsPackage.FOLDER: return createFolder();
		case DoorsPackage.FORMAL_MODULE: return createFormalModule();
		case DoorsPackage.INSTANTIATED_ATTRIBUTE: return createInstantiatedAttribute();
		case DoorsPackage.LINK: return createLink();
		case DoorsPackage.LINK_MODULE: return createLinkModule();
		case DoorsPackage.LINK_SET: return createLinkSet();
		case DoorsPackage.OBJECT: return createObject();
		case DoorsPackage.PROJECT: return createProject();
		case DoorsPackage.TYPE: return createType();
		case DoorsPackage.VIEW: return createView();
		case DoorsPackage.BASELINE: return createBaseline();
		case DoorsPackage.BASELINE_SET_DEFINITION: return createBaselineSetDefinition();
		case DoorsPackage.BASELINE_SET: return createBaselineSet();
		case DoorsPackage.DISCUSSION: return createDiscussion();
		case DoorsPackage.COMMENT: return createComment();
		case DoorsPackage.CELL_STYLE: return createCellStyle();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
		case DoorsPackage.BASE_TYPE_KIND:
			return createBaseTypeKindFromString(eDataType, initialValue);
		case DoorsPackage.COLUMN_ATTRIBUTE_KIND:
			return createColumnAttributeKindFromString(eDataType, initialValue);
		case DoorsPackage.JUSTIFICATION_KIND:
			return createJustificationKindFromString(eDataType, initialValue);
		case DoorsPackage.EXTERNAL_LINK_OPERATION_KIND:
			return createExternalLinkOperationKindFromString(eDataType, initialValue);
		case DoorsPackage.EXTERNAL_LINK_DIRECTION_KIND:
			return createExternalLinkDirectionKindFromString(eDataType, initialValue);
		case DoorsPackage.CREATED_THRU_KIND:
			return createCreatedThruKindFromString(eDataType, initialValue);
		case DoorsPackage.LINK_KIND:
			return createLinkKindFromString(eDataType, initialValue);
		case DoorsPackage.OBJECT_KIND:
			return createObjectKindFromString(eDataType, initialValue);
		case DoorsPackage.MODULE_MODE_KIND:
			return createModuleModeKindFromString(eDataType, initialValue);
		case DoorsPackage.DISCUSSION_STATUS:
			return createDiscussionStatusFromString(eDataType, initialValue);
		case DoorsPackage.RICH_TEXT:
			return createRichTextFromString(eDataType, initialValue);
		case DoorsPackage.IMAGE:
			return createImageFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case DoorsPackage.BASE_TYPE_KIND:
			return convertBaseTypeKindToString(eDataType, instanceValue);
		case DoorsPackage.COLUMN_ATTRIBUTE_KIND:
			return convertColumnAttributeKindToString(eDataType, instanceValue);
		case DoorsPackage.JUSTIFICATION_KIND:
			return convertJustificationKindToString(eDataType, instanceValue);
		case DoorsPackage.EXTERNAL_LINK_OPERATION_KIND:
			return convertExternalLinkOperationKindToString(eDataType, instanceValue);
		case DoorsPackage.EXTERNAL_LINK_DIRECTION_KIND:
			return convertExternalLinkDirectionKindToString(eDataType, instanceValue);
		case DoorsPackage.CREATED_THRU_KIND:
			return convertCreatedThruKindToString(eDataType, instanceValue);
		case DoorsPackage.LINK_KIND:
			return convertLinkKindToString(eDataType, instanceValue);
		case DoorsPackage.OBJECT_KIND:
			return convertObjectKindToString(eDataType, instanceValue);
		case DoorsPackage.MODULE_MODE_KIND:
			return convertModuleModeKindToString(eDataType, instanceValue);
		case DoorsPackage.DISCUSSION_STATUS:
			return convertDiscussionStatusToString(eDataType, instanceValue);
		case DoorsPackage.RICH_TEXT:
			return convertRichTextToString(eDataType, instanceValue);
		case DoorsPackage.IMAGE:
			return convertImageToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Column createColumn() {
		ColumnImpl column = new ColumnImpl();
		return column;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EnumerationLiteral createEnumerationLiteral() {
		EnumerationLiteralImpl enumerationLiteral = new EnumerationLiteralImpl();
		return enumerationLiteral;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExternalLink createExternalLink() {
		ExternalLinkImpl externalLink = new ExternalLinkImpl();
		return externalLink;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Folder createFolder() {
		FolderImpl folder = new FolderImpl();
		return folder;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FormalModule createFormalModule() {
		FormalModuleImpl formalModule = new FormalModuleImpl();
		return formalModule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InstantiatedAttribute createInstantiatedAttribute() {
		InstantiatedAttributeImpl instantiatedAttribute = new InstantiatedAttributeImpl();
		return instantiatedAttribute;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Link createLink() {
		LinkImpl link = new LinkImpl();
		return link;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LinkModule createLinkModule() {
		LinkModuleImpl linkModule = new LinkModuleImpl();
		return linkModule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LinkSet createLinkSet() {
		LinkSetImpl linkSet = new LinkSetImpl();
		return linkSet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public com.dorlenex.mdw.metamodel.doors.Object createObject() {
		ObjectImpl object = new ObjectImpl();
		return object;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Project createProject() {
		ProjectImpl project = new ProjectImpl();
		return project;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Type createType() {
		TypeImpl type = new TypeImpl();
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public View createView() {
		ViewImpl view = new ViewImpl();
		return view;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Baseline createBaseline() {
		BaselineImpl baseline = new BaselineImpl();
		return baseline;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BaselineSetDefinition createBaselineSetDefinition() {
		BaselineSetDefinitionImpl baselineSetDefinition = new BaselineSetDefinitionImpl();
		return baselineSetDefinition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BaselineSet createBaselineSet() {
		BaselineSetImpl baselineSet = new BaselineSetImpl();
		return baselineSet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Discussion createDiscussion() {
		DiscussionImpl discussion = new DiscussionImpl();
		return discussion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Comment createComment() {
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CellStyle createCellStyle() {
		CellStyleImpl cellStyle = new CellStyleImpl();
		return cellStyle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BaseTypeKind createBaseTypeKindFromString(EDataType eDataType, String initialValue) {
		BaseTypeKind result = BaseTypeKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertBaseTypeKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ColumnAttributeKind createColumnAttributeKindFromString(EDataType eDataType, String initialValue) {
		ColumnAttributeKind result = ColumnAttributeKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertColumnAttributeKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public JustificationKind createJustificationKindFromString(EDataType eDataType, String initialValue) {
		JustificationKind result = JustificationKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertJustificationKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExternalLinkOperationKind createExternalLinkOperationKindFromString(EDataType eDataType, String initialValue) {
		ExternalLinkOperationKind result = ExternalLinkOperationKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertExternalLinkOperationKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExternalLinkDirectionKind createExternalLinkDirectionKindFromString(EDataType eDataType, String initialValue) {
		ExternalLinkDirectionKind result = ExternalLinkDirectionKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertExternalLinkDirectionKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CreatedThruKind createCreatedThruKindFromString(EDataType eDataType, String initialValue) {
		CreatedThruKind result = CreatedThruKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCreatedThruKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LinkKind createLinkKindFromString(EDataType eDataType, String initialValue) {
		LinkKind result = LinkKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertLinkKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ObjectKind createObjectKindFromString(EDataType eDataType, String initialValue) {
		ObjectKind result = ObjectKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertObjectKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ModuleModeKind createModuleModeKindFromString(EDataType eDataType, String initialValue) {
		ModuleModeKind result = ModuleModeKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertModuleModeKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DiscussionStatus createDiscussionStatusFromString(EDataType eDataType, String initialValue) {
		DiscussionStatus result = DiscussionStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDiscussionStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RichText createRichTextFromString(EDataType eDataType, String initialValue) {
		return RichText.valueOf(initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRichTextToString(EDataType eDataType, Object instanceValue) {
		return ((RichText)instanceValue).getValue();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String createImageFromString(EDataType eDataType, String initialValue) {
		return initialValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertImageToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DoorsPackage getDoorsPackage() {
		return (DoorsPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static DoorsPackage getPackage() {
		return DoorsPackage.eINSTANCE;
	}

} //DoorsFactoryImpl
