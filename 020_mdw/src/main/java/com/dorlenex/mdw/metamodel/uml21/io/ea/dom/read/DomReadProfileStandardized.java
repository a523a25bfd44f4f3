/*
 * Standardizes how the SysML and UPDM profiles appear in an EA export. On the document element,
 * apply replaces each known xmlns prefix with the standard prefix and namespace URI and adds a
 * matching profileApplication to the model. Elsewhere it removes EA's own uml:Profile definitions
 * of those profiles and renames stereotype applications with a known prefix into the standard
 * namespace with a capitalized name. For each such application, the EA base_ id is then copied
 * onto every base_ property of the matching stereotype in the profile registered in MDW. The three
 * static maps share their keys and drive all of these steps.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.Package;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;
import com.dorlenex.mdw.metamodel.uml21.util.ProfileHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * Enforces the definition of some profiles when required (typically, sysml)
 */
public class DomReadProfileStandardized extends ExtendedDomTransformer {

    /**
     * Keyed by the element prefix EA writes; the value is the prefix written back. Every key must
     * also exist in prefix2standardProfile, whose value is dereferenced without a null check, and
     * in prefix2standardProfileID.
     */
    private final static Map<String, String> prefix2standardPrefix = new HashMap<>();
    private final static Map<String, ProfileRegistry> prefix2standardProfile = new HashMap<>();
    /**
     * Fragment appended after '#' to the profile's URI to form the appliedProfile href.
     */
    private final static Map<String, String> prefix2standardProfileID = new HashMap<>();

    static {
        // manage sysml prefixes
        prefix2standardPrefix.put("SysML", "sysml");
        // Both spellings map to the same standard prefix and profile, so either form in the export
        // ends up as sysml.
        prefix2standardProfile.put("SysML", ProfileRegistry.SYSML_1_3);
        prefix2standardProfileID.put("SysML", "_SysML__0");
        prefix2standardPrefix.put("sysml", "sysml");
        prefix2standardProfile.put("sysml", ProfileRegistry.SYSML_1_3);
        prefix2standardProfileID.put("sysml", "_SysML__0");

        // manage updm
        prefix2standardPrefix.put("updm", "updm");
        prefix2standardProfile.put("updm", ProfileRegistry.UPDM_2_0);
        prefix2standardProfileID.put("updm", "UPDM");
    }

    /**
     * Resolves a profile package from a registry entry's internal URI during stereotype lookup.
     */
    private final ProfileHelper profileHelper = new ProfileHelper();

    public DomReadProfileStandardized(DomData data) {
        super(data);
    }

    @Override
    public List<Node> apply(Node node, String nodeType) {
        // The branches are exclusive: the document element only gets namespace work, and any other
        // node is either dropped as a standard profile definition or rewritten as a stereotype
        // application.
        if (node.getOwnerDocument().getDocumentElement().equals(node)) {
            // we standardize the profile namespaces
            setValidProfileURIs(node);
        } else if (isStandardProfile(node, nodeType)) {
            // we remove the EA definition of a standard profile
            remove(node);
        } else if (isStandardStereotypeApplication(node)) {
            // we need to change the xmlns for real standard namespaces
            fixStereotypeApplication(node);
        }

        return null;
    }

    /**
     * Add a profile application for a standard profile
     */
    private void recordAppliedProfile(Node node, String profileURI) {
        // Only the first uml:Model child of the root receives the application; without one nothing
        // is recorded.
        Node model = getFirstChild(node, "uml:Model");
        if (model != null) {
            // Attributes are passed as name=value strings; for prefix sysml the appliedProfile
            // href is the SYSML_1_3 URI followed by #_SysML__0.
            Node app = createNode(model, "profileApplication", true, "xmi:type=uml:ProfileApplication");
            createNode(app, "appliedProfile", true, "xmi:type=uml:Profile",
                "href=" + profileURI);
        }
    }

