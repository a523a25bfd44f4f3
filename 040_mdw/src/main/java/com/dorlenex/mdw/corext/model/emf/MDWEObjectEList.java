/*
 * Adapts EMF's EObjectEList, a list of object references held in one feature of an owner object,
 * to the MDWEList interface. A model reference list can then also offer first and last access,
 * copying, reversal, string concatenation, filtering, searching, mapping, sorting, set conversion
 * and type-based queries. There are two variants: the outer class, and the nested Unsettable class
 * built on EMF's unsettable list, which also records whether the feature has been set. In both,
 * each MDWEList operation is a single call into MDWListUtil that passes this list as the source.
 * The list keeps no state beyond what EMF holds, and the query behaviour lives entirely in that
 * helper. The two bodies are identical, so a change to one operation normally has to be repeated
 * in the other.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.core.model.MDWListUtil;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * Default implementation of the {@link MDWEList} interface, based on {@link EObjectEList}.
 *
 * @param <E> The type of the elements in the collection.
 */
public class MDWEObjectEList<E> extends EObjectEList<E> implements MDWEList<E> {

  /**
   * Default implementation of the {@link MDWEList} interface, based on {@link EObjectEList.Unsettable}.
   *
   * @param <E> The type of the elements in the collection.
   */
  public static class Unsettable<E> extends EObjectEList.Unsettable<E> implements MDWEList<E> {
    /**
     * The arguments go unchanged to EMF. dataClass is the element type EMF validates added objects
     * against, owner is the object holding the reference, and featureID selects which of the
     * owner's features this list backs for change notifications.
     */
    public Unsettable(Class<?> dataClass, InternalEObject owner, int featureID) {
      super(dataClass, owner, featureID);
    }

    @Override
    public E first() {
      // Passes this list itself rather than a snapshot, so the helper sees the list's current
      // contents; the result for an empty list is decided by MDWListUtil.
      return MDWListUtil.first(this);
    }

    @Override
    public E last() {
      return MDWListUtil.last(this);
    }

    @Override
    public MDWList<E> copy() {
      // The returned value comes straight from MDWListUtil; nothing here decides whether it shares
      // elements or storage with this list.
      return MDWListUtil.copy(this);
    }

    @Override
    public MDWList<E> reverse() {
      return MDWListUtil.reverse(this);
    }

    @Override
    public String concat(String scriptName) {
      // Shortest script form: both the arguments slot and the separator slot are passed as null,
      // so their handling is left to MDWListUtil.
      return MDWListUtil.concat(this, scriptName, null, null);
    }

    @Override
    public String concat(String scriptName, String separator) {
      return MDWListUtil.concat(this, scriptName, null, separator);
    }

    @Override
    public String concat(String scriptName, List<?> arguments) {
      // The helper's parameter order is (list, script, arguments, separator), so this overload
      // fills the third slot and leaves the fourth null; swapping them would pass a list where a
      // string is expected.
      return MDWListUtil.concat(this, scriptName, arguments, null);
    }

    @Override
    public String concat(String scriptName, List<?> arguments, String separator) {
      return MDWListUtil.concat(this, scriptName, arguments, separator);
    }

    @Override
    public String concat(EStructuralFeature feature) {
      // The feature-based helper has no arguments slot, only a separator, so this form passes just
      // the feature and a null separator.
      return MDWListUtil.concat(this, feature, null);
    }

    @Override
    public String concat(EStructuralFeature feature, String separator) {
      return MDWListUtil.concat(this, feature, separator);
    }

    @Override
    public MDWList<E> select(String scriptName, Object value) {
      // The value is passed through untouched, and the arguments slot is null; how each element is
      // matched against the value is up to MDWListUtil.
      return MDWListUtil.select(this, scriptName, null, value);
    }

    @Override
    public MDWList<E> select(String scriptName, List<?> arguments, Object value) {
      return MDWListUtil.select(this, scriptName, arguments, value);
    }

    @Override
    public MDWList<E> select(EStructuralFeature feature, Object value) {
      return MDWListUtil.select(this, feature, value);
    }

    @Override
    public MDWList<E> reject(String scriptName, Object value) {
      // Same parameter layout as select, and it goes to the helper's reject counterpart, so both
      // families stay in step when one is changed.
      return MDWListUtil.reject(this, scriptName, null, value);
    }

