package com.dorlenex.mdw.metamodel.integrity.util;

import com.dorlenex.mdw.metamodel.integrity.AllowedType;
import com.dorlenex.mdw.metamodel.integrity.Attachment;
import com.dorlenex.mdw.metamodel.integrity.Constraint;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Element;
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
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.Group;
import com.dorlenex.mdw.metamodel.integrity.IdentifiedElement;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;
import com.dorlenex.mdw.metamodel.integrity.Pick;
import com.dorlenex.mdw.metamodel.integrity.PositionElement;
import com.dorlenex.mdw.metamodel.integrity.Principal;
import com.dorlenex.mdw.metamodel.integrity.Project;
import com.dorlenex.mdw.metamodel.integrity.Query;
import com.dorlenex.mdw.metamodel.integrity.State;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.User;
import com.dorlenex.mdw.metamodel.integrity.WorkflowState;
import com.dorlenex.mdw.metamodel.integrity.WorkflowTransition;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.integrity.IntegrityPackage
 * @generated
 */
public class IntegrityAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static IntegrityPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IntegrityAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IntegrityPackage.eINSTANCE;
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
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IntegritySwitch<Adapter> modelSwitch = new IntegritySwitch<Adapter>() {
		@Override
		public Adapter caseDatabase(Database object) {
			return createDatabaseAdapter();
		}
		@Override
		public Adapter caseNamedElement(NamedElement object) {
			return createNamedElementAdapter();
		}
		@Override
		public Adapter caseType(Type object) {
			return createTypeAdapter();
		}
		@Override
		public Adapter caseField(Field object) {
			return createFieldAdapter();
		}
		@Override
		public Adapter caseFieldValue(FieldValue object) {
			return createFieldValueAdapter();
		}
		@Override
		public Adapter caseFieldStringValue(FieldStringValue object) {
			return createFieldStringValueAdapter();
		}
		@Override
		public Adapter caseFieldDateValue(FieldDateValue object) {
			return createFieldDateValueAdapter();
		}
		@Override
		public Adapter caseFieldBooleanValue(FieldBooleanValue object) {
			return createFieldBooleanValueAdapter();
		}
		@Override
		public Adapter caseFieldLongValue(FieldLongValue object) {
			return createFieldLongValueAdapter();
		}
		@Override
		public Adapter caseFieldDoubleValue(FieldDoubleValue object) {
			return createFieldDoubleValueAdapter();
		}
		@Override
		public Adapter caseFieldFloatValue(FieldFloatValue object) {
			return createFieldFloatValueAdapter();
		}
		@Override
		public Adapter caseFieldIntValue(FieldIntValue object) {
			return createFieldIntValueAdapter();
		}
		@Override
		public Adapter caseItem(Item object) {
			return createItemAdapter();
		}
		@Override
		public Adapter caseFieldElementValue(FieldElementValue object) {
			return createFieldElementValueAdapter();
		}
		@Override
		public Adapter caseFieldElementListValue(FieldElementListValue object) {
			return createFieldElementListValueAdapter();
		}
		@Override
		public Adapter caseFieldListValue(FieldListValue object) {
			return createFieldListValueAdapter();
		}
		@Override
		public Adapter caseElement(Element object) {
			return createElementAdapter();
		}
		@Override
		public Adapter caseQuery(Query object) {
			return createQueryAdapter();
		}
		@Override
		public Adapter caseState(State object) {
			return createStateAdapter();
		}
		@Override
		public Adapter caseUser(User object) {
			return createUserAdapter();
		}
		@Override
		public Adapter caseGroup(Group object) {
			return createGroupAdapter();
		}
		@Override
		public Adapter casePrincipal(Principal object) {
			return createPrincipalAdapter();
		}
		@Override
		public Adapter caseProject(Project object) {
			return createProjectAdapter();
		}
		@Override
		public Adapter casePositionElement(PositionElement object) {
			return createPositionElementAdapter();
		}
		@Override
		public Adapter caseAttachment(Attachment object) {
			return createAttachmentAdapter();
		}
		@Override
		public Adapter caseFieldChildListValue(FieldChildListValue object) {
			return createFieldChildListValueAdapter();
		}
		@Override
		public Adapter caseIdentifiedElement(IdentifiedElement object) {
			return createIdentifiedElementAdapter();
		}
		@Override
		public Adapter caseFieldRichTextValue(FieldRichTextValue object) {
			return createFieldRichTextValueAdapter();
		}
		@Override
		public Adapter casePick(Pick object) {
			return createPickAdapter();
		}
		@Override
		public Adapter caseConstraint(Constraint object) {
			return createConstraintAdapter();
		}
		@Override
		public Adapter caseWorkflowState(WorkflowState object) {
			return createWorkflowStateAdapter();
		}
		@Override
		public Adapter caseWorkflowTransition(WorkflowTransition object) {
			return createWorkflowTransitionAdapter();
		}
		@Override
		public Adapter caseAllowedType(AllowedType object) {
			return createAllowedTypeAdapter();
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
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Database <em>Database</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Database
	 * @generated
	 */
	public Adapter createDatabaseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.NamedElement <em>Named Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.NamedElement
	 * @generated
	 */
	public Adapter createNamedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Type <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Type
	 * @generated
	 */
	public Adapter createTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Field <em>Field</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Field
	 * @generated
	 */
	public Adapter createFieldAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldValue <em>Field Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldValue
	 * @generated
	 */
	public Adapter createFieldValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldStringValue <em>Field String Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldStringValue
	 * @generated
	 */
	public Adapter createFieldStringValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldDateValue <em>Field Date Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldDateValue
	 * @generated
	 */
	public Adapter createFieldDateValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldBooleanValue <em>Field Boolean Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldBooleanValue
	 * @generated
	 */
	public Adapter createFieldBooleanValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldLongValue <em>Field Long Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldLongValue
	 * @generated
	 */
	public Adapter createFieldLongValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldDoubleValue <em>Field Double Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldDoubleValue
	 * @generated
	 */
	public Adapter createFieldDoubleValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldFloatValue <em>Field Float Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldFloatValue
	 * @generated
	 */
	public Adapter createFieldFloatValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldIntValue <em>Field Int Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldIntValue
	 * @generated
	 */
	public Adapter createFieldIntValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Item <em>Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Item
	 * @generated
	 */
	public Adapter createItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldElementValue <em>Field Element Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldElementValue
	 * @generated
	 */
	public Adapter createFieldElementValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldElementListValue <em>Field Element List Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldElementListValue
	 * @generated
	 */
	public Adapter createFieldElementListValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldListValue <em>Field List Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldListValue
	 * @generated
	 */
	public Adapter createFieldListValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Element <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Query <em>Query</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Query
	 * @generated
	 */
	public Adapter createQueryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.State <em>State</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.State
	 * @generated
	 */
	public Adapter createStateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.User <em>User</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.User
	 * @generated
	 */
	public Adapter createUserAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Group <em>Group</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Group
	 * @generated
	 */
	public Adapter createGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Principal <em>Principal</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Principal
	 * @generated
	 */
	public Adapter createPrincipalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Project <em>Project</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Project
	 * @generated
	 */
	public Adapter createProjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.PositionElement <em>Position Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.PositionElement
	 * @generated
	 */
	public Adapter createPositionElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Attachment <em>Attachment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Attachment
	 * @generated
	 */
	public Adapter createAttachmentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldChildListValue <em>Field Child List Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldChildListValue
	 * @generated
	 */
	public Adapter createFieldChildListValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.IdentifiedElement <em>Identified Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.IdentifiedElement
	 * @generated
	 */
	public Adapter createIdentifiedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.FieldRichTextValue <em>Field Rich Text Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.FieldRichTextValue
	 * @generated
	 */
	public Adapter createFieldRichTextValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Pick <em>Pick</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Pick
	 * @generated
	 */
	public Adapter createPickAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.Constraint <em>Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.Constraint
	 * @generated
	 */
	public Adapter createConstraintAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.WorkflowState <em>Workflow State</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.WorkflowState
	 * @generated
	 */
	public Adapter createWorkflowStateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.WorkflowTransition <em>Workflow Transition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.WorkflowTransition
	 * @generated
	 */
	public Adapter createWorkflowTransitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.integrity.AllowedType <em>Allowed Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.dorlenex.mdw.metamodel.integrity.AllowedType
	 * @generated
	 */
	public Adapter createAllowedTypeAdapter() {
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

} //IntegrityAdapterFactory
