/*
 * Static helpers that carry out list-style queries over collections of model elements:
 * concatenation, select, reject, detect, collect, sort and filtering by type or profile. Each
 * query comes in two forms: an indexed form that walks a List by position, and an iterator form
 * that accepts any Collection. Element values come either from a named script call, through
 * toObject, or from eGet on a structural feature. Results go into a collection the caller
 * supplies, or are returned as a String, a single element or a new sorted list. Matching uses the
 * lenient equals below, and almost every query skips null elements.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.model.InternalMetamodelManager;
import com.dorlenex.mdw.corext.model.ScriptableUtil;
import com.dorlenex.mdw.internal.core.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utility methods to support collection methods (iterators).
 */
class MDWCollectionUtil {

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private MDWCollectionUtil() {
    }

    /**
     * Throws ClassCastException with the value and its class name. Callers reach it only with
     * non-null elements, because the message reads object.getClass().
     */
    private static void checkMDWObject(Object object) {
        if (!(object instanceof MDWObject)) {
            throw new ClassCastException("\"" + object + "\" (" + object.getClass().getName() + ") is not a MDWObject");
        }
    }

    /**
     * Guards the (EObject) casts before eGet and eClass. A non-null element of another type makes
     * the whole query fail with ClassCastException instead of being skipped.
     */
    private static void checkEObject(Object object) {
        if (!(object instanceof EObject)) {
            throw new ClassCastException("\"" + object + "\" (" + object.getClass().getName() + ") is not a EObject");
        }
    }

    /**
     * Invoke a scriptable method call, which returns a Java object that is not necessarily a {@link Scriptable}.
     */
    private static Object toObject(Object object, String scriptName, List<?> arguments) {
        // MDWObject is tested before EObject, so an object that is both uses its own toObject
        // rather than the delegate invoker.
        if (object instanceof MDWObject) {
            return ((MDWObject) object).toObject(scriptName, arguments);
        }
        else if ((object instanceof EObject)) {
            // A plain EObject is routed through DelegateScriptInvoker.NULL_INVOKER, with null
            // passed as the last argument.
            return DelegateScriptInvoker.NULL_INVOKER.invoke((EObject) object, scriptName, arguments, null);
        }

        // expected object type not found
        throw new ClassCastException("\"" + object + "\" (" + object.getClass().getName() + ") is not a EObject");
    }

    /**
     * @see MDWObject#eIsInstanceOf(String)
     */
    private static boolean isInstanceOf(Object object, String typeName) {
        // Same dispatch order as toObject: an MDWObject answers through eIsInstanceOf, and a plain
        // EObject falls back to the EClass search below.
        if (object instanceof MDWObject) {
            return ((MDWObject) object).eIsInstanceOf(typeName);
        }
        else if ((object instanceof EObject)) {
            return isInstanceOf(((EObject) object).eClass(), typeName);
        }

        // expected object type not found
        throw new ClassCastException("\"" + object + "\" (" + object.getClass().getName() + ") is not a EObject");
    }

    /**
     * @see MDWObject#eIsInstanceOf(String)
     */
    private static boolean isInstanceOf(EClass eClass, String typeName) {
        // check type
        if (eClass.getName().equals(typeName)) {
            // Matching uses only the simple class name, so two classes with the same name in
            // different packages both match.
            return true;
        }

        // not found yet: check super classes
        for (Iterator<EClass> it = eClass.getESuperTypes().iterator(); it.hasNext();) {
            EClass superClass = it.next();
            if (isInstanceOf(superClass, typeName)) {
                return true;
            }
        }

        // not found (despite exhaustive search)
        return false;
    }

    /**
     * @see MDWObject#eIsProfiled(String, boolean)
     */
    private static boolean isProfiled(Object object, String profileName, boolean considerSubTypes) {
        // Same dispatch order as toObject: an MDWObject decides itself, and a plain EObject is
        // asked through NULL_INVOKER with a null last argument.
        if (object instanceof MDWObject) {
            return ((MDWObject) object).eIsProfiled(profileName, considerSubTypes);
        }
        else if ((object instanceof EObject)) {
            return DelegateScriptInvoker.NULL_INVOKER.isProfiled((EObject) object, profileName, considerSubTypes, null);
        }

        // expected object type not found
        throw new ClassCastException("\"" + object + "\" (" + object.getClass().getName() + ") is not a EObject");
    }

