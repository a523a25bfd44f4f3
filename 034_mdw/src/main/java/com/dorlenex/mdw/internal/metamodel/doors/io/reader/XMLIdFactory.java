/*
 * Builds slash-separated path IDs for DOORS metamodel objects by walking up their containers and
 * dispatching on each object's classifier, so that an object can be found again from the string.
 * Each container is taken first from an optional EContainerProvider chain and otherwise from the
 * EMF eContainer(), and every level recurses through appendID until a project or a parentless item
 * starts the path. A separate static entry point normalizes DOORS URLs by removing their view
 * parameter.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.BaselineInfo;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.NamedElement;
import com.dorlenex.mdw.metamodel.doors.Project;
import com.dorlenex.mdw.metamodel.doors.Type;
import com.dorlenex.mdw.metamodel.doors.View;

import org.eclipse.emf.ecore.EObject;

/**
 * Builds an ID for an EObject. This ID can be used to find again the EObject later.
 */
class XMLIdFactory {

    /**
     * Supplies containers ahead of eContainer(); when a provider returns a container, its parent
     * provider is used for the next level up, so the chain is consumed one level per step.
     */
    interface EContainerProvider {
        EContainerProvider getParentEContainerProvider();

        EObject getEContainer();
    }

    static String getID(EObject object) {
        return getID(object, null);
    }

    /**
     * Returns null instead of an empty string, for example for an unhandled classifier or a named
     * element with no container.
     */
    static String getID(EObject object, EContainerProvider eContainerProvider) {
        StringBuilder buffer = new StringBuilder();
        appendID(eContainerProvider, object, buffer);
        if (buffer.length() != 0) {
            return buffer.toString();
        }
        return null;
    }

    /**
     * Classifiers not listed here append nothing, which the caller can see as an empty buffer.
     */
    private static void appendID(EContainerProvider eContainerProvider, EObject object, StringBuilder buffer) {
        // dispatch on the classifier ID of the DOORS metamodel
        switch (object.eClass().getClassifierID()) {
        case DoorsPackage.ATTRIBUTE:
            appendAttribute(eContainerProvider, (Attribute) object, buffer);
            break;
        case DoorsPackage.FOLDER:
        case DoorsPackage.FORMAL_MODULE:
        case DoorsPackage.LINK_MODULE:
        case DoorsPackage.PROJECT:
            appendItem(eContainerProvider, (Item) object, buffer);
            break;
        case DoorsPackage.OBJECT:
            appendObject(eContainerProvider, (com.dorlenex.mdw.metamodel.doors.Object) object, buffer);
            break;
        case DoorsPackage.TYPE:
            appendType(eContainerProvider, (Type) object, buffer);
            break;
        case DoorsPackage.VIEW:
            appendView(eContainerProvider, (View) object, buffer);
            break;
        case DoorsPackage.BASELINE:
            appendBaseline(eContainerProvider, (Baseline) object, buffer);
            break;
        }
    }

    /**
     * A project always starts the path as "/name" and stops the recursion; any other item is
     * appended under its container's ID.
     */
    private static void appendItem(EContainerProvider eContainerProvider, Item item, StringBuilder buffer) {
        if (item instanceof Project) {
            buffer.append('/').append(item.getName());
        } else {
            EObject container = null;
            if (eContainerProvider != null) {
                container = eContainerProvider.getEContainer();
                if (container != null) {
                    eContainerProvider = eContainerProvider.getParentEContainerProvider();
                }
            }
            if (container == null) {
                container = item.eContainer();
            }
            // A parentless item named "Root Folder" becomes "/" on its own, so its children read
            // "/Req" instead of "/Root Folder/Req".
            if (container == null) {
                if ("Root Folder".equals(item.getName())) {
                    buffer.append('/');
                } else {
                    buffer.append('/').append(item.getName());
                }
            } else {
                appendID(eContainerProvider, container, buffer);
                // Adds a separator only when the container's ID does not already end in one: under
                // the root folder's "/" the child becomes "/Req", while under project "/P" it
                // becomes "/P/Req".
                if (buffer.charAt(buffer.length() - 1) != '/') {
                    buffer.append('/');
                }
                buffer.append(item.getName());
            }
        }
    }

    /**
     * Returns false, with the buffer unchanged, when neither the provider nor eContainer() gives a
     * container; callers then append nothing for the element.
     */
    private static boolean appendEContainer(EContainerProvider eContainerProvider, EObject object, StringBuilder buffer) {
        EObject container = null;
        if (eContainerProvider != null) {
            container = eContainerProvider.getEContainer();
            if (container != null) {
                eContainerProvider = eContainerProvider.getParentEContainerProvider();
            }
        }
        if (container == null) {
            container = object.eContainer();
        }
        if (container != null) {
            appendID(eContainerProvider, container, buffer);
            return true;
        }
        return false;
    }

