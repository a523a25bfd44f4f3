/*
 * Adds the MDWEList query operations (first, last, copy, reverse, concat, select, reject, detect,
 * collect, sort, toSet, getInstances, getProfiledInstances) to three EMF containment lists: the
 * plain list, the Resolving variant and the Unsettable variant. Each added operation is a one-line
 * forward to a static MDWListUtil method, with the list itself as the first argument. The
 * behaviour lives in that helper; the classes only choose which inherited base list semantics
 * apply. Shorter overloads fill what they omit with null for script arguments or separators, and
 * with false for includeSubTypes. None of the classes declares fields, so all state is what the
 * EMF base list holds.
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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * An implementation of {@link MDWEList} based on {@link EObjectContainmentEList}.
 */
public class MDWEObjectContainmentEList<E> extends EObjectContainmentEList<E> implements MDWEList<E> {

   
    /**
     * The arguments go unchanged to EObjectContainmentEList: dataClass is the element type, owner
     * is the object that contains the elements, and featureID names the owner's feature that this
     * list backs. Both nested variants take the same three arguments.
     */
    public MDWEObjectContainmentEList(Class<?> dataClass, InternalEObject owner, int featureID) {
        // No setup follows the super call, so the list is ready as soon as the EMF base list is.
        super(dataClass, owner, featureID);
    }

    /**
     * Returns whatever MDWListUtil.first gives for this list. What an empty list yields is decided
     * in the helper, not here.
     */
    @SuppressWarnings("unchecked")
    public E first() {
        return MDWListUtil.first(this);
    }

    /**
     * Same as first, but reads the other end through MDWListUtil.last. The empty-list case is
     * again left to the helper.
     */
    @SuppressWarnings("unchecked")
    public E last() {
        return MDWListUtil.last(this);
    }

    /**
     * The helper receives this live list, so copy, like every operation below, sees the contents
     * at the moment of the call. Later changes to this list are not part of the call.
     */
    @Override
    public MDWList<E> copy() {
        return MDWListUtil.copy(this);
    }

    /**
     * Returns the MDWList that MDWListUtil.reverse builds from this list. No reordering happens in
     * this class.
     */
    @Override
    public MDWList<E> reverse() {
        return MDWListUtil.reverse(this);
    }

    /**
     * The four script-based concat overloads all reach one four-argument helper. This one passes
     * null for both the argument list and the separator, so the helper's handling of both absent
     * values applies.
     */
    @Override
    public String concat(String scriptName) {
        return MDWListUtil.concat(this, scriptName, null, null);
    }

    /**
     * Separator given, no script arguments. For example, concat("name", ", ") becomes
     * MDWListUtil.concat(this, "name", null, ", ").
     */
    @Override
    public String concat(String scriptName, String separator) {
        return MDWListUtil.concat(this, scriptName, null, separator);
    }

    /**
     * Arguments given, separator left null. The argument list is forwarded as the same object, not
     * copied here.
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
     * The feature-based form uses a separate three-parameter helper that has no argument list.
     * Null stands for no separator, as in the script forms.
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
     * value goes unchanged to the helper, which decides which elements are kept. The short script
     * form passes null in place of arguments.
     */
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

    /**
     * reject mirrors select, with the same parameter order and the same null default for
     * arguments. Only the helper method differs.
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
     * The helper's result is cast to the caller-chosen T without a runtime check of T. A T that
     * does not match the found element is therefore not caught here; it shows up as a
     * ClassCastException where the caller uses the value as a T.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends MDWObject> T detect(String scriptName, Object value) {
        return (T) MDWListUtil.detect(this, scriptName, null, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
        return (T) MDWListUtil.detect(this, scriptName, arguments, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
        return (T) MDWListUtil.detect(this, feature, value);
    }

    /**
     * The caller picks the element type T of the result, and nothing here checks it against what
     * the script yields. This short form passes null arguments.
     */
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

    /**
     * Ordering is computed by MDWListUtil.sort from the script result for each element, with null
     * arguments here. Whether this list itself is reordered or a new list is returned is up to the
     * helper.
     */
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

    /**
     * Conversion goes through MDWListUtil.toSet. How duplicates in this list are merged is the
     * helper's rule.
     */
    @Override
    public MDWSet<E> toSet() {
        return MDWListUtil.toSet(this);
    }

