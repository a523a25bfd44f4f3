package com.dorlenex.mdw.metamodel.reqif.util;

import com.dorlenex.mdw.metamodel.reqif.AccessControlledElement;
import com.dorlenex.mdw.metamodel.reqif.AlternativeID;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionSimple;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.AttributeValue;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueSimple;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionSimple;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.EmbeddedValue;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.RelationGroup;
import com.dorlenex.mdw.metamodel.reqif.RelationGroupType;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecObjectType;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;
import com.dorlenex.mdw.metamodel.reqif.SpecRelationType;
import com.dorlenex.mdw.metamodel.reqif.SpecType;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.SpecificationType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.reqif.ReqifPackage
 * @generated
 */
public class ReqifAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static ReqifPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ReqifAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = ReqifPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject)object).eClass().getEPackage() == modelPackage) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ReqifSwitch<Adapter> modelSwitch =
        new ReqifSwitch<Adapter>() {
            @Override
            public Adapter caseDatatypeDefinition(DatatypeDefinition object) {
                return createDatatypeDefinitionAdapter();
            }

            @Override
            public Adapter caseAlternativeID(AlternativeID object) {
                return createAlternativeIDAdapter();
            }

            @Override
            public Adapter caseIdentifiable(Identifiable object) {
                return createIdentifiableAdapter();
            }

            @Override
            public Adapter caseSpecObjectType(SpecObjectType object) {
                return createSpecObjectTypeAdapter();
            }

            @Override
            public Adapter caseSpecificationType(SpecificationType object) {
                return createSpecificationTypeAdapter();
            }

            @Override
            public Adapter caseSpecification(Specification object) {
                return createSpecificationAdapter();
            }

            @Override
            public Adapter caseAttributeValue(AttributeValue object) {
                return createAttributeValueAdapter();
            }

            @Override
            public Adapter caseSpecElementWithAttributes(SpecElementWithAttributes object) {
                return createSpecElementWithAttributesAdapter();
            }

            @Override
            public Adapter caseSpecHierarchy(SpecHierarchy object) {
                return createSpecHierarchyAdapter();
            }

            @Override
            public Adapter caseAccessControlledElement(AccessControlledElement object) {
                return createAccessControlledElementAdapter();
            }

            @Override
            public Adapter caseSpecRelationType(SpecRelationType object) {
                return createSpecRelationTypeAdapter();
            }

            @Override
            public Adapter caseSpecRelation(SpecRelation object) {
                return createSpecRelationAdapter();
            }

            @Override
            public Adapter caseSpecObject(SpecObject object) {
                return createSpecObjectAdapter();
            }

            @Override
            public Adapter caseReqIFHeader(ReqIFHeader object) {
                return createReqIFHeaderAdapter();
            }

            @Override
            public Adapter caseReqIFToolExtension(ReqIFToolExtension object) {
                return createReqIFToolExtensionAdapter();
            }

            @Override
            public Adapter caseReqIF(ReqIF object) {
                return createReqIFAdapter();
            }

            @Override
            public Adapter caseRelationGroupType(RelationGroupType object) {
                return createRelationGroupTypeAdapter();
            }

            @Override
            public Adapter caseRelationGroup(RelationGroup object) {
                return createRelationGroupAdapter();
            }

            @Override
            public Adapter caseReqIFContent(ReqIFContent object) {
                return createReqIFContentAdapter();
            }

            @Override
            public Adapter caseSpecType(SpecType object) {
                return createSpecTypeAdapter();
            }

            @Override
            public Adapter caseAttributeDefinition(AttributeDefinition object) {
                return createAttributeDefinitionAdapter();
            }

            @Override
            public Adapter caseAttributeDefinitionSimple(AttributeDefinitionSimple object) {
                return createAttributeDefinitionSimpleAdapter();
            }

            @Override
            public Adapter caseAttributeValueSimple(AttributeValueSimple object) {
                return createAttributeValueSimpleAdapter();
            }

            @Override
            public Adapter caseDatatypeDefinitionSimple(DatatypeDefinitionSimple object) {
                return createDatatypeDefinitionSimpleAdapter();
            }

            @Override
            public Adapter caseDatatypeDefinitionBoolean(DatatypeDefinitionBoolean object) {
                return createDatatypeDefinitionBooleanAdapter();
            }

            @Override
            public Adapter caseAttributeValueBoolean(AttributeValueBoolean object) {
                return createAttributeValueBooleanAdapter();
            }

            @Override
            public Adapter caseAttributeDefinitionBoolean(AttributeDefinitionBoolean object) {
                return createAttributeDefinitionBooleanAdapter();
            }

            @Override
            public Adapter caseDatatypeDefinitionDate(DatatypeDefinitionDate object) {
                return createDatatypeDefinitionDateAdapter();
            }

            @Override
            public Adapter caseAttributeValueDate(AttributeValueDate object) {
                return createAttributeValueDateAdapter();
            }

            @Override
            public Adapter caseAttributeDefinitionDate(AttributeDefinitionDate object) {
                return createAttributeDefinitionDateAdapter();
            }

            @Override
            public Adapter caseEmbeddedValue(EmbeddedValue object) {
                return createEmbeddedValueAdapter();
            }

            @Override
            public Adapter caseAttributeValueEnumeration(AttributeValueEnumeration object) {
                return createAttributeValueEnumerationAdapter();
            }

            @Override
            public Adapter caseEnumValue(EnumValue object) {
                return createEnumValueAdapter();
            }

            @Override
            public Adapter caseDatatypeDefinitionEnumeration(DatatypeDefinitionEnumeration object) {
                return createDatatypeDefinitionEnumerationAdapter();
            }

            @Override
            public Adapter caseAttributeDefinitionEnumeration(AttributeDefinitionEnumeration object) {
                return createAttributeDefinitionEnumerationAdapter();
            }

            @Override
            public Adapter caseDatatypeDefinitionInteger(DatatypeDefinitionInteger object) {
                return createDatatypeDefinitionIntegerAdapter();
            }

            @Override
            public Adapter caseAttributeValueInteger(AttributeValueInteger object) {
                return createAttributeValueIntegerAdapter();
            }

            @Override
            public Adapter caseAttributeDefinitionInteger(AttributeDefinitionInteger object) {
                return createAttributeDefinitionIntegerAdapter();
            }

            @Override
            public Adapter caseDatatypeDefinitionReal(DatatypeDefinitionReal object) {
                return createDatatypeDefinitionRealAdapter();
            }

            @Override
            public Adapter caseAttributeValueReal(AttributeValueReal object) {
                return createAttributeValueRealAdapter();
            }

            @Override
            public Adapter caseAttributeDefinitionReal(AttributeDefinitionReal object) {
                return createAttributeDefinitionRealAdapter();
            }

            @Override
            public Adapter caseDatatypeDefinitionString(DatatypeDefinitionString object) {
                return createDatatypeDefinitionStringAdapter();
            }

            @Override
            public Adapter caseAttributeValueString(AttributeValueString object) {
                return createAttributeValueStringAdapter();
            }

            @Override
            public Adapter caseAttributeDefinitionString(AttributeDefinitionString object) {
                return createAttributeDefinitionStringAdapter();
            }

            @Override
            public Adapter caseDatatypeDefinitionXHTML(DatatypeDefinitionXHTML object) {
                return createDatatypeDefinitionXHTMLAdapter();
            }

            @Override
            public Adapter caseAttributeValueXHTML(AttributeValueXHTML object) {
                return createAttributeValueXHTMLAdapter();
            }

            @Override
            public Adapter caseAttributeDefinitionXHTML(AttributeDefinitionXHTML object) {
                return createAttributeDefinitionXHTMLAdapter();
            }

            @Override
            public Adapter caseReqIFExtensionContentElement(ReqIFExtensionContentElement object) {
                return createReqIFExtensionContentElementAdapter();
            }

            @Override
            public Adapter caseReqIFExtensionText(ReqIFExtensionText object) {
                return createReqIFExtensionTextAdapter();
            }

            @Override
            public Adapter caseReqIFExtensionAttribute(ReqIFExtensionAttribute object) {
                return createReqIFExtensionAttributeAdapter();
            }

            @Override
            public Adapter caseReqIFExtensionElement(ReqIFExtensionElement object) {
                return createReqIFExtensionElementAdapter();
            }

            @Override
            public Adapter caseReqIFExtensionNamespace(ReqIFExtensionNamespace object) {
                return createReqIFExtensionNamespaceAdapter();
            }

            @Override
            public Adapter caseEModelElement(EModelElement object) {
                return createEModelElementAdapter();
            }

            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition <em>Datatype Definition</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition
     * @generated
     */
    public Adapter createDatatypeDefinitionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AlternativeID <em>Alternative ID</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AlternativeID
     * @generated
     */
    public Adapter createAlternativeIDAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.Identifiable <em>Identifiable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.Identifiable
     * @generated
     */
    public Adapter createIdentifiableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.SpecObjectType <em>Spec Object Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.SpecObjectType
     * @generated
     */
    public Adapter createSpecObjectTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.SpecificationType <em>Specification Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.SpecificationType
     * @generated
     */
    public Adapter createSpecificationTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.Specification <em>Specification</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.Specification
     * @generated
     */
    public Adapter createSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeValue <em>Attribute Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeValue
     * @generated
     */
    public Adapter createAttributeValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes <em>Spec Element With Attributes</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes
     * @generated
     */
    public Adapter createSpecElementWithAttributesAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.SpecHierarchy <em>Spec Hierarchy</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.SpecHierarchy
     * @generated
     */
    public Adapter createSpecHierarchyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AccessControlledElement <em>Access Controlled Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AccessControlledElement
     * @generated
     */
    public Adapter createAccessControlledElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.SpecRelationType <em>Spec Relation Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.SpecRelationType
     * @generated
     */
    public Adapter createSpecRelationTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.SpecRelation <em>Spec Relation</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.SpecRelation
     * @generated
     */
    public Adapter createSpecRelationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.SpecObject <em>Spec Object</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.SpecObject
     * @generated
     */
    public Adapter createSpecObjectAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.ReqIFHeader <em>Header</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.ReqIFHeader
     * @generated
     */
    public Adapter createReqIFHeaderAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension <em>Tool Extension</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension
     * @generated
     */
    public Adapter createReqIFToolExtensionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.ReqIF <em>IF</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.ReqIF
     * @generated
     */
    public Adapter createReqIFAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.RelationGroupType <em>Relation Group Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.RelationGroupType
     * @generated
     */
    public Adapter createRelationGroupTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.RelationGroup <em>Relation Group</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.RelationGroup
     * @generated
     */
    public Adapter createRelationGroupAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.ReqIFContent <em>Content</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.ReqIFContent
     * @generated
     */
    public Adapter createReqIFContentAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.SpecType <em>Spec Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.SpecType
     * @generated
     */
    public Adapter createSpecTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeDefinition <em>Attribute Definition</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeDefinition
     * @generated
     */
    public Adapter createAttributeDefinitionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionSimple <em>Datatype Definition Simple</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionSimple
     * @generated
     */
    public Adapter createDatatypeDefinitionSimpleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeValueSimple <em>Attribute Value Simple</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeValueSimple
     * @generated
     */
    public Adapter createAttributeValueSimpleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionSimple <em>Attribute Definition Simple</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionSimple
     * @generated
     */
    public Adapter createAttributeDefinitionSimpleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionBoolean <em>Datatype Definition Boolean</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionBoolean
     * @generated
     */
    public Adapter createDatatypeDefinitionBooleanAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean <em>Attribute Value Boolean</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean
     * @generated
     */
    public Adapter createAttributeValueBooleanAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionBoolean <em>Attribute Definition Boolean</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionBoolean
     * @generated
     */
    public Adapter createAttributeDefinitionBooleanAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionDate <em>Datatype Definition Date</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionDate
     * @generated
     */
    public Adapter createDatatypeDefinitionDateAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeValueDate <em>Attribute Value Date</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeValueDate
     * @generated
     */
    public Adapter createAttributeValueDateAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionDate <em>Attribute Definition Date</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionDate
     * @generated
     */
    public Adapter createAttributeDefinitionDateAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.EmbeddedValue <em>Embedded Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.EmbeddedValue
     * @generated
     */
    public Adapter createEmbeddedValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration <em>Attribute Value Enumeration</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration
     * @generated
     */
    public Adapter createAttributeValueEnumerationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.EnumValue <em>Enum Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.EnumValue
     * @generated
     */
    public Adapter createEnumValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration <em>Datatype Definition Enumeration</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration
     * @generated
     */
    public Adapter createDatatypeDefinitionEnumerationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration <em>Attribute Definition Enumeration</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration
     * @generated
     */
    public Adapter createAttributeDefinitionEnumerationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger <em>Datatype Definition Integer</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger
     * @generated
     */
    public Adapter createDatatypeDefinitionIntegerAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger <em>Attribute Value Integer</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger
     * @generated
     */
    public Adapter createAttributeValueIntegerAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionInteger <em>Attribute Definition Integer</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionInteger
     * @generated
     */
    public Adapter createAttributeDefinitionIntegerAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal <em>Datatype Definition Real</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal
     * @generated
     */
    public Adapter createDatatypeDefinitionRealAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeValueReal <em>Attribute Value Real</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeValueReal
     * @generated
     */
    public Adapter createAttributeValueRealAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionReal <em>Attribute Definition Real</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionReal
     * @generated
     */
    public Adapter createAttributeDefinitionRealAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString <em>Datatype Definition String</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString
     * @generated
     */
    public Adapter createDatatypeDefinitionStringAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeValueString <em>Attribute Value String</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeValueString
     * @generated
     */
    public Adapter createAttributeValueStringAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString <em>Attribute Definition String</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString
     * @generated
     */
    public Adapter createAttributeDefinitionStringAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML <em>Datatype Definition XHTML</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML
     * @generated
     */
    public Adapter createDatatypeDefinitionXHTMLAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML <em>Attribute Value XHTML</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML
     * @generated
     */
    public Adapter createAttributeValueXHTMLAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML <em>Attribute Definition XHTML</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML
     * @generated
     */
    public Adapter createAttributeDefinitionXHTMLAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement <em>IF Extension Content Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement
     * @generated
     */
    public Adapter createReqIFExtensionContentElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText <em>IF Extension Text</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText
     * @generated
     */
    public Adapter createReqIFExtensionTextAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute <em>IF Extension Attribute</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute
     * @generated
     */
    public Adapter createReqIFExtensionAttributeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement <em>IF Extension Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement
     * @generated
     */
    public Adapter createReqIFExtensionElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace <em>IF Extension Namespace</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace
     * @generated
     */
    public Adapter createReqIFExtensionNamespaceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EModelElement <em>EModel Element</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see org.eclipse.emf.ecore.EModelElement
     * @generated
     */
    public Adapter createEModelElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
