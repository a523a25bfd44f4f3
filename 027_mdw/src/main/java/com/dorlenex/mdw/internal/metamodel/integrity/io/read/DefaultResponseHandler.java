/*
 * Builds integrity-metamodel EMF objects from command responses of the com.mks.api client.
 * DefaultResponseHandler.handle takes one of two paths. Without a selection, it creates one object
 * per work item, or the first item only for a single-valued feature, and stores it in the
 * requested feature. With a selection, it fills the owner itself from the first work item. In both
 * paths handleFields looks up each response field by name in the registered FieldHandler map,
 * falling back to ItemFieldHandler for metamodel Items. Handlers convert the field's Java data
 * type into attribute values, FieldValue objects, real child objects or proxies whose URI fragment
 * combines a type name and the item's "id" context.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.read;

import com.mks.api.response.APIException;
import com.mks.api.response.Field;
import com.mks.api.response.Item;
import com.mks.api.response.ItemList;
import com.mks.api.response.Response;
import com.mks.api.response.ValueList;
import com.mks.api.response.WorkItemIterator;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CommandUtils;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.IntegrityHTMLUtils;
import com.dorlenex.mdw.metamodel.integrity.Element;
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
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Holds a map from response field name to FieldHandler, filled through addField, plus one shared
 * ItemFieldHandler used for any Item field that has no registered handler.
 */
class DefaultResponseHandler extends ResponseHandler {

	/**
	 * Base for per-field converters: handle writes one response field onto an object, and the
	 * helpers create child objects, proxies and resource ids consistently for all subclasses.
	 */
	static abstract class FieldHandler {

		abstract void handle( EObject object, Field field );
		
		/**
		 * Called by DefaultResponseHandler.handle in a finally block after the response's items
		 * have been processed; subclasses that keep state across items can release it here.
		 */
		void dispose() {
			
		}
		
		/**
		 * Uses the item's type name as a classifier name in IntegrityPackage; a null name, an
		 * unknown name or a name that resolves to a data type all fall back to the generic ITEM
		 * class.
		 */
		EClass getEClass( Item item ) {
			String typeName = CommandUtils.getItemType( item );
			if (typeName != null) {
				Object eClass = IntegrityPackage.eINSTANCE.getEClassifier( typeName );
				if (eClass instanceof EClass) {
					return (EClass)eClass;
				}
			}
			return IntegrityPackage.Literals.ITEM;
		}
		
		/**
		 * Create a proxy of the given EClass, attached to the same resource as the given owner.
		 * 
		 * @param owner - The object used to get the resource with.
		 * @param id - The id of object to use when creating the EMF proxy uri's fragment.
		 * @return the created proxy.
		 */
		final EObject createProxy( final EObject owner, EClass eClass, String id ) {
			// Uses the EClass name as the type part of the proxy id; use the four-argument form
			// when the server's type name differs from the class name.
			return createProxy( owner, eClass, eClass.getName(), id );
		}
		
		/**
		 * Create a proxy of the given EClass, attached to the same resource as the given owner.
		 * 
		 * @param owner - The object used to get the resource with.
		 * @param id - The id of object to use when creating the EMF proxy uri's fragment.
		 * @return the created proxy.
		 */
		final EObject createProxy( final EObject owner, EClass eClass, String typeName, String id ) {
			// The proxy URI is set only for an OnDemandResourceImpl; with any other resource, or
			// none, the result is a plain new object whose eIsProxy() is false, which callers such
			// as the ItemList branch treat as a created child.
			Resource resource = owner.eResource();
			EObject object = EcoreUtil.create( eClass );
			if (resource instanceof OnDemandResourceImpl) {
				// The fragment is built by the resource's own createID, so resolving the proxy
				// later goes through the same resource that registered the id.
				String proxyId = OnDemandResourceImpl.createID( typeName, id );
				URI uri = resource.getURI().appendFragment( proxyId );
				((InternalEObject)object).eSetProxyURI( uri );
			}
			return object;
		}

		/**
		 * Returns null when there is no item or its "id" context is null or empty. An attachment
		 * is created as a real object and added to the owner's model, unless the resource's
		 * "integrity.ignoreAttachments" property (default false) is set. Any other item becomes an
		 * unresolved proxy.
		 */
		EObject createObject( EObject owner, Item item ) {
			if (item == null) {
				return null;
			}
			String id = item.getContext( "id" );
			if (id == null || id.length() == 0) {
		    	return null;
			}
			
			Resource resource = owner.eResource();
			EClass eClass = getEClass(item);
			if (eClass == IntegrityPackage.Literals.ATTACHMENT) {
				// Do not create attachment object when ignore attachments option is enabled
				if (resource instanceof OnDemandResourceImpl && ((OnDemandResourceImpl)resource).getProperties().getProperty( "integrity.ignoreAttachments", false )) {
					return null;
				}
				EObject object = EcoreUtil.create( eClass );
				addToModel( owner, object );
				return object;
			}
			
			// Passes the raw server type name rather than the EClass name, so an item whose type
			// is unknown to the package still becomes an ITEM proxy whose fragment carries its
			// real type name.
			return createProxy( owner, eClass, CommandUtils.getItemType( item ), id );
		}
		