    /**
     * Runs the script call through toObject and turns the returned Java value into text with
     * ScriptableUtil.toString.
     */
    private static String toString(Object object, String scriptName, List<?> arguments) {
        Object result = toObject(object, scriptName, arguments);
        return ScriptableUtil.toString(result);
    }

    /**
     * @see MDWList#concat(Object, Object)
     */
    static String indexedConcat(List<?> list, String scriptName, List<?> arguments, String separator) {
        // handle special cases
        int size = list.size();
        // An empty list concatenates to the empty string.
        if (size == 0) {
            return "";
        }
        else if (size == 1) {
            // A single element is converted directly, without a buffer, so the separator plays no
            // part. A single null element gives "".
            Object object = list.get(0);
            if (object == null) {
                return "";
            }

            return toString(object, scriptName, arguments);
        }

        // handle normal cases
        StringBuffer buffer = new StringBuffer();
        // Null elements and results that convert to "" are dropped entirely, so they add no
        // separator. For example, results "a", null, "", "b" with separator "," give "a,b".
        for (int i = 0; i < size; i++) {
            Object object = list.get(i);
            if (object != null) {
                String result = toString(object, scriptName, arguments);
                if (result.length() != 0) {
                    // The separator is added only when the buffer already holds text, so the
                    // result never starts with it. A null separator joins the pieces directly.
                    if ((separator != null) && (buffer.length() != 0)) {
                        buffer.append(separator);
                    }

                    buffer.append(result);
                }
            }
        }

        return buffer.toString();
    }

    /**
     * @see MDWList#concat(Object, Object)
     */
    static String iteratorConcat(Collection<?> collection, String scriptName, List<?> arguments, String separator) {
        // handle special cases
        int size = collection.size();
        // Same logic as indexedConcat, for collections without positional access. size() is read
        // first to pick the special cases.
        if (size == 0) {
            return "";
        }
        else if (size == 1) {
            // With exactly one element, a fresh iterator's first value is that element.
            Object object = collection.iterator().next();
            if (object == null) {
                return "";
            }

            return toString(object, scriptName, arguments);
        }

        // handle normal cases
        StringBuffer buffer = new StringBuffer();
        for (Iterator<?> it = collection.iterator(); it.hasNext();) {
            Object object = it.next();
            if (object != null) {
                String result = toString(object, scriptName, arguments);
                if (result.length() != 0) {
                    if ((separator != null) && (buffer.length() != 0)) {
                        buffer.append(separator);
                    }

                    buffer.append(result);
                }
            }
        }

        return buffer.toString();
    }

    /**
     * @see MDWList#concat(EStructuralFeature, Object)
     */
    static String indexedConcat(List<?> list, EStructuralFeature feature, String separator) {
        // handle special cases
        int size = list.size();
        // Feature variant: each value is read with eGet(feature) instead of a script call, then
        // converted with ScriptableUtil.toString.
        if (size == 0) {
            return "";
        }
        else if (size == 1) {
            Object object = list.get(0);
            if (object == null) {
                return "";
            }

            // check invariant
            checkEObject(object);

            // invoke accessor
            return ScriptableUtil.toString(((EObject) object).eGet(feature));
        }

        // handle normal cases: several objects
        StringBuffer buffer = new StringBuffer();
        // Same skipping rules as the script variant: null elements and empty texts add neither
        // text nor separator. A non-EObject element aborts the loop with ClassCastException.
        for (int i = 0; i < size; i++) {
            Object object = list.get(i);
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                String result = ScriptableUtil.toString(((EObject) object).eGet(feature));
                if (result.length() != 0) {
                    if ((separator != null) && (buffer.length() != 0)) {
                        buffer.append(separator);
                    }

                    buffer.append(result);
                }
            }
        }

