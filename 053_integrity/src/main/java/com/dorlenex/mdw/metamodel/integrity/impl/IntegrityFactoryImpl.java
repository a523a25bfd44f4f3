/*
 * Creates instances of the integrity model's classes and converts its one enum data type to and
 * from strings. create dispatches on the classifier ID of the requested EClass to a method that
 * constructs the matching implementation class, and it throws IllegalArgumentException for any ID
 * it does not list. The static init method prefers a factory already registered for the package
 * namespace in the global EMF registry, and it builds a new one only when none is found or the
 * lookup fails. TypeClassKind is the only data type that createFromString and convertToString
 * accept.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.AllowedType;
import com.dorlenex.mdw.metamodel.integrity.Attachment;
import com.dorlenex.mdw.metamodel.integrity.Constraint;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldBooleanValue;
import com.dorlenex.mdw.metamodel.integrity.FieldChildListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldDateValue;
import com.dorlenex.mdw.metamodel.integrity.FieldDoubleValue;
import com.dorlenex.mdw.metamodel.integrity.FieldElementListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldElementValue;
import com.dorlenex.mdw.metamodel.integrity.FieldFloatValue;
import com.dorlenex.mdw.metamodel.integrity.FieldIntValue;
import com.dorlenex.mdw.metamodel.integrity.FieldListValue;
import com.dorlenex.mdw.metamodel.integrity.FieldLongValue;
import com.dorlenex.mdw.metamodel.integrity.FieldRichTextValue;
import com.dorlenex.mdw.metamodel.integrity.FieldStringValue;
import com.dorlenex.mdw.metamodel.integrity.Group;
import com.dorlenex.mdw.metamodel.integrity.IdentifiedElement;
import com.dorlenex.mdw.metamodel.integrity.IntegrityFactory;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Pick;
import com.dorlenex.mdw.metamodel.integrity.Project;
import com.dorlenex.mdw.metamodel.integrity.Query;
import com.dorlenex.mdw.metamodel.integrity.State;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.TypeClassKind;
import com.dorlenex.mdw.metamodel.integrity.User;
import com.dorlenex.mdw.metamodel.integrity.WorkflowState;
import com.dorlenex.mdw.metamodel.integrity.WorkflowTransition;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class IntegrityFactoryImpl extends EFactoryImpl implements IntegrityFactory {

    /**
     * Creates the default factory implementation.
     */
    public static IntegrityFactory init() {
        // The lookup and the cast can throw, for example when the registered factory is not an
        // IntegrityFactory. Any such exception is logged, and control falls through to building a
        // fresh instance.
        try {
            IntegrityFactory theIntegrityFactory = (IntegrityFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://www.mdworkbench.com/integrity");
            // A null result means no factory is registered under that namespace.
            if (theIntegrityFactory != null) {
                return theIntegrityFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        // The factory built here is not registered by this method, so separate init calls made
        // while none is registered return separate instances.
        return new IntegrityFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public IntegrityFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // Classifier IDs come from the package constants. Each concrete class needs its own case,
        // or create rejects it.
        switch (eClass.getClassifierID()) {
            case IntegrityPackage.DATABASE:
                return createDatabase();
            case IntegrityPackage.TYPE:
                return createType();
            case IntegrityPackage.FIELD:
                return createField();
            case IntegrityPackage.FIELD_STRING_VALUE:
                return createFieldStringValue();
            case IntegrityPackage.FIELD_DATE_VALUE:
                return createFieldDateValue();
            case IntegrityPackage.FIELD_BOOLEAN_VALUE:
                return createFieldBooleanValue();
            case IntegrityPackage.FIELD_LONG_VALUE:
                return createFieldLongValue();
            case IntegrityPackage.FIELD_DOUBLE_VALUE:
                return createFieldDoubleValue();
            case IntegrityPackage.FIELD_FLOAT_VALUE:
                return createFieldFloatValue();
            case IntegrityPackage.FIELD_INT_VALUE:
                return createFieldIntValue();
            case IntegrityPackage.ITEM:
                return createItem();
            case IntegrityPackage.FIELD_ELEMENT_VALUE:
                return createFieldElementValue();
            case IntegrityPackage.FIELD_ELEMENT_LIST_VALUE:
                return createFieldElementListValue();
            case IntegrityPackage.FIELD_LIST_VALUE:
                return createFieldListValue();
            case IntegrityPackage.QUERY:
                return createQuery();
            case IntegrityPackage.STATE:
                return createState();
            case IntegrityPackage.USER:
                return createUser();
            case IntegrityPackage.GROUP:
                return createGroup();
            case IntegrityPackage.PROJECT:
                return createProject();
            case IntegrityPackage.ATTACHMENT:
                return createAttachment();
            case IntegrityPackage.FIELD_CHILD_LIST_VALUE:
                return createFieldChildListValue();
            case IntegrityPackage.IDENTIFIED_ELEMENT:
                return createIdentifiedElement();
            case IntegrityPackage.FIELD_RICH_TEXT_VALUE:
                return createFieldRichTextValue();
            case IntegrityPackage.PICK:
                return createPick();
            case IntegrityPackage.CONSTRAINT:
                return createConstraint();
            case IntegrityPackage.WORKFLOW_STATE:
                return createWorkflowState();
            case IntegrityPackage.WORKFLOW_TRANSITION:
                return createWorkflowTransition();
            case IntegrityPackage.ALLOWED_TYPE:
                return createAllowedType();
            default:
                // Reached for any classifier without a case, including the abstract field value
                // class, whose implementation cannot be instantiated.
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // Only TYPE_CLASS_KIND can be converted from a string; every other data type ID is
        // rejected.
        switch (eDataType.getClassifierID()) {
            case IntegrityPackage.TYPE_CLASS_KIND:
                return createTypeClassKindFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        // Mirrors createFromString: only TYPE_CLASS_KIND can be converted to a string.
        switch (eDataType.getClassifierID()) {
            case IntegrityPackage.TYPE_CLASS_KIND:
                return convertTypeClassKindToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Database createDatabase() {
        DatabaseImpl database = new DatabaseImpl();
        return database;
    }

    @Override
    public Type createType() {
        TypeImpl type = new TypeImpl();
        return type;
    }

    @Override
    public Field createField() {
        FieldImpl field = new FieldImpl();
        return field;
    }

    @Override
    public FieldStringValue createFieldStringValue() {
        // The implementation constructors are protected, as this class's own is. They can be
        // called here because the factory is in the same package.
        FieldStringValueImpl fieldStringValue = new FieldStringValueImpl();
        return fieldStringValue;
    }

    @Override
    public FieldDateValue createFieldDateValue() {
        FieldDateValueImpl fieldDateValue = new FieldDateValueImpl();
        return fieldDateValue;
    }

    @Override
    public FieldBooleanValue createFieldBooleanValue() {
        FieldBooleanValueImpl fieldBooleanValue = new FieldBooleanValueImpl();
        return fieldBooleanValue;
    }

    @Override
    public FieldLongValue createFieldLongValue() {
        FieldLongValueImpl fieldLongValue = new FieldLongValueImpl();
        return fieldLongValue;
    }

    @Override
    public FieldDoubleValue createFieldDoubleValue() {
        FieldDoubleValueImpl fieldDoubleValue = new FieldDoubleValueImpl();
        return fieldDoubleValue;
    }

    @Override
    public FieldFloatValue createFieldFloatValue() {
        FieldFloatValueImpl fieldFloatValue = new FieldFloatValueImpl();
        return fieldFloatValue;
    }

    @Override
    public FieldIntValue createFieldIntValue() {
        FieldIntValueImpl fieldIntValue = new FieldIntValueImpl();
        return fieldIntValue;
    }

    @Override
    public Item createItem() {
        ItemImpl item = new ItemImpl();
        return item;
    }

    @Override
    public FieldElementValue createFieldElementValue() {
        FieldElementValueImpl fieldElementValue = new FieldElementValueImpl();
        return fieldElementValue;
    }

    @Override
    public FieldElementListValue createFieldElementListValue() {
        FieldElementListValueImpl fieldElementListValue = new FieldElementListValueImpl();
        return fieldElementListValue;
    }

    @Override
    public FieldListValue createFieldListValue() {
        FieldListValueImpl fieldListValue = new FieldListValueImpl();
        return fieldListValue;
    }

    @Override
    public Query createQuery() {
        QueryImpl query = new QueryImpl();
        return query;
    }

    @Override
    public State createState() {
        StateImpl state = new StateImpl();
        return state;
    }

    @Override
    public User createUser() {
        UserImpl user = new UserImpl();
        return user;
    }

    @Override
    public Group createGroup() {
        GroupImpl group = new GroupImpl();
        return group;
    }

    @Override
    public Project createProject() {
        ProjectImpl project = new ProjectImpl();
        return project;
    }

    @Override
    public Attachment createAttachment() {
        AttachmentImpl attachment = new AttachmentImpl();
        return attachment;
    }

    @Override
    public FieldChildListValue createFieldChildListValue() {
        FieldChildListValueImpl fieldChildListValue = new FieldChildListValueImpl();
        return fieldChildListValue;
    }

    @Override
    public IdentifiedElement createIdentifiedElement() {
        // The new element starts with id 0, which eIsSet reports as unset until a different id is
        // assigned.
        IdentifiedElementImpl identifiedElement = new IdentifiedElementImpl();
        return identifiedElement;
    }

    @Override
    public FieldRichTextValue createFieldRichTextValue() {
        // Construction runs the rich-text override of format from the inherited field initializer,
        // so the new object already holds a RichText built from the default value.
        FieldRichTextValueImpl fieldRichTextValue = new FieldRichTextValueImpl();
        return fieldRichTextValue;
    }

    @Override
    public Pick createPick() {
        PickImpl pick = new PickImpl();
        return pick;
    }

    @Override
    public Constraint createConstraint() {
        ConstraintImpl constraint = new ConstraintImpl();
        return constraint;
    }

    @Override
    public WorkflowState createWorkflowState() {
        WorkflowStateImpl workflowState = new WorkflowStateImpl();
        return workflowState;
    }

    @Override
    public WorkflowTransition createWorkflowTransition() {
        WorkflowTransitionImpl workflowTransition = new WorkflowTransitionImpl();
        return workflowTransition;
    }

    @Override
    public AllowedType createAllowedType() {
        AllowedTypeImpl allowedType = new AllowedTypeImpl();
        return allowedType;
    }

    public TypeClassKind createTypeClassKindFromString(EDataType eDataType, String initialValue) {
        // A null result means no enumerator matched the string. It becomes an
        // IllegalArgumentException naming both the rejected value and the data type.
        TypeClassKind result = TypeClassKind.get(initialValue);
        if (result == null)
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName()
                    + "'");
        return result;
    }

    public String convertTypeClassKindToString(EDataType eDataType, Object instanceValue) {
        // Null maps to null instead of throwing; any other value is converted with its own
        // toString.
        return instanceValue == null ? null : instanceValue.toString();
    }

    @Override
    public IntegrityPackage getIntegrityPackage() {
        // The cast assumes this factory is attached to the integrity package.
        return (IntegrityPackage) getEPackage();
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static IntegrityPackage getPackage() {
        // Returns the package singleton directly, whichever package this factory instance is
        // attached to.
        return IntegrityPackage.eINSTANCE;
    }

}
