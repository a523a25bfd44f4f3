/*
 * Wraps the four EMF inverse-maintaining object lists so that each also offers the query
 * operations of MDWEList: plain, many-valued opposite, unsettable, and unsettable with a
 * many-valued opposite. Every query method hands the list itself to a static MDWListUtil helper
 * and returns what the helper returns, so the EMF base class still owns storage, notifications and
 * keeping both ends of the reference in step. Each variant has a Decorated subclass that keeps all
 * of this but sends the inverse update to a decoration of the added or removed element rather than
 * to the element, naming the owner's grand-container as the other end. Callers choose which of the
 * eight classes to build; none of them keeps any state of its own beyond the EMF base.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.core.model.MDWListUtil;

import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;

/**
 * List for a reference whose opposite is single-valued; it keeps EMF's behavior of updating the
 * opposite end whenever an element is added or removed, and adds MDWEList queries that read the
 * list through MDWListUtil without changing it here.
 */
public class MDWEObjectWithInverseEList<E> extends EObjectWithInverseEList<E> implements MDWEList<E> {

  /**
   * Arguments pass to EMF unchanged: dataClass is the element type, owner is the object holding
   * the list, featureID is that object's feature for the list, and inverseFeatureID is the
   * opposite feature on each element that EMF updates on add and remove.
   */
  public MDWEObjectWithInverseEList(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
    super(dataClass, owner, featureID, inverseFeatureID);
  }

  /**
   * Resolved by MDWListUtil from this list's current contents; what an empty list yields is up to
   * that helper, so callers should check isEmpty first if they depend on a result.
   */
  @Override
  @SuppressWarnings("unchecked")
  public E first() {
    return MDWListUtil.first(this);
  }

  /**
   * Counterpart of first() at the tail end, also resolved by MDWListUtil from the list as it
   * stands at the time of the call.
   */
  @Override
  @SuppressWarnings("unchecked")
  public E last() {
    return MDWListUtil.last(this);
  }

  /**
   * Returns whatever MDWList the helper builds from this list; the inverse handling belongs to
   * this EMF list, so a maintainer should not assume that changes made to the result reach the
   * opposite ends.
   */
  @Override
  public MDWList<E> copy() {
    return MDWListUtil.copy(this);
  }

  /**
   * Reverse order is produced by the helper and returned as an MDWList; this method does not
   * reorder the list itself in place.
   */
  @Override
  public MDWList<E> reverse() {
    return MDWListUtil.reverse(this);
  }

  /**
   * Every concat overload funnels into one of the two helper forms, filling any part the caller
   * left out with null: for example concat("name") becomes concat(this, "name", null, null),
   * meaning no script arguments and no separator.
   */
  @Override
  public String concat(String scriptName) {
    return MDWListUtil.concat(this, scriptName, null, null);
  }

  @Override
  public String concat(String scriptName, String separator) {
    return MDWListUtil.concat(this, scriptName, null, separator);
  }

  /**
   * Script arguments without a separator: the separator slot is passed as null, the mirror image
   * of concat(scriptName, separator).
   */
  @Override
  public String concat(String scriptName, List<?> arguments) {
    return MDWListUtil.concat(this, scriptName, arguments, null);
  }

  @Override
  public String concat(String scriptName, List<?> arguments, String separator) {
    return MDWListUtil.concat(this, scriptName, arguments, separator);
  }

  /**
   * Feature-based form: instead of running a named script, the helper reads the given structural
   * feature from each element; a null separator is passed when the caller gives none.
   */
  @Override
  public String concat(EStructuralFeature feature) {
    return MDWListUtil.concat(this, feature, null);
  }

  @Override
  public String concat(EStructuralFeature feature, String separator) {
    return MDWListUtil.concat(this, feature, separator);
  }

  /**
   * Keeps elements for which the named script yields the given value; the overload without
   * arguments passes null for the script's argument list.
   */
  @Override
  public MDWList<E> select(String scriptName, Object value) {
    return MDWListUtil.select(this, scriptName, null, value);
  }

  @Override
  public MDWList<E> select(String scriptName, List<?> arguments, Object value) {
    return MDWListUtil.select(this, scriptName, arguments, value);
  }

  /**
   * Same filter, but the value compared is that of the given structural feature on each element
   * instead of a script result.
   */
  @Override
  public MDWList<E> select(EStructuralFeature feature, Object value) {
    return MDWListUtil.select(this, feature, value);
  }

  /**
   * The complement of select: the helper returns the elements that select would have dropped, with
   * the same null-for-no-arguments rule.
   */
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

