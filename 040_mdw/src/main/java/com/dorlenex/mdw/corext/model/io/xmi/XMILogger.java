package com.dorlenex.mdw.corext.model.io.xmi;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.corext.nls.MessageUtils;
import com.dorlenex.mdw.corext.nls.Messages;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.xml.sax.Locator;

/**
 * This is a logger, which log messages related to the parsing of a XMI resource.
 */
public class XMILogger {
	/**
	 * The limit applies before "..." is appended.
	 */
	private static final int MAX_TO_STRING_LENGTH = 60;

	private final Logger logger;

	/**
	 * Constructs an XMILogger.
	 * 
	 * @param logger a logger to log messages.
	 */
	public XMILogger(Logger logger){
		this.logger = logger;
	}

	/**
	 * @return the logger used to record errors and exceptions.
	 */
	public Logger getLogger(){
		return logger;
	}

	/**
	 * Shortens a value for a message. Null gives "". Only text before the first newline is kept,
	 * then at most MAX_TO_STRING_LENGTH characters, and "..." is added if anything was cut. For
	 * example, a 100-character single line becomes 60 characters plus "...", 63 in all.
	 */
	private static String formatToString( Object object){
		if (object == null){
			return ""; //$NON-NLS-1$
		}
		else{
			String result = object.toString();

			boolean modified = false;

			// Restrict to first line if there are several lines

			int index = result.indexOf( '\n');
			// A newline at index 0 is not treated as a line break, so that text goes straight to
			// the length cap.
			if (index > 0){
				result = result.substring( 0, index);
				modified = true;
			}

			// If still too long, restrict length

			if (result.length() > MAX_TO_STRING_LENGTH){
				result = result.substring( 0, MAX_TO_STRING_LENGTH);
				modified = true;
			}

			if (modified){
				result = result + "..."; //$NON-NLS-1$
			}

			return result;
		}
	}
	
	///////////////////////////////////////////////////////////
	//
	// WARNINGS
	//
	///////////////////////////////////////////////////////////

	/**
	 * Report a warning at the given location of sources.
	 * 
	 * @param uri sources Uri
	 * @param locator line and column where the warning was raised
	 * @param message warning message
	 */
	protected void warning(URI uri, Locator locator, String message){
		// A missing locator reports line and column as -1. A missing URI, or one that is not a
		// file URI, reports a null filename.
		int line = (locator != null) ? locator.getLineNumber() : -1;
		int column = (locator != null) ? locator.getColumnNumber() : -1;
		String filename = (uri != null) ? uri.toFileString() : null;
		getLogger().warning( message, filename, line, column);
	}
	
	/**
	 * Abstract type can't be instantiated.
	 */
	public EClass abstractTypeInstantiation(URI uri, Locator locator, EClass type) {
		// Always returns null, so a caller can return this result directly as "no type".
		warning( uri, locator, MessageUtils.format( Messages.XMILogger_messageTypeAbstract, type.getName()));
		return null;
	}
	
	/**
	 * Type <code>className</code> was not found.
	 */
	public EClass unresolvedType(URI uri, Locator locator, String className){
		warning( uri, locator, MessageUtils.format( Messages.XMILogger_messageUnresolvedType, className));
		return null;
	}

	/**
	 * Feature was not found.
	 */
	public EStructuralFeature unresolvedFeature(URI uri, Locator locator, EClass type, String name) {
		// The type must be non-null, since only its name is passed on.
		return unresolvedFeature( uri, locator, type.getName(), name);
	}
	
	/**
	 * Feature was not found.
	 */
	public EStructuralFeature unresolvedFeature(URI uri, Locator locator, String type, String name) {
		warning( 
			uri,
			locator,
			MessageUtils.format( Messages.EMFModelReader_messageFeatureNotFound, name, type));
		return null;
	}
	
	///////////////////////////////////////////////////////////
	//
	// ERRORS
	//
	///////////////////////////////////////////////////////////

	/**
	 * Report an error raised at the given location of sources.
	 * 
	 * @param uri sources Uri
	 * @param locator line and column where the error was raised
	 * @param message error message
	 */
	protected void error(URI uri, Locator locator, String message){
		int line = (locator != null) ? locator.getLineNumber() : -1;
		int column = (locator != null) ? locator.getColumnNumber() : -1;
		String filename = (uri != null) ? uri.toFileString() : null;
		getLogger().error( message, filename, line, column);
	}
	
