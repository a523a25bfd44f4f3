package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * A template for table editor.
 */
public abstract class TableTemplate {

    /**
     * Integer.MIN_VALUE means "not computed yet"; passing it to setRowHeightFactor makes the next
     * read fall back to getDefaultRowHeightFactor again.
     */
    private int rowHeightFactor = Integer.MIN_VALUE;

    /**
     * Returns the template unique identifier.
     *
     * @return the template unique identifier.
     */
    public abstract String getId();

    /**
     * Equality and hash both depend on getId alone, so getId must not return null, and two
     * templates with the same id count as equal whatever their class.
     */
    @Override
    public int hashCode() {
        return getId().hashCode();
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TableTemplate) {
            return getId().equals(((TableTemplate)obj).getId());
        }
        return false;
    }

    /**
     * Returns the template name.
     *
     * @return the template name.
     */
    public abstract String getName();


    /**
     * Returns the metamodel this template is linked to.
     *
     * @return the metamodel this template is linked to.
     */
    public abstract Metamodel getMetamodel();


    /**
     * Returns the row height factor of this template. This parameter represents the number
     * of lines TableViewer should display per rows.
     *
     * @return the row height factor of this template.
     */
    public final int getRowHeightFactor() {
        if (rowHeightFactor == Integer.MIN_VALUE) {
            rowHeightFactor = getDefaultRowHeightFactor();
        }
        return rowHeightFactor;
    }

    /**
     * Changes the row height factor for this template.
     *
     * @param rowHeight row height factor
     */
    public void setRowHeightFactor(int rowHeight) {
        rowHeightFactor = rowHeight;
    }

    /**
     * Returns the default row height for this template.
     *
     * @return the default row height for this template.
     */
    protected abstract int getDefaultRowHeightFactor();

    /**
     * Returns the list of type columns for this template. Each type column represents a type
     * and is displayed only for elements corresponding to the represented type.
     * @return the list of type columns for this template.
     */
    protected abstract List<TypeColumnTemplate> getTypeColumns();

    /**
     * Returns the most specific type that is a supertype of every object types, or <code>null</code> if none could be found.
     *
     * @param input objects to check
     * @return the most specific type that is a supertype of every object types, or <code>null</code> if none could be found.
     */
    private MetaObject getLowestCommonType(Collection<? extends EObject> input) {
        // Empty input leaves the type null, so getTypeTemplate then returns null.
        MetaObject lowestType = null;
        MetaObject lastType = null;
        for (EObject object : input) {
            MetaObject newType = EObjectUtils.getMetaObject(object);
            // Only a repeat of the previous element's type is skipped; a type seen earlier but not
            // just before is merged again, which gives the same result.
            if (lastType != null && lastType.equals(newType)) {
                continue;
            } else {
                lowestType = getLowestCommonType(lowestType, newType);
                // Stops as soon as two types share no supertype, because adding more types cannot
                // produce one.
                if (lowestType == null){
                    return null;
                }
                lastType = newType;
            }
        }
        return lowestType;
    }

    /**
     * Returns the most specific type that is a supertype of both current and proposal.
     *
     * @param current existing type
     * @param proposal new type
     * @return the most specific type common to input types or <code>null</code> if none could be found.
     */
    private MetaObject getLowestCommonType(MetaObject current, MetaObject proposal) {
        if (current == null) { // no common supertype yet
            return proposal;
        }
        if (current.equals(proposal)) {
            return current;
        }
        if (current.isAssignableFrom(proposal)) { // current is a supertype of new type: it is the common type
            return current;
        }
        if (proposal.isAssignableFrom(current)) {
            return proposal;
        }
        // both types are not directly connected: search for a common supertype
        return HierarchyUtil.getLowestCommonType(current, proposal);
    }

    /**
     * Returns the type template of the most specific type that is a supertype of every element in input
     * (or of its nearest supertype having one), or <code>null</code> if none could be found.
     * @param input table viewer elements
     * @return the type template matching the elements in input, or <code>null</code>.
     */
    public TypeColumnTemplate getTypeTemplate(Collection<? extends EObject> input) {
        MetaObject type = getLowestCommonType(input);
        if (type == null) {
            return null;
        }
        // we have a common type; search for a type template
        LinkedList<MetaObject> types = new LinkedList<MetaObject>();
        types.add(type);
        Set<MetaObject> markedTypes = new HashSet<MetaObject>();
        while (!types.isEmpty()){
            type = types.getFirst();
            types.removeFirst();
            // Skips types already visited, so a supertype reached through two paths is checked
            // once.
            if (markedTypes.add(type)) {
                TypeColumnTemplate column = getTypeTemplate(type);
                if (column != null) {
                    return column;
                } else {
                    types.addAll(type.getSuperTypes());
                }
            } else {
                continue;
            }
        }
        return null;
    }

    /**
     * Returns type template corresponding to <code>type</code> or <code>null</code> if no such template is found.
     * @param type type to search for
     * @return type template corresponding to <code>type</code> or <code>null</code> if no such template is found.
     */
    private TypeColumnTemplate getTypeTemplate(MetaObject type) {
        for (TypeColumnTemplate column : getTypeColumns()) {
            // Exact type match only; a column for a supertype is found through the walk above, not
            // here.
            if (column.getType().equals(type)) {
                return column;
            }
        }
        return null;
    }

}
