package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.Script;
import com.dorlenex.mdw.core.eval.project.Type;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A project type that wraps a MetaObject. It keeps its local scripts keyed by signature and the
 * scripts it inherits from super types. Signatures that are inherited ambiguously are tracked
 * separately, and calls to them fail.
 */
abstract class TypeImpl implements Type {

    private final ProjectImpl project;
    private final MetaObject metaObject;
    private final Map<Object, Script> scripts;
    private Map<Object, Script> inheritedScripts;
    private Map<Object, AmbiguousScript> ambiguousScripts;

    TypeImpl(ProjectImpl project, MetaObject metaObject) {
        this.project = project;
        this.metaObject = metaObject;
        this.scripts = new HashMap<Object, Script>();
    }

    MetaObject getMetaObject() {
        return metaObject;
    }
    
    public Class<?> getInstanceClass() {
        return metaObject.getInstanceClass();
    }

    public Metamodel getMetamodel() {
        return metaObject.getMetamodel();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isLeaf() {
        return project.isLeaf(this);
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<Type> getSubTypes() {
        return project.getSubTypes(this);
    }

    /**
     * return true if a given type is equal to or a sub type of this one 
     * @param subType
     * @return
     */
    boolean isAssignableFrom(Type subType) {
        // Walks the super types recursively. The type graph must not contain cycles, or this never
        // returns.
        if (this == subType) {
            return true;
        }
        
        for (Type type : subType.getSuperTypes()) {
            TypeImpl typeImpl = (TypeImpl) type;
            if (isAssignableFrom(typeImpl)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isRoot() {
        return project.isRoot(this);
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<Type> getSuperTypes() {
        return project.getSuperTypes(this);
    }
    
    /**
     * Add a local script to this type, failing if a script with the same signature is already defined.
     * @param script
     * @throws CoreException
     */
    void addScript(ScriptImpl script) throws CoreException {
        // put runs before the duplicate check, so after a failure the map holds the new script,
        // not the old one.
        Object oldScript = scripts.put(ScriptImpl.getSignature(script), script);
        if (oldScript != null) {
            throw Messages.duplicateScripts(this, script, (ScriptImpl) oldScript);
        }
    }
    
    /**
     * Return the {@link ScriptImpl} of this type that matches the given call signature.
     * Return null if no such script exists.
     * @param signature
     * @return
     */
    ScriptImpl getScript(Object signature) {
        // Lookup order is local, then ambiguous, then inherited. A local definition hides both
        // ambiguity and inheritance. An ambiguous signature throws even when an inherited entry
        // exists for it.
        ScriptImpl script = (ScriptImpl) scripts.get(signature);
        if (script != null) {
            return script;
        }
        if (ambiguousScripts != null && ambiguousScripts.containsKey(signature)) {
            AmbiguousScript ambiguousScript = ambiguousScripts.get(signature);
            throw Messages.ambiguousScriptCall(this, ambiguousScript);
        }
        if (inheritedScripts != null) {
            script = (ScriptImpl) inheritedScripts.get(signature);
            if (script != null) {
                return script;
            }
        }
        
        return null;
    }

    /**
     * Return the first {@link ScriptImpl} invocable on this type with the given name (whatever its parameters), or null if no
     * such script can be found
     * @param name
     * @return
     */
    ScriptImpl getFirstScript(String name) {
        // Local scripts are searched before inherited ones. Within each map the iteration order is
        // HashMap order, so which same-named overload comes "first" is unspecified.
        ScriptImpl script = getFirstScript(name, scripts);
        if (script == null) {
            script = getFirstScript(name, inheritedScripts);
        }
        return script;
    }
    
    /**
     * Return the first {@link ScriptImpl} of the given scripts that has the given name, or null if no such script exist.
     * @param name
     * @param scripts
     * @return
     */
    private static ScriptImpl getFirstScript(String name, Map<Object, Script> scripts) {
        if (scripts != null) {
            for (Script baseScript : scripts.values()) {
                ScriptImpl script = (ScriptImpl) baseScript;
                if (script.getName().equals(name)) {
                    return script;
                }
            }
        }
        return null;
    }

    /**
     * initialize inherited scripts, from a super type scripts
     * @param superType
     * @throws CoreException
     */
    void addInheritedScripts(TypeImpl superType) throws CoreException {
        // The super type's own scripts are added after its inherited ones, so they win under the
        // same signature.
        Map<Object, Script> superScripts = new HashMap<Object, Script>();
        if (superType.inheritedScripts != null) {
            superScripts.putAll(superType.inheritedScripts);
        }
        superScripts.putAll(superType.scripts);
        // Called once per super type. A script that reaches this type through two super types is
        // the same object, and that does not count as ambiguous.
        for (Object key : superScripts.keySet()) {
            if (inheritedScripts == null) {
                inheritedScripts = new HashMap<Object, Script>();
            }
            ScriptImpl superScript = (ScriptImpl) superScripts.get(key);
            ScriptImpl previousScript = (ScriptImpl) inheritedScripts.put(key, superScript);
            if (previousScript != null && previousScript != superScript) {
                // ambiguous call case
                if (ambiguousScripts != null && ambiguousScripts.containsKey(key)) {
                    // this is already a known ambiguous key, add it to it
                    AmbiguousScript ambiguousScript = ambiguousScripts.get(key);
                    // The signature stays ambiguous. inheritedScripts now holds superScript, but
                    // getScript throws before it reads that entry.
                    ambiguousScript.addType(superType);
                } else if (previousScript.isOverriding(superScript)) {
                    // keep the previous script, it overrides the super type one
                    inheritedScripts.put(key, previousScript);
                } else if (superScript.isOverriding(previousScript)) {
                    // this script override the previous one, keep it
                } else {
                    if (ambiguousScripts == null) {
                        ambiguousScripts = new HashMap<Object, AmbiguousScript>();
                    }
                    // Neither script overrides the other, so the signature becomes ambiguous. It
                    // stays ambiguous even if a later super type supplies an overriding script.
                    ambiguousScripts.put(key, new AmbiguousScript(superScript, superScript.getType(), previousScript.getType()));
                }
            }
        }
    }

    /**
     * Return the given list of script, filtered by public scripts
     * @param scripts
     * @return
     */
    private static Collection<Script> getPublicScripts(Collection<Script> scripts) {
        // Only public scripts are exposed. The result is a read-only snapshot, so later addScript
        // calls do not show up in it.
        Collection<Script> result = new ArrayList<Script>();
        for (Script script2: scripts) {
            ScriptImpl script = (ScriptImpl) script2;
            if (script.getVisibility().isPublic()) {
                result.add(script);
            }
        }
        return Collections.unmodifiableCollection(result);
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<Script> getScripts() {
        return getPublicScripts(scripts.values());
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<Script> getAllScripts() {
        if (isRoot()) {
            // if there is no super types, there is no inherited scripts, so no need to put them in a new Map
            return getScripts();
        }
        // this is a sub type: we have to do a copy of local scripts and add the inherited ones
        // we put local scripts second, because local scripts overrides inherited scripts.
        Map<Object, Script> allScripts = new HashMap<Object, Script>();
        if (inheritedScripts != null) {
            allScripts.putAll(inheritedScripts);
        }
        allScripts.putAll(scripts);
        // remove ambiguous scripts that no local script hides
        if (ambiguousScripts != null) {
            for (Object object : ambiguousScripts.keySet()) {
                if (!scripts.containsKey(object)) {
                    allScripts.remove(object);
                }
            }
        }
        // finally return all scripts
        return getPublicScripts(allScripts.values());
    }
    
    /**
     * Return true if this type defines at least a local script.
     * @return
     */
    final boolean hasLocalScripts() {
        return !scripts.isEmpty();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Built from the metamodel unique ID and the type name, for example "id.Name".
        return String.valueOf(getMetamodel().getUniqueID()) + '.' + getName();
    }
}
