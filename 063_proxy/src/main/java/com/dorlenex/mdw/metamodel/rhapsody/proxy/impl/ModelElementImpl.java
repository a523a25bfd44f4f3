package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ProxyObject;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyUtils;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPModelElement;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EClass;

public abstract class ModelElementImpl extends ProxyObject implements ModelElement, IRhapsodyConstants {

    public static boolean isRuntime = true;
    public static boolean shouldMapFilenames = false;

    private boolean       isGenerated    = true;
    
    /**
     * The cached value of the '{@link #getAllTags() <em>All Tags</em>}' reference list.
     * @see #getAllTags()
     * @generated
     * @ordered
     */
    protected MDWEList  allTags     = null;

    /**
     * The cached value of the '{@link #getAnnotations() <em>Annotations</em>}' reference list.
     * @see #getAnnotations()
     * @generated
     * @ordered
     */
    protected MDWEList  annotations   = null;

    /**
     * The cached value of the '{@link #getConstraints() <em>Constraints</em>}' reference list.
     * @see #getConstraints()
     * @generated
     * @ordered
     */
    protected MDWEList  constraints   = null;

    /**
     * The cached value of the '{@link #getConstraintsByHim() <em>Constraints By Him</em>}' reference list.
     * @see #getConstraintsByHim()
     * @generated
     * @ordered
     */
    protected MDWEList  constraintsByHim  = null;

    /**
     * The cached value of the '{@link #getControlledFiles() <em>Controlled Files</em>}' reference list.
     * @see #getControlledFiles()
     * @generated
     * @ordered
     */
    protected MDWEList  controlledFiles = null;

    /**
     * The cached value of the '{@link #getDependencies() <em>Dependencies</em>}' reference list.
     * @see #getDependencies()
     * @generated
     * @ordered
     */
    protected MDWEList  dependencies    = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String          description     = null;

    /**
     * The cached value of the '{@link #getDescriptionHTML() <em>Description HTML</em>}' attribute.
     * @see #getDescriptionHTML()
     * @generated
     * @ordered
     */
    protected String          descriptionHTML = null;

    /**
     * The cached value of the '{@link #getDescriptionRTF() <em>Description RTF</em>}' attribute.
     * @see #getDescriptionRTF()
     * @generated
     * @ordered
     */
    protected String          descriptionRTF  = null;

    /**
     * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
     * @see #getDisplayName()
     * @generated
     * @ordered
     */
    protected String          displayName     = null;

    /**
     * The cached value of the '{@link #getFullPathName() <em>Full Path Name</em>}' attribute.
     * @see #getFullPathName()
     * @generated
     * @ordered
     */
    protected String          fullPathName    = null;
    
    /**
     * The value set through '{@link #setGUID(String) <em>GUID</em>}'.
     * @see #setGUID(String)
     * @ordered
     */
    protected String          guid              = null;

    /**
     * The cached value of the '{@link #getHyperLinks() <em>Hyper Links</em>}' reference list.
     * @see #getHyperLinks()
     * @generated
     * @ordered
     */
    protected MDWEList  hyperLinks    = null;

    /**
     * The cached value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute.
     * @see #getInterfaceName()
     * @generated
     * @ordered
     */
    protected String          interfaceName   = null;

    /**
     * The cached value of the '{@link #isATemplate() <em>Is ATemplate</em>}' attribute.
     * @see #isATemplate()
     * @generated
     * @ordered
     */
    protected Boolean         isATemplate     = null;

    /**
     * The cached value of the '{@link #isExternal() <em>Is External</em>}' attribute.
     * @see #isExternal()
     * @generated
     * @ordered
     */
    protected Boolean         isExternal      = null;

    /**
     * The cached value of the '{@link #isShowDisplayName() <em>Is Show Display Name</em>}' attribute.
     * @see #isShowDisplayName()
     * @generated
     * @ordered
     */
    protected Boolean         isShowDisplayName = null;

    /**
     * The cached value of the '{@link #isUnresolved() <em>Is Unresolved</em>}' attribute.
     * @see #isUnresolved()
     * @generated
     * @ordered
     */
    protected Boolean         isUnresolved    = null;

