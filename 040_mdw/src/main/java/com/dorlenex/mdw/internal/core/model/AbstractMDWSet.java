/*
 * Gives a hash-based set the MDWSet query and conversion operations by forwarding each call to the
 * static helpers in MDWSetUtil, with this set as the first argument. Each operation has a variant
 * keyed by a script name, optionally with an argument list, and one keyed by an
 * EStructuralFeature. Shorter overloads fill the parameters they leave out with null (arguments,
 * separator) or false (includeSubTypes), so each family ends in a single helper signature.
 * Storage, equality and duplicate handling come entirely from HashSet, and the class holds no
 * state of its own.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Elements follow HashSet rules: they are unique by equals and hashCode, one null is allowed, and
 * iteration order is unspecified. sort, collect and toList hand back an MDWList rather than a set.
 */
public abstract class AbstractMDWSet<E> extends HashSet<E> implements MDWSet<E> {
  
  public AbstractMDWSet() {
    super();
  }

  /**
   * HashSet rejects a negative initialCapacity with IllegalArgumentException.
   */
  public AbstractMDWSet(int initialCapacity) {
    super(initialCapacity);
  }

  /**
   * The elements of c are copied into the new set, and duplicates collapse to one entry. A null c
   * throws NullPointerException.
   */
  public AbstractMDWSet(Collection<E> c) {
    super(c);
  }

  /**
   * The concrete type of the result is decided by MDWSetUtil.copy, not by this class.
   */
  public MDWSet<E> copy() {
    return MDWSetUtil.copy(this);
  }

  // concat support ----------------------------------------------------------------------

  public String concat(String scriptName) {
    // Passing null for both arguments and separator means neither was supplied. Any default
    // separator is left to the helper.
    return MDWSetUtil.concat(this, scriptName, null, null);
  }

  public String concat(String scriptName, String separator) {
    return MDWSetUtil.concat(this, scriptName, null, separator);
  }

  public String concat(String scriptName, List<?> arguments) {
    return MDWSetUtil.concat(this, scriptName, arguments, null);
  }

  public String concat(String scriptName, List<?> arguments, String separator) {
    return MDWSetUtil.concat(this, scriptName, arguments, separator);
  }

  /**
   * The feature-based variants take no argument list, only an optional separator.
   */
  public String concat(EStructuralFeature feature) {
    return MDWSetUtil.concat(this, feature, null);
  }

  public String concat(EStructuralFeature feature, String separator) {
    return MDWSetUtil.concat(this, feature, separator);
  }
  
  // select support ----------------------------------------------------------------------

  public MDWSet<E> select(String scriptName, Object value) {
    // The value is forwarded unchanged as the selection criterion, with null standing for "no
    // script arguments".
    return MDWSetUtil.select(this, scriptName, null, value);
  }

  public MDWSet<E> select(String scriptName, List<?> arguments, Object value) {
    return MDWSetUtil.select(this, scriptName, arguments, value);
  }

  public MDWSet<E> select(EStructuralFeature feature, Object value) {
    return MDWSetUtil.select(this, feature, value);
  }

  // reject support ----------------------------------------------------------------------

  public MDWSet<E> reject(String scriptName, Object value) {
    // Uses the same parameter shape as select, sending the call to MDWSetUtil.reject instead.
    return MDWSetUtil.reject(this, scriptName, null, value);
  }

  public MDWSet<E> reject(String scriptName, List<?> arguments, Object value) {
    return MDWSetUtil.reject(this, scriptName, arguments, value);
  }

  public MDWSet<E> reject(EStructuralFeature feature, Object value) {
    return MDWSetUtil.reject(this, feature, value);
  }
  
  // detect support ----------------------------------------------------------------------

  public <T extends MDWObject> T detect(String scriptName, Object value) {
    // T is inferred from the caller's assignment target, and this method performs no check of it.
    return MDWSetUtil.detect(this, scriptName, null, value);
  }

  public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
    return MDWSetUtil.detect(this, scriptName, arguments, value);
  }

  public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
    return MDWSetUtil.detect(this, feature, value);
  }

  // collect support ----------------------------------------------------------------------
  
  public <T> MDWList<T> collect(String scriptName) {
    // The result is an MDWList, not a set.
    return MDWSetUtil.collect(this, scriptName, null);
  }

  public <T> MDWList<T> collect(String scriptName, List<?> arguments) {
    return MDWSetUtil.collect(this, scriptName, arguments);
  }

  public <T> MDWList<T> collect(EStructuralFeature feature) {
    return MDWSetUtil.collect(this, feature);
  }

  // sort support ----------------------------------------------------------------------
  
  public MDWList<E> sort(String scriptName) {
    // Sorting yields an MDWList<E>, which gives an ordered view of elements that the set itself
    // does not keep in any order.
    return MDWSetUtil.sort(this, scriptName, null);
  }

  public MDWList<E> sort(String scriptName, List<?> arguments) {
    return MDWSetUtil.sort(this, scriptName, arguments);
  }

  public MDWList<E> sort(EStructuralFeature feature) {
    return MDWSetUtil.sort(this, feature);
  }

  // conversion ----------------------------------------------------------------------
  
  public MDWList<E> toList() {
    return MDWSetUtil.toList(this);
  }

  // getInstances support ----------------------------------------------------------------------
  
  public <T extends E> MDWSet<T> getInstances(String typeName) {
    // Passes false for includeSubTypes. Callers must use the overload that takes the flag to
    // include subtypes.
    return MDWSetUtil.getInstances(this, typeName, false);
  }

  public <T extends E> MDWSet<T> getInstances(String typeName, boolean includeSubTypes) {
    return MDWSetUtil.getInstances(this, typeName, includeSubTypes);
  }

  public <T extends E> MDWSet<T> getInstances(EClass type) {
    return MDWSetUtil.getInstances(this, type, false);
  }

  public <T extends E> MDWSet<T> getInstances(EClass type, boolean includeSubTypes) {
    return MDWSetUtil.getInstances(this, type, includeSubTypes);
  }
  
  // getProfiledInstances support ----------------------------------------------------------------------

  public <T extends E> MDWSet<T> getProfiledInstances(String typeName, String profileName) {
    // profileName is forwarded as given, and includeSubTypes defaults to false, as in
    // getInstances.
    return MDWSetUtil.getProfiledInstances(this, typeName, profileName, false);
  }

  public <T extends E> MDWSet<T> getProfiledInstances(String typeName, String profileName, boolean includeSubTypes) {
    return MDWSetUtil.getProfiledInstances(this, typeName, profileName, includeSubTypes);
  }

  public <T extends E> MDWSet<T> getProfiledInstances(EClass type, String profileName) {
    return MDWSetUtil.getProfiledInstances(this, type, profileName, false);
  }

  public <T extends E> MDWSet<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
    return MDWSetUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
  }
  
}
