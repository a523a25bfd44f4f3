/*
 * Adapts EMF's EObjectResolvingEList, a reference list that resolves proxy objects when its
 * elements are read, to the MDWEList interface. A model reference list can then offer first and
 * last access, copying, reversal, concatenation, filtering, searching, mapping, sorting, set
 * conversion and type-based queries. There are two variants: the outer class, and the nested
 * Unsettable class built on EMF's unsettable resolving list, which also tracks whether the feature
 * is set. Each MDWEList operation is a single call into MDWListUtil with this list as the source.
 * Reads the helper makes through the normal list methods therefore go through EMF's resolving
 * access. The bodies mirror the non-resolving variant, so changes usually apply to both.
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
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * Default implementation of the {@link MDWEList} interface, based on
 * {@link EObjectResolvingEList}.
 *
 * @param <E>
 *            The type of the elements in the collection.
 */
public class MDWEObjectResolvingEList<E> extends EObjectResolvingEList<E> implements MDWEList<E> {

  /**
   * Default implementation of the {@link MDWEList} interface, based on
   * {@link EObjectResolvingEList.Unsettable}.
   *
   * @param <E>
   *            The type of the elements in the collection.
   */
  public static class Unsettable<E> extends EObjectResolvingEList.Unsettable<E> implements MDWEList<E> {
    /**
     * The arguments go unchanged to EMF. dataClass is the element type used to validate added
     * objects, owner holds the reference, and featureID picks the owner's feature this list backs
     * in change notifications.
     */
    public Unsettable(Class<?> dataClass, InternalEObject owner, int featureID) {
      super(dataClass, owner, featureID);
    }

    @Override
    public E first() {
      // Hands over this list itself, so an element the helper reads through the standard accessors
      // is the resolved object rather than the stored proxy.
      return MDWListUtil.first(this);
    }

    @Override
    public E last() {
      return MDWListUtil.last(this);
    }

    @Override
    public MDWList<E> copy() {
      // The result comes directly from MDWListUtil; this class does not decide whether proxies are
      // copied as resolved objects.
      return MDWListUtil.copy(this);
    }

    @Override
    public MDWList<E> reverse() {
      return MDWListUtil.reverse(this);
    }

    @Override
    public String concat(String scriptName) {
      // Shortest script form: the arguments and separator slots are both null, leaving their
      // handling to MDWListUtil.
      return MDWListUtil.concat(this, scriptName, null, null);
    }

    @Override
    public String concat(String scriptName, String separator) {
      return MDWListUtil.concat(this, scriptName, null, separator);
    }

    @Override
    public String concat(String scriptName, List<?> arguments) {
      // The helper order is (list, script, arguments, separator), so this overload fills the third
      // slot and leaves the separator null.
      return MDWListUtil.concat(this, scriptName, arguments, null);
    }

    @Override
    public String concat(String scriptName, List<?> arguments, String separator) {
      return MDWListUtil.concat(this, scriptName, arguments, separator);
    }

    @Override
    public String concat(EStructuralFeature feature) {
      // The feature-based helper takes only a separator after the feature, with no arguments slot;
      // here the separator is null.
      return MDWListUtil.concat(this, feature, null);
    }

    @Override
    public String concat(EStructuralFeature feature, String separator) {
      return MDWListUtil.concat(this, feature, separator);
    }
    
    @Override
    public MDWList<E> select(String scriptName, Object value) {
      // The value and a null arguments slot are forwarded unchanged; matching each element against
      // the value is MDWListUtil's job.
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
      // Same layout as select, routed to the helper's reject counterpart; keep both families
      // aligned when either changes.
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
      // The runtime cast is checked only against T's bound MDWObject; if the caller picks a
      // narrower T, a wrong element type fails where the caller assigns the result.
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
      // T is the type of the collected values, independent of E, and is fixed only by the caller's
      // inference.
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
      // The arguments slot is null, the same script-without-arguments layout used across the other
      // operation families.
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
      // Duplicate handling and any ordering of the resulting set are decided inside MDWListUtil.
      return MDWListUtil.toSet(this);
    }

    @Override
    public <T extends E> MDWList<T> getInstances(String typeName) {
      // Passes false for includeSubTypes, so this is equivalent to the two-argument overload
      // called with false.
      return MDWListUtil.getInstances(this, typeName, false);
    }

    @Override
    public <T extends E> MDWList<T> getInstances(String typeName, boolean includeSubTypes) {
      return MDWListUtil.getInstances(this, typeName, includeSubTypes);
    }

    @Override
    public <T extends E> MDWList<T> getInstances(EClass type) {
      // EClass counterpart of the type-name query, using the same false default for
      // includeSubTypes.
      return MDWListUtil.getInstances(this, type, false);
    }

    @Override
    public <T extends E> MDWList<T> getInstances(EClass type, boolean includeSubTypes) {
      return MDWListUtil.getInstances(this, type, includeSubTypes);
    }

    @Override
    public <T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName) {
      // Same false default as getInstances, with profileName passed unchanged between the type and
      // the flag.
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
   * Outer resolving list: it shares the constructor contract of the nested class but without the
   * unsettable state.
   */
  public MDWEObjectResolvingEList(Class<?> dataClass, InternalEObject owner, int featureID) {
    super(dataClass, owner, featureID);
  }

  @Override
  public E first() {
    // From here on the outer class repeats the nested delegation exactly, passing the outer list
    // so that resolved elements are what the helper reads.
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
    // Both optional slots are null, matching the nested class; a change to the defaults has to be
    // made in both places.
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
    // As in the nested class, the cast is checked only against MDWObject here, and the caller's T
    // is checked at the call site.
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
    // The false given here is the includeSubTypes default shared by each flagless overload in both
    // classes.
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
    // Full profiled query: every caller value reaches MDWListUtil unchanged, and the shorter
    // overloads only add false for the flag.
    return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
  }
}
