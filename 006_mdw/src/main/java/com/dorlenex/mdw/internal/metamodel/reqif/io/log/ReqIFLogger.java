package com.dorlenex.mdw.internal.metamodel.reqif.io.log;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.corext.nls.MessageUtils;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.xml.sax.Locator;

/**
 * Specific XMI Logger, customized for EMF Model Reader.</br>
 * Automatically add resource and position information if possible
 */
public class ReqIFLogger {

  /** Maximum string length in informations. */
  private static final int MAX_TO_STRING_LENGTH = 60;

  private final Logger logger;

  /**
   * Every report is written through this logger, so it must not be null.
   */
  public ReqIFLogger(Logger logger) {
    this.logger = logger;
  }

  /**
   * Returns the target logger.
   * @return The target logger
   */
  public Logger getLogger() {
    return logger;
  }

  /**
   * Returns the standardized String represetation of an object.
   *
   * @param object the object to get String from.
   * @return the String representation.
   */
  private static String formatToString(Object object) {
    // String.valueOf turns a null object into "null".
    String result = String.valueOf(object);
    boolean modified = false;
    int index = result.indexOf('\n');
    // A newline at position 0 does not cut the text, so only the length limit applies then.
    if (index > 0) {
      result = result.substring(0, index);
      modified = true;
    }
    // Example: a 75-character value becomes its first 60 characters plus "...", giving 63 in
    // total. "abc\ndef" becomes "abc...".
    if (result.length() > MAX_TO_STRING_LENGTH) {
      result = result.substring(0, MAX_TO_STRING_LENGTH);
      modified = true;
    }
    if (modified) {
      result = result + "...";
    }
    return result;
  }

  /**
   * Print warning message with location information.
   *
   * @param uri the resource URI. Can be null.
   * @param locator the SAX locator. Can be null.
   * @param message the formatted message to log.
   */
  protected void warning(URI uri, Locator locator, String message) {
    // -1 stands for an unknown line or column when there is no locator.
    int lineNumber = (locator != null) ? locator.getLineNumber() : -1;
    int columnNumber = (locator != null) ? locator.getColumnNumber() : -1;
    // EMF's toFileString gives null for a URI that is not a file URI, so the file name may be
    // absent even when uri is set.
    String filename = (uri != null) ? uri.toFileString() : null;
    getLogger().warning(message, filename, lineNumber, columnNumber);
  }

  /**
   * notifies the user that an abstract type caused a problem and was ignored.
   *
   * @param uri the resource URI.
   * @param locator the SAX locator.
   * @param type the abstract type.
   * @return the member eClass, can be null.
   */
  public EClass abstractTypeInstantiation(URI uri, Locator locator, EClass type) {
    // Always returns null, which the caller uses as the member to apply, so the abstract type is
    // skipped.
    warning(uri, locator, MessageUtils.format(Messages.XMILogger_messageTypeAbstract, type.getName()));
    return null;
  }

  /**
   * notifies the user that a type is unknown.
   *
   * @param uri the resource URI.
   * @param locator the SAX locator.
   * @param className the class name that was not found.
   * @return the member eClass, can be null.
   */
  public EClass unresolvedType(URI uri, Locator locator, String className) {
    warning(uri, locator, MessageUtils.format(Messages.XMILogger_messageUnresolvedType, className));
    return null;
  }

  /**
   * notifies the user that a feature is unknown.
   *
   * @param uri the resource URI.
   * @param locator the SAX locator.
   * @param type the type that was not found.
   * @param featureName the feature name that was not found.
   * @return the member eStructuralFeature, can be null.
   */
  public EStructuralFeature unresolvedFeature(URI uri, Locator locator, EClass type, String featureName) {
    // type must not be null because its name is read here.
    return unresolvedFeature(uri, locator, type.getName(), featureName);
  }

  /**
   * notifies the user that a feature is unknown.
   *
   * @param uri the resource URI.
   * @param locator the SAX locator.
   * @param typeName the type that was not found.
   * @param featureName the feature name that was not found.
   * @return the member eStructuralFeature, can be null.
   */
  public EStructuralFeature unresolvedFeature(URI uri, Locator locator, String typeName, String featureName) {
    warning(uri, locator, MessageUtils.format(Messages.EMFModelReader_messageFeatureNotFound, featureName, typeName));
    return null;
  }

  /**
   * Print error message with location information.
   *
   * @param uri the resource URI. Can be null.
   * @param locator the SAX locator. Can be null.
   * @param message the formatted message to log.
   */
  protected void error(URI uri, Locator locator, String message) {
    int lineNumber = (locator != null) ? locator.getLineNumber() : -1;
    int columnNumber = (locator != null) ? locator.getColumnNumber() : -1;
    String filename = (uri != null) ? uri.toFileString() : null;
    getLogger().error(message, filename, lineNumber, columnNumber);
  }