    private static void appendNamedElement(EContainerProvider eContainerProvider, NamedElement object, String subfragment, StringBuilder buffer) {
        if (appendEContainer(eContainerProvider, object, buffer)) {
            buffer.append(subfragment).append(object.getName());
        }
    }

    private static void appendAttribute(EContainerProvider eContainerProvider, Attribute object, StringBuilder buffer) {
        appendNamedElement(eContainerProvider, object, DoorsURIUtils.SUBFRAGMENT_ATTRIBUTE, buffer);
    }

    private static void appendType(EContainerProvider eContainerProvider, Type object, StringBuilder buffer) {
        appendNamedElement(eContainerProvider, object, DoorsURIUtils.SUBFRAGMENT_TYPE, buffer);
    }

    private static void appendView(EContainerProvider eContainerProvider, View object, StringBuilder buffer) {
        appendNamedElement(eContainerProvider, object, DoorsURIUtils.SUBFRAGMENT_VIEW, buffer);
    }

    /**
     * Objects are keyed by their formal module and absolute number, not by their nesting under
     * other objects, so the intermediate containers are skipped.
     */
    private static void appendObject(EContainerProvider eContainerProvider, com.dorlenex.mdw.metamodel.doors.Object object, StringBuilder buffer) {
        EObject container = null;
        EObject current = object;
        // Climbs one container per pass, taking a provider entry at each level; if the chain ends
        // before a FormalModule, nothing is appended.
        while (!(container instanceof FormalModule)) {
            container = null;
            if (eContainerProvider != null) {
                container = eContainerProvider.getEContainer();
                if (container != null) {
                    eContainerProvider = eContainerProvider.getParentEContainerProvider();
                }
            }
            if (container == null) {
                container = current.eContainer();
            }
            if (container == null) {
                return;
            }
            current = container;
        }
        // The provider passed here is whatever remains after the climb, so the module's own
        // container is looked up at the right level.
        appendID(eContainerProvider, container, buffer);
        buffer.append(DoorsURIUtils.SUBFRAGMENT_OBJECT).append(object.getAbsoluteNumber());

    }

    /**
     * Formats the version as "major.minor", adding " (suffix)" only for a non-empty suffix, for
     * example 2.1 with suffix "draft" gives "2.1 (draft)".
     */
    private static void appendBaselineInfo(BaselineInfo object, StringBuilder buffer) {

        buffer.append(object.getMajor()).append('.');
        buffer.append(object.getMinor());
        if (object.getSuffix() != null && object.getSuffix().length() != 0) {
            buffer.append(" (");
            buffer.append(object.getSuffix());
            buffer.append(')');
        }
    }

    private static void appendBaseline(EContainerProvider eContainerProvider, Baseline object, StringBuilder buffer) {
        if (appendEContainer(eContainerProvider, object, buffer)) {
            buffer.append(DoorsURIUtils.SUBFRAGMENT_BASELINE);
            appendBaselineInfo(object, buffer);
        }
    }

    /**
     * Transforms a DOORS URL in a consistent string representation.
     *
     * @param id
     *            a DOORS URL, not null
     * @return the formatted URL
     */
    public static String formatID(String id) {
        id = formatViewURL(id);
        return id;
    }

    /**
     * DOORS may or may not append a view to an object ID. It's difficult to tell which string is the object ID, and which string is the view when the 2 appear
     * together in a string. This formatting eliminates the view, to prevent to have an indeterminate object ID. So, we probably loose the view in the final object
     * ID.
     */
    private static String formatViewURL(String url) {
        // A string without ':' is treated as having no protocol and is returned unchanged.
        if (url.indexOf(':') < 0) {
            // protocol is mandatory
            return url;
        }

        // The "&view=" segment is removed only when another '&' follows it, keeping that '&':
        // "p:x?a=1&view=v&b=2" becomes "p:x?a=1&b=2". Otherwise this step leaves the URL as it is
        // and the comma form is checked next.
        int index = url.indexOf("&view=");
        if (index > 0) {
            int index2 = url.indexOf('&', index + 1);
            if (index2 > index) {
                // strip view
                url = url.substring(0, index) + url.substring(index2);
                return url;
            }
        }
        // The comma form is cut up to the next comma, or to the end when none follows:
        // "p:x,view=v,n=3" becomes "p:x,n=3" and "p:x,view=v" becomes "p:x".
        index = url.indexOf(",view=");
        if (index > 0) {
            int index2 = url.indexOf(',', index + 1);
            if (index2 > index) {
                // strip view
                url = url.substring(0, index) + url.substring(index2);
            } else {
                url = url.substring(0, index);
            }
        }
        return url;
    }

    private XMLIdFactory() {
        // not for sharing
    }

}