	/**
	 * hRef format is illegal.
	 */
	public void illegalHRefValue(URI uri, Locator locator, String hRef) {
		error( 
			uri,
			locator,
			MessageUtils.format( Messages.XMILogger_messageIllegalHrefValue, hRef));
	}

	/**
	 * Duplicate id.
	 */
	public void duplicateID(URI uri, Locator locator, EObject object, EObject otherObject, String id) {
		error( 
			uri,
			locator,
			MessageUtils.format( Messages.XMILogger_messageDuplicateID, id));
	}
	
	/**
	 * Feature is not changeable.
	 */
	public EStructuralFeature notChangeableFeature(URI uri, Locator locator, EObject object, EStructuralFeature feature, Object target) {
		// The message names the class that declares the feature, which may be a supertype of the
		// object's class.
		error(
			uri,
			locator,
			MessageUtils.format( Messages.EMFModelReader_messageFeatureNotChangeable, feature.getName(), feature.getEContainingClass().getName()));
		return null;
	}
	
	/**
	 * Illegal value for the sources feature.
	 */
	public void illegalValue(URI uri, Locator locator, EObject object, String objectID, EStructuralFeature feature, Object value, String idref) {
		// When the value was resolved from an idref to an EObject, the message names the idref and
		// the expected feature type. Otherwise it names the value's own type.
		if ((idref != null) && (value instanceof EObject)){
			StringBuffer message = new StringBuffer();
			message.append( MessageUtils.format( Messages.XMILogger_messageIllegalValueFromID, idref, formatToString( value), ((EObject)value).eClass().getName(), feature.getEType().getName())).append( ", ");
			// An owning object without an ID gets an empty ID in the suffix.
			if (objectID != null){
				message.append( MessageUtils.format( Messages.EMFModelReader_messageIllegalValueWithIDSuffix, feature.getName(), objectID, object.toString(), object.eClass().getName()));
			}
			else{
				message.append( MessageUtils.format( Messages.EMFModelReader_messageIllegalValueWithIDSuffix, feature.getName(), "", object.toString(), object.eClass().getName())); //$NON-NLS-1$
			}
			error( uri, locator, message.toString());
		}
		else{
			StringBuffer message = new StringBuffer();
			String valueType;
			// The value type is "" for null, the EClass name for a model object, and the simple
			// Java class name otherwise.
			if (value == null){
				valueType = ""; //$NON-NLS-1$
			}
			else if (value instanceof EObject){
				valueType = ((EObject)value).eClass().getName();
			}
			else{
				valueType = ClassUtils.getSimpleName( value.getClass());
			}
			message.append( MessageUtils.format( Messages.EMFModelReader_messageIllegalValue, formatToString( value), valueType)).append( " "); //$NON-NLS-1$
			if (objectID != null){
				message.append( MessageUtils.format( Messages.EMFModelReader_messageIllegalValueWithIDSuffix, feature.getName(), objectID, object.toString(), object.eClass().getName()));
			}
			else{
				message.append( MessageUtils.format( Messages.EMFModelReader_messageIllegalValueWithIDSuffix, feature.getName(), "", object.toString(), object.eClass().getName())); //$NON-NLS-1$
			}			
			error( uri, locator, message.toString());
		}
	}

	/**
	 * idref was not found.
	 */
	public void unresolvedIDRef(URI uri, Locator locator, EObject object, String objectID, EStructuralFeature feature, String idref) {
		StringBuffer message = new StringBuffer();
		message.append( MessageUtils.format( Messages.XMILogger_messageUnresolvedID, idref, feature.getEType().getName())).append( " ").append( feature.getName()); //$NON-NLS-1$
		if (objectID != null){
			message.append( MessageUtils.format( Messages.EMFModelReader_messageIllegalValueWithIDSuffix, feature.getName(), objectID, object.toString(), object.eClass().getName()));
		}
		else{
			message.append( MessageUtils.format( Messages.EMFModelReader_messageIllegalValueWithIDSuffix, feature.getName(), "", object.toString(), object.eClass().getName())); //$NON-NLS-1$
		}
		error( uri, locator, message.toString());
	}

}
