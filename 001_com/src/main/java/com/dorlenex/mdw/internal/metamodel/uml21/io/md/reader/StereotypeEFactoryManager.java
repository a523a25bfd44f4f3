/*
 * Maps (prefix, XML stereotype name) pairs to the EFactory of the owning profile's definition
 * EPackage. Calls to register walk a profile and its nested non-profile packages and record each
 * stereotype under the profile's XML name and, when it differs and is not empty, under the
 * definition's namespace prefix. getFactory looks a pair up and falls back from "sysml" to
 * "SysML". A profile must be registered before its stereotypes can be found. The three collections
 * only grow and are never cleared.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;
import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;

/**
 * Helps finding out the EFactory to deal with a stereotype.
 */
class StereotypeEFactoryManager {

    /**
     * Prefixes registered so far; getFactory returns nothing for any other prefix except "sysml".
     */
    private final Set<String> prefixes = new HashSet<String>();
    /**
     * Profiles already registered, so a second register call for the same profile does nothing.
     */
    private final Set<Profile> profiles = new HashSet<Profile>();
    private final Map<StereotypeKey, EFactory> factories = new HashMap<StereotypeKey, EFactory>();
    /**
     * When true, the native SysML profile keeps its own nsPrefix instead of being registered under
     * "sysml".
     */
    private final boolean overrideNativeProfiles;

    StereotypeEFactoryManager(boolean overrideNativeProfiles) {
        this.overrideNativeProfiles = overrideNativeProfiles;
    }

    /**
     * Gets the EFactory for a stereotype defined in a profile.
     * 
     * @param prefix The prefix of the profile defining the stereotype.
     * @param stereotypeName The XML name of the stereotype.
     * @return A EFactory or <code>null</code> if not found.
     */
    
    public EFactory getFactory(String prefix, String stereotypeName) {
        EFactory eFactory = null;
        StereotypeKey key = new StereotypeKey(prefix, stereotypeName);
        // Entries that addToFactories stores under "SysML" are reached through the fallback below,
        // since only "sysml" is added to prefixes for them.
        if (prefixes.contains(prefix)) {
            eFactory = factories.get(key);
        }

        // from prefix, try MD built-in "SysML"
        if (eFactory == null && "sysml".equals(prefix)) {
            eFactory = factories.get(new StereotypeKey("SysML", stereotypeName));
        }

        return eFactory;
    }

    private boolean isMagicDrawSysML(EPackage profileDefinition) {
        return profileDefinition.getNsURI().startsWith("http://Data/schemas/SysML/");
    }