  /**
   * notifies the user that an ID reference is illegal.
   *
   * @param uri the resource URI.
   * @param locator the SAX locator.
   * @param href the ID that caused a problem.
   */
  public void illegalHRefValue(URI uri, Locator locator, String href) {
    error(uri, locator, MessageUtils.format(Messages.XMILogger_messageIllegalHrefValue, href));
  }

  /**
   * notifies the user that multiple objects have the same ID.
   *
   * @param uri the resource URI.
   * @param locator the SAX locator.
   * @param id the ID that was set more than once.
   */
  public void duplicateID(URI uri, Locator locator, String id) {
    error(uri, locator, MessageUtils.format(Messages.XMILogger_messageDuplicateID, id));
  }

  /**
   * notifies the user that a given feature cannot change.
   *
   * @param uri the resource URI.
   * @param locator the SAX locator.
   * @param source the object which features are in use.
   * @param feature the feature that cannot change.
   * @param target the target object.
   * @return null to stop target insertion.
   */
  public EStructuralFeature notChangeableFeature(URI uri, Locator locator, EObject source, EStructuralFeature feature, Object target) {
    // feature must have a containing class, since its name is part of the message.
    error(uri, locator, MessageUtils.format(Messages.EMFModelReader_messageFeatureNotChangeable, feature.getName(), feature.getEContainingClass().getName()));
    return null;
  }

  /**
   * notifies the user that an object cannot be assigned to a given feature.
   *
   * @param uri the resource URI.
   * @param locator the SAX locator.
   * @param source the object which features are in use.
   * @param sourceID the source object ID, can be null.
   * @param feature the feature to assign.
   * @param target the object which cannot be assigned.
   * @param targetID the target object ID, can be null.
   */
  public void illegalValue(URI uri, Locator locator, EObject source, String sourceID, EStructuralFeature feature, Object target, String targetID) {
    // The ID form is used only when the target is an EObject with a known ID; every other target,
    // including null, uses the value form.
    if ((targetID != null) && (target instanceof EObject)) {
      // write a plain ID reference
      StringBuffer buffer = new StringBuffer();
      buffer.append(MessageUtils.format(Messages.XMILogger_messageIllegalValueFromID, targetID, formatToString(target), ((EObject) target).eClass().getName(), feature.getEType().getName()));
      buffer.append(", ");
      if (sourceID != null) {
        buffer.append(MessageUtils.format(Messages.EMFModelReader_messageIllegalValueWithIDSuffix, feature.getName(), sourceID, source.toString(), source.eClass().getName()));
      } else {
        buffer.append(MessageUtils.format(Messages.EMFModelReader_messageIllegalValueSuffix, feature.getName(), source.toString(), source.eClass().getName()));
      }
      error(uri, locator, buffer.toString());
    } else {
      // error, value cannot be used
      StringBuffer buffer = new StringBuffer();

      // get target type
      String typeName = "";
      // For a null target the type name stays empty, while formatToString prints "null".
      if (target != null) {
        if (target instanceof EObject) {
          typeName = ((EObject) target).eClass().getName();
        } else {
          // Values that are not EObjects are described by their Java class's simple name.
          typeName = ClassUtils.getSimpleName(target.getClass());
        }
      }

      buffer.append(MessageUtils.format(Messages.EMFModelReader_messageIllegalValue, formatToString(target), typeName));
      buffer.append(" ");
      if (sourceID != null) {
        buffer.append(MessageUtils.format(Messages.EMFModelReader_messageIllegalValueWithIDSuffix, feature.getName(), sourceID, source.toString(), source.eClass().getName()));
      } else {
        buffer.append(MessageUtils.format(Messages.EMFModelReader_messageIllegalValueSuffix, feature.getName(), source.toString(), source.eClass().getName()));
      }
      error(uri, locator, buffer.toString());
    }
  }

  /**
   * notifies the user that an ID reference was not found.
   *
   * @param uri the resource URI.
   * @param locator the SAX locator.
   * @param source the object which features are in use.
   * @param id the source object ID, can be null.
   * @param feature the feature to assign.
   * @param idref the indexed object ID.
   */
  public void unresolvedIDRef(URI uri, Locator locator, EObject source, String id, EStructuralFeature feature, String idref) {
    StringBuffer buffer = new StringBuffer();
    // The expected type comes from the feature, because an unresolved reference has no target
    // object to describe.
    buffer.append(MessageUtils.format(Messages.XMILogger_messageUnresolvedID, idref, feature.getEType().getName()));
    buffer.append(" ");
    if (id != null) {
      buffer.append(MessageUtils.format(Messages.EMFModelReader_messageIllegalValueWithIDSuffix, feature.getName(), id, source.toString(), source.eClass().getName()));
    } else {
      buffer.append(MessageUtils.format(Messages.EMFModelReader_messageIllegalValueSuffix, feature.getName(), source.toString(), source.eClass().getName()));
    }
    error(uri, locator, buffer.toString());
  }

}
