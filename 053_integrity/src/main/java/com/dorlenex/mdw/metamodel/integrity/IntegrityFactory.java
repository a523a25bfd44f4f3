package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.metamodel.integrity.impl.IntegrityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method
 * for each non-abstract class of the model.
 * @see com.dorlenex.mdw.metamodel.integrity.IntegrityPackage
 */
public interface IntegrityFactory
      extends
         EFactory
{
   /**
    * The singleton instance of the factory.
    */
   IntegrityFactory eINSTANCE = IntegrityFactoryImpl
         .init();

   /**
    * Returns a new object of class '<em>Database</em>'.
    * @return a new object of class '<em>Database</em>'.
    */
   Database createDatabase();

   /**
    * Returns a new object of class '<em>Type</em>'.
    * @return a new object of class '<em>Type</em>'.
    */
   Type createType();

   /**
    * Returns a new object of class '<em>Field</em>'.
    * @return a new object of class '<em>Field</em>'.
    */
   Field createField();

   /**
    * Returns a new object of class '<em>Field String Value</em>'.
    * @return a new object of class '<em>Field String Value</em>'.
    */
   FieldStringValue createFieldStringValue();

   /**
    * Returns a new object of class '<em>Field Date Value</em>'.
    * @return a new object of class '<em>Field Date Value</em>'.
    */
   FieldDateValue createFieldDateValue();

   /**
    * Returns a new object of class '<em>Field Boolean Value</em>'.
    * @return a new object of class '<em>Field Boolean Value</em>'.
    */
   FieldBooleanValue createFieldBooleanValue();

   /**
    * Returns a new object of class '<em>Field Long Value</em>'.
    * @return a new object of class '<em>Field Long Value</em>'.
    */
   FieldLongValue createFieldLongValue();

   /**
    * Returns a new object of class '<em>Field Double Value</em>'.
    * @return a new object of class '<em>Field Double Value</em>'.
    */
   FieldDoubleValue createFieldDoubleValue();

   /**
    * Returns a new object of class '<em>Field Float Value</em>'.
    * @return a new object of class '<em>Field Float Value</em>'.
    */
   FieldFloatValue createFieldFloatValue();

   /**
    * Returns a new object of class '<em>Field Int Value</em>'.
    * @return a new object of class '<em>Field Int Value</em>'.
    */
   FieldIntValue createFieldIntValue();

   /**
    * Returns a new object of class '<em>Item</em>'.
    * @return a new object of class '<em>Item</em>'.
    */
   Item createItem();

   /**
    * Returns a new object of class '<em>Field Element Value</em>'.
    * @return a new object of class '<em>Field Element Value</em>'.
    */
   FieldElementValue createFieldElementValue();

   /**
    * Returns a new object of class '<em>Field Element List Value</em>'.
    * @return a new object of class '<em>Field Element List Value</em>'.
    */
   FieldElementListValue createFieldElementListValue();

   /**
    * Returns a new object of class '<em>Field List Value</em>'.
    * @return a new object of class '<em>Field List Value</em>'.
    */
   FieldListValue createFieldListValue();

   /**
    * Returns a new object of class '<em>Query</em>'.
    * @return a new object of class '<em>Query</em>'.
    */
   Query createQuery();

   /**
    * Returns a new object of class '<em>State</em>'.
    * @return a new object of class '<em>State</em>'.
    */
   State createState();

   /**
    * Returns a new object of class '<em>User</em>'.
    * @return a new object of class '<em>User</em>'.
    */
   User createUser();

   /**
    * Returns a new object of class '<em>Group</em>'.
    * @return a new object of class '<em>Group</em>'.
    */
   Group createGroup();

   /**
    * Returns a new object of class '<em>Project</em>'.
    * @return a new object of class '<em>Project</em>'.
    */
   Project createProject();

   /**
    * Returns a new object of class '<em>Attachment</em>'.
    * @return a new object of class '<em>Attachment</em>'.
    */
   Attachment createAttachment();

   /**
    * Returns a new object of class '<em>Field Child List Value</em>'.
    * @return a new object of class '<em>Field Child List Value</em>'.
    */
   FieldChildListValue createFieldChildListValue();

   /**
    * Returns a new object of class '<em>Identified Element</em>'.
    * @return a new object of class '<em>Identified Element</em>'.
    */
   IdentifiedElement createIdentifiedElement();

   /**
    * Returns a new object of class '<em>Field Rich Text Value</em>'.
    * @return a new object of class '<em>Field Rich Text Value</em>'.
    */
   FieldRichTextValue createFieldRichTextValue();

   /**
    * Returns a new object of class '<em>Pick</em>'.
    * @return a new object of class '<em>Pick</em>'.
    */
   Pick createPick();

   /**
    * Returns a new object of class '<em>Constraint</em>'.
    * @return a new object of class '<em>Constraint</em>'.
    */
   Constraint createConstraint();

   /**
    * Returns a new object of class '<em>Workflow State</em>'.
    * @return a new object of class '<em>Workflow State</em>'.
    */
   WorkflowState createWorkflowState();

   /**
    * Returns a new object of class '<em>Workflow Transition</em>'.
    * @return a new object of class '<em>Workflow Transition</em>'.
    */
   WorkflowTransition createWorkflowTransition();

   /**
    * Returns a new object of class '<em>Allowed Type</em>'.
    * @return a new object of class '<em>Allowed Type</em>'.
    */
   AllowedType createAllowedType();

   /**
    * Returns the package supported by this factory.
    * @return the package supported by this factory.
    */
   IntegrityPackage getIntegrityPackage();

} // IntegrityFactory