    public void register(Profile profile) {
        // Profiles with no name, no definition or no factory are skipped without being marked as
        // handled, so a later call tries them again.
        if ((profile.getName() == null) || (profile.getName().length() == 0)) {
            return;
        }

        // already handled profiles
        if (profiles.contains(profile)) {
            return;
        }

        EPackage profileDefinition = profile.getDefinition();
        if (profileDefinition == null) {
            return;
        }

        EFactory factory = profileDefinition.getEFactoryInstance();
        if (factory == null) {
            return;
        }

        final String xmlProfileName = getXmlName(profile);

        String profilePrefix = profileDefinition.getNsPrefix();

        // Only the native SysML 1.5 or 1.6 definitions are renamed to "sysml", and only when
        // native profiles are not overridden.
        if (!this.overrideNativeProfiles && "SysML".equals(profile.getName())) {
            // use "sysml" as prefix for the native SysML profile
            EPackage eProfile = profile.getDefinition();
            if (eProfile != null && (eProfile.getNsURI().equals(ProfileRegistry.SYSML_1_6.getNsURI()) || eProfile.getNsURI().equals(ProfileRegistry.SYSML_1_5.getNsURI()))) {
                profilePrefix = "sysml";
            }
        }

        // Example: if the XML name is "MyProfile" and nsPrefix is "mp", stereotypes go under both
        // "MyProfile" and "mp"; if nsPrefix is "MyProfile" or empty, they go under "MyProfile"
        // only.
        String packageName = (profilePrefix.equals(xmlProfileName) || profilePrefix.length() == 0) ? null : profilePrefix;

        prefixes.add(xmlProfileName);
        if (packageName != null) {
            prefixes.add(packageName);
        }
        this.profiles.add(profile);
        for (Object element : getAllPackages(profile)) {
            MDWList stereotypes = new DefaultMDWList();
            com.dorlenex.mdw.metamodel.uml21.Package pack = (com.dorlenex.mdw.metamodel.uml21.Package) element;
            // Profiles contribute their owned stereotypes, and other packages contribute their
            // owned types that are Stereotype instances.
            if (pack instanceof Profile) {
                stereotypes = ((Profile) pack).getOwnedStereotypes();
            }
            else if (pack instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
                stereotypes = pack.getOwnedTypes().getInstances("Stereotype");
            }

            for (Object object : stereotypes) {
                Stereotype stereotype = (Stereotype) object;
                String keyStereo = getXmlName(stereotype);
                if (keyStereo == null) {
                    continue;
                }
                // Definitions whose nsURI is under MagicDraw's SysML schema path also put each
                // stereotype under "SysML".
                boolean isMagicDrawSysML = isMagicDrawSysML(profileDefinition);
                addToFactories(xmlProfileName, keyStereo, factory, isMagicDrawSysML);
                if (packageName != null) {
                    addToFactories(packageName, keyStereo, factory, isMagicDrawSysML);
                }
            }
        }
    }

    /**
     * Walks depth-first, starting with the given package; nested profiles, and everything under
     * them, are skipped.
     */
    private MDWList<com.dorlenex.mdw.metamodel.uml21.Package> getAllPackages(com.dorlenex.mdw.metamodel.uml21.Package pack) {

        MDWList packages = new DefaultMDWList();

        packages.add(pack);

        for (Object nested : pack.getNestedPackages()) {
            com.dorlenex.mdw.metamodel.uml21.Package element = (com.dorlenex.mdw.metamodel.uml21.Package) nested;
            if (element instanceof Profile) {
                continue;
            }
            packages.addAll(getAllPackages(element));
        }
        return packages;
    }

    /**
     * The DiagramInfo stereotype of MagicDraw_Profile is never stored under its own key.
     */
    private static final Set<StereotypeKey> IGNORED_KEYS = new HashSet<StereotypeKey>(Arrays.asList(new StereotypeKey[] { new StereotypeKey("MagicDraw_Profile", "DiagramInfo") }));

    private void addToFactories(String packageName, String keyStereo1, EFactory factory, boolean isMagicDrawSysML) {
        StereotypeKey stereotypeKey = new StereotypeKey(packageName, keyStereo1);
        if (!IGNORED_KEYS.contains(stereotypeKey)) {
            // A later registration with the same key replaces the earlier factory.
            factories.put(stereotypeKey, factory);
        }
        if (isMagicDrawSysML) {
            prefixes.add("sysml");
            factories.put(new StereotypeKey("SysML", keyStereo1), factory);
        }
    }

    private String getXmlName(NamedElement element) {
        return MagicDrawUtils.getXmlName(element.getName());
    }

    private static class StereotypeKey {
        private final String prefix;
        private final String name;

        private StereotypeKey(String prefix, String name) {
            this.prefix = prefix;
            this.name = name;
        }

        /**
         * The hash uses only the name, while equals uses both fields; equal keys always share a
         * name, so the two stay consistent.
         */
        public int hashCode() {
            return name.hashCode();
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            else if (o instanceof StereotypeKey) {
                StereotypeKey other = (StereotypeKey) o;
                return this.prefix.equals(other.prefix) && this.name.equals(other.name);
            }
            else {
                return false;
            }
        }

        public String toString() {
            return this.prefix + ':' + this.name;
        }
    }
}
