/*
 * Collects filter conditions as fragments in call order and turns them into an item filter; each
 * method appends one fragment and returns this for chaining. The order of calls is the order of
 * the checks in the generated accept function, and the first failing check rejects the object, so
 * all conditions combine with AND. The comparison methods share AttributeFilterFragment and differ
 * only in the operator text and the boxed value type.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter;

import com.dorlenex.mdw.metamodel.doors.connectors.dxl.Filter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FilterBuilder implements Filter.Builder {

    /**
     * Grows with every builder call and is never cleared, so a builder reused after build keeps
     * its earlier conditions.
     */
    private final List<FilterFragment> fragments;

    public FilterBuilder() {
        this.fragments = new ArrayList<FilterFragment>();
    }

    @Override
    public Filter.Builder empty(String attributeName) {
        fragments.add(new EmptyFilterFragment(attributeName));
        return this;
    }

    @Override
    public Filter.Builder notEmpty(String attributeName) {
        fragments.add(new NotEmptyFilterFragment(attributeName));
        return this;
    }

    /**
     * The boolean is boxed to Boolean, so the attribute is read as a string and compared with the
     * text True or False.
     */
    @Override
    public Filter.Builder equalTo(String attributeName, boolean value) {
        fragments.add(new AttributeFilterFragment(attributeName, "==", value));
        return this;
    }

    @Override
    public Filter.Builder equalTo(String attributeName, float value) {
        fragments.add(new AttributeFilterFragment(attributeName, "==", value));
        return this;
    }

    /**
     * Boxed to Integer, so the attribute is read as a DXL int.
     */
    @Override
    public Filter.Builder equalTo(String attributeName, int value) {
        fragments.add(new AttributeFilterFragment(attributeName, "==", value));
        return this;
    }

    /**
     * A Date value makes the attribute be read as a DXL Date, and appendTime writes the literal.
     */
    @Override
    public Filter.Builder equalTo(String attributeName, Date value) {
        fragments.add(new AttributeFilterFragment(attributeName, "==", value));
        return this;
    }

    /**
     * Strings take the fallback branch of AttributeFilterFragment and are written through escape.
     */
    @Override
    public Filter.Builder equalTo(String attributeName, String value) {
        fragments.add(new AttributeFilterFragment(attributeName, "==", value));
        return this;
    }

    /**
     * The not-equal variants mirror equalTo with the != operator, so each type keeps the same DXL
     * typing as above.
     */
    @Override
    public Filter.Builder notEqualTo(String attributeName, boolean value) {
        fragments.add(new AttributeFilterFragment(attributeName, "!=", value));
        return this;
    }

    @Override
    public Filter.Builder notEqualTo(String attributeName, float value) {
        fragments.add(new AttributeFilterFragment(attributeName, "!=", value));
        return this;
    }

    @Override
    public Filter.Builder notEqualTo(String attributeName, int value) {
        fragments.add(new AttributeFilterFragment(attributeName, "!=", value));
        return this;
    }

    @Override
    public Filter.Builder notEqualTo(String attributeName, Date value) {
        fragments.add(new AttributeFilterFragment(attributeName, "!=", value));
        return this;
    }

    @Override
    public Filter.Builder notEqualTo(String attributeName, String value) {
        fragments.add(new AttributeFilterFragment(attributeName, "!=", value));
        return this;
    }

    /**
     * The ordering comparisons have no boolean overload, and for a String value DXL compares the
     * two strings.
     */
    @Override
    public Filter.Builder lessThan(String attributeName, Date value) {
        fragments.add(new AttributeFilterFragment(attributeName, "<", value));
        return this;
    }

    @Override
    public Filter.Builder lessThan(String attributeName, float value) {
        fragments.add(new AttributeFilterFragment(attributeName, "<", value));
        return this;
    }

    @Override
    public Filter.Builder lessThan(String attributeName, int value) {
        fragments.add(new AttributeFilterFragment(attributeName, "<", value));
        return this;
    }

    @Override
    public Filter.Builder lessThan(String attributeName, String value) {
        fragments.add(new AttributeFilterFragment(attributeName, "<", value));
        return this;
    }

    @Override
    public Filter.Builder lessThanOrEqualTo(String attributeName, Date value) {
        fragments.add(new AttributeFilterFragment(attributeName, "<=", value));
        return this;
    }

    @Override
    public Filter.Builder lessThanOrEqualTo(String attributeName, float value) {
        fragments.add(new AttributeFilterFragment(attributeName, "<=", value));
        return this;
    }

    @Override
    public Filter.Builder lessThanOrEqualTo(String attributeName, int value) {
        fragments.add(new AttributeFilterFragment(attributeName, "<=", value));
        return this;
    }

    @Override
    public Filter.Builder lessThanOrEqualTo(String attributeName, String value) {
        fragments.add(new AttributeFilterFragment(attributeName, "<=", value));
        return this;
    }

    /**
     * greaterThan and greaterThanOrEqualTo follow the same pattern with > and >=; only the
     * operator text differs.
     */
    @Override
    public Filter.Builder greaterThan(String attributeName, Date value) {
        fragments.add(new AttributeFilterFragment(attributeName, ">", value));
        return this;
    }

    @Override
    public Filter.Builder greaterThan(String attributeName, float value) {
        fragments.add(new AttributeFilterFragment(attributeName, ">", value));
        return this;
    }

    @Override
    public Filter.Builder greaterThan(String attributeName, int value) {
        fragments.add(new AttributeFilterFragment(attributeName, ">", value));
        return this;
    }

    @Override
    public Filter.Builder greaterThan(String attributeName, String value) {
        fragments.add(new AttributeFilterFragment(attributeName, ">", value));
        return this;
    }

    @Override
    public Filter.Builder greaterThanOrEqualTo(String attributeName, Date value) {
        fragments.add(new AttributeFilterFragment(attributeName, ">=", value));
        return this;
    }

    @Override
    public Filter.Builder greaterThanOrEqualTo(String attributeName, float value) {
        fragments.add(new AttributeFilterFragment(attributeName, ">=", value));
        return this;
    }

    @Override
    public Filter.Builder greaterThanOrEqualTo(String attributeName, int value) {
        fragments.add(new AttributeFilterFragment(attributeName, ">=", value));
        return this;
    }

    @Override
    public Filter.Builder greaterThanOrEqualTo(String attributeName, String value) {
        fragments.add(new AttributeFilterFragment(attributeName, ">=", value));
        return this;
    }

    /**
     * Unlike the other conditions, this one names no attribute. It tests the object's
     * last-modification date, and an object modified exactly at the given date still passes.
     */
    @Override
    public Filter.Builder modifiedAfter(Date date) {
        fragments.add(new ModifiedAfterFilterFragment(date));
        return this;
    }

    /**
     * contains, includes and excludes read the attribute as a string and pass the test to the DXL
     * helper functions named in their fragments.
     */
    @Override
    public Filter.Builder contains(String attributeName, String value, boolean caseSensitive) {
        fragments.add(new ContainsFilterFragment(attributeName, value, caseSensitive));
        return this;
    }

    @Override
    public Filter.Builder includes(String attributeName, String value) {
        fragments.add(new IncludesFilterFragment(attributeName, value));
        return this;
    }

    @Override
    public Filter.Builder excludes(String attributeName, String value) {
        fragments.add(new ExcludesFilterFragment(attributeName, value));
        return this;
    }

    /**
     * The filter copies the list, so conditions added after build do not change it. With no
     * conditions, its accept function just returns true.
     */
    @Override
    public Filter build() {
        return new ItemFilterImpl(fragments);
    }
}