  /**
   * The helper's result is cast to the caller's chosen T without a check, so a wrong T surfaces as
   * a ClassCastException at the call site rather than here; the null passed stands for no script
   * arguments.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends MDWObject> T detect(String scriptName, Object value) {
    return (T) MDWListUtil.detect(this, scriptName, null, value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
    return (T) MDWListUtil.detect(this, scriptName, arguments, value);
  }

  /**
   * Feature-based detect, with the same unchecked cast of the helper's single result to T.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
    return (T) MDWListUtil.detect(this, feature, value);
  }

  /**
   * Maps each element through the named script and returns the results as a list of T, whose type
   * is not checked here; null means the script gets no arguments.
   */
  @Override
  public <T> MDWList<T> collect(String scriptName) {
    return MDWListUtil.collect(this, scriptName, null);
  }

  @Override
  public <T> MDWList<T> collect(String scriptName, List<?> arguments) {
    return MDWListUtil.collect(this, scriptName, arguments);
  }

  /**
   * Collects the value of the given structural feature from each element.
   */
  @Override
  public <T> MDWList<T> collect(EStructuralFeature feature) {
    return MDWListUtil.collect(this, feature);
  }

  /**
   * Ordering is computed by the helper from the named script's result for each element; whether
   * the list itself is reordered or a new one is built is decided by MDWListUtil.
   */
  @Override
  public MDWList<E> sort(String scriptName) {
    return MDWListUtil.sort(this, scriptName, null);
  }

  @Override
  public MDWList<E> sort(String scriptName, List<?> arguments) {
    return MDWListUtil.sort(this, scriptName, arguments);
  }

  /**
   * Orders by the value of a structural feature on each element rather than by a script result.
   */
  @Override
  public MDWList<E> sort(EStructuralFeature feature) {
    return MDWListUtil.sort(this, feature);
  }

  /**
   * Conversion to MDWSet is delegated in full; how duplicates and order are handled is up to
   * MDWListUtil.
   */
  @Override
  public MDWSet<E> toSet() {
    return MDWListUtil.toSet(this);
  }

  /**
   * Convenience form that passes includeSubTypes as false, so only elements of exactly the named
   * type are requested; getInstances("T") equals getInstances("T", false).
   */
  @Override
  public <T extends E> MDWList<T> getInstances(String typeName) {
    return MDWListUtil.getInstances(this, typeName, false);
  }

  @Override
  public <T extends E> MDWList<T> getInstances(String typeName, boolean includeSubTypes) {
    return MDWListUtil.getInstances(this, typeName, includeSubTypes);
  }

  /**
   * EClass form of the type filter; again false is passed so subtypes are excluded unless the
   * two-argument overload is used with true.
   */
  @Override
  public <T extends E> MDWList<T> getInstances(EClass type) {
    return MDWListUtil.getInstances(this, type, false);
  }

  @Override
  public <T extends E> MDWList<T> getInstances(EClass type, boolean includeSubTypes) {
    return MDWListUtil.getInstances(this, type, includeSubTypes);
  }

  /**
   * Like getInstances, but the helper also receives a profile name; this overload fixes
   * includeSubTypes to false.
   */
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

