/*
 * XPath function that maps its first argument, when it is a node set, to the qualified name of the
 * UML package enclosing each node. It returns "/" for any other argument or when no node lies in a
 * package. Each node whose nearest package is found overwrites the result, so the last such node
 * wins.
 */
package com.dorlenex.mdw.platform.doors.rsdp.birt;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jet.xpath.NodeSet;
import org.eclipse.jet.xpath.XPathFunction;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.Package;

public class NearestPackage implements XPathFunction {

    @Override
    @SuppressWarnings("rawtypes")
    public Object evaluate(List args) {
        String result = "/";
        Object current = args.get(0);
        if (current instanceof NodeSet) {
            NodeSet nodeSet = (NodeSet) current;
            for (Object item : nodeSet) {
                // Every item in the node set must be an EObject, or this cast fails.
                EObject eObject = (EObject) item;
                Package nearestPackage = getNearestPackage(eObject);
                if (nearestPackage != null) {
                    result = getPackageName(nearestPackage);
                }
            }
            return result;
        }
        return result;
    }

    private String getPackageName(Package pack) {
        String result = null;
        String qualifiedName = pack.getQualifiedName();
        if ((qualifiedName != null) && !"".equals(qualifiedName)) {
            result = qualifiedName;
        } else {
            result = buildQualifiedName(pack);
        }
        return result;
    }

    private String buildQualifiedName(NamedElement element) {
        EObject current = element;
        StringBuilder builder = new StringBuilder();
        while (current != null) {
            String name = ((NamedElement) current).getName();
            if ((name == null) || "".equals(name)) {
                name = "anonymous";
            }
            // Prepending while walking from the element up to the root gives, for package P inside
            // an unnamed root, "anonymous::P::", always with a trailing separator. Each container
            // must be a NamedElement for the cast above.
            builder.insert(0, name + "::");
            current = current.eContainer();
        }
        return builder.toString();
    }

    private Package getNearestPackage(EObject element) {
        Package result;
        // A package returns itself; otherwise containers are searched upward, giving null once the
        // root is passed without finding one.
        if (element instanceof Package) {
            result = (Package) element;
        } else {
            if (element.eContainer() == null) {
                result = null;
            } else {
                result = getNearestPackage(element.eContainer());
            }
        }
        return result;
    }

}