    /**
     * The cached value of the '{@link #getLocalTags() <em>Local Tags</em>}' reference list.
     * @see #getLocalTags()
     * @generated
     * @ordered
     */
    protected MDWEList  localTags     = null;

    /**
     * The cached value of the '{@link #getMainDiagram() <em>Main Diagram</em>}' reference.
     * @see #getMainDiagram()
     * @generated
     * @ordered
     */
    protected Object        mainDiagram     = null;

    /**
     * The cached value of the '{@link #getMetaClass() <em>Meta Class</em>}' attribute.
     * @see #getMetaClass()
     * @generated
     * @ordered
     */
    protected String          metaClass       = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String          name              = null;

    /**
     * The cached value of the '{@link #getOfTemplate() <em>Of Template</em>}' reference.
     * @see #getOfTemplate()
     * @generated
     * @ordered
     */
    protected Object        ofTemplate      = null;

    /**
     * The cached value of the '{@link #getOwnedDependencies() <em>Owned Dependencies</em>}' reference list.
     * @see #getOwnedDependencies()
     * @generated
     * @ordered
     */
    protected MDWEList  ownedDependencies = null;

    /**
     * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
     * @see #getOwner()
     * @generated
     * @ordered
     */
    protected Object        owner           = null;

    /**
     * The cached value of the '{@link #getProject() <em>Project</em>}' reference.
     * @see #getProject()
     * @generated
     * @ordered
     */
    protected Object        project     = null;

    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}' reference list.
     * @see #getProperties()
     * @generated
     * @ordered
     */
    protected MDWEList  properties    = null;

    /**
     * The cached value of the '{@link #getReferences() <em>References</em>}' reference list.
     * @see #getReferences()
     * @generated
     * @ordered
     */
    protected MDWEList  references    = null;

    /**
     * The cached value of the '{@link #isRequirementTraceabilityHandle() <em>Is Requirement Traceability Handle</em>}' attribute.
     * @see #isRequirementTraceabilityHandle()
     * @generated
     * @ordered
     */
    protected Boolean         requirementTraceabilityHandle = null;

    /**
     * The cached value of the '{@link #getStereotype() <em>Stereotype</em>}' reference.
     * @see #getStereotype()
     * @generated
     * @ordered
     */
    protected Object        stereotype      = null;

    /**
     * The cached value of the '{@link #getStereotypes() <em>Stereotypes</em>}' reference list.
     * @see #getStereotypes()
     * @generated
     * @ordered
     */
    protected MDWEList  stereotypes     = null;

    /**
     * The cached value of the '{@link #getTemplateParameters() <em>Template Parameters</em>}' reference list.
     * @see #getTemplateParameters()
     * @generated
     * @ordered
     */
    protected MDWEList  templateParameters  = null;

    /**
     * The cached value of the '{@link #getTi() <em>Ti</em>}' reference.
     * @see #getTi()
     * @generated
     * @ordered
     */
    protected Object        ti              = null;

    /**
     * The cached value of the '{@link #getUserDefinedMetaClass() <em>User Defined Meta Class</em>}' attribute.
     * @see #getUserDefinedMetaClass()
     * @generated
     * @ordered
     */
    protected String          userDefinedMetaClass = null;

    protected ModelElementImpl() {
        super();
    }


    public void addSpecialProperties() {
        if ( isGenerated ) {
            if ( properties == null ) {
                properties = new ModifiableMDWEList( Collections.EMPTY_LIST ) ;
            }
            List<String> specials = RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER.getSpecialProperties( getTypedComAccessor() );
            IRPComponent component = getComAccessor().getProject().getActiveComponent();
            String fullPath = component.getPath( 1 ) + File.separator;

            for ( String key : specials ) {
                if ( "RHP.IsBeingGenerated".equals( key ) ) {
                    properties.add( addProperty( key, "TRUE" ) );
                } else {
                    if ( !shouldMapFilenames ) {
                        if ( "RHP.SpecificationFilename".equals( key ) ) {
                            String path = fullPath + component.getModelElementFileName( getComAccessor(), 1, 1 );
                            properties.add( addProperty( key, path ) );
                        } else if ( "RHP.ImplementationFilename".equals( key ) ) {
                            String path = fullPath + component.getModelElementFileName( getComAccessor(), 0, 1 );
                            properties.add( addProperty( key, path ) );
                        }
                    }
                }
            }

        }
    }
    /**     * 
     * @generated
     */
    public Diagram basicGetMainDiagram() {
        return mainDiagram != NULL ? (Diagram) mainDiagram : null ;
    }

    /**     * 
     * @generated
     */
    public ModelElement basicGetOfTemplate() {
        return ofTemplate != NULL ? (ModelElement) ofTemplate : null ;
    }

    /**     * 
     * @generated
     */
    public ModelElement basicGetOwner() {
        return owner != NULL ? (ModelElement) owner : null ;
    }

    /**     * 
     * @generated
     */
    public Project basicGetProject() {
        return project != NULL ? (Project) project : null ;
    }

    /**     * 
     * @generated
     */
    public Stereotype basicGetStereotype() {
        return stereotype != NULL ? (Stereotype) stereotype : null ;
    }

    /**     * 
     * @generated
     */
    public TemplateInstantiation basicGetTi() {
        return ti != NULL ? (TemplateInstantiation) ti : null ;
    }
    public void buildProperties() {
        getProperties();
    }
    /**     * 
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID) {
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
                if (resolve) return getOwner();
                return basicGetOwner();
            case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
                if (resolve) return getProject();
                return basicGetProject();
            case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
                if (resolve) return getStereotype();
                return basicGetStereotype();
            case RhapsodyPackage.MODEL_ELEMENT__TI:
                if (resolve) return getTi();
                return basicGetTi();
            case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
                if (resolve) return getOfTemplate();
                return basicGetOfTemplate();
            case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
                return getConstraints();
            case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
                return getConstraintsByHim();
            case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
                return getTemplateParameters();
            case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
                if (resolve) return getMainDiagram();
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

    /**     * 
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch(featureID) {
            case RhapsodyPackage.MODEL_ELEMENT__NAME:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__GUID:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
                    return true;
            case RhapsodyPackage.MODEL_ELEMENT__OWNER:
                    return getOwner() != null;
            case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
                    return getProject() != null;
            case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
                    return getStereotype() != null;
            case RhapsodyPackage.MODEL_ELEMENT__TI:
                    return getTi() != null;
            case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
                    return getOfTemplate() != null;
            case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
                    return !getConstraints().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
                    return !getConstraintsByHim().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
                    return !getTemplateParameters().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
                    return getMainDiagram() != null;
            case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
                    return !getAnnotations().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
                    return !getDependencies().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
                    return !getHyperLinks().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
                    return !getLocalTags().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
                    return !getAllTags().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
                    return !getReferences().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
                    return !getControlledFiles().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
                    return !getStereotypes().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
                    return !getProperties().isEmpty();
            case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
                    return !getOwnedDependencies().isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**     * 
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch(featureID) {
            case RhapsodyPackage.MODEL_ELEMENT__NAME:
                    setName((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
                    setDescription((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
                    setMetaClass((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
                    setRequirementTraceabilityHandle((java.lang.Boolean)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__GUID:
                    setGUID((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
                    setDisplayName((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
                    setIsShowDisplayName((java.lang.Boolean)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
                    setDescriptionRTF((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
                    setDescriptionHTML((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
                    setIsExternal((java.lang.Boolean)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
                    setUserDefinedMetaClass((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
                    setIsUnresolved((java.lang.Boolean)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
                    setInterfaceName((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
                    setFullPathName((java.lang.String)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
                    setIsATemplate((java.lang.Boolean)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__OWNER:
                    setOwner((ModelElement)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
                    setProject((Project)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
                    setStereotype((Stereotype)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__TI:
                    setTi((TemplateInstantiation)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
                    setOfTemplate((ModelElement)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
                    getConstraints().clear();
                    getConstraints().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
                    getConstraintsByHim().clear();
                    getConstraintsByHim().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
                    getTemplateParameters().clear();
                    getTemplateParameters().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
                    setMainDiagram((Diagram)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
                    getAnnotations().clear();
                    getAnnotations().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
                    getDependencies().clear();
                    getDependencies().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
                    getHyperLinks().clear();
                    getHyperLinks().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
                    getLocalTags().clear();
                    getLocalTags().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
                    getAllTags().clear();
                    getAllTags().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
                    getReferences().clear();
                    getReferences().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
                    getControlledFiles().clear();
                    getControlledFiles().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
                    getStereotypes().clear();
                    getStereotypes().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
                    getProperties().clear();
                    getProperties().addAll((java.util.Collection)newValue);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
                    getOwnedDependencies().clear();
                    getOwnedDependencies().addAll((java.util.Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**     * 
     * @generated
     */
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getModelElement();
    }

    /**
     * 
     * @generated
     */
    public void eUnset(int featureID) {
        switch(featureID) {
            case RhapsodyPackage.MODEL_ELEMENT__NAME:
                    setName((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
                    setDescription((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
                    setMetaClass((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
                    setRequirementTraceabilityHandle(false);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__GUID:
                    setGUID((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
                    setDisplayName((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
                    setIsShowDisplayName(false);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
                    setDescriptionRTF((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
                    setDescriptionHTML((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
                    setIsExternal(false);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
                    setUserDefinedMetaClass((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
                    setIsUnresolved(false);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
                    setInterfaceName((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
                    setFullPathName((java.lang.String)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
                    setIsATemplate(false);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__OWNER:
                    setOwner((ModelElement)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
                    setProject((Project)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
                    setStereotype((Stereotype)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__TI:
                    setTi((TemplateInstantiation)null);
                return;
            case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
                    setOfTemplate((ModelElement)null);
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
                    setMainDiagram((Diagram)null);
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

    /**
     * @generated
     */
    public MDWEList getAllTags() {
        if( allTags == null ) {
            allTags = resolve( getTypedComAccessor().getAllTags() );
        }
        return allTags;
    }

    /**
     * @generated
     */
    public MDWEList getAnnotations() {
        if( annotations == null ) {
            annotations = resolve( getTypedComAccessor().getAnnotations() );
        }
        return annotations;
    }

    /**
     * @generated
     */
    public MDWEList getConstraints() {
        if( constraints == null ) {
            constraints = resolve( getTypedComAccessor().getConstraints() );
        }
        return constraints;
    }

    /**
     * @generated
     */
    public MDWEList getConstraintsByHim() {
        if( constraintsByHim == null ) {
            constraintsByHim = resolve( getTypedComAccessor().getConstraintsByHim() );
        }
        return constraintsByHim;
    }

    /**
     * @generated
     */
    public MDWEList getControlledFiles() {
        if( controlledFiles == null ) {
            controlledFiles = resolve( getTypedComAccessor().getControlledFiles() );
        }
        return controlledFiles;
    }
    /**
     * @generated not
     */
    public MDWEList getDependencies() {

        if( dependencies == null ) {
            List unique = new UniqueEList( resolve( getTypedComAccessor().getDependencies() ) );
            unique.addAll( getHyperLinks() ); 
            dependencies = new ModifiableMDWEList( unique );
        }
        return dependencies;
    }

    /**
     * @generated
     */
    public String getDescription() {
        if( description == null ) {
            description = getTypedComAccessor().getDescription();
        }
        return description;
    }

    /**
     * @generated
     */
    public String getDescriptionHTML() {
        if( descriptionHTML == null ) {
            descriptionHTML = getTypedComAccessor().getDescriptionHTML();
        }
        return descriptionHTML;
    }

    /**
     * @generated not
     */
    public String getDescriptionRTF() {
        if( descriptionRTF == null ) {
            descriptionRTF = getTypedComAccessor().getDescriptionRTF();
            descriptionRTF = ( descriptionRTF != null && descriptionRTF.length() < 110 ) ? descriptionRTF.intern() : descriptionRTF;
        }
        return descriptionRTF;
    }

    /**
     * @generated
     */
    public String getDisplayName() {
        if( displayName == null ) {
            displayName = getTypedComAccessor().getDisplayName();
        }
        return displayName;
    }

    public String getFullPathName() {
        if( fullPathName == null ) {
            fullPathName = getTypedComAccessor().getFullPathName();
        }
        return fullPathName;
    }

    /**
     * @generated not
     */
    public String getGUID() {
        // the GUID is the part of the unique id after the '|' separator
        return ((MDWObject) this).eUniqueID().substring(((MDWObject) this).eUniqueID().indexOf( '|' ) + 1);
    }

    /**
     * @generated
     */
    public MDWEList getHyperLinks() {
        if( hyperLinks == null ) {
            hyperLinks = resolve( getTypedComAccessor().getHyperLinks() );
        }
        return hyperLinks;
    }

    public String getInterfaceName() {
        if( interfaceName == null ) {
            interfaceName = getTypedComAccessor().getInterfaceName();
        }
        return interfaceName;
    }

    /**
     * @generated
     */
    public MDWEList getLocalTags() {
        if( localTags == null ) {
            localTags = resolve( getTypedComAccessor().getLocalTags() );
        }
        return localTags;
    }

    /**
     * @generated
     */
    public Diagram getMainDiagram() {
        if( mainDiagram == null ) {
            mainDiagram = resolve( getTypedComAccessor().getMainDiagram() );
        }
        return (Diagram)( mainDiagram != NULL ? mainDiagram : null );
    }

    public String getMetaClass() {
        if( metaClass == null ) {
            metaClass = getTypedComAccessor().getMetaClass();
        }
        return metaClass;
    }

    /**
     * @generated not
     */
    public String getName() {
        if( name == null ) {
            try {
                // the RTF display name keeps non-Latin characters; plain names are used otherwise
                name = RhapsodyUtils.RTFStringToUnicodeString( getTypedComAccessor().getDisplayNameRTF() );
                if ( RhapsodyUtils.isBasicLatin( name ) ) {
                    name = getTypedComAccessor().getName();
                }
            } catch ( Exception e ) {
                name = getTypedComAccessor().getName();                
            }
        }
        return name;
    }

    /**
     * @generated
     */
    public ModelElement getOfTemplate() {
        if( ofTemplate == null ) {
            ofTemplate = resolve( getTypedComAccessor().getOfTemplate() );
        }
        return (ModelElement)( ofTemplate != NULL ? ofTemplate : null );
    }

    /**
     * @generated
     */
    public MDWEList getOwnedDependencies() {
        if( ownedDependencies == null ) {
            ownedDependencies = resolve( Compatibility.ModelElement.getOwnedDependencies( getTypedComAccessor(), registry.getApplication() ) );
        }
        return ownedDependencies;
    }

    /**
     * @generated not
     */
    public ModelElement getOwner() {
        if (owner == null) {
        	IRPModelElement rpOwner = getTypedComAccessor().getOwner();
        	if (rpOwner instanceof IRPClass) {
        		// skip the TopLevel class and use its owner instead
        		if ("TopLevel".equals(rpOwner.getName())) {
        			rpOwner = rpOwner.getOwner();
        		}
        	}
        	owner = resolve(rpOwner);
        }
        return (ModelElement)( owner != NULL ? owner : null );
    }

    /**     * 
     * @generated
     */
    public Project getProject() {
        if (project == null) {
        	IRPModelElement element = getComAccessor();
        	element = element.getProject();
            project = resolve(element);
        }
        return project != NULL ? (Project) project : null ;
    }

    /**
     * @generated not
     */
    public MDWEList getProperties() {
        if( properties == null ) {
            properties = addProperties( RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER.getProperties( getTypedComAccessor(), new RhapsodyFactoryImpl() ) ); 
            if ( this instanceof  com.dorlenex.mdw.metamodel.rhapsody.Package || this instanceof Classifier) {
                if ( !isRuntime ) {
                    addSpecialProperties();
                } else {
                    if ( this instanceof Type ) {
                        ModelElement owner = this.getOwner();
                        if ( owner instanceof PackageImpl || owner instanceof ClassifierImpl ) {
                            ModelElementImpl ownerME = (ModelElementImpl) owner;
                            if ( ownerME.shouldBeGenerated() ) {
                                addSpecialProperties();
                            }
                        }
                    } else
                        if ( this instanceof Classifier && !(this instanceof InterfaceItem) ) {
                            ModelElement owner = this.getOwner();
                            if ( owner != null && owner instanceof ClassifierImpl ) {
                                ClassifierImpl ownerME = (ClassifierImpl) ( owner );
                                if ( ownerME.shouldBeGenerated() ) {
                                    addSpecialProperties();
                                }
                            }
                        }
                }
            }
        }
        return properties;
    }

    /**
     * @generated not
     */
    public String getProperty( String key ) {
        String value   = null;
        IRPModelElement  element = null;

        try{
            element = getTypedComAccessor();
            value   = element.getPropertyValue( key );
        }catch(Exception ex){
            value   = null;
        }
        try{
            if( value == null ) {
                element = getTypedComAccessor().getProject();
                value   = element.getPropertyValue( key );
            }
        }catch(Exception ex){ value = null; }

        if( element != null && value != null && value.length() > 0 && value.trim().startsWith( "?<" )  ) {
            value   = element.getPropertyValueConditional( key, null, null );
        }
        
        try{
            if( value == null ) {
                Collection properties = getProperties();
                Iterator iter         = properties.iterator();

                while( iter.hasNext() && value == null ) {
                    Property property = (Property)iter.next();

                    if( property.getKey().equals( key ) ) {
                        value = property.getValue();
                    }
                }
            }
        }catch(Exception ex){ value = null; }

        return value;
    }

    /**
     * @generated
     */
    public MDWEList getReferences() {
        if( references == null ) {
            references = resolve( getTypedComAccessor().getReferences() );
        }
        return references;
    }

    /**
     * @generated
     */
    public Stereotype getStereotype() {
        if (stereotype == null) {
            stereotype = resolve(getTypedComAccessor().getStereotype());
        }
        return (Stereotype)( stereotype != NULL ? stereotype : null );
    }

    /**
     * @generated
     */
    public MDWEList getStereotypes() {
        if( stereotypes == null ) {
            stereotypes = resolve( getTypedComAccessor().getStereotypes() );
        }
        return stereotypes;
    }

    /**
     * @generated
     */
    public MDWEList getTemplateParameters() {
        if( templateParameters == null ) {
            templateParameters = resolve( getTypedComAccessor().getTemplateParameters() );
        }
        return templateParameters;
    }

    /**
     * @generated
     */
    public TemplateInstantiation getTi() {
        if (ti == null) {
            ti = resolve(getTypedComAccessor().getTi());
        }
        return (TemplateInstantiation)( ti != NULL ? ti : null );
    }

    private IRPModelElement getTypedComAccessor() {
        return super.getComAccessor();
    }

    /**
     * @generated
     */
    public String getUserDefinedMetaClass() {
        if( userDefinedMetaClass == null ) {
            userDefinedMetaClass = getTypedComAccessor().getUserDefinedMetaClass();
        }
        return userDefinedMetaClass;
    }

    /**
     * @generated not
     */
    public boolean isATemplate() {
        if( isATemplate == null ) {
            try {
                isATemplate = getTypedComAccessor().isATemplate() == 1;
            } catch ( Exception e ) {
                isATemplate = Boolean.FALSE;
            }
        }
        return isATemplate.booleanValue();
    }

    /**
     * @generated
     */
    public boolean isExternal() {
        if( isExternal == null ) {
            isExternal = getTypedComAccessor().getIsExternal() == 1;
        }
        return isExternal.booleanValue();
    }

    /**
     * @generated
     */
    public boolean isRequirementTraceabilityHandle() {
        if( requirementTraceabilityHandle == null ) {
            requirementTraceabilityHandle = getTypedComAccessor().getRequirementTraceabilityHandle() != 0;
        }
        return requirementTraceabilityHandle.booleanValue();
    }

    /**
     * @generated
     */
    public boolean isShowDisplayName() {
        if( isShowDisplayName == null ) {
            isShowDisplayName = getTypedComAccessor().getIsShowDisplayName() == 1;
        }
        return isShowDisplayName.booleanValue();
    }

    /**
     * @generated
     */
    public boolean isUnresolved() {
        if( isUnresolved == null ) {
            isUnresolved = getTypedComAccessor().getIsUnresolved() == 1;
        }
        return isUnresolved.booleanValue();
    }

    /**
     * @generated
     */
    public void setDescription(String newDescription) {
        description = newDescription;
    }

    /**
     * @generated
     */
    public void setDescriptionHTML(String newDescriptionHTML) {
        descriptionHTML = newDescriptionHTML;
    }

    /**
     * @generated
     */
    public void setDescriptionRTF(String newDescriptionRTF) {
        descriptionRTF = newDescriptionRTF;
    }

    /**
     * @generated
     */
    public void setDisplayName(String newDisplayName) {
        displayName = newDisplayName;
    }

    public void setFullPathName(String newFullPathName) {
        fullPathName = newFullPathName;
    }

    public void setGenerated( boolean value ) {
        isGenerated = value;
    }

    /**
     * @generated
     */
    public void setGUID(String newGUID) {
        guid = newGUID;
    }

    /**
     * @generated
     */
    public void setInterfaceName(String newInterfaceName) {
        interfaceName = newInterfaceName;
    }

    /**
     * @generated
     */
    public void setIsATemplate(boolean newIsATemplate) {
        isATemplate = new Boolean(newIsATemplate);
    }

    /**
     * @generated
     */
    public void setIsExternal(boolean newIsExternal) {
        isExternal = new Boolean(newIsExternal);
    }

    /**
     * @generated
     */
    public void setIsShowDisplayName(boolean newIsShowDisplayName) {
        isShowDisplayName = new Boolean(newIsShowDisplayName);
    }

    /**
     * @generated
     */
    public void setIsUnresolved(boolean newIsUnresolved) {
        isUnresolved = new Boolean(newIsUnresolved);
    }

    /**
     * @generated
     */
    public void setMainDiagram(Diagram newMainDiagram) {
        mainDiagram = newMainDiagram;
    }

    /**
     * @generated
     */
    public void setMetaClass(String newMetaClass) {
        metaClass = newMetaClass;
    }

    /**
     * @generated
     */
    public void setName(String newName) {
        name = newName;
    }

    /**
     * @generated
     */
    public void setOfTemplate(ModelElement newOfTemplate) {
        ofTemplate = newOfTemplate;
    }

    /**
     * @generated
     */
    public void setOwner( ModelElement newOwner ) {
        owner = newOwner;
    }

    /**
     * @generated
     */
    public void setProject( Project newProject ) {
        project = newProject;
    }

    /**
     * @generated
     */
    public void setRequirementTraceabilityHandle(boolean newRequirementTraceabilityHandle) {
        requirementTraceabilityHandle = new Boolean(newRequirementTraceabilityHandle);
    }

    /**
     * @generated
     */
    public void setStereotype(Stereotype newStereotype) {
        stereotype = newStereotype;
    }

    /**
     * @generated
     */
    public void setTi(TemplateInstantiation newTi) {
        ti = newTi;
    }

    /**
     * @generated
     */
    public void setUserDefinedMetaClass(String newUserDefinedMetaClass) {
        userDefinedMetaClass = newUserDefinedMetaClass;
    }

    public boolean shouldBeGenerated() {
         Property property = (Property) getProperties().detect( RhapsodyPackage.eINSTANCE.getProperty_Key(), "RHP.IsBeingGenerated" );
         if ( property != null )
             return property.getValue().equalsIgnoreCase( "TRUE" );
        return false;
    }
}
