/*
 * Holds everything loaded into one project: text templates, libraries and rule sets keyed by
 * qualified name, types with their supertype and subtype links, profiles keyed by metamodel, the
 * mapping from metaobject instance classes to types, script names and breakpoint handlers. The
 * package-private add methods fill it in while the project is built, and the public getters then
 * expose read-only views. Several of the maps and sets are created lazily on first add, so their
 * getters handle the case where they are still null.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.core.eval.project.TextTemplate;
import com.dorlenex.mdw.core.eval.project.Type;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.corext.lang.mdi.BreakpointRequestHandler;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.core.mdi.server.MDIProject;
import com.dorlenex.mdw.internal.core.util.InternalListMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public class ProjectImpl implements MDIProject {

    private final MDWorkbench workbench;

    private String name;

    private final File file;

    private final ClassLoader projectClassLoader;

    /**
     * Keyed by qualified name such as "pkg.Gen". Adding a second template with the same name
     * replaces the first.
     */
    private final Map<String, TextTemplate> textTemplates;

    private final Map<String, LibraryImpl> libraries;

    private final Map<String, RuleSet> ruleSets;

    /**
     * Null until the first profile is added. It holds one profile per metamodel, and a later
     * profile replaces an earlier one for the same metamodel.
     */
    private Map<InternalMetamodel, Profile> profiles;

    private final Set<Type> types;

    /**
     * Lists the types declared for a metaobject, keyed by its instance class. When asked to check
     * the hierarchy, addMetaObjectToTypes keeps only the most specific ones.
     */
    private ListMap<Class<?>, MetaObjectType> metaObjectToRegularTypes;

    /**
     * Maps each subtype to its supertypes. It is created lazily and always written together with
     * subTypes.
     */
    private InternalListMap<Type, Type> superTypes;

    /**
     * Maps each supertype to its subtypes, the mirror of superTypes.
     */
    private ListMap<Type, Type> subTypes;

    private Map<String, BreakpointRequestHandler> breapointHandlers;
    
    private Set<String> scriptNames;

    // caches

    private ProfileProvider lastProvider;

    /**
     * Together with lastProvider, caches the profile found for the last ProfileProvider seen, so
     * repeated lookups with the same provider skip metamodel resolution.
     */
    private Profile lastProfile;

    public ProjectImpl(MDWorkbench workbench, File file, ClassLoader projectClassLoader) {
        this.workbench = workbench;
        this.file = file;
        this.textTemplates = new HashMap<>();
        this.libraries = new HashMap<>();
        this.ruleSets = new HashMap<>();
        this.types = new HashSet<>();
        this.projectClassLoader = projectClassLoader;
    }

    @Override
    public File getFile() {
        return file;
    }

    void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    ClassLoader getProjectClassLoader() {
        return projectClassLoader;
    }

    @Override
    public Collection<TextTemplate> getTextTemplates() {
        return Collections.unmodifiableCollection(textTemplates.values());
    }

    void addTextTemplate(TextTemplateImpl template) {
        textTemplates.put(template.getQualifiedName(), template);
    }

    TextTemplateImpl getTextTemplate(String qualifiedName) {
        return (TextTemplateImpl) textTemplates.get(qualifiedName);
    }

    TextTemplateImpl getTextTemplate(String packageName, String name) {
        // Builds the same "package.name" key that qualified names use, so ("com.x", "Gen") finds
        // "com.x.Gen". A null package gives the prefix "null".
        return (TextTemplateImpl) textTemplates.get(new StringBuilder(String.valueOf(packageName)).append('.').append(name).toString());
    }

    void addLibrary(LibraryImpl library) {
        libraries.put(library.getQualifiedName(), library);
    }

    LibraryImpl getLibrary(String qualifiedName) {
        return libraries.get(qualifiedName);
    }

    @Override
    public Collection<RuleSet> getRuleSets() {
        return Collections.unmodifiableCollection(ruleSets.values());
    }

    void addRuleSet(RuleSetImpl ruleSet) {
        ruleSets.put(ruleSet.getQualifiedName(), ruleSet);
    }

    RuleSetImpl getRuleSet(String qualifiedName) {
        return (RuleSetImpl) ruleSets.get(qualifiedName);
    }

    RuleSetImpl getRuleSet(String packageName, String name) {
        return (RuleSetImpl) ruleSets.get(new StringBuilder(String.valueOf(packageName)).append('.').append(name).toString());
    }

    @Override
    public Collection<Rule> getEntryRules() {
        // Walks every rule set and keeps only the rules whose visibility is an entry point. The
        // result is a new snapshot, so rules added later do not show up in it.
        Collection<Rule> result = new ArrayList<>();
        for (RuleSet ruleSet : getRuleSets()) {
            for (Rule rule : ruleSet.getRules()) {
                if (rule.getVisibility().isEntryPoint()) {
                    result.add(rule);
                }
            }
        }
        return Collections.unmodifiableCollection(result);
    }

    void addType(TypeImpl type) {
        types.add(type);
    }

    @Override
    public Collection<Type> getTypes() {
        return Collections.unmodifiableCollection(types);
    }

    @Override
    public Collection<Type> getRootTypes() {
        // Filters on each type's own isRoot answer, and the list is rebuilt on every call.
        Collection<Type> result = new ArrayList<>();
        for (Type type : types) {
            if (type.isRoot()) {
                result.add(type);
            }
        }
        return Collections.unmodifiableCollection(result);
    }

    void addProfile(Profile profile) {
        if (profiles == null) {
            profiles = new HashMap<>();
        }
        profiles.put(profile.getMetamodel(), profile);
    }

    /**
     * Returns null when no profile was ever added. Otherwise the metamodel is resolved only when
     * the provider differs, by identity, from the last one. With the same provider the cached
     * profile is returned whatever self is.
     */
    Profile getProfile(EObject self, ProfileProvider provider) {
        if (profiles == null) {
            return null;
        }

        if (lastProvider != provider) {
            lastProvider = provider;

            try {
                // Any error from metamodel resolution is swallowed, and lastProfile keeps its
                // earlier value.
                lastProfile = profiles.get(ProjectInvokerImpl.getMetamodel(workbench, self));
            } catch (Throwable e) {
                // ignore, the metamodel could not be resolved
            }
        }

        if (lastProfile == null) {
            return null;
        }

        return lastProfile;
    }

    Collection<Profile> getProfiles() {
        if (profiles != null) {
            return profiles.values();
        } else {
            return Collections.emptyList();
        }
    }

    private InternalListMap<Type, Type> getSuperTypes() {
        if (superTypes == null) {
            superTypes = new InternalListMap<>();
        }
        return superTypes;
    }

    /**
     * Both maps are written so that supertype and subtype queries agree. For example,
     * addSuperType(B, A) puts A into getSuperTypes(B) and B into getSubTypes(A).
     */
    void addSuperType(Type subType, Type superType) {
        getSuperTypes().add(subType, superType);

        getSubTypes().add(superType, subType);
    }

    Collection<Type> getSuperTypes(Type type) {
        return getSuperTypes().get(type);
    }

    Object getSuperTypes(ScriptImpl script) {
        return getSuperTypes().internalGet(script.getType());
    }

    /**
     * True when the type never appeared as the subtype in addSuperType.
     */
    boolean isRoot(Type type) {
        return !getSuperTypes().containsKey(type);
    }

    private ListMap<Type, Type> getSubTypes() {
        if (subTypes == null) {
            subTypes = new DefaultListMap<>();
        }
        return subTypes;
    }

    Collection<Type> getSubTypes(Type type) {
        return getSubTypes().get(type);
    }

    /**
     * True when no type has been registered with this one as its supertype.
     */
    boolean isLeaf(Type type) {
        return !getSubTypes().containsKey(type);
    }

    private ListMap<Class<?>, MetaObjectType> getMetaObjectToTypes() {
        if (metaObjectToRegularTypes == null) {
            metaObjectToRegularTypes = new DefaultListMap<>();
        }
        return metaObjectToRegularTypes;
    }

    /**
     * Example with checkExistingHierarchy true and A a supertype of B. If B is registered and A
     * arrives, A is dropped. If A is registered and B arrives, A is removed and B is added. Adding
     * B again changes nothing. With the flag false, the type is appended without any check.
     */
    void addMetaObjectToTypes(MetaObject metaObject, MetaObjectType type, boolean checkExistingHierarchy) {
        final Class<?> instanceClass = metaObject.getInstanceClass();

        if (checkExistingHierarchy) {
            // handle existing types for this metaObject (MetaObjectToTypes is a list)
            List<MetaObjectType> existing = getMetaObjectToTypes().get(instanceClass);
            if (!existing.isEmpty()) {
                for (MetaObjectType previous : new ArrayList<>(existing)) { // need to copy 'existing' as it will be modified
                    if (previous.equals(type)) {
                        // ignore duplicates
                        return;
                    }
                    if (type.isAssignableFrom(previous)) {
                        return; // never removes a more specific type previously defined for the same metaObject
                    }
                    if (previous.isAssignableFrom(type)) {
                        // the new type is more specific than the declared one: replace it
                        getMetaObjectToTypes().remove(instanceClass, previous);
                        // keep going in case other declarations need to be removed
                    }
                }
            }
        }

        getMetaObjectToTypes().add(instanceClass, type);
    }

    Object getRegularTypes(Class<?> instanceClass) {
        return ((InternalListMap<Class<?>, MetaObjectType>) getMetaObjectToTypes()).internalGet(instanceClass);
    }

    /**
     * False both when no script name was ever added and when the name is unknown.
     */
    boolean isScriptName(String name) {
        if (scriptNames != null && scriptNames.contains(name)) {
            return true;
        }
        return false;
    }

    void addScriptName(String name) {
        if (scriptNames == null) {
            scriptNames = new HashSet<>();
        }
        scriptNames.add(name);
    }

    /**
     * Handlers are keyed by path. Null is returned when no handler was registered for the path or
     * none was registered at all.
     */
    @Override
    public BreakpointRequestHandler getBreakpointHandler(String path) {
        if (breapointHandlers != null) {
            return breapointHandlers.get(path);
        }
        return null;
    }

    void addBreakpointHandler(String path, BreakpointRequestHandler handler) {
        if (breapointHandlers == null) {
            breapointHandlers = new HashMap<>();
        }
        breapointHandlers.put(path, handler);
    }

    @Override
    public String toString() {
        // String.valueOf shows "null" before a name has been set.
        return String.valueOf(name);
    }
}
