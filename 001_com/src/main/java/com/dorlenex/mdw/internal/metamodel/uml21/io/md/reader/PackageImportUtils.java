/*
 * Creates a PackageImport in a namespace and, when the import sits in an XMLResource without an
 * ID, gives it an XMI ID built from the imported package's URI fragment. The suffix
 * "_PackageImport" is added, with a counter inserted before it until no sibling import of the
 * owner has the same ID. The result is URL-encoded as UTF-8.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.Namespace;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class PackageImportUtils {

    public static PackageImport createPackageImport(EObject object, Namespace owner) {
        // The cast requires the object to be a Package; any other EObject throws a
        // ClassCastException.
        PackageImport packageImport = owner.createPackageImport((com.dorlenex.mdw.metamodel.uml21.Package) object);
        // Both resources are needed: the imported package's resource supplies the URI fragment,
        // and the import's resource stores the ID.
        if (object.eResource() != null && packageImport.eResource() instanceof XMLResource) {
            XMLResource resource = (XMLResource) packageImport.eResource();
            if (StringUtils.isEmpty(resource.getID(packageImport))) {
                String id = getElementId(object);
                if (id != null) {
                    id += "_PackageImport";
                    // Example: fragment "_abc" gives "_abc_PackageImport"; if a sibling import
                    // already has that ID, nb becomes 1 and the next try is
                    // "_abc_1_PackageImport", then "_abc_2_PackageImport", and so on.
                    int nb = 0;
                    boolean isnonUnique = true;
                    while (isnonUnique) {
                        isnonUnique = false;
                        if (nb > 0) {
                            id = getElementId(object) + "_" + nb + "_PackageImport";
                        }
                        // After each clash, the scan restarts over all imports, so a candidate is
                        // kept only once it matches none of them.
                        for (PackageImport packageImport2 : owner.getPackageImports()) {
                            String xmi = getXMIId(packageImport2);
                            if (xmi != null && id.equals(xmi)) {
                                isnonUnique = true;
                                nb++;
                                break;
                            }
                        }
                    }

                    // Every Java platform must support UTF-8, so the catch is not reached in
                    // practice; if it were, the import would keep no ID.
                    try {
                        ((XMLResource) packageImport.eResource()).setID(packageImport, URLEncoder.encode(id, "UTF-8"));
                    }
                    catch (UnsupportedEncodingException e) {
                        // fail silently
                    }
                }
            }
        }
        return packageImport;
    }

    /**
     * Returns null when the import is not in an XMLResource or has no ID there.
     */
    private static String getXMIId(PackageImport packageImport2) {
        String xmi = null;
        if (packageImport2.eResource() instanceof XMLResource) {
            xmi = ((XMLResource) packageImport2.eResource()).getID(packageImport2);
        }
        return xmi;
    }

    /**
     * Returns null when the object has no resource; otherwise it returns the resource's URI
     * fragment for the object.
     */
    private static String getElementId(EObject object) {
        String id = null;
        if (object.eResource() != null) {
            id = object.eResource().getURIFragment(object);
        }
        return id;
    }

}
