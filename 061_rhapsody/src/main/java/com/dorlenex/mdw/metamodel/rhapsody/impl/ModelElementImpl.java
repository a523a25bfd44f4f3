package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.metamodel.rhapsody.util.ConnectedResource;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Model Element</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getName <em>Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getMetaClass <em>Meta Class</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#isRequirementTraceabilityHandle
 * <em>Requirement Traceability Handle</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getGUID <em>GUID</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getDisplayName <em>Display Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#isShowDisplayName <em>Show Display Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getDescriptionRTF <em>Description RTF</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getDescriptionHTML <em>Description HTML</em>}
 * </li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#isExternal <em>Is External</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getUserDefinedMetaClass
 * <em>User Defined Meta Class</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#isUnresolved <em>Is Unresolved</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getInterfaceName <em>Interface Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getFullPathName <em>Full Path Name</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#isATemplate <em>Is ATemplate</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getOwner <em>Owner</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getProject <em>Project</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getStereotype <em>Stereotype</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getTi <em>Ti</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getOfTemplate <em>Of Template</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getConstraints <em>Constraints</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getConstraintsByHim <em>Constraints By Him</em>}
 * </li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getTemplateParameters
 * <em>Template Parameters</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getMainDiagram <em>Main Diagram</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getAnnotations <em>Annotations</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getDependencies <em>Dependencies</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getHyperLinks <em>Hyper Links</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getLocalTags <em>Local Tags</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getAllTags <em>All Tags</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getReferences <em>References</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getControlledFiles <em>Controlled Files</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getStereotypes <em>Stereotypes</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getProperties <em>Properties</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ModelElementImpl#getOwnedDependencies <em>Owned Dependencies</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public abstract class ModelElementImpl extends DefaultMDWEObject implements ModelElement {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMetaClass() <em>Meta Class</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getMetaClass()
	 * @generated
	 * @ordered
	 */
	protected static final String META_CLASS_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMetaClass() <em>Meta Class</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getMetaClass()
	 * @generated
	 * @ordered
	 */
	protected String metaClass = META_CLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #isRequirementTraceabilityHandle() <em>Requirement Traceability Handle</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isRequirementTraceabilityHandle()
	 * @generated
	 * @ordered
	 */
	protected static final boolean REQUIREMENT_TRACEABILITY_HANDLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRequirementTraceabilityHandle() <em>Requirement Traceability Handle</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isRequirementTraceabilityHandle()
	 * @generated
	 * @ordered
	 */
	protected boolean requirementTraceabilityHandle = REQUIREMENT_TRACEABILITY_HANDLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGUID() <em>GUID</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getGUID()
	 * @generated
	 * @ordered
	 */
	protected static final String GUID_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getGUID() <em>GUID</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getGUID()
	 * @generated
	 * @ordered
	 */
	protected String guid = GUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected static final String DISPLAY_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected String displayName = DISPLAY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowDisplayName() <em>Show Display Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isShowDisplayName()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_SHOW_DISPLAY_NAME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowDisplayName() <em>Show Display Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isShowDisplayName()
	 * @generated
	 * @ordered
	 */
	protected boolean isShowDisplayName = IS_SHOW_DISPLAY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescriptionRTF() <em>Description RTF</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescriptionRTF()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_RTF_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescriptionRTF() <em>Description RTF</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescriptionRTF()
	 * @generated
	 * @ordered
	 */
	protected String descriptionRTF = DESCRIPTION_RTF_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescriptionHTML() <em>Description HTML</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescriptionHTML()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_HTML_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDescriptionHTML() <em>Description HTML</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescriptionHTML()
	 * @generated
	 * @ordered
	 */
	protected String descriptionHTML = DESCRIPTION_HTML_EDEFAULT;

	/**
	 * The default value of the '{@link #isExternal() <em>Is External</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isExternal()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_EXTERNAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExternal() <em>Is External</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isExternal()
	 * @generated
	 * @ordered
	 */
	protected boolean isExternal = IS_EXTERNAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserDefinedMetaClass() <em>User Defined Meta Class</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUserDefinedMetaClass()
	 * @generated
	 * @ordered
	 */
	protected static final String USER_DEFINED_META_CLASS_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getUserDefinedMetaClass() <em>User Defined Meta Class</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getUserDefinedMetaClass()
	 * @generated
	 * @ordered
	 */
	protected String userDefinedMetaClass = USER_DEFINED_META_CLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnresolved() <em>Is Unresolved</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isUnresolved()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_UNRESOLVED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnresolved() <em>Is Unresolved</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isUnresolved()
	 * @generated
	 * @ordered
	 */
	protected boolean isUnresolved = IS_UNRESOLVED_EDEFAULT;

	/**
	 * The default value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInterfaceName()
	 * @generated
	 * @ordered
	 */
	protected static final String INTERFACE_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getInterfaceName()
	 * @generated
	 * @ordered
	 */
	protected String interfaceName = INTERFACE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFullPathName() <em>Full Path Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getFullPathName()
	 * @generated
	 * @ordered
	 */
	protected static final String FULL_PATH_NAME_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getFullPathName() <em>Full Path Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getFullPathName()
	 * @generated
	 * @ordered
	 */
	protected String fullPathName = FULL_PATH_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isATemplate() <em>Is ATemplate</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isATemplate()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_ATEMPLATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isATemplate() <em>Is ATemplate</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #isATemplate()
	 * @generated
	 * @ordered
	 */
	protected boolean isATemplate = IS_ATEMPLATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected ModelElement owner;

	/**
	 * The cached value of the '{@link #getProject() <em>Project</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getProject()
	 * @generated
	 * @ordered
	 */
	protected Project project;

	/**
	 * The cached value of the '{@link #getStereotype() <em>Stereotype</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getStereotype()
	 * @generated
	 * @ordered
	 */
	protected Stereotype stereotype;

	/**
	 * The cached value of the '{@link #getTi() <em>Ti</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTi()
	 * @generated
	 * @ordered
	 */
	protected TemplateInstantiation ti;

	/**
	 * The cached value of the '{@link #getOfTemplate() <em>Of Template</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getOfTemplate()
	 * @generated
	 * @ordered
	 */
	protected ModelElement ofTemplate;

	/**
	 * The cached value of the '{@link #getConstraints() <em>Constraints</em>}' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getConstraints()
	 * @generated
	 * @ordered
	 */
	protected MDWEList constraints;

	/**
	 * The cached value of the '{@link #getConstraintsByHim() <em>Constraints By Him</em>}' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getConstraintsByHim()
	 * @generated
	 * @ordered
	 */
	protected MDWEList constraintsByHim;

	/**
	 * The cached value of the '{@link #getTemplateParameters() <em>Template Parameters</em>}' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTemplateParameters()
	 * @generated
	 * @ordered
	 */
	protected MDWEList templateParameters;

	/**
	 * The cached value of the '{@link #getMainDiagram() <em>Main Diagram</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getMainDiagram()
	 * @generated
	 * @ordered
	 */
	protected Diagram mainDiagram;

	/**
	 * The cached value of the '{@link #getAnnotations() <em>Annotations</em>}' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getAnnotations()
	 * @generated
	 * @ordered
	 */
	protected MDWEList annotations;

	/**
	 * The cached value of the '{@link #getDependencies() <em>Dependencies</em>}' reference list. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getDependencies()
	 * @generated
	 * @ordered
	 */
	protected MDWEList dependencies;

	/**
	 * The cached value of the '{@link #getHyperLinks() <em>Hyper Links</em>}' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getHyperLinks()
	 * @generated
	 * @ordered
	 */
	protected MDWEList hyperLinks;

	/**
	 * The cached value of the '{@link #getLocalTags() <em>Local Tags</em>}' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getLocalTags()
	 * @generated
	 * @ordered
	 */
	protected MDWEList localTags;

	/**
	 * The cached value of the '{@link #getAllTags() <em>All Tags</em>}' reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getAllTags()
	 * @generated
	 * @ordered
	 */
	protected MDWEList allTags;

	/**
	 * The cached value of the '{@link #getReferences() <em>References</em>}' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getReferences()
	 * @generated
	 * @ordered
	 */
	protected MDWEList references;

	/**
	 * The cached value of the '{@link #getControlledFiles() <em>Controlled Files</em>}' reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getControlledFiles()
	 * @generated
	 * @ordered
	 */
	protected MDWEList controlledFiles;

	/**
	 * The cached value of the '{@link #getStereotypes() <em>Stereotypes</em>}' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getStereotypes()
	 * @generated
	 * @ordered
	 */
	protected MDWEList stereotypes;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected MDWEList properties;

	/**
	 * The cached value of the '{@link #getOwnedDependencies() <em>Owned Dependencies</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOwnedDependencies()
	 * @generated
	 * @ordered
	 */
	protected MDWEList ownedDependencies;

	protected ModelElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getModelElement();
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION,
					oldDescription, description));
	}

	public String getMetaClass() {
		return metaClass;
	}

	public void setMetaClass(String newMetaClass) {
		String oldMetaClass = metaClass;
		metaClass = newMetaClass != null ? newMetaClass.intern() : null;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__META_CLASS,
					oldMetaClass, metaClass));
	}

	public boolean isRequirementTraceabilityHandle() {
		return requirementTraceabilityHandle;
	}

	public void setRequirementTraceabilityHandle(boolean newRequirementTraceabilityHandle) {
		boolean oldRequirementTraceabilityHandle = requirementTraceabilityHandle;
		requirementTraceabilityHandle = newRequirementTraceabilityHandle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE, oldRequirementTraceabilityHandle,
					requirementTraceabilityHandle));
	}

	public String getGUID() {
		return guid;
	}

	public void setGUID(String newGUID) {
		String oldGUID = guid;
		guid = newGUID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__GUID, oldGUID, guid));
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME,
					oldDisplayName, displayName));
	}

	public boolean isShowDisplayName() {
		return isShowDisplayName;
	}

	public void setIsShowDisplayName(boolean newIsShowDisplayName) {
		boolean oldIsShowDisplayName = isShowDisplayName;
		isShowDisplayName = newIsShowDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME,
					oldIsShowDisplayName, isShowDisplayName));
	}

	public String getDescriptionRTF() {
		return descriptionRTF;
	}

	public void setDescriptionRTF(String newDescriptionRTF) {
		String oldDescriptionRTF = descriptionRTF;
		// only short descriptions are interned
		if (newDescriptionRTF != null && newDescriptionRTF.length() < 110) {
			descriptionRTF = newDescriptionRTF.intern();
		} else {
			descriptionRTF = newDescriptionRTF;
		}
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF,
					oldDescriptionRTF, descriptionRTF));
	}

	public String getDescriptionHTML() {
		return descriptionHTML;
	}

	public void setDescriptionHTML(String newDescriptionHTML) {
		String oldDescriptionHTML = descriptionHTML;
		descriptionHTML = newDescriptionHTML;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML,
					oldDescriptionHTML, descriptionHTML));
	}

	public boolean isExternal() {
		return isExternal;
	}

	public void setIsExternal(boolean newIsExternal) {
		boolean oldIsExternal = isExternal;
		isExternal = newIsExternal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL,
					oldIsExternal, isExternal));
	}

	public String getUserDefinedMetaClass() {
		return userDefinedMetaClass;
	}

	public void setUserDefinedMetaClass(String newUserDefinedMetaClass) {
		String oldUserDefinedMetaClass = userDefinedMetaClass;
		userDefinedMetaClass = newUserDefinedMetaClass != null ? newUserDefinedMetaClass.intern() : null;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS, oldUserDefinedMetaClass,
					userDefinedMetaClass));
	}

	public boolean isUnresolved() {
		return isUnresolved;
	}

	public void setIsUnresolved(boolean newIsUnresolved) {
		boolean oldIsUnresolved = isUnresolved;
		isUnresolved = newIsUnresolved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED,
					oldIsUnresolved, isUnresolved));
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String newInterfaceName) {
		String oldInterfaceName = interfaceName;
		interfaceName = newInterfaceName != null ? newInterfaceName.intern() : null;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME,
					oldInterfaceName, interfaceName));
	}

	public String getFullPathName() {
		return fullPathName;
	}

	public void setFullPathName(String newFullPathName) {
		String oldFullPathName = fullPathName;
		fullPathName = newFullPathName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME,
					oldFullPathName, fullPathName));
	}

	public boolean isATemplate() {
		return isATemplate;
	}

	public void setIsATemplate(boolean newIsATemplate) {
		boolean oldIsATemplate = isATemplate;
		isATemplate = newIsATemplate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE,
					oldIsATemplate, isATemplate));
	}

	public ModelElement getOwner() {
		if (owner != null && owner.eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject) owner;
			owner = (ModelElement) eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.MODEL_ELEMENT__OWNER,
							oldOwner, owner));
			}
		}
		return owner;
	}

	public ModelElement basicGetOwner() {
		return owner;
	}

	public void setOwner(ModelElement newOwner) {
		ModelElement oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__OWNER, oldOwner,
					owner));
	}

	public Project getProject() {
		if (project != null && project.eIsProxy()) {
			InternalEObject oldProject = (InternalEObject) project;
			project = (Project) eResolveProxy(oldProject);
			if (project != oldProject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.MODEL_ELEMENT__PROJECT,
							oldProject, project));
			}
		}
		return project;
	}

	public Project basicGetProject() {
		return project;
	}

	public void setProject(Project newProject) {
		Project oldProject = project;
		project = newProject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__PROJECT, oldProject,
					project));
	}

	public Stereotype getStereotype() {
		if (stereotype != null && stereotype.eIsProxy()) {
			InternalEObject oldStereotype = (InternalEObject) stereotype;
			stereotype = (Stereotype) eResolveProxy(oldStereotype);
			if (stereotype != oldStereotype) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE,
							oldStereotype, stereotype));
			}
		}
		return stereotype;
	}

	public Stereotype basicGetStereotype() {
		return stereotype;
	}

	public void setStereotype(Stereotype newStereotype) {
		Stereotype oldStereotype = stereotype;
		stereotype = newStereotype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE,
					oldStereotype, stereotype));
	}

	public TemplateInstantiation getTi() {
		if (ti != null && ti.eIsProxy()) {
			InternalEObject oldTi = (InternalEObject) ti;
			ti = (TemplateInstantiation) eResolveProxy(oldTi);
			if (ti != oldTi) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.MODEL_ELEMENT__TI,
							oldTi, ti));
			}
		}
		return ti;
	}

	public TemplateInstantiation basicGetTi() {
		return ti;
	}

	public void setTi(TemplateInstantiation newTi) {
		TemplateInstantiation oldTi = ti;
		ti = newTi;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__TI, oldTi, ti));
	}

	public ModelElement getOfTemplate() {
		if (ofTemplate != null && ofTemplate.eIsProxy()) {
			InternalEObject oldOfTemplate = (InternalEObject) ofTemplate;
			ofTemplate = (ModelElement) eResolveProxy(oldOfTemplate);
			if (ofTemplate != oldOfTemplate) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE, oldOfTemplate, ofTemplate));
			}
		}
		return ofTemplate;
	}

	public ModelElement basicGetOfTemplate() {
		return ofTemplate;
	}

	public void setOfTemplate(ModelElement newOfTemplate) {
		ModelElement oldOfTemplate = ofTemplate;
		ofTemplate = newOfTemplate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE,
					oldOfTemplate, ofTemplate));
	}

	@Override
	public MDWEList getConstraints() {
		if (constraints == null) {
			constraints = new MDWEObjectResolvingEList(Constraint.class, this, RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS);
		}
		return constraints;
	}

	@Override
	public MDWEList getConstraintsByHim() {
		if (constraintsByHim == null) {
			constraintsByHim = new MDWEObjectResolvingEList(Constraint.class, this, RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM);
		}
		return constraintsByHim;
	}

	@Override
	public MDWEList getTemplateParameters() {
		if (templateParameters == null) {
			templateParameters = new MDWEObjectResolvingEList(TemplateParameter.class, this,
					RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS);
		}
		return templateParameters;
	}

	public Diagram getMainDiagram() {
		if (mainDiagram != null && mainDiagram.eIsProxy()) {
			InternalEObject oldMainDiagram = (InternalEObject) mainDiagram;
			mainDiagram = (Diagram) eResolveProxy(oldMainDiagram);
			if (mainDiagram != oldMainDiagram) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM, oldMainDiagram, mainDiagram));
			}
		}
		return mainDiagram;
	}

	public Diagram basicGetMainDiagram() {
		return mainDiagram;
	}

	public void setMainDiagram(Diagram newMainDiagram) {
		Diagram oldMainDiagram = mainDiagram;
		mainDiagram = newMainDiagram;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM,
					oldMainDiagram, mainDiagram));
	}

	@Override
	public MDWEList getAnnotations() {
		if (annotations == null) {
			annotations = new MDWEObjectResolvingEList(Annotation.class, this, RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS);
		}
		return annotations;
	}

	@Override
	public MDWEList getDependencies() {
		if (dependencies == null) {
			dependencies = new MDWEObjectWithInverseResolvingEList(Dependency.class, this,
					RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES, RhapsodyPackage.DEPENDENCY__DEPENDENT);
		}
		return dependencies;
	}

	@Override
	public MDWEList getHyperLinks() {
		if (hyperLinks == null) {
			hyperLinks = new MDWEObjectResolvingEList(HyperLink.class, this, RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS);
		}
		return hyperLinks;
	}

	@Override
	public MDWEList getLocalTags() {
		if (localTags == null) {
			localTags = new MDWEObjectResolvingEList(Tag.class, this, RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS);
		}
		return localTags;
	}

	@Override
	public MDWEList getAllTags() {
		if (allTags == null) {
			allTags = new MDWEObjectResolvingEList(Tag.class, this, RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS);
		}
		return allTags;
	}

	@Override
	public MDWEList getReferences() {
		if (references == null) {
			references = new MDWEObjectResolvingEList(ModelElement.class, this, RhapsodyPackage.MODEL_ELEMENT__REFERENCES);
		}
		return references;
	}

	@Override
	public MDWEList getControlledFiles() {
		if (controlledFiles == null) {
			controlledFiles = new MDWEObjectResolvingEList(ControlledFile.class, this,
					RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES);
		}
		return controlledFiles;
	}

	@Override
	public MDWEList getStereotypes() {
		if (stereotypes == null) {
			stereotypes = new MDWEObjectResolvingEList(Stereotype.class, this, RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES);
		}
		return stereotypes;
	}

	@Override
	public MDWEList getProperties() {
		if (properties == null) {
			properties = new MDWEObjectResolvingEList(Property.class, this, RhapsodyPackage.MODEL_ELEMENT__PROPERTIES);
		}
		return properties;
	}

	@Override
	public MDWEList getOwnedDependencies() {
		if (ownedDependencies == null) {
			ownedDependencies = new MDWEObjectContainmentEList(Dependency.class, this,
					RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES);
		}
		return ownedDependencies;
	}

	@Override
	public String getProperty(String key) {
		if (eResource() instanceof ConnectedResource) {
			return ((ConnectedResource) eResource()).getPropertyValue(this, key);
		} else {
			String value = null;
			try {
				// property defined at this level ?
				Collection properties = getProperties();
				Iterator iter = properties.iterator();
				while (iter.hasNext() && (value == null)) {
					Property property = (Property) iter.next();
					if (property.getKey().equals(key)) {
						value = property.getValue();
					}
				}
			} catch (Exception ex) {
				value = null;
			}
			if ((value == null) && !(this instanceof Project) && (getProject() != null)) {
				// look in the project
				value = getProject().getProperty(key);
			}
			return value;
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
			return ((InternalEList) getDependencies()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
			return ((InternalEList) getDependencies()).basicRemove(otherEnd, msgs);
		case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
			return ((InternalEList) getOwnedDependencies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RhapsodyPackage.MODEL_ELEMENT__NAME:
			return getName();
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
			return getDescription();
		case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
			return getMetaClass();
		case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
			return isRequirementTraceabilityHandle() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.MODEL_ELEMENT__GUID:
			return getGUID();
		case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
			return getDisplayName();
		case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
			return isShowDisplayName() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
			return getDescriptionRTF();
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
			return getDescriptionHTML();
		case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
			return isExternal() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
			return getUserDefinedMetaClass();
		case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
			return isUnresolved() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
			return getInterfaceName();
		case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
			return getFullPathName();
		case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
			return isATemplate() ? Boolean.TRUE : Boolean.FALSE;
		case RhapsodyPackage.MODEL_ELEMENT__OWNER:
			if (resolve)
				return getOwner();
			return basicGetOwner();
		case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
			if (resolve)
				return getProject();
			return basicGetProject();
		case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
			if (resolve)
				return getStereotype();
			return basicGetStereotype();
		case RhapsodyPackage.MODEL_ELEMENT__TI:
			if (resolve)
				return getTi();
			return basicGetTi();
		case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
			if (resolve)
				return getOfTemplate();
			return basicGetOfTemplate();
		case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
			return getConstraints();
		case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
			return getConstraintsByHim();
		case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
			return getTemplateParameters();
		case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
			if (resolve)
				return getMainDiagram();
			return basicGetMainDiagram();
		case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
			return getAnnotations();
		case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
			return getDependencies();
		case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
			return getHyperLinks();
		case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
			return getLocalTags();
		case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
			return getAllTags();
		case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
			return getReferences();
		case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
			return getControlledFiles();
		case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
			return getStereotypes();
		case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
			return getProperties();
		case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
			return getOwnedDependencies();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RhapsodyPackage.MODEL_ELEMENT__NAME:
			setName((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
			setMetaClass((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
			setRequirementTraceabilityHandle((Boolean) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__GUID:
			setGUID((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
			setDisplayName((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
			setIsShowDisplayName((Boolean) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
			setDescriptionRTF((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
			setDescriptionHTML((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
			setIsExternal((Boolean) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
			setUserDefinedMetaClass((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
			setIsUnresolved((Boolean) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
			setInterfaceName((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
			setFullPathName((String) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
			setIsATemplate((Boolean) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__OWNER:
			setOwner((ModelElement) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
			setProject((Project) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
			setStereotype((Stereotype) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__TI:
			setTi((TemplateInstantiation) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
			setOfTemplate((ModelElement) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
			getConstraints().clear();
			getConstraints().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
			getConstraintsByHim().clear();
			getConstraintsByHim().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
			getTemplateParameters().clear();
			getTemplateParameters().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
			setMainDiagram((Diagram) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
			getAnnotations().clear();
			getAnnotations().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
			getDependencies().clear();
			getDependencies().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
			getHyperLinks().clear();
			getHyperLinks().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
			getLocalTags().clear();
			getLocalTags().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
			getAllTags().clear();
			getAllTags().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
			getReferences().clear();
			getReferences().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
			getControlledFiles().clear();
			getControlledFiles().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
			getStereotypes().clear();
			getStereotypes().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
			getProperties().clear();
			getProperties().addAll((Collection) newValue);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
			getOwnedDependencies().clear();
			getOwnedDependencies().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.MODEL_ELEMENT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
			setMetaClass(META_CLASS_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
			setRequirementTraceabilityHandle(REQUIREMENT_TRACEABILITY_HANDLE_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__GUID:
			setGUID(GUID_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
			setDisplayName(DISPLAY_NAME_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
			setIsShowDisplayName(IS_SHOW_DISPLAY_NAME_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
			setDescriptionRTF(DESCRIPTION_RTF_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
			setDescriptionHTML(DESCRIPTION_HTML_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
			setIsExternal(IS_EXTERNAL_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
			setUserDefinedMetaClass(USER_DEFINED_META_CLASS_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
			setIsUnresolved(IS_UNRESOLVED_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
			setInterfaceName(INTERFACE_NAME_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
			setFullPathName(FULL_PATH_NAME_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
			setIsATemplate(IS_ATEMPLATE_EDEFAULT);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__OWNER:
			setOwner((ModelElement) null);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
			setProject((Project) null);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
			setStereotype((Stereotype) null);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__TI:
			setTi((TemplateInstantiation) null);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
			setOfTemplate((ModelElement) null);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
			getConstraints().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
			getConstraintsByHim().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
			getTemplateParameters().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
			setMainDiagram((Diagram) null);
			return;
		case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
			getAnnotations().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
			getDependencies().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
			getHyperLinks().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
			getLocalTags().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
			getAllTags().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
			getReferences().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
			getControlledFiles().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
			getStereotypes().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
			getProperties().clear();
			return;
		case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
			getOwnedDependencies().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RhapsodyPackage.MODEL_ELEMENT__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
			return META_CLASS_EDEFAULT == null ? metaClass != null : !META_CLASS_EDEFAULT.equals(metaClass);
		case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
			return requirementTraceabilityHandle != REQUIREMENT_TRACEABILITY_HANDLE_EDEFAULT;
		case RhapsodyPackage.MODEL_ELEMENT__GUID:
			return GUID_EDEFAULT == null ? guid != null : !GUID_EDEFAULT.equals(guid);
		case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
			return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
		case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
			return isShowDisplayName != IS_SHOW_DISPLAY_NAME_EDEFAULT;
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
			return DESCRIPTION_RTF_EDEFAULT == null ? descriptionRTF != null
					: !DESCRIPTION_RTF_EDEFAULT.equals(descriptionRTF);
		case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
			return DESCRIPTION_HTML_EDEFAULT == null ? descriptionHTML != null
					: !DESCRIPTION_HTML_EDEFAULT.equals(descriptionHTML);
		case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
			return isExternal != IS_EXTERNAL_EDEFAULT;
		case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
			return USER_DEFINED_META_CLASS_EDEFAULT == null ? userDefinedMetaClass != null
					: !USER_DEFINED_META_CLASS_EDEFAULT.equals(userDefinedMetaClass);
		case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
			return isUnresolved != IS_UNRESOLVED_EDEFAULT;
		case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
			return INTERFACE_NAME_EDEFAULT == null ? interfaceName != null
					: !INTERFACE_NAME_EDEFAULT.equals(interfaceName);
		case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
			return FULL_PATH_NAME_EDEFAULT == null ? fullPathName != null
					: !FULL_PATH_NAME_EDEFAULT.equals(fullPathName);
		case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
			return isATemplate != IS_ATEMPLATE_EDEFAULT;
		case RhapsodyPackage.MODEL_ELEMENT__OWNER:
			return owner != null;
		case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
			return project != null;
		case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
			return stereotype != null;
		case RhapsodyPackage.MODEL_ELEMENT__TI:
			return ti != null;
		case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
			return ofTemplate != null;
		case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
			return constraints != null && !constraints.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
			return constraintsByHim != null && !constraintsByHim.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
			return templateParameters != null && !templateParameters.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
			return mainDiagram != null;
		case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
			return annotations != null && !annotations.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
			return dependencies != null && !dependencies.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
			return hyperLinks != null && !hyperLinks.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
			return localTags != null && !localTags.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
			return allTags != null && !allTags.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
			return references != null && !references.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
			return controlledFiles != null && !controlledFiles.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
			return stereotypes != null && !stereotypes.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
			return properties != null && !properties.isEmpty();
		case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
			return ownedDependencies != null && !ownedDependencies.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ModelElementImpl
