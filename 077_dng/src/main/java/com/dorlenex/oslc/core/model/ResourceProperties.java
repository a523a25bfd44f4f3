/*
 * Reads property values of OSLC resources either through annotated getters found by reflection or
 * from the map of extended properties. getURIs accepts a single value or a collection and keeps
 * only URIs, whether plain or wrapped in reified resources. getString first looks for a public
 * no-argument getter whose OslcPropertyDefinition equals the property URI. When there is none, it
 * splits the URI into namespace and local name to build the QName key.
 */
package com.dorlenex.oslc.core.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import javax.xml.namespace.QName;
import org.eclipse.lyo.oslc4j.core.annotation.OslcPropertyDefinition;
import org.eclipse.lyo.oslc4j.core.model.AbstractReifiedResource;
import org.eclipse.lyo.oslc4j.core.model.IExtendedResource;

/**
 * Reads the properties of OSLC resources by property URI, whether the resource class declares them
 * or they were read as extended properties.
 */
public final class ResourceProperties {

    /**
     * Returns the URIs held by an extended property: its URI, the URIs of its collection, or none.
     */
    public static List<URI> getURIs(IExtendedResource resource, QName property) {
        Object value = resource.getExtendedProperties().get(property);
        if (value == null) {
            return Collections.emptyList();
        }
        // A lone value is wrapped so single and multi-valued properties share one loop; items that
        // are neither URIs nor reified URIs are skipped without error.
        Collection<?> values = (value instanceof Collection) ? (Collection<?>) value : Collections.singletonList(value);
        List<URI> result = new ArrayList<>();
        for (Object item : values) {
            if (item instanceof URI) {
                result.add((URI) item);
            } else if (item instanceof AbstractReifiedResource && ((AbstractReifiedResource<?>) item).getValue() instanceof URI) {
                result.add((URI) ((AbstractReifiedResource<?>) item).getValue());
            }
        }
        return result;
    }

    /**
     * Returns the text of a property, read from the getter that defines it or else from the
     * extended properties; null when the resource has no value.
     */
    public static String getString(IExtendedResource resource, String propertyDefinition) {
        for (Method method : resource.getClass().getMethods()) {
            OslcPropertyDefinition definition = method.getAnnotation(OslcPropertyDefinition.class);
            // The first matching public getter decides the result: if it returns null, the
            // extended properties are not consulted.
            if (definition != null && definition.value().equals(propertyDefinition) && method.getParameterCount() == 0) {
                try {
                    Object value = method.invoke(resource);
                    return (value == null) ? null : value.toString();
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Reflection failures, including exceptions thrown by the getter itself, are
                    // rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
        int split = Math.max(propertyDefinition.lastIndexOf('#'), propertyDefinition.lastIndexOf('/')) + 1;
        Object value = resource.getExtendedProperties().get(new QName(propertyDefinition.substring(0, split), propertyDefinition.substring(split)));
        return (value == null) ? null : value.toString();
    }

    private ResourceProperties() {
        // Utility class
    }
}