        return buffer.toString();
    }

    /**
     * @see MDWList#concat(EStructuralFeature, Object)
     */
    static String iteratorConcat(Collection<?> collection, EStructuralFeature feature, String separator) {
        // handle special cases
        int size = collection.size();
        // Iterator form of the feature concatenation. The empty and single-element shortcuts
        // mirror indexedConcat.
        if (size == 0) {
            return "";
        }
        else if (size == 1) {
            Object object = collection.iterator().next();
            if (object == null) {
                return "";
            }

            // check invariant
            checkEObject(object);

            // invoke accessor
            return ScriptableUtil.toString(((EObject) object).eGet(feature));
        }

        // handle normal cases: several objects
        StringBuffer buffer = new StringBuffer();
        // Walks the collection in iteration order, so for unordered collections the order of the
        // joined pieces follows the collection's iterator.
        for (Iterator<?> it = collection.iterator(); it.hasNext();) {
            Object object = it.next();
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                String result = ScriptableUtil.toString(((EObject) object).eGet(feature));
                if (result.length() != 0) {
                    if ((separator != null) && (buffer.length() != 0)) {
                        buffer.append(separator);
                    }

                    buffer.append(result);
                }
            }
        }

        return buffer.toString();
    }

    /**
     * Lenient equality used by select, reject and detect. o1 is the computed value and o2 the
     * requested one, and the extra rules apply in that direction only.
     */
    private static boolean equals(Object o1, Object o2) {
        // easy check
        if (o1 == o2) {
            return true;
        }

        // null is not equal
        if ((o1 == null) || (o2 == null)) {
            // Exactly one side is null here, since identical references, including both null,
            // returned true above.
            return false;
        }

        // easy check
        if (o1.equals(o2)) {
            return true;
        }

        // in addition, compare Enumerator vs. String
        if ((o1 instanceof Enumerator) && (o2 instanceof String)) {
            // An enumerator matches a String by its name. For an enum literal named RED, the
            // string "RED" matches.
            return ((Enumerator) o1).getName().equals(o2);
        }
        // in addition, compare Boolean vs. String
        else if ((o1 instanceof Boolean) && (o2 instanceof String)) {
            // A Boolean matches its text, so Boolean.TRUE equals "true" but not "TRUE".
            return o1.toString().equals(o2);
        }
        // in addition, compare Number vs. BigDecimal
        else if ((o1 instanceof Number) && (o2 instanceof BigDecimal)) {
            // The number is rebuilt from its toString text, and BigDecimal.equals also compares
            // scale. Integer 3 matches BigDecimal "3", but Double 3.0 gives "3.0", scale 1, which
            // does not match BigDecimal "3".
            return new BigDecimal(o1.toString()).equals(o2);
        }

        return false;
    }

    /**
     * @see MDWList#select(Object, Object)
     */
    static <E> void indexedSelect(List<E> list, String scriptName, List<?> arguments, Object value, Collection<E> selection) {
        // Adds, in list order, each non-null element whose script result equals value. The
        // selection collection decides how duplicates are handled.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            E object = list.get(i);
            if (object != null) {
                // invoke accessor
                Object result = toObject(object, scriptName, arguments);

                if (equals(result, value)) {
                    selection.add(object);
                }
            }
        }
    }

    /**
     * @see MDWList#select(Object, Object)
     */
    static <E> void iteratorSelect(Collection<E> collection, String scriptName, List<?> arguments, Object value, Collection<E> selection) {
        // An empty collection adds nothing. Otherwise the loop behaves like indexedSelect in
        // iteration order.
        if (collection.isEmpty()) {
            return;
        }

        // handle normal cases: several objects
        for (Iterator<E> it = collection.iterator(); it.hasNext();) {
            E object = it.next();
            if (object != null) {
                // invoke accessor
                Object result = toObject(object, scriptName, arguments);

                if (equals(result, value)) {
                    selection.add(object);
                }
            }
        }
    }

    /**
     * @see MDWList#select(EStructuralFeature, Object)
     */
    static <E> void indexedSelect(List<E> list, EStructuralFeature feature, Object value, Collection<E> selection) {
        // Feature variant of select. Each non-null element must be an EObject, and its
        // eGet(feature) value is compared with value.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            E object = list.get(i);
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                Object result = ((EObject) object).eGet(feature);

                if (equals(result, value)) {
                    selection.add(object);
                }
            }
        }
    }

    /**
     * @see MDWList#select(EStructuralFeature, Object)
     */
    static <E> void iteratorSelect(Collection<E> collection, EStructuralFeature feature, Object value, Collection<E> selection) {
        // Iterator form of the feature select, returning at once for an empty collection.
        if (collection.isEmpty()) {
            return;
        }

        // handle normal cases: several objects
        for (Iterator<E> it = collection.iterator(); it.hasNext();) {
            E object = it.next();
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                Object result = ((EObject) object).eGet(feature);

                if (equals(result, value)) {
                    selection.add(object);
                }
            }
        }
    }

    /**
     * @see MDWList#reject(Object, Object)
     */
    static <E> void indexedReject(List<E> list, String scriptName, List<?> arguments, Object value, Collection<E> selection) {
        // Complement of select over non-null elements. An element whose result is null is kept
        // when value is non-null, and dropped when value is null, because equals(null, null) is
        // true.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            E object = list.get(i);
            if (object != null) {
                // invoke accessor
                Object result = toObject(object, scriptName, arguments);

                if (!equals(result, value)) {
                    selection.add(object);
                }
            }
        }
    }

    /**
     * @see MDWList#reject(Object, Object)
     */
    static <E> void iteratorReject(Collection<E> collection, String scriptName, List<?> arguments, Object value, Collection<E> selection) {
        // Iterator form of the script reject, adding nothing for an empty collection.
        if (collection.isEmpty()) {
            return;
        }

        // handle normal cases: several objects
        for (Iterator<E> it = collection.iterator(); it.hasNext();) {
            E object = it.next();
            if (object != null) {
                // invoke accessor
                Object result = toObject(object, scriptName, arguments);

                if (!equals(result, value)) {
                    selection.add(object);
                }
            }
        }
    }

    /**
     * @see MDWList#reject(EStructuralFeature, Object)
     */
    static <E> void indexedReject(List<E> list, EStructuralFeature feature, Object value, Collection<E> selection) {
        // Feature variant of reject. A non-EObject element throws, and a null feature value is
        // kept unless value is null.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            E object = list.get(i);
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                Object result = ((EObject) object).eGet(feature);

                if (!equals(result, value)) {
                    selection.add(object);
                }
            }
        }
    }

    /**
     * @see MDWList#reject(EStructuralFeature, Object)
     */
    static <E> void iteratorReject(Collection<E> collection, EStructuralFeature feature, Object value, Collection<E> selection) {
        // Iterator form of the feature reject, with the same null and type rules as indexedReject.
        if (collection.isEmpty()) {
            return;
        }

        // handle normal cases: several objects
        for (Iterator<E> it = collection.iterator(); it.hasNext();) {
            E object = it.next();
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                Object result = ((EObject) object).eGet(feature);

                if (!equals(result, value)) {
                    selection.add(object);
                }
            }
        }
    }

    /**
     * @see MDWList#detect(Object, Object)
     */
    @SuppressWarnings("unchecked")
    static <E, T extends MDWObject> T indexedDetect(List<E> list, String scriptName, List<?> arguments, Object value) {
        // Returns the first non-null element whose script result matches, or null when none does.
        // Unlike select, every non-null element visited must be an MDWObject, because toObject is
        // called on it directly.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            E object = list.get(i);
            if (object != null) {
                // check invariant
                checkMDWObject(object);

                // invoke accessor
                Object result = ((MDWObject) object).toObject(scriptName, arguments);

                if (equals(result, value)) {
                    // The unchecked cast to T is not checked here; a caller expecting another type
                    // meets the mismatch at its own assignment.
                    return (T) object;
                }
            }
        }
        return null;
    }

    /**
     * @see MDWList#detect(Object, Object)
     */
    @SuppressWarnings("unchecked")
    static <E, T extends MDWObject> T iteratorDetect(Collection<E> collection, String scriptName, List<?> arguments, Object value) {
        // An empty collection yields null at once. Otherwise the search stops at the first match
        // in iteration order.
        if (collection.isEmpty()) {
            return null;
        }

        // handle normal cases: several objects
        for (Iterator<E> it = collection.iterator(); it.hasNext();) {
            E object = it.next();
            if (object != null) {
                // check invariant
                checkMDWObject(object);

                // invoke accessor
                Object result = ((MDWObject) object).toObject(scriptName, arguments);

                if (equals(result, value)) {
                    return (T) object;
                }
            }
        }

        return null;
    }

    /**
     * @see MDWList#detect(EStructuralFeature, Object)
     */
    @SuppressWarnings("unchecked")
    static <E, T extends MDWObject> T indexedDetect(List<E> list, EStructuralFeature feature, Object value) {
        // Feature variant of detect. Elements need only be EObjects, and the first whose
        // eGet(feature) value matches is returned.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            E object = list.get(i);
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                Object result = ((EObject) object).eGet(feature);

                if (equals(result, value)) {
                    return (T) object;
                }
            }
        }
        return null;
    }

    /**
     * @see MDWList#detect(EStructuralFeature, Object)
     */
    @SuppressWarnings("unchecked")
    static <E, T extends MDWObject> T iteratorDetect(Collection<E> collection, EStructuralFeature feature, Object value) {
        // Iterator form of the feature detect, returning null for an empty collection or when
        // nothing matches.
        if (collection.isEmpty()) {
            return null;
        }

        // handle normal cases: several objects
        for (Iterator<E> it = collection.iterator(); it.hasNext();) {
            E object = it.next();
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                Object result = ((EObject) object).eGet(feature);

                if (equals(result, value)) {
                    return (T) object;
                }
            }
        }

        return null;
    }

    /**
     * @see MDWList#collect(Object)
     */
    @SuppressWarnings("unchecked")
    static void indexedCollect(List<?> list, String scriptName, List<?> arguments, Collection<?> selection) {
        // Gathers each non-null script result into selection, flattening collection-like results
        // one level through toCollection. Null results are dropped and duplicates are kept.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object object = list.get(i);
            if (object != null) {
                // invoke accessor
                Object result = toObject(object, scriptName, arguments);

                if (result != null) {
                    toCollection(result, (Collection<Object>) selection);
                }
            }
        }
    }

    /**
     * @see MDWList#collect(Object)
     */
    static void iteratorCollect(Collection<?> collection, String scriptName, List<?> arguments, Collection<?> selection) {
        // Iterator form of the script collect. The early return for an empty collection adds
        // nothing.
        if (collection.isEmpty()) {
            return;
        }

        // handle normal cases: several objects
        for (Iterator<?> it = collection.iterator(); it.hasNext();) {
            Object object = it.next();
            if (object != null) {
                // invoke accessor
                Object result = toObject(object, scriptName, arguments);

                if (result != null) {
                    toCollection(result, selection);
                }
            }
        }
    }

    /**
     * @see MDWList#collect(EStructuralFeature)
     */
    @SuppressWarnings("unchecked")
    static void indexedCollect(List<?> list, EStructuralFeature feature, Collection<?> selection) {
        // Feature variant of collect. A multi-valued feature returns a collection from eGet, whose
        // members are added individually.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object object = list.get(i);
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                Object result = ((EObject) object).eGet(feature);

                if (result != null) {
                    toCollection(result, (Collection<Object>) selection);
                }
            }
        }
    }

    /**
     * @see MDWList#collect(EStructuralFeature)
     */
    static void iteratorCollect(Collection<?> collection, EStructuralFeature feature, Collection<?> selection) {
        // Iterator form of the feature collect, with the same flattening and null dropping.
        if (collection.isEmpty()) {
            return;
        }

        // handle normal cases: several objects
        for (Iterator<?> it = collection.iterator(); it.hasNext();) {
            Object object = it.next();
            if (object != null) {
                // check invariant
                checkEObject(object);

                // invoke accessor
                Object result = ((EObject) object).eGet(feature);

                if (result != null) {
                    toCollection(result, selection);
                }
            }
        }
    }

    /**
     * Flattens one level. Collection members, Map values (not keys), Object[] items and the
     * contents of an Iterator or Enumeration are added one by one. Any other value is added as a
     * single element.
     */
    @SuppressWarnings("unchecked")
    private static <E> void toCollection(Object result, Collection<E> collection) {
        if (result != null) {
            if (result instanceof Collection<?>) {
                collection.addAll((Collection<? extends E>) result);
            }
            else if (result instanceof Map<?, ?>) {
                collection.addAll((Collection<? extends E>) ((Map<?, ?>) result).values());
            }
            else if (result instanceof Object[]) {
                // Only reference arrays match Object[]. A primitive array such as int[] reaches
                // the final branch and is added as one element.
                collection.addAll((Collection<? extends E>) Arrays.asList((Object[]) result));
            }
            else if (result instanceof Iterator<?>) {
                // Iterators and Enumerations are first turned into lists through
                // CollectionUtils.toList, then added.
                collection.addAll((Collection<? extends E>) CollectionUtils.toList((Iterator<?>) result));
            }
            else if (result instanceof Enumeration<?>) {
                collection.addAll((Collection<? extends E>) CollectionUtils.toList((Enumeration<?>) result));
            }
            else {
                collection.add((E) result);
            }
        }
    }

    /**
     * @see MDWList#sort(Object)
     */
    static <E> MDWList<E> sort(Collection<E> collection, final String scriptName, final List<?> arguments) {
        // An empty input yields a new empty DefaultMDWList.
        if (collection.isEmpty()) {
            return new DefaultMDWList<E>();
        }

        // Collections.sort reorders result, the list built from collection, and that list is
        // returned.
        MDWList<E> result = new DefaultMDWList<E>(collection);
        Collections.sort(result, new Comparator<E>() {

            // Caches each element's sort key, so the script runs once per distinct element rather
            // than once per comparison. Keys follow the elements' equals and hashCode.
            private final Map results = new HashMap();

            @SuppressWarnings("unchecked")
            private Comparable toObject(E object) {
                Comparable comparable = null;

                // cache the result to avoid calling several methods several times
                if (results.containsKey(object)) {
                    // containsKey is checked rather than get returning non-null, so an element
                    // whose key is null is not recomputed.
                    comparable = (Comparable) results.get(object);
                }
                else {
                    // invoke accessor
                    Object result = MDWCollectionUtil.toObject(object, scriptName, arguments);

                    // transform the value to a comparable if possible
                    if ((result instanceof Boolean)) {
                        // Booleans are compared as their text, which puts "false" before "true".
                        result = result.toString();
                    }

                    // A non-null result that is not Comparable throws ClassCastException here and
                    // aborts the sort. Keys of different types may throw from compareTo.
                    comparable = (Comparable) result;
                    results.put(object, comparable);
                }

                return comparable;
            }

            @Override
            public int compare(E o1, E o2) {
                // null object must come first
                if (o1 == null) {
                    // Null elements are ordered before all others.
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }

                // Keys are fetched through the cache above, so each one is computed on its first
                // comparison only.
                Comparable c1 = toObject(o1);
                Comparable c2 = toObject(o2);

                // null comparable must come first
                if (c1 == null) {
                    if (c2 == null) {
                        return 0;
                    }
                    return -1;
                }
                if (c2 == null) {
                    return 1;
                }

                // compare the two comparables
                return c1.compareTo(c2);
            }
        });

        return result;
    }

    /**
     * @see MDWList#sort(EStructuralFeature)
     */
    @SuppressWarnings("unchecked")
    static <E> MDWList<E> sort(Collection<E> collection, final EStructuralFeature feature) {
        // Feature variant of sort. The sort key is eGet(feature), and the null ordering rules
        // match the script variant.
        if (collection.isEmpty()) {
            return new DefaultMDWList<E>();
        }

        // The returned list is the one reordered by Collections.sort.
        MDWList<E> result = new DefaultMDWList<E>(collection);
        Collections.sort(result, new Comparator<E>() {

            // Per-sort cache of feature values keyed by element, so eGet runs once per distinct
            // element.
            private final Map results = new HashMap();

            private Comparable toObject(E object) {
                Comparable comparable = null;

                // cache the result to avoid calling several methods several times
                if (results.containsKey(object)) {
                    comparable = (Comparable) results.get(object);
                }
                else {
                    // check invariant
                    checkEObject(object);

                    // invoke accessor
                    Object result = ((EObject) object).eGet(feature);

                    // transform the value to a comparable if possible
                    if ((result instanceof Boolean)) {
                        // Booleans become "false" or "true" so they sort in that text order.
                        result = result.toString();
                    }

                    comparable = (Comparable) result;
                    results.put(object, comparable);
                }

                return comparable;
            }

            @Override
            public int compare(E o1, E o2) {
                // null object must come first
                if (o1 == null) {
                    // Null elements are ordered before all others, as in the script sort.
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }

                // Fetching a key for an element not yet cached also checks that it is an EObject,
                // so a non-EObject element throws during sorting.
                Comparable c1 = toObject(o1);
                Comparable c2 = toObject(o2);

                // null comparable must come first
                if (c1 == null) {
                    if (c2 == null) {
                        return 0;
                    }
                    return -1;
                }
                if (c2 == null) {
                    return 1;
                }

                return c1.compareTo(c2);
            }
        });

        return result;
    }

    /**
     * @see MDWList#getInstances(String, boolean)
     */
    static <E, T extends E> void indexedGetInstances(List<E> list, String typeName, boolean includeSubTypes, Collection<T> selection) {
        // The MDWObject type name matches every element: with includeSubTypes all elements, nulls
        // included, are added. Without it nothing is added, because no model class carries that
        // exact name.
        if (InternalMetamodelManager.MDWOBJECT_TYPE_NAME.equals(typeName)) {
            if (includeSubTypes) {
                for (E e : list) {
                    @SuppressWarnings("unchecked")
                    T entry = (T) e;
                    selection.add(entry);
                }
            }
            return;
        }

        // iterate through objects
        int size = list.size();
        // The exact class name is tried first. Only when includeSubTypes is set does the supertype
        // search run, through eIsInstanceOf for MDWObject elements or the EClass walk otherwise.
        for (int i = 0; i < size; i++) {
            E object = list.get(i);
            if (object != null) {
                // check invariant
                checkEObject(object);

                // find object type
                if (((EObject) object).eClass().getName().equals(typeName)) {
                    @SuppressWarnings("unchecked")
                    T entry = (T) object;
                    selection.add(entry);
                }
                // consider sub types?
                else if (includeSubTypes) {
                    // check sub types
                    if (isInstanceOf(object, typeName)) {
                        // Reached only through the subtype search, after the exact-name test
                        // failed.
                        @SuppressWarnings("unchecked")
                        T entry = (T) object;
                        selection.add(entry);
                    }
                }
            }
        }
    }

    /**
     * @see MDWList#getInstances(String, boolean)
     */
    static <E, T extends E> void iteratorGetInstances(Collection<E> collection, String typeName, boolean includeSubTypes, Collection<T> selection) {
        // Iterator form of getInstances by type name, with the same MDWObject-name shortcut and
        // the same null handling.
        if (InternalMetamodelManager.MDWOBJECT_TYPE_NAME.equals(typeName)) {
            if (includeSubTypes) {
                for (E e : collection) {
                    @SuppressWarnings("unchecked")
                    T entry = (T) e;
                    selection.add(entry);
                }
            }
            return;
        }

        // iterate through objects
        for (Iterator<E> it = collection.iterator(); it.hasNext();) {
            // Non-null elements must be EObjects. The test order, exact name and then subtypes,
            // matches the indexed form.
            E object = it.next();
            if (object != null) {
                // check invariant
                checkEObject(object);

                // find object type
                if (((EObject) object).eClass().getName().equals(typeName)) {
                    @SuppressWarnings("unchecked")
                    T entry = (T) object;
                    selection.add(entry);
                }
                // consider sub types?
                else if (includeSubTypes) {
                    // check sub types
                    if (isInstanceOf(object, typeName)) {
                        @SuppressWarnings("unchecked")
                        T entry = (T) object;
                        selection.add(entry);
                    }
                }
            }
        }
    }

    /**
     * @see MDWList#getInstances(EClass, boolean)
     */
    static <E, T extends E> void indexedGetInstances(List<E> list, EClass type, boolean includeSubTypes, Collection<T> selection) {
        // iterate through objects
        int size = list.size();
        // Type is matched by EClass identity rather than by name. Subtypes are accepted through
        // EClass.isInstance, which also covers supertypes of the element's class. This variant has
        // no special case for the MDWObject type name.
        for (int i = 0; i < size; i++) {
            E object = list.get(i);
            if (object != null) {
                // check invariant
                checkEObject(object);

                // find object type
                if (((EObject) object).eClass().equals(type)) {
                    @SuppressWarnings("unchecked")
                    T entry = (T) object;
                    selection.add(entry);
                }
                // consider sub types?
                else if (includeSubTypes) {
                    // check sub types
                    if (type.isInstance(object)) {
                        @SuppressWarnings("unchecked")
                        T entry = (T) object;
                        selection.add(entry);
                    }
                }
            }
        }
    }

    /**
     * @see MDWList#getInstances(EClass, boolean)
     */
    static <E, T extends E> void iteratorGetInstances(Collection<E> collection, EClass type, boolean includeSubTypes, Collection<T> selection) {
        // iterate through objects
        for (Iterator<E> it = collection.iterator(); it.hasNext();) {
            // Iterator form of the EClass filter, with the same exact-then-subtype order.
            E object = it.next();
            if (object != null) {
                // check invariant
                checkEObject(object);

                // find object type
                if (((EObject) object).eClass().equals(type)) {
                    @SuppressWarnings("unchecked")
                    T entry = (T) object;
                    selection.add(entry);
                }
                // consider sub types?
                else if (includeSubTypes) {
                    // check sub types
                    if (type.isInstance(object)) {
                        @SuppressWarnings("unchecked")
                        T entry = (T) object;
                        selection.add(entry);
                    }
                }
            }
        }
    }

    /**
     * @see MDWList#getProfiledInstances(String, boolean)
     */
    static <E, T extends E> void indexedGetProfiledInstances(List<E> list, String profileName, boolean includeSubTypes, Collection<T> selection) {
        // iterate through objects
        int size = list.size();
        // Non-null elements are kept when isProfiled accepts them. includeSubTypes is passed on as
        // considerSubTypes.
        for (int i = 0; i < size; i++) {
            E object = list.get(i);
            if (object != null) {
                if (isProfiled(object, profileName, includeSubTypes)) {
                    @SuppressWarnings("unchecked")
                    T entry = (T) object;
                    selection.add(entry);
                }
            }
        }
    }

    /**
     * @see MDWList#getProfiledInstances(String, boolean)
     */
    static <E, T extends E> void iteratorGetProfiledInstances(Collection<E> collection, String profileName, boolean includeSubTypes, Collection<T> selection) {
        // iterate through objects
        for (Iterator<E> it = collection.iterator(); it.hasNext();) {
            // Iterator form of the profile filter. Elements that are neither MDWObject nor EObject
            // make isProfiled throw ClassCastException.
            E object = it.next();
            if (object != null) {
                if (isProfiled(object, profileName, includeSubTypes)) {
                    @SuppressWarnings("unchecked")
                    T entry = (T) object;
                    selection.add(entry);
                }
            }
        }
    }
}