    @Override
    public MDWList<E> reject(String scriptName, List<?> arguments, Object value) {
      return MDWListUtil.reject(this, scriptName, arguments, value);
    }

    @Override
    public MDWList<E> reject(EStructuralFeature feature, Object value) {
      return MDWListUtil.reject(this, feature, value);
    }

    @Override
    public <T extends MDWObject> T detect(String scriptName, Object value) {
      // At runtime the cast to T only checks against its bound MDWObject; a narrower T chosen by
      // the caller is checked where the caller assigns the result, so a mismatch surfaces there as
      // a ClassCastException.
      return (T) MDWListUtil.detect(this, scriptName, null, value);
    }

    @Override
    public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
      return (T) MDWListUtil.detect(this, scriptName, arguments, value);
    }

    @Override
    public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
      return (T) MDWListUtil.detect(this, feature, value);
    }

    @Override
    public <T> MDWList<T> collect(String scriptName) {
      // T is the type of the collected values and has no link to E; the result's element type
      // comes only from the caller's inference.
      return MDWListUtil.collect(this, scriptName, null);
    }

    @Override
    public <T> MDWList<T> collect(String scriptName, List<?> arguments) {
      return MDWListUtil.collect(this, scriptName, arguments);
    }

    @Override
    public <T> MDWList<T> collect(EStructuralFeature feature) {
      return MDWListUtil.collect(this, feature);
    }

    @Override
    public MDWList<E> sort(String scriptName) {
      // Script form with no arguments: the arguments slot is null, the same layout used by select,
      // reject and collect.
      return MDWListUtil.sort(this, scriptName, null);
    }

    @Override
    public MDWList<E> sort(String scriptName, List<?> arguments) {
      return MDWListUtil.sort(this, scriptName, arguments);
    }

    @Override
    public MDWList<E> sort(EStructuralFeature feature) {
      return MDWListUtil.sort(this, feature);
    }

    @Override
    public MDWSet<E> toSet() {
      // Conversion is left entirely to MDWListUtil; how duplicate elements are treated is decided
      // there.
      return MDWListUtil.toSet(this);
    }

    @Override
    public <T extends E> MDWList<T> getInstances(String typeName) {
      // Passes false as the includeSubTypes flag, so this is the same as calling the two-argument
      // overload with false.
      return MDWListUtil.getInstances(this, typeName, false);
    }

    @Override
    public <T extends E> MDWList<T> getInstances(String typeName, boolean includeSubTypes) {
      return MDWListUtil.getInstances(this, typeName, includeSubTypes);
    }

    @Override
    public <T extends E> MDWList<T> getInstances(EClass type) {
      // EClass counterpart of the type-name query, with the same false default for
      // includeSubTypes.
      return MDWListUtil.getInstances(this, type, false);
    }

    @Override
    public <T extends E> MDWList<T> getInstances(EClass type, boolean includeSubTypes) {
      return MDWListUtil.getInstances(this, type, includeSubTypes);
    }

    @Override
    public <T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName) {
      // Same defaulting as getInstances: false for includeSubTypes, with profileName passed
      // unchanged between the type and the flag.
      return MDWListUtil.getProfiledInstances(this, typeName, profileName, false);
    }

    @Override
    public <T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName, boolean includeSubTypes) {
      return MDWListUtil.getProfiledInstances(this, typeName, profileName, includeSubTypes);
    }

    @Override
    public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName) {
      return MDWListUtil.getProfiledInstances(this, type, profileName, false);
    }

    @Override
    public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
      return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
    }
  }

  /**
   * Same arguments as the Unsettable constructor; this variant has no set or unset state beyond
   * what EObjectEList provides.
   */
  public MDWEObjectEList(Class<?> dataClass, InternalEObject owner, int featureID) {
    super(dataClass, owner, featureID);
  }

  @Override
  public E first() {
    // From here on the outer class repeats the nested class's delegation line for line, passing
    // the outer list as the source.
    return MDWListUtil.first(this);
  }

  @Override
  public E last() {
    return MDWListUtil.last(this);
  }

  @Override
  public MDWList<E> copy() {
    return MDWListUtil.copy(this);
  }

  @Override
  public MDWList<E> reverse() {
    return MDWListUtil.reverse(this);
  }

  @Override
  public String concat(String scriptName) {
    // Both optional slots are null, as in the nested class; keep the two in step if a default
    // changes.
    return MDWListUtil.concat(this, scriptName, null, null);
  }

  @Override
  public String concat(String scriptName, String separator) {
    return MDWListUtil.concat(this, scriptName, null, separator);
  }

  @Override
  public String concat(String scriptName, List<?> arguments) {
    return MDWListUtil.concat(this, scriptName, arguments, null);
  }

  @Override
  public String concat(String scriptName, List<?> arguments, String separator) {
    return MDWListUtil.concat(this, scriptName, arguments, separator);
  }

  @Override
  public String concat(EStructuralFeature feature) {
    return MDWListUtil.concat(this, feature, null);
  }

  @Override
  public String concat(EStructuralFeature feature, String separator) {
    return MDWListUtil.concat(this, feature, separator);
  }

  @Override
  public MDWList<E> select(String scriptName, Object value) {
    return MDWListUtil.select(this, scriptName, null, value);
  }

  @Override
  public MDWList<E> select(String scriptName, List<?> arguments, Object value) {
    return MDWListUtil.select(this, scriptName, arguments, value);
  }

  @Override
  public MDWList<E> select(EStructuralFeature feature, Object value) {
    return MDWListUtil.select(this, feature, value);
  }

  @Override
  public MDWList<E> reject(String scriptName, Object value) {
    return MDWListUtil.reject(this, scriptName, null, value);
  }

  @Override
  public MDWList<E> reject(String scriptName, List<?> arguments, Object value) {
    return MDWListUtil.reject(this, scriptName, arguments, value);
  }

  @Override
  public MDWList<E> reject(EStructuralFeature feature, Object value) {
    return MDWListUtil.reject(this, feature, value);
  }

  @Override
  public <T extends MDWObject> T detect(String scriptName, Object value) {
    // Like the nested detect, the cast is checked at runtime only against MDWObject; the caller's
    // chosen T is checked at the call site.
    return (T) MDWListUtil.detect(this, scriptName, null, value);
  }

  @Override
  public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
    return (T) MDWListUtil.detect(this, scriptName, arguments, value);
  }

  @Override
  public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
    return (T) MDWListUtil.detect(this, feature, value);
  }

  @Override
  public <T> MDWList<T> collect(String scriptName) {
    return MDWListUtil.collect(this, scriptName, null);
  }

  @Override
  public <T> MDWList<T> collect(String scriptName, List<?> arguments) {
    return MDWListUtil.collect(this, scriptName, arguments);
  }

  @Override
  public <T> MDWList<T> collect(EStructuralFeature feature) {
    return MDWListUtil.collect(this, feature);
  }

  @Override
  public MDWList<E> sort(String scriptName) {
    return MDWListUtil.sort(this, scriptName, null);
  }

  @Override
  public MDWList<E> sort(String scriptName, List<?> arguments) {
    return MDWListUtil.sort(this, scriptName, arguments);
  }

  @Override
  public MDWList<E> sort(EStructuralFeature feature) {
    return MDWListUtil.sort(this, feature);
  }

  @Override
  public MDWSet<E> toSet() {
    return MDWListUtil.toSet(this);
  }

  @Override
  public <T extends E> MDWList<T> getInstances(String typeName) {
    // The false passed here is the default for includeSubTypes in every overload that omits the
    // flag, in both classes.
    return MDWListUtil.getInstances(this, typeName, false);
  }

  @Override
  public <T extends E> MDWList<T> getInstances(String typeName, boolean includeSubTypes) {
    return MDWListUtil.getInstances(this, typeName, includeSubTypes);
  }

  @Override
  public <T extends E> MDWList<T> getInstances(EClass type) {
    return MDWListUtil.getInstances(this, type, false);
  }

  @Override
  public <T extends E> MDWList<T> getInstances(EClass type, boolean includeSubTypes) {
    return MDWListUtil.getInstances(this, type, includeSubTypes);
  }

  @Override
  public <T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName) {
    return MDWListUtil.getProfiledInstances(this, typeName, profileName, false);
  }

  @Override
  public <T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName, boolean includeSubTypes) {
    return MDWListUtil.getProfiledInstances(this, typeName, profileName, includeSubTypes);
  }

  @Override
  public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName) {
    return MDWListUtil.getProfiledInstances(this, type, profileName, false);
  }

  @Override
  public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
    // Full form of the profiled query: every caller-supplied value reaches MDWListUtil unchanged,
    // and the shorter overloads only add false for the flag.
    return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
  }
}
