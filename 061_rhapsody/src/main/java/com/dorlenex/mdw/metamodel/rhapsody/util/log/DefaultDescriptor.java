package com.dorlenex.mdw.metamodel.rhapsody.util.log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Default implementation of the {@link ElementDescriptor} interface.<br>
 * This implementation generates description for objects with the following properties:
 * <ul>
 * <li>class (retreive simple class name of the element)</li>
 * <li>identifier (use {@link Object#hashCode()} identifier of the element)</li>
 * <li>description (use {@link Object#toString()} of the element)</li>
 * </ul>
 */
public class DefaultDescriptor implements ElementDescriptor {

    public static final String PROPERTY_ID = "identifier"; 
    public static final String PROPERTY_CLASS = "class"; 
    public static final String PROPERTY_DESCRIPTION = "description"; 
    
    /**
     * Insertion order is the order of the properties in the description: class, identifier,
     * description. A null getter or a null value drops that property.
     */
    protected final Map<String, Function<Object, String>> propertyGetters = new LinkedHashMap<>();

    public DefaultDescriptor() {
        propertyGetters.put(PROPERTY_CLASS, (final Object element) -> getPropertyClassName(element));
        propertyGetters.put(PROPERTY_ID, (final Object element) -> getPropertyID(element));
        propertyGetters.put(PROPERTY_DESCRIPTION, (final Object element) -> getPropertyDescription(element));
    }

    protected String getPropertyDescription(Object element) {
        return element.toString();
    }

    protected String getPropertyID(Object element) {
        // Hash codes are not unique, so two elements may share an identifier.
        return String.valueOf(element.hashCode());
    }

    protected String getPropertyClassName(Object element) {
        return element.getClass().getSimpleName();
    }

    @Override
    public Class<?> getHandledClass() {
        // Object makes this the catch-all; any non-null element is handled.
        return Object.class;
    }

    @Override
    public Map<String, String> getProperties(Object element) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        propertyGetters.forEach((final String property, final Function<Object, String> getter) -> {
            if (getter != null) {
                String value = getter.apply(element);
                if (value != null) {
                    map.put(property, value);
                }
            }
        });
        return map;
    }
}