    /**
     * Enforces the standard namespace and base references of a stereotype application
     */
    private void fixStereotypeApplication(Node node) {
        // change xmlns of element
        String[] name = node.getNodeName().split(":");
        // isStandardStereotypeApplication has already ensured exactly two parts, and split drops a
        // trailing empty part, so name[1] is never empty and the substring calls below cannot
        // fail.
        String prefix = name[0];
        name[0] = prefix2standardPrefix.get(prefix);
        // standard stereotype names are capitalized, unlike their prefix. So ensure the name is capitalized
        name[1] = name[1].substring(0, 1).toUpperCase() + name[1].substring(1);
        // The element moves into the standard profile's namespace URI, so its prefix must be a key
        // of prefix2standardProfile.
        rename(data.id2Node, node, prefix2standardProfile.get(prefix).getNsURI(), name[0] + ":" + name[1]);
        // copy id
        // get base id
        String id = null;
        int length = node.getAttributes().getLength();
        // There is no break, so when several base_ attributes exist the value of the last one in
        // the attribute map is kept.
        for (int i = 0; i < length; i++) {
            if (node.getAttributes().item(i).getNodeName().startsWith("base_")) {
                id = node.getAttributes().item(i).getNodeValue();
            }

        }
        // Each failure below is only logged; the application stays renamed, but its base
        // attributes are not rewritten.
        if (id != null) {
            // check that the profile is defined in MDW
            String internalURI = prefix2standardProfile.get(prefix).getInternalURI();
            Package profile = this.profileHelper.getPackage(internalURI);
            if (profile instanceof Profile) {
                Stereotype stereotype = searchStereotypeRecursive(profile, name[1]);
                if (stereotype != null) {
                    // fix the base
                    List<String> extensionNames = searchAllExtensions(stereotype);
                    // Every base_ property of the stereotype, owned or inherited, receives the
                    // same element id, e.g. base_Class set to the EA base id.
                    for (String ext : extensionNames) {
                        setValue(node, ext, id);
                    }
                } else {
                    data.context.getLogger().error("Unable to find stereotype " + name[1] + " for stereotype application " + getValue(node, "xmi:id"));
                }
            } else {
                data.context.getLogger().error("Unable to find profile " + internalURI + " for stereotype application " + getValue(node, "xmi:id"));
            }
        } else {
            data.context.getLogger().error("Unable to find base_element of stereotype application " + getValue(node, "xmi:id"));
        }

    }

    /**
     * Retrieve all base_XX extensions of a stereotype (owned or inherited)
     */
    private List<String> searchAllExtensions(Stereotype stereotype) {
        // A set, because the same base_ name may appear more than once among owned and inherited
        // attributes; the returned list follows HashSet order, which is unspecified.
        Set<String> result = new HashSet<>();
        for (Property attribute : stereotype.getAllAttributes()) {
            // extensions are named base_XX
            if (attribute.getName().startsWith("base_")) {
                result.add(attribute.getName());
            }
        }
        return new ArrayList<String>(result);
    }

    /**
     * Depth-first: a package's own types are checked before its nested packages, and the first
     * Stereotype with that name wins; a same-named type that is not a Stereotype falls through to
     * the nested packages.
     */
    private Stereotype searchStereotypeRecursive(Package profile, String name) {
        Type ownedType = profile.getOwnedType(name);
        if (ownedType instanceof Stereotype) {
            return (Stereotype) ownedType;
        }
        for (Package sub : profile.getNestedPackages()) {
            Stereotype result = searchStereotypeRecursive(sub, name);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private boolean isStandardStereotypeApplication(Node node) {
        String[] name = node.getNodeName().split(":");
        // Only names with exactly one colon and a known prefix qualify, e.g. sysml:Block does, but
        // uml:Model does not because uml is not a key.
        if (name.length == 2 && prefix2standardPrefix.containsKey(name[0])) {
            return true;
        }
        return false;
    }

    private boolean isStandardProfile(Node node, String nodeType) {
        // A uml:Profile counts as standard when its name is exactly a known prefix, or when its
        // href contains sysml in any case; UPDM profiles are matched by name only.
        if ("uml:Profile".equals(nodeType)) {
            if (prefix2standardPrefix.containsKey(getValue(node, "name"))) {
                return true;
            } else {
                String href = getValue(node, "href");
                if (href != null && href.toLowerCase().contains("sysml")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ensure valid namespaces with uris and versions
     */
    private void setValidProfileURIs(Node node) {
        // HashMap key order is unspecified, so the order of the recorded profile applications is
        // too.
        for (String prefix : prefix2standardPrefix.keySet()) {
            String xmlns = "xmlns:" + prefix;
            if (getValue(node, xmlns) != null) {
                // remove old xml namespace block
                setValue(node, xmlns, null);
                // add standardized one
                setValue(node, "xmlns:" + prefix2standardPrefix.get(prefix), prefix2standardProfile.get(prefix).getNsURI());
                // A profile application is recorded only for prefixes actually declared on the
                // root element.
                recordAppliedProfile(node, prefix2standardProfile.get(prefix).getUri() + "#" + prefix2standardProfileID.get(prefix));
            }
        }
    }
}
