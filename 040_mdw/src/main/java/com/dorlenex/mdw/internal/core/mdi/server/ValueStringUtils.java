/*
 * Turns arbitrary objects into display text for debugging, in a short form or a detailed form
 * chosen by the details flag. getValue tests the value's type in a fixed order: EObject, Model,
 * Collection (details only), String, Number, Boolean, Character, EStructuralFeature.Setting,
 * array. Anything unmatched falls back to String.valueOf in detailed form, or to a simple class
 * name in short form. Collections and arrays in detailed form recurse element by element, and
 * primitive arrays are boxed by toObjectArray first.
 */
package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.ClassUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utilities to extract readable information from objects.
 */
class ValueStringUtils {

  /**
   * Only the short form of a String is cut. A 2500-character string becomes a quote, its first
   * 2000 characters, "..." and a closing quote.
   */
  private static final int DISPLAY_STRING_LIMIT = 2000;

  /**
   * Get a user readable representation of a given value. 
   * If 'details' is false, then a short representation is returned, else, a more detailed representation is returned.
   */
  static String getValue(Object value, boolean details) {
    // Because of the test order, a Setting that is also a Collection reaches the Collection branch
    // in detailed form, so the type-and-size summary appears only in short form.
    if (value instanceof EObject) {
      if (details) {
        return getDetailsEObject((EObject) value);
      }
      else {
        return ((EObject) value).eClass().getName();
      }
    }
    else if (value instanceof Model) {
      return value.toString();
    }
    else if (details && value instanceof Collection) {
      return getDetailsCollection((Collection<?>)value);
    }
    else if (value instanceof String) {
      // The detailed form of a String is neither quoted nor truncated.
      StringBuffer buffer = new StringBuffer();
      if (!details) {
        buffer.append('\"');
      }
      String text = value.toString();
      if (!details && text.length() > DISPLAY_STRING_LIMIT) {
        buffer.append(text.substring(0, DISPLAY_STRING_LIMIT));
        buffer.append("...");
      }
      else {
        buffer.append(text);
      }
      if (!details) {
        buffer.append('\"');
      }
      return buffer.toString();
    }
    else if (value instanceof Number) {
      return value.toString();
    }
    else if (value instanceof Boolean) {
      return value.toString();
    }
    else if (value instanceof Character) {
      return "'" + value + "'";
    }
    else if (value instanceof EStructuralFeature.Setting) {
      if (details) {
        return value.toString();
      }
      else {
        EStructuralFeature feature = ((EStructuralFeature.Setting)value).getEStructuralFeature();
        StringBuffer buffer = new StringBuffer();
        buffer.append(feature.getEType().getName());
        // The count is shown only when the list is non-empty, giving for example "EString[3]" but
        // "EString[]" for an empty list.
        if (value instanceof List<?>) {
          buffer.append('[');
          if (((List<?>)value).size() > 0) {
            buffer.append(((List<?>)value).size());
          }
          buffer.append(']');
        }
        return buffer.toString();
      }
    }
    else if (value != null && value.getClass().isArray()) {
      Object[] array = toObjectArray(value);
      if (array != null) {
        if (details) {
          return getValue(Arrays.asList(array), details);
        }
        else {
          return value.getClass().getComponentType().getName() + "[" + array.length + "]";
        }
      }
    }

    // Reached by every value that no branch above returned for, including null; in detailed form
    // null yields "null".
    if (details) {
      return String.valueOf(value);
    }
    else {
      return ClassUtils.getSimpleName(getTypeName(value));
    }
  }
  
  /**
   * Get the type name of a given value (or "null" for a null value).
   */
  static String getTypeName(Object value) {
    if (value != null) {
      return value.getClass().getName();
    }
    else {
      // String.valueOf on a null Object reference yields the text "null".
      return String.valueOf((Object) null);
    }
  }
  
  /**
   * MDWObject instances use their own toString. Other objects show the value of their "name"
   * feature, or, when the class has none, of the first attribute from getEAllAttributes. A null or
   * whitespace-only result becomes the empty string.
   */
  private static String getDetailsEObject(EObject object) {
    if (object instanceof MDWObject) {
      return object.toString();
    }
    EClass eClass = object.eClass();
    EStructuralFeature feature = eClass.getEStructuralFeature("name");
    if (feature == null) {
      List<EAttribute> features = eClass.getEAllAttributes();
      if (!features.isEmpty()) {
        feature = features.get(0);
      }
    }
    String result = null;
    if (feature != null) {
      Object value = object.eGet(feature);
      if (value != null) {
        result = value.toString();
      }
    }
    if (result == null || result.trim().length() == 0) {
      result = "";
    }
    return result;
  }

  private static String getDetailsCollection(Collection<?> collection) {
    StringBuilder buffer = new StringBuilder();
    buffer.append('[');
    Iterator<?> i = collection.iterator();
    boolean hasNext = i.hasNext();
    while (hasNext) {
      Object o = i.next();
      // A collection that contains itself prints "(this Collection)" instead of recursing forever.
      // Each element uses its detailed form, and ", " is placed only between elements, so an empty
      // collection gives "[]".
      buffer.append(o == collection ? "(this Collection)" : getValue(o, true));
      hasNext = i.hasNext();
      if (hasNext) {
        buffer.append(", ");
      }
    }
    buffer.append(']');
    return buffer.toString();
  }

  @SuppressWarnings({"rawtypes","unchecked"})
  private static Object[] toObjectArray(Object value) {
    if (value instanceof Object[]) {
      return (Object[]) value;
    }
    if (value instanceof byte[]) {
      int length = ((byte[])value).length;
      Object[] result = new Object[length];
      for (int i = 0; i < length; i++) {
        result[i] = (((byte[])value)[i]);
      }
      return result;
    }
    if (value instanceof boolean[]) {
      int length = ((boolean[])value).length;
      Object[] result = new Object[length];
      for (int i = 0; i < length; i++) {
        result[i] = (((boolean[])value)[i]);
      }
      return result;
    }
    if (value instanceof char[]) {
      int length = ((char[])value).length;
      Object[] result = new Object[length];
      for (int i = 0; i < length; i++) {
        result[i] = (((char[])value)[i]);
      }
      return result;
    }
    if (value instanceof double[]) {
      int length = ((double[])value).length;
      Object[] result = new Object[length];
      for (int i = 0; i < length; i++) {
        result[i] = (((double[])value)[i]);
      }
      return result;
    }
    if (value instanceof float[]) {
      int length = ((float[])value).length;
      Object[] result = new Object[length];
      for (int i = 0; i < length; i++) {
        result[i] = (((float[])value)[i]);
      }
      return result;
    }
    if (value instanceof int[]) {
      int length = ((int[])value).length;
      Object[] result = new Object[length];
      for (int i = 0; i < length; i++) {
        result[i] = (((int[])value)[i]);
      }
      return result;
    }
    if (value instanceof long[]) {
      int length = ((long[])value).length;
      Object[] result = new Object[length];
      for (int i = 0; i < length; i++) {
        result[i] = (((long[])value)[i]);
      }
      return result;
    }
    if (value instanceof short[]) {
      int length = ((short[])value).length;
      Object[] result = new Object[length];
      for (int i = 0; i < length; i++) {
        result[i] = (((short[])value)[i]);
      }
      return result;
    }
    // Only a value that is not an array reaches here.
    return null;
  }
}
