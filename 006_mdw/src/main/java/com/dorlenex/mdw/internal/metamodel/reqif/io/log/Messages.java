/*
 * Fills each public static String field below with a localized message when the class is first
 * initialized, using the field's name as the key into a resource bundle, so the fields are ready
 * as message patterns once any of them is read.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.log;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Internal messages utility class.
 *
 */
public class Messages {

  static {
    // initialize resource bundle: each public field gets the message of the same key
    try {
      ResourceBundle bundle = ResourceBundle.getBundle("com.dorlenex.mdw.internal.metamodel.reqif.io.log.messages", Locale.getDefault(), Messages.class.getClassLoader());
      // getFields returns only public fields, and getString throws MissingResourceException for an
      // absent key, so every field needs a matching bundle entry or class initialization fails.
      for (Field field : Messages.class.getFields()) {
        field.set(null, bundle.getString(field.getName()));
      }
    } catch (IllegalAccessException e) {
      // Rethrown unchecked so class initialization fails rather than leaving fields null.
      throw new RuntimeException(e);
    }
  }

  private Messages() {
    // prevents instantiation
  }

  /**
   * Each field name must match its bundle key exactly; renaming a field means renaming the key
   * too.
   */
  public static String EMFModelReader_messageFeatureNotFound;
  public static String EMFModelReader_messageFeatureNotChangeable;
  public static String EMFModelReader_messageIllegalValue;
  public static String EMFModelReader_messageIllegalValueSuffix;
  public static String EMFModelReader_messageIllegalValueWithIDSuffix;

  public static String XMILogger_messageDuplicateID;
  public static String XMILogger_messageIllegalHrefValue;
  public static String XMILogger_messageIllegalValueFromID;
  public static String XMILogger_messageTypeAbstract;
  public static String XMILogger_messageUnresolvedID;
  public static String XMILogger_messageUnresolvedType;

}