  /**
   * Fullest form of the profiled filter; every shorter getProfiledInstances overload reaches the
   * helper with the same arguments plus false.
   */
  @Override
  public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
    return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
  }

  /**
   * Variant whose opposite end is a decoration of each element, not the element itself; all list
   * queries are inherited, and only the two inverse callbacks that EMF runs on add and remove are
   * replaced.
   */
  public static class Decorated<E> extends MDWEObjectWithInverseEList<E> {

    /**
     * Same arguments as the outer class; inverseFeatureID here is the feature on the decoration
     * that the inverse callbacks update.
     */
    public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
      super(dataClass, owner, featureID, inverseFeatureID);
    }

    /**
     * Walks two container levels up from the owner, so the owner must sit inside a container that
     * itself has a container; if either level is missing eInternalContainer() returns null and the
     * second call throws a NullPointerException during add or remove.
     */
    private InternalEObject getDecoratedOwner() {
      return owner.eInternalContainer().eInternalContainer();
    }

    /**
     * Casts the element to EModelElement, so adding an element that is not one fails with a
     * ClassCastException; EMFUtils.getDecoration gets the element together with the opposite
     * EReference, and its result is cast to InternalEObject.
     */
    private InternalEObject getDecoration(Object object) {
      return (InternalEObject) EMFUtils.getDecoration((EModelElement) object, getInverseEReference());
    }

    /**
     * Called by EMF when an element is added: rather than telling the element, it tells the
     * element's decoration that the decorated owner was added to its inverse feature, and returns
     * the notification chain so EMF can dispatch the collected notifications together.
     */
    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
      return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
    }

    /**
     * Mirror of inverseAdd for removal; it must resolve the same decoration and decorated owner as
     * the add did, or the decoration's opposite feature is left pointing at the old owner.
     */
    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
      return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
    }
  }

  /**
   * Variant for a reference whose opposite is many-valued; the EMF base class handles that kind of
   * opposite, and the MDWEList methods are repeated here because the class already extends a
   * different EMF base and cannot inherit them from the outer class.
   */
  public static class ManyInverse<E> extends EObjectWithInverseEList.ManyInverse<E> implements MDWEList<E> {

    /**
     * Arguments have the same meaning as in the outer constructor and go to EMF's ManyInverse list
     * unchanged.
     */
    public ManyInverse(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
      super(dataClass, owner, featureID, inverseFeatureID);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E first() {
      return MDWListUtil.first(this);
    }

    @Override
    @SuppressWarnings("unchecked")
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

    /**
     * As in the outer class, omitted script arguments and separator reach MDWListUtil.concat as
     * null.
     */
    @Override
    public String concat(String scriptName) {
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

    /**
     * Unchecked cast of the helper's result to T, with the same failure at the call site if the
     * caller picks the wrong type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends MDWObject> T detect(String scriptName, Object value) {
      return (T) MDWListUtil.detect(this, scriptName, null, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
      return (T) MDWListUtil.detect(this, scriptName, arguments, value);
    }

    @Override
    @SuppressWarnings("unchecked")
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

    /**
     * Delegates with includeSubTypes set to false, matching every other variant of this list.
     */
    @Override
    public <T extends E> MDWList<T> getInstances(String typeName) {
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

    /**
     * Profiled filter with includeSubTypes fixed to false.
     */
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
      return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
    }
    
    /**
     * Decorated form of ManyInverse: each added or removed element's decoration receives the
     * update on its many-valued inverse feature, naming the owner's grand-container as the other
     * end.
     */
    public static class Decorated<E> extends MDWEObjectWithInverseEList.ManyInverse<E> {

      public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
        super(dataClass, owner, featureID, inverseFeatureID);
      }

      /**
       * Needs the same two container levels above the owner as the outer Decorated class, or add
       * and remove fail with a NullPointerException.
       */
      private InternalEObject getDecoratedOwner() {
        return owner.eInternalContainer().eInternalContainer();
      }

      /**
       * Element must be an EModelElement; the decoration is looked up with the opposite EReference
       * of this list's feature.
       */
      private InternalEObject getDecoration(Object object) {
        return (InternalEObject) EMFUtils.getDecoration((EModelElement) object, getInverseEReference());
      }

      /**
       * Adds the decorated owner to the decoration's inverse feature and passes the notification
       * chain on so EMF can dispatch it.
       */
      @Override
      @SuppressWarnings("unchecked")
      public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
        return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
      }

      /**
       * Removes the decorated owner from the decoration's inverse feature, resolving the
       * decoration the same way inverseAdd did.
       */
      @Override
      @SuppressWarnings("unchecked")
      public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
        return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
      }
    }
  }

  /**
   * Unsettable variant: EMF's base class tracks whether the feature has been set, so an unset
   * feature can be told apart from one explicitly set to an empty list; the MDWEList queries are
   * the same delegation as in the other variants.
   */
  public static class Unsettable<E> extends EObjectWithInverseEList.Unsettable<E> implements MDWEList<E> {

    /**
     * Arguments pass unchanged to EMF's Unsettable list.
     */
    public Unsettable(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
      super(dataClass, owner, featureID, inverseFeatureID);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E first() {
      return MDWListUtil.first(this);
    }

    @Override
    @SuppressWarnings("unchecked")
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

    /**
     * Script-only concat: arguments and separator both reach the helper as null.
     */
    @Override
    public String concat(String scriptName) {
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

    /**
     * The helper's single result is cast to T without a check.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends MDWObject> T detect(String scriptName, Object value) {
      return (T) MDWListUtil.detect(this, scriptName, null, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
      return (T) MDWListUtil.detect(this, scriptName, arguments, value);
    }

    @Override
    @SuppressWarnings("unchecked")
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

    /**
     * includeSubTypes defaults to false in this overload.
     */
    @Override
    public <T extends E> MDWList<T> getInstances(String typeName) {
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
      return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
    }
    
    /**
     * Decorated form of the unsettable list, with the same decoration-based inverse updates as the
     * other Decorated classes.
     */
    public static class Decorated<E> extends MDWEObjectWithInverseEList.Unsettable<E> {

      public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
        super(dataClass, owner, featureID, inverseFeatureID);
      }

      /**
       * The owner must have a container that has a container; otherwise add and remove throw a
       * NullPointerException.
       */
      private InternalEObject getDecoratedOwner() {
        return owner.eInternalContainer().eInternalContainer();
      }

      /**
       * A ClassCastException follows if the element is not an EModelElement.
       */
      private InternalEObject getDecoration(Object object) {
        return (InternalEObject) EMFUtils.getDecoration((EModelElement) object, getInverseEReference());
      }

      /**
       * Sends the add to the element's decoration instead of the element, naming the decorated
       * owner as the other end.
       */
      @Override
      @SuppressWarnings("unchecked")
      public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
        return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
      }

      /**
       * Sends the remove to the same decoration, undoing what inverseAdd recorded.
       */
      @Override
      @SuppressWarnings("unchecked")
      public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
        return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
      }
    }
    
    /**
     * Combines both behaviors: it tracks the set state like Unsettable and expects a many-valued
     * opposite like ManyInverse; it extends EMF's nested class and repeats the same MDWEList
     * delegation.
     */
    public static class ManyInverse<E> extends EObjectWithInverseEList.Unsettable.ManyInverse<E> implements MDWEList<E> {

      /**
       * Arguments go unchanged to EMF's Unsettable.ManyInverse list.
       */
      public ManyInverse(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
        super(dataClass, owner, featureID, inverseFeatureID);
      }

      @Override
      @SuppressWarnings("unchecked")
      public E first() {
        return MDWListUtil.first(this);
      }

      @Override
      @SuppressWarnings("unchecked")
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

      /**
       * Same null-filling rule as every other concat overload.
       */
      @Override
      public String concat(String scriptName) {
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

      /**
       * The helper's result is cast to the caller's T, unchecked.
       */
      @Override
      @SuppressWarnings("unchecked")
      public <T extends MDWObject> T detect(String scriptName, Object value) {
        return (T) MDWListUtil.detect(this, scriptName, null, value);
      }

      @Override
      @SuppressWarnings("unchecked")
      public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
        return (T) MDWListUtil.detect(this, scriptName, arguments, value);
      }

      @Override
      @SuppressWarnings("unchecked")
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

      /**
       * Exact-type filter: includeSubTypes is passed as false.
       */
      @Override
      public <T extends E> MDWList<T> getInstances(String typeName) {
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

      /**
       * Profiled filter without subtypes.
       */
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
        return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
      }
      
      /**
       * Last Decorated form; it differs from the others only in its base class, so changes to the
       * decoration logic here should be made in all four Decorated classes alike.
       */
      public static class Decorated<E> extends MDWEObjectWithInverseEList.Unsettable.ManyInverse<E> {

        public Decorated(Class<?> dataClass, InternalEObject owner, int featureID, int inverseFeatureID) {
          super(dataClass, owner, featureID, inverseFeatureID);
        }

        /**
         * Grand-container of the owner; a missing container at either level gives a
         * NullPointerException when elements are added or removed.
         */
        private InternalEObject getDecoratedOwner() {
          return owner.eInternalContainer().eInternalContainer();
        }

        /**
         * Element cast to EModelElement and decoration looked up with the opposite EReference.
         */
        private InternalEObject getDecoration(Object object) {
          return (InternalEObject) EMFUtils.getDecoration((EModelElement) object, getInverseEReference());
        }

        /**
         * Adds the decorated owner to the decoration's inverse feature and returns the chain.
         */
        @Override
        @SuppressWarnings("unchecked")
        public NotificationChain inverseAdd(Object object, NotificationChain notifications) {
          return getDecoration(object).eInverseAdd(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
        }

        /**
         * Removes the decorated owner from the decoration's inverse feature and returns the chain
         * for EMF to dispatch.
         */
        @Override
        @SuppressWarnings("unchecked")
        public NotificationChain inverseRemove(Object object, NotificationChain notifications) {
          return getDecoration(object).eInverseRemove(getDecoratedOwner(), getInverseFeatureID(), getInverseFeatureClass(), notifications);
        }
      }
    }
  }
}