    /**
     * Name-based lookup with includeSubTypes fixed to false. Call the two-argument form to take
     * elements of subtypes as well.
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
     * The same lookup keyed by an EClass instead of a type name, again with includeSubTypes false.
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
     * profileName is forwarded next to the type. As with getInstances, the shorter forms pass
     * false for includeSubTypes.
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
     * Same as {@link EObjectContainmentEList.Resolving}, but implements {@link MDWEList}.
     */
    public static class Resolving<E> extends EObjectContainmentEList.Resolving<E> implements MDWEList<E> {

        /**
         * The inherited EMF Resolving base resolves proxies when elements are read. The
         * constructor only passes its arguments up, with the same meaning as in the outer class.
         */
        public Resolving(Class<?> dataClass, InternalEObject owner, int featureID) {
            super(dataClass, owner, featureID);
        }

        /**
         * The bodies below match the outer class line for line; only the inherited base list
         * differs. A change to any forwarding call therefore belongs in all three classes, or they
         * will behave differently for the same operation.
         */
        @SuppressWarnings("unchecked")
        public E first() {
            return MDWListUtil.first(this);
        }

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
         * Null arguments and a null separator, as in the outer class's one-argument concat.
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

        /**
         * The value is forwarded unchanged, and script arguments default to null.
         */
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
         * The cast to T is unchecked here too, so a mismatched T fails only where the caller uses
         * the result.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends MDWObject> T detect(String scriptName, Object value) {
            return (T) MDWListUtil.detect(this, scriptName, null, value);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
            return (T) MDWListUtil.detect(this, scriptName, arguments, value);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
            return (T) MDWListUtil.detect(this, feature, value);
        }

        /**
         * The result's element type is chosen by the caller. Null is passed for the script
         * arguments.
         */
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
         * includeSubTypes is false unless the two-argument overload is used.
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
         * Profiled lookup by type name, with includeSubTypes false.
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
         * The only profiled overload in this class that passes the caller's includeSubTypes
         * through.
         */
        @Override
        public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
            return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
        }
    }

    /**
     * Same as {@link EObjectContainmentEList.Unsettable}, but implements {@link MDWEList}.
     */
    public static class Unsettable<E> extends EObjectContainmentEList.Unsettable<E> implements MDWEList<E> {

        /**
         * The inherited EMF Unsettable base also records whether the feature has been set,
         * separately from the elements it holds. Construction is otherwise the same as in the
         * outer class.
         */
        public Unsettable(Class<?> dataClass, InternalEObject owner, int featureID) {
            super(dataClass, owner, featureID);
        }

        /**
         * Forwards to MDWListUtil.first, like the other two classes. Empty-list behaviour comes
         * from the helper.
         */
        @SuppressWarnings("unchecked")
        public E first() {
            return MDWListUtil.first(this);
        }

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
         * Both optional values are null: no script arguments and no separator.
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

        /**
         * Script-based select with null arguments. The value is passed through as given.
         */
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

        /**
         * Script-based reject with null arguments, matching select's defaults.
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
         * The cast to the caller's T is unchecked, so a wrong type argument surfaces at the
         * caller, not here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends MDWObject> T detect(String scriptName, Object value) {
            return (T) MDWListUtil.detect(this, scriptName, null, value);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value) {
            return (T) MDWListUtil.detect(this, scriptName, arguments, value);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends MDWObject> T detect(EStructuralFeature feature, Object value) {
            return (T) MDWListUtil.detect(this, feature, value);
        }

        /**
         * Projection through a script with null arguments. The caller chooses T without any check
         * against the script's results.
         */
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

        /**
         * Sorting by script result with null arguments. The rest is done by the helper.
         */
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

        /**
         * Set conversion is done entirely by MDWListUtil.toSet.
         */
        @Override
        public MDWSet<E> toSet() {
            return MDWListUtil.toSet(this);
        }

        /**
         * Exact-type lookup by name: includeSubTypes is false.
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
         * Profiled lookup by type name. Subtypes are excluded because false is passed.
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
         * Full form: the EClass, profile name and includeSubTypes all pass straight to the helper.
         */
        @Override
        public <T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes) {
            return MDWListUtil.getProfiledInstances(this, type, profileName, includeSubTypes);
        }
    }

}
