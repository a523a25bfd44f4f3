/*
 * A SAX handler for OMG XMI files with two additions: it reads the xmi:idref attribute of the
 * current element, and it tests a string against a set of prefixes. It also holds the locations of
 * the String and Real types in the UML primitive type library.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.resource;

import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;

import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.SAXXMIHandler;

/**
 * The SAX handler that reads OMG XMI files into the UML 2.1 metamodel.
 */
public class XMI2UMLHandler extends SAXXMIHandler {

  /**
   * The locations of the String and Real types of the UML primitive type library.
   */
  public static final String PRIMITIVE_TYPE_STRING_URI = UMLResource.UML_PRIMITIVE_TYPES_LIBRARY_URI + "#String";

  public static final String PRIMITIVE_TYPE_REAL_URI = UMLResource.UML_PRIMITIVE_TYPES_LIBRARY_URI + "#Real";

  public XMI2UMLHandler(XMLResource xmiResource, XMLHelper helper, Map<?, ?> options) {
    super(xmiResource, helper, options);
  }

  /**
   * Returns the xmi:idref attribute of the element being read, or null.
   */
  public String getIDRef() {
    // When no attributes are held, the method returns null instead of failing.
    return attribs == null ? null : attribs.getValue(XMI_IDREF_ATTRIB);
  }

  /**
   * Returns whether the given string starts with one of the given prefixes.
   */
  protected static boolean startWith(String string, Set<String> prefixes) {
    // A null string, an empty set, or a set holding only nulls gives false. An empty prefix
    // matches any non-null string, because startsWith("") is always true.
    if (string != null) {
      for (String prefix : prefixes) {
        if (prefix != null && string.startsWith(prefix)) {
          return true;
        }
      }
    }
    return false;
  }

  private static final String XMI_IDREF_ATTRIB = "xmi:idref";
}