	    /**
	     * Chooses the type part of an id for setResourceID: the EClass name in most cases, but the
	     * owning Type's name for a plain Item under a Type, so that item is registered under the
	     * Type's name instead of "Item".
	     */
	    private String getElementType( EObject owner, EObject object ) {
	    	if (object.eIsProxy() || object.eClass() != IntegrityPackage.Literals.ITEM) {
	    		// proxy or not a plain Item: using eClass name
	    		return object.eClass().getName();
	    	}
	    	else if (!(owner instanceof com.dorlenex.mdw.metamodel.integrity.Type)) {
	    		return object.eClass().getName();
	    	}
	    	else {
	    		// plain Item owned by a Type: use the name of that Type
				return ((com.dorlenex.mdw.metamodel.integrity.Type)owner).getName();
	    	}
	    }

	    /**
	     * Registers the new object in the owner's Model only when both are MDWObjects and the
	     * owner already has a model; otherwise the object is left unregistered.
	     */
	    final void addToModel( EObject owner, EObject object ) {
			if (owner instanceof MDWObject && object instanceof MDWObject) {
				Model model = ((MDWObject)owner).eModel();
				if (model != null) {
					model.add( (MDWObject)object );
				}
			}
	    }

	    /**
	     * Gives a really created object the same kind of id a proxy would carry, so references to
	     * it by type and id can resolve; a null id is skipped, and an object outside an
	     * OnDemandResourceImpl is only logged.
	     */
	    void setResourceID( EObject owner, EObject object, String id ) {
	    	if (id == null) {
	    		return;
	    	}
	    	
			Resource resource = owner.eResource();
			if( resource instanceof OnDemandResourceImpl ) {
				String proxyId = OnDemandResourceImpl.createID( getElementType( owner, object ), id );
				((OnDemandResourceImpl)resource).setID( object, proxyId );
			}
			else {
				logError( object, "Internal Error: Object not attached to a resource", null );
			}
	    }
	    
	}
	
	/**
	 * Converts an Item's field into a FieldValue. field.getDataType() holds a Java class name that
	 * selects the branch, and the subclass's createFieldValue decides the concrete value class; a
	 * null result from it means the field is skipped.
	 */
	abstract static class FieldValueHandler extends FieldHandler {
		
		@SuppressWarnings("unchecked")
		@Override
		void handle( EObject object, Field field ) {

			String dataTypeName = field.getDataType();
			if (dataTypeName == null) {
				return;
			}
			
	    	// A string lands in a rich-text, plain-string or list value, whichever
	    	// createFieldValue produced; rich text is converted with
	    	// IntegrityHTMLUtils.fromIntegrity.
	    	if (String.class.getName().equals( dataTypeName )) {
	    		FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_STRING_VALUE );
	    		if (value instanceof FieldRichTextValue) {
	    			((FieldRichTextValue)value).setRichText(IntegrityHTMLUtils.fromIntegrity(field.getString()));
	    		}
	    		else if (value instanceof FieldStringValue) {
	    			((FieldStringValue)value).setValue( field.getString() );
	    		}
		    	else if (value instanceof FieldListValue) {
		    		// value.getField() is only usable because createFieldValue sets the field
		    		// definition before returning the value.
		    		if (value.getField().isRichContent()) {
		    			addUnique( (FieldListValue)value, IntegrityHTMLUtils.fromIntegrity(field.getString()) );	    			
		    		}
		    		else {
		    			addUnique( (FieldListValue)value, field.getString() );
		    		}
		    	}
	    	}
	    	else if (Integer.class.getName().equals( dataTypeName )) {
	    		FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_INT_VALUE );
	    		if (value instanceof FieldIntValue) {
	    			((FieldIntValue)value).setValue( field.getInteger() );
	    		}
		    	else if (value instanceof FieldListValue) {
		    		// As in every scalar branch, a multi-valued field gets a FieldListValue from
		    		// createFieldValue, so the single response value is appended rather than set.
		    		addUnique( (FieldListValue)value, field.getInteger() );
		    	}
	    	}
	    	else if (Long.class.getName().equals( dataTypeName )) {
	    		FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_LONG_VALUE );
	    		if (value instanceof FieldLongValue) {
	    			((FieldLongValue)value).setValue( field.getLong() );
	    		}
		    	else if (value instanceof FieldListValue) {
		    		addUnique( (FieldListValue)value, field.getLong() );
		    	}
	    	}
	    	else if (Float.class.getName().equals( dataTypeName )) {
	    		FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_FLOAT_VALUE );
	    		if (value instanceof FieldFloatValue) {
	    			((FieldFloatValue)value).setValue( field.getFloat() );
	    		}
		    	else if (value instanceof FieldListValue) {
		    		addUnique( (FieldListValue)value, field.getFloat() );
		    	}
	    	}
	    	else if (Double.class.getName().equals( dataTypeName )) {
	    		FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_DOUBLE_VALUE );
	    		if (value instanceof FieldDoubleValue) {
	    			((FieldDoubleValue)value).setValue( field.getDouble() );
	    		}
		    	else if (value instanceof FieldListValue) {
		    		addUnique( (FieldListValue)value, field.getDouble() );
		    	}
	    	}
	    	else if (Boolean.class.getName().equals( dataTypeName )) {
	    		FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_BOOLEAN_VALUE );
	    		if (value instanceof FieldBooleanValue) {
	    			((FieldBooleanValue)value).setValue( field.getBoolean() );
	    		}
		    	else if (value instanceof FieldListValue) {
		    		addUnique( (FieldListValue)value, field.getBoolean() );
		    	}
	    	}
	    	else if (Date.class.getName().equals( dataTypeName )) {
	    		FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_DATE_VALUE );
	    		if (value instanceof FieldDateValue) {
	    			((FieldDateValue)value).setValue( field.getDateTime() );
	    		}
		    	else if (value instanceof FieldListValue) {
		    		addUnique( (FieldListValue)value, field.getDateTime() );
		    	}
	    	}
	    	else if (Item.class.getName().equals( dataTypeName )) {
	    		// A reference whose item type is "IBPL" does not go through createFieldValue;
	    		// handleIBPLField writes proxies to the Item's own value accessors instead.
	    		if (isIBPL( field )) {
            		handleIBPLField(object, field);
	    		}
	    		else {
		    		FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_ELEMENT_VALUE );
		    		if (value instanceof FieldElementValue) {
		    			// If createObject returns null (no id), the FieldValue already created and
		    			// attached by createFieldValue is kept with no element.
		    			EObject proxy = createObject( object, field.getItem() );
			    		if (proxy != null) {
			    			value.eSet( IntegrityPackage.Literals.FIELD_ELEMENT_VALUE__ELEMENT, proxy );
			    		}
		    		}
			    	else if (value instanceof FieldElementListValue) {
		    			EObject proxy = createObject( object, field.getItem() );
			    		if (proxy != null) {
			    			InternalEList<EObject> elements = (InternalEList<EObject>)(InternalEList<?>)((FieldElementListValue)value).getElements();
			    			elements.addUnique( proxy );
			    		}
			    	}
	    		}
	    	}
	    	else if (ItemList.class.getName().equals( dataTypeName )) {
	    		// An empty ItemList produces no FieldValue at all.
	    		if (!field.getList().isEmpty()) {
	    			List<EObject> list = new ArrayList<EObject>();
	    			boolean isContainment = false;
	    			for( Item listItem : (List<Item>)field.getList() ) {
		    			EObject proxy = createObject( object, listItem );
		    			if (proxy != null) {
							list.add( proxy );
							// Only createObject's attachment path returns a non-proxy here, so a
							// real object marks the relation as containment and its own fields are
							// copied by handleChildObject.
							if (!proxy.eIsProxy()) {
								// if not a proxy we can deduce that the relation has a containment: the item has just been created
								isContainment = true;
								handleChildObject( proxy, listItem );
							}
		    			}
		    		}
	    			// One created child is enough to store the whole list as a child list. For
	    			// example, three items of which one is an attachment all go into a single
	    			// FIELD_CHILD_LIST_VALUE, proxies included.
	    			if (isContainment) {
	    				FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_CHILD_LIST_VALUE );
			    		if (value instanceof FieldChildListValue) {
		    				InternalEList<EObject> elements = (InternalEList<EObject>)(InternalEList<?>)((FieldChildListValue)value).getElements();
			    			elements.addAllUnique( list );
			    		}
	    			}
	    			else {
	    				FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_ELEMENT_LIST_VALUE );
			    		if (value instanceof FieldElementListValue) {
		    				InternalEList<EObject> elements = (InternalEList<EObject>)(InternalEList<?>)((FieldElementListValue)value).getElements();
			    			elements.addAllUnique( list );
			    		}
	    			}
	    		}
	    	}
	    	else if (List.class.getName().equals( dataTypeName ) || ValueList.class.getName().equals( dataTypeName )) {
	    		if (field.getList().isEmpty()) {
	    			// ignore empty lists
	    		}
	    		else {
		    		FieldValue value = createFieldValue( object, field, IntegrityPackage.Literals.FIELD_LIST_VALUE );
		    		if (value instanceof FieldListValue) {
			    		// addAllUnique skips the EList uniqueness check, so duplicate entries from
			    		// the response are kept.
			    		InternalEList<Object> list = (InternalEList<Object>)((FieldListValue)value).getValues();
			    		list.addAllUnique( field.getList() );
		    		}
	    		}
	    	}
		}
		
		@SuppressWarnings("unchecked")
		private void addUnique( FieldListValue list, Object value ) {
			// Appends through InternalEList.addUnique, which does no duplicate check, so repeated
			// values stay in the list.
			InternalEList<Object> values = (InternalEList<Object>)list.getValues();
			values.addUnique( value );
		}
		
		/**
		 * Create a field value to represent the field.
		 * 
		 * @param object - The object to be the field value's owner (if any).
		 * @param field - The field to be represented. 
		 * @param eClass - Specify that the field value to create should be an instance of of this EClass.
		 * @return A field value representing the field, or null.
		 */
		abstract FieldValue createFieldValue( EObject object, Field field, EClass eClass );
		
		/**
		 * Fills a just-created child from its response item; only attachments are handled, copying
		 * FileName, FileSize (an Integer widened to long) and Checksum while skipping null-valued
		 * fields.
		 */
		private void handleChildObject( EObject object, Item item ) {
			switch (object.eClass().getClassifierID()) {
			case IntegrityPackage.ATTACHMENT:
				Iterator<?> it = item.getFields();
				while( it.hasNext() ) {
					Field field = (Field)it.next();
					if (field.getValue() != null) {
						if(field.getName().equals( "FileName" )) {
							object.eSet( IntegrityPackage.Literals.ATTACHMENT__FILE_NAME, field.getString() );
						}
						else if(field.getName().equals( "FileSize" )) {
							object.eSet( IntegrityPackage.Literals.ATTACHMENT__FILE_SIZE, field.getInteger().longValue() );
						}
						else if(field.getName().equals( "Checksum" )) {
							object.eSet( IntegrityPackage.Literals.ATTACHMENT__CHECKSUM, field.getString() );
						}
					}
				}
				break;
			}
		}
		
		/**
		 * Detects an IBPL reference by the type name of the item the field points to; a field with
		 * no item is never IBPL.
		 */
		private boolean isIBPL( Field field ) {
			if (field.getItem() != null) {
				String type = CommandUtils.getItemType( field.getItem() );
				if ("IBPL".equals( type )) {
					return true;
				}
			}
			return false;
		}

		@SuppressWarnings("deprecation")
		private void handleIBPLField( EObject object, Field field ) {
    		com.dorlenex.mdw.metamodel.integrity.Item sourceItem = (com.dorlenex.mdw.metamodel.integrity.Item)object;
    		com.dorlenex.mdw.metamodel.integrity.Field targetField = sourceItem.getType().getField( field.getName() );
    		if (targetField == null) {
    			return;
    		}
    		
    		Type backingType = targetField.getBackingType();
    		if (backingType == null) {
    			return;
    		}

    		// first, try to find IssueID
    		try {
    			// If getField succeeds, the method returns here even when IssueID has no item;
    			// only an exception falls through to the IssueIDList attempt.
    			Field issueIDField = field.getItem().getField( "IssueID" );
				if (issueIDField != null && issueIDField.getItem() != null) {
    				List<Element> issues = createIBPLProxies( object, backingType, Collections.singletonList( (Object)issueIDField.getItem() ) );
    				if (!issues.isEmpty()) {
				    	// A single-valued field keeps only the first proxy; a multi-valued one
				    	// appends all of them.
				    	if (targetField.isMultiValued()) {
				    		sourceItem.getValueElementList( targetField.getName(), true ).addAll( issues );
				    	}
				    	else {
				    		sourceItem.setValueElement( targetField.getName(), issues.get( 0 ) );
				    	}
    				}
    			}
				return;
    		}
    		catch( Throwable e ) {
    			// field "IssueID" not found
    		}
    		
    		// failed: try with IssueIDList
    		try {
    			// A missing or null list ends processing with nothing stored.
    			Field issueIDListField = field.getItem().getField( "IssueIDList" );
    			if (issueIDListField == null || issueIDListField.getList() == null) {
    				return;
    			}
    			
        		// this ibpl field reference multiple items. Create proxies.
				List<Element> issues = createIBPLProxies( object, backingType, issueIDListField.getList() );
				if (!issues.isEmpty()) {
		    		sourceItem.getValueElementList( targetField.getName(), true ).addAll( issues );
				}
    		}
    		catch( Throwable e ) {
    			// field "IssueIDList" not found
    		}
		}

		/**
		 * Makes one ITEM proxy per entry that is an Item with a non-empty "id" context, typed by
		 * the backing type's name; other entries are skipped, so the result can be shorter than
		 * the input or empty.
		 */
		private List<Element> createIBPLProxies( EObject object, Type backingType, List<?> items ) {
			List<Element> result = new ArrayList<Element>();
			
			for (Object issue : items) {
				if (issue instanceof Item) {
					String itemId = ((Item)issue).getContext( "id" );
					if (!StringUtils.isEmpty( itemId )) {
			    		EObject proxy = createProxy( object, IntegrityPackage.Literals.ITEM, backingType.getName(), itemId );
						if (proxy instanceof Element) {
							result.add( (Element)proxy );
						}
					}
				}
			}
			
			return result;
		}
	}
	
	/**
	 * Fallback for Item fields with no registered handler: it finds the field definition on the
	 * Item's Type, drops values equal to a default, then creates the FieldValue, registers it in
	 * the model, appends it to the Item's values and links it to the definition.
	 */
	static class ItemFieldHandler extends FieldValueHandler {

		// use the type to get accurate field value
		
		@SuppressWarnings({ "deprecation", "unchecked" })
		@Override
		FieldValue createFieldValue( EObject object, Field field, EClass eClass ) {
			com.dorlenex.mdw.metamodel.integrity.Item item = (com.dorlenex.mdw.metamodel.integrity.Item)object;
			// A response field with no matching definition on the Type returns null, so handle
			// skips it.
			com.dorlenex.mdw.metamodel.integrity.Field fieldType = item.getType().getField( field.getName() );
			if (fieldType == null) {
				return null;
			}
			if (isDefaultValue( fieldType, field )) {
				return null;
			}
			FieldValue value = createFieldValue( fieldType, eClass );
			addToModel( object, value );
			((InternalEList<FieldValue>)item.getValues()).addUnique( value );
			value.setField( fieldType );
			return value;
		}
		
		/**
		 * List classes requested by handle are honoured as is. Otherwise a multi-valued definition
		 * turns an element request into FIELD_ELEMENT_LIST_VALUE and any other request into
		 * FIELD_LIST_VALUE. Rich content gives FIELD_RICH_TEXT_VALUE; everything else uses the
		 * requested class. For example, a multi-valued Integer field gets a FieldListValue, and
		 * handle appends the integer to it.
		 */
		private FieldValue createFieldValue( com.dorlenex.mdw.metamodel.integrity.Field fieldType, EClass eClass ) {
			if (eClass == IntegrityPackage.Literals.FIELD_ELEMENT_LIST_VALUE || eClass == IntegrityPackage.Literals.FIELD_CHILD_LIST_VALUE || eClass == IntegrityPackage.Literals.FIELD_LIST_VALUE) {
				return (FieldValue)EcoreUtil.create( eClass );
			}
			if (fieldType.isMultiValued()) {
				// if the field is multi-valued, we create base on eClass
				if (eClass == IntegrityPackage.Literals.FIELD_ELEMENT_VALUE) {
					return (FieldValue)EcoreUtil.create( IntegrityPackage.Literals.FIELD_ELEMENT_LIST_VALUE );
				}
				else {
					return (FieldValue)EcoreUtil.create( IntegrityPackage.Literals.FIELD_LIST_VALUE );
				}
			}
			else if (fieldType.isRichContent()) { 
				return (FieldValue)EcoreUtil.create( IntegrityPackage.Literals.FIELD_RICH_TEXT_VALUE );
			}
			
			return (FieldValue)EcoreUtil.create( eClass );
		}
		
	    /**
	     * With a declared default, the value is dropped when its string form equals the default's
	     * and "integrity.ignoreDefaultFieldValues" (default true) is on; without one, Java
	     * defaults are checked instead.
	     */
	    private boolean isDefaultValue( com.dorlenex.mdw.metamodel.integrity.Field fieldType, Field field ) {
	    	OnDemandResource resource = null;
	    	if (fieldType.eResource() instanceof OnDemandResource) {
	    		resource = (OnDemandResource)fieldType.eResource();
	    	}
	    	
			if (fieldType.getDefaultValue() != null) {
				if (resource.getProperties().getProperty( "integrity.ignoreDefaultFieldValues", true )) {
					if (fieldType.getDefaultValue().getValueString().equals( field.getValueAsString() )) {
						return true;
					}
				}
			}
			else {
				// try to guess using java default value
				if (isJavaDefaultValue( resource, field.getValue() )) {
					return true;
				}
			}
			return false;
	    }
	    
	    /**
	     * A null value counts as default whatever the property says. With the property on, an
	     * empty string, Boolean false and any number whose double value is 0 count too; for
	     * example Integer 0 gives 0.0 == 0 and is dropped.
	     */
	    private boolean isJavaDefaultValue( OnDemandResource resource, Object value ) {
			if (value == null) {
				return true;
			}
			if (resource.getProperties().getProperty( "integrity.ignoreDefaultFieldValues", true )) {
				if (value instanceof String) {
					if (((String)value).length() == 0) {
						return true;
					}
				}
				else if (value instanceof Boolean) {
					return Boolean.FALSE.equals( value );
				}
				else if (value instanceof Number) {
					if (((Number)value).doubleValue() == 0) {
						return true;
					}
				}
			}
			return false;
	    }
	    
	}

	/**
	 * Writes a response field directly into one EMF feature of the object: scalars go through
	 * eSet, and items become contained objects or proxies depending on the reference's
	 * containment.
	 */
	static class FeatureFieldHandler extends FieldHandler {
		
		private final EStructuralFeature feature;
		
		FeatureFieldHandler( EStructuralFeature feature ) {
			this.feature = feature;
		}
		
		final EStructuralFeature getFeature() {
			return feature;
		}
		
		EClass getEClass( Item item ) {
			// A concrete reference type decides the class; an abstract one falls back to the
			// item's server type name.
			if (feature != null && !((EReference)feature).getEReferenceType().isAbstract()) {
				return ((EReference)feature).getEReferenceType();
			}
			return super.getEClass( item );
		}
		
		EObject createObject( final EObject owner, Item item ) {
			if (item == null) {
				return null;
			}

			// For containment the child is really created, added to the model and given a resource
			// id from the item's "id" context, so it needs no proxy resolution; no empty-id check
			// is made on this path.
			if( ((EReference)feature).isContainment() ) {
				// do not create proxy object
				EObject object = EcoreUtil.create( getEClass( item ) );
				addToModel( owner, object );
				setResourceID( owner, object, item.getContext( "id" ) );
				return object;
			}
			else {
				// A null result from the base (no id, or an ignored attachment) is logged, and the
				// feature is left unset.
				EObject object = super.createObject( owner, item );
		    	if (object == null) {
		    		DefaultResponseHandler.logError( owner, "No context id found for feature: " + feature.getName(), null );
		    	}
		    	return object;
			}
		}
    	
		@SuppressWarnings("unchecked")
		@Override
		void handle( EObject object, Field field ) {
			String dataTypeName = field.getDataType();
	    	if (dataTypeName == null) {
	    		return;
	    	}
	    	
	    	if (String.class.getName().equals( dataTypeName )) {
	    		// get the type of the feature
	    		EDataType type = ((EAttribute)feature).getEAttributeType();
	    		// The string is parsed through the attribute's own EDataType, so enums and other
	    		// non-String attribute types get a correctly typed value.
	    		object.eSet( feature, EcoreUtil.createFromString( type, field.getString() ) );
	    	}
	    	else if (Integer.class.getName().equals( dataTypeName )) {
	    		object.eSet( feature, field.getInteger() );
	    	}
	    	else if (Long.class.getName().equals( dataTypeName )) {
	    		object.eSet( feature, field.getLong() );
	    	}
	    	else if (Float.class.getName().equals( dataTypeName )) {
	    		object.eSet( feature, field.getFloat() );
	    	}
	    	else if (Double.class.getName().equals( dataTypeName )) {
	    		object.eSet( feature, field.getDouble() );
	    	}
	    	else if (Boolean.class.getName().equals( dataTypeName )) {
	    		object.eSet( feature, field.getBoolean() );
	    	}
	    	else if (Date.class.getName().equals( dataTypeName )) {
	    		object.eSet( feature, field.getDateTime() );
	    	}
	    	else if (Item.class.getName().equals( dataTypeName )) {
	    		EObject target = createObject( object, field.getItem());
		    	if (target != null) {
		    		object.eSet( feature, target );
		    	}
	    	}
	    	else if (ItemList.class.getName().equals( dataTypeName )) {
	    		if (!field.getList().isEmpty()) {
	    			// Assumes a many-valued feature whose eGet returns an InternalEList; targets
	    			// are appended without duplicate checks.
	    			InternalEList<EObject> eList = (InternalEList<EObject>)object.eGet( feature );
		    		for (Item item : ( List<Item> )field.getList()) {
		    			EObject target = createObject( object, item );
		    			if (target != null) {
		    				eList.addUnique( target );
		    			}
		    		}
	    		}
	    	}
	    	else if (List.class.getName().equals( dataTypeName ) || ValueList.class.getName().equals( dataTypeName )) {
	    		if (field.getList().isEmpty()) {
	    			// ignore empty lists
	    		}
	    		else {
		    		// Raw values are appended unchecked to the feature's existing list, after any
		    		// entries already there.
		    		InternalEList<Object> eList = (InternalEList<Object>)object.eGet( feature );
		    		eList.addAllUnique( field.getList() );
	    		}
	    	}
		}
	    
	}
	
	/**
	 * Registering this handler for a name stops the field from reaching ItemFieldHandler, because
	 * handleFields uses the fallback only when no handler is found.
	 */
	static class IgnoreFieldHandler extends FieldHandler {

		@Override
		void handle( EObject object, Field field ) {
			// ignored in this handler: do nothing
		}
		
	}

	/**
	 * Stores the value of a field of a field definition (its default, min or max) as a FieldValue
	 * of that definition, after {@link #handle(Object)} has converted the raw value: the feature
	 * is the one named like the response field ("default" sets defaultValue).
	 */
	abstract static class ValueHandler extends FieldHandler {

		/**
		 * Set at the start of each handle call, before handle(Object) runs, so a subclass can
		 * reach the owner through getOwner while converting.
		 */
		private EObject owner;

		final EObject getOwner() {
			return owner;
		}

		/**
		 * @return the value to store, converted from the raw value of the response field
		 */
		abstract Object handle( Object value );

		@SuppressWarnings("unchecked")
		@Override
		void handle( EObject object, Field field ) {
			owner = object;
			Object value = handle( field.getValue() );
			// The conversion runs before the feature lookup, so handle(Object) is called even for
			// fields that match no feature; lookup tries the exact name, then the name plus
			// "Value".
			EStructuralFeature feature = object.eClass().getEStructuralFeature( field.getName() );
			if (feature == null) {
				feature = object.eClass().getEStructuralFeature( field.getName() + "Value" );
			}
			if (value == null || feature == null) {
				return;
			}
			FieldValue fieldValue;
			// A FieldValue is used as is, an EObject is wrapped in an element value, a list
			// becomes an element list when its first entry is an EObject and a plain list
			// otherwise, including when empty, and any other scalar goes through getValueEClass.
			if (value instanceof FieldValue) {
				fieldValue = (FieldValue)value;
			}
			else if (value instanceof EObject) {
				fieldValue = (FieldValue)EcoreUtil.create( IntegrityPackage.Literals.FIELD_ELEMENT_VALUE );
				fieldValue.eSet( IntegrityPackage.Literals.FIELD_ELEMENT_VALUE__ELEMENT, value );
			}
			else if (value instanceof List<?>) {
				List<?> list = (List<?>)value;
				if (!list.isEmpty() && list.get( 0 ) instanceof EObject) {
					fieldValue = (FieldValue)EcoreUtil.create( IntegrityPackage.Literals.FIELD_ELEMENT_LIST_VALUE );
					((InternalEList<Object>)(InternalEList<?>)((FieldElementListValue)fieldValue).getElements()).addAllUnique( list );
				}
				else {
					fieldValue = (FieldValue)EcoreUtil.create( IntegrityPackage.Literals.FIELD_LIST_VALUE );
					((InternalEList<Object>)((FieldListValue)fieldValue).getValues()).addAllUnique( list );
				}
			}
			else {
				EClass eClass = getValueEClass( value );
				if (eClass == null) {
					// A value of a type getValueEClass does not map is dropped without storing
					// anything.
					return;
				}
				fieldValue = (FieldValue)EcoreUtil.create( eClass );
				fieldValue.eSet( eClass.getEStructuralFeature( "value" ), value );
			}
			addToModel( object, fieldValue );
			object.eSet( feature, fieldValue );
			// When the owner is a field definition, the new value is linked back to it.
			if (object instanceof com.dorlenex.mdw.metamodel.integrity.Field) {
				fieldValue.setField( (com.dorlenex.mdw.metamodel.integrity.Field)object );
			}
		}

		/**
		 * Maps a boxed Java value to the FieldValue class whose "value" feature holds it, or null
		 * for unsupported types.
		 */
		private static EClass getValueEClass( Object value ) {
			if (value instanceof String) {
				return IntegrityPackage.Literals.FIELD_STRING_VALUE;
			}
			else if (value instanceof Integer) {
				return IntegrityPackage.Literals.FIELD_INT_VALUE;
			}
			else if (value instanceof Long) {
				return IntegrityPackage.Literals.FIELD_LONG_VALUE;
			}
			else if (value instanceof Float) {
				return IntegrityPackage.Literals.FIELD_FLOAT_VALUE;
			}
			else if (value instanceof Double) {
				return IntegrityPackage.Literals.FIELD_DOUBLE_VALUE;
			}
			else if (value instanceof Boolean) {
				return IntegrityPackage.Literals.FIELD_BOOLEAN_VALUE;
			}
			else if (value instanceof Date) {
				return IntegrityPackage.Literals.FIELD_DATE_VALUE;
			}
			return null;
		}
	}

	/**
	 * Keyed by exact response field name; a field with no entry goes to itemFieldHandler, but only
	 * when the target is an Item.
	 */
	private final Map<String, FieldHandler> fieldHandlers;
	private final ItemFieldHandler itemFieldHandler;
	
	DefaultResponseHandler() {
		fieldHandlers = new HashMap<String, FieldHandler>();
		itemFieldHandler = new ItemFieldHandler();
	}
	
	/**
	 * Returns the name so registrations can be used inline; registering the same name again
	 * replaces the earlier handler.
	 */
	String addField( String name, FieldHandler handlerForField ) {
		fieldHandlers.put( name, handlerForField );
		return name;
	}
	
	String addField( String name, EStructuralFeature feature ) {
		fieldHandlers.put( name, new FeatureFieldHandler(feature) );
		return name;
	}

	@Override
	void handle( OnDemandEObject owner, EStructuralFeature feature, CommandDescriptor command, Response response ) throws APIException {
		
		if (!command.hasSelection()) {
			// no "selection" in the query:
			// in the case we expect a list, we add all items of the response to the feature list
			// in the other case, we only get the first item of the response
			
			FieldHandler handler = createDefaultFieldHandler( feature );
			try {
				if (feature.isMany()) {
					@SuppressWarnings("unchecked")
					InternalEList<EObject> eList = (InternalEList<EObject>)owner.eGet( feature );
					WorkItemIterator i = response.getWorkItems();
					while( i.hasNext() ) {
						Item item = i.next();
						// Fields are read only after the object has been added to the feature; for
						// proxies handleFields returns at once, so only real children get their
						// fields.
						EObject object = handler.createObject( owner, item );
						if (object != null) {
							eList.addUnique( object );
							handleFields( item, object );
						}
					}
				}
				else if (response.getWorkItemListSize() != 0) {
					Item item = response.getWorkItems().next();
					EObject object = handler.createObject( owner, item );
					if (object != null) {
						owner.eSet( feature, object );
						handleFields( item, object );
					}
				}
			}
			finally {
				// Disposal runs even when an APIException interrupts the loop.
				for (FieldHandler fieldHandler : fieldHandlers.values()) {
					fieldHandler.dispose();
				}
				handler.dispose();
			}
			return;
		}
		
		// in the case of "selection" in the query, the associated item is the first one in the response
		
		if (response.getWorkItemListSize() != 0) {
			Item item = response.getWorkItems().next();
			try {
				handleFields( item, owner );
			}
			finally {
				for (FieldHandler fieldHandler : fieldHandlers.values()) {
					fieldHandler.dispose();
				}
			}
		}
		
	}

	/**
	 * Overridable so subclasses can choose how top-level objects are created for the requested
	 * feature.
	 */
	FieldHandler createDefaultFieldHandler( EStructuralFeature feature ) {
		return new FeatureFieldHandler( feature );
	}

	/**
	 * Skips proxies. Each field's failure is logged and the loop continues, so one bad field does
	 * not stop the rest. Unregistered fields on objects that are not Items are ignored.
	 */
	private void handleFields( Item item, EObject object ) throws APIException {
		
		if (object.eIsProxy()) {
			return;
		}
		
		Iterator<?> it = item.getFields();
		while( it.hasNext() ) {
			Field field = (Field)it.next();
			try {
				FieldHandler fieldHandler = fieldHandlers.get( field.getName() );
				if (fieldHandler != null) {
					fieldHandler.handle( object, field );
				}
				else if (object instanceof com.dorlenex.mdw.metamodel.integrity.Item) {
					itemFieldHandler.handle( object, field );
				}
			}
			catch (Exception e) {
				logError( object, null, e );
			}
		}
		
	}

	/**
	 * Logs through the owning model's configured logger when the object has a model, else prints
	 * the message and stack trace to standard error.
	 */
	static void logError( EObject object, String message, Throwable error ) {
		Model model = ((MDWObject)object).eModel();
		if (model != null) {
			model.getMetamodel().getManager().getWorkbench().getConfiguration().getLogger().error( message, error );
		}
		else {
			if (message != null) {
				System.err.println( message );
			}
			if (error != null) {
				error.printStackTrace();
			}
		}
	}

}
