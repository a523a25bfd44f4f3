package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawUMLResource;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.PackageImportUtils;
import com.dorlenex.mdw.metamodel.uml21.Profile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * A helper to contribute a Model import using Resource APIs instead of Resource.load() methods.
 */
public class ModelResourceReader {
    protected final Model model;
    /**
     * Filled lazily by getResourceSet.
     */
    protected ResourceSet resourceSet;
    protected com.dorlenex.mdw.metamodel.uml21.Model dataModel;
    
    /**
     * Imports a file as a Magic Draw Resource to a Model
     * 
     * @param model The Model
     * @param path The path pointing to the Resource
     * @param options The import options
     * @return the reader used for the import
     * @throws CoreException if the import fails
     */
    public static ModelResourceReader read(Model model, String path, Map<String, ?> options) throws CoreException {
        ModelResourceReader reader = new ModelResourceReader(model);
        reader.read(path, options);
        return reader;
    }

    /**
     * Instanciate ModelResourceReader without importing any file. To be used in conjonction with {@link #read(String, Map)}.
     * 
     * @param model The Model
     * @return a new reader
     */
    public static ModelResourceReader create(Model model) {
        return new ModelResourceReader(model);
    }

    /**
     * Initialization constructor
     * 
     * @param model value to initialize the field.
     */
    public ModelResourceReader(Model model) {
        this.model = model;
    }

    /**
     * Return the ResourceSet of the model if a MagicDraw resource is imported in the model
     * @return the ResourceSet of the model if a MagicDraw resource is imported in the model
     */
    public ResourceSet getResourceSet() {
        // Cached once found. While no MagicDraw resource is in the model, every call rescans all
        // instances.
        if (resourceSet == null) {
            for (MDWObject mdwObject : model.getInstances()) {
                // eDirectResource is non-null only for objects held directly by a resource, so
                // only root objects are checked.
                Resource resource = ((InternalEObject) mdwObject).eDirectResource();
                if (resource != null && isMagicDrawResource(resource)) {
                    resourceSet = resource.getResourceSet();
                    return resourceSet;
                }
            }
        }
        return resourceSet;
    }
    
    /**
     * 
     * @param resource a resource
     * @return true if the resource is a MagicDrawUMLResource
     */
    private boolean isMagicDrawResource(Resource resource) {
        return resource instanceof MagicDrawUMLResource;
    }

    /**
     * @param path the path to look for a Resource
     * @return a Resource if the path is point to a resource, null if there is no model
     */
    public Resource getResource(String path) {
        if (model != null) {
            for (MDWObject mdwObject : model.getInstances()) {
                Resource resource = ((InternalEObject) mdwObject).eDirectResource();
                // The URI is compared as an exact string, so the path must use the same form as
                // the loaded resource's URI. When there is a model but no match, an exception is
                // thrown; null is returned only when there is no model.
                if (resource != null && resource.getURI().toString().equals(path)) {
                    return resource;
                }
            }
            throw new IllegalStateException("Internal Error: Resource " + path + " not loaded correctly");
        }
        return null;
    }
    
    public Resource read(String path, Map<String, ?> options) throws CoreException {
        // The first import is read into a temporary model through the "MagicDraw" reader, and its
        // instances are moved over. Later imports load into the existing resource set instead.
        if (getResourceSet() == null) {
            // resource not created yet
            Model temp = model.getMetamodel().createModel();
            temp.read("MagicDraw", path, options);
            for (MDWObject object : temp.getInstances()) {
                model.add(object);
            }
            Resource resource = getResource(path);
            createPackageImports(resource, path);
            return resource;

        } else {
            // resource already imported in the model, let's enrich the current model with the second resource, carefully
            return addResource(path);
        }
    }

    /**
     * Add a resource to the corrent model.
     */
    private Resource addResource(String path) {
        // This snapshot is taken before loading so that only resources added by this load, the
        // main one and anything it pulled in, are added to the model. Objects already there are
        // not added twice.
        Set<Resource> existingResources = new HashSet<Resource>(resourceSet.getResources());
        // If the URI is already in the set, it is returned as is, and the loop below adds nothing.
        Resource mainResource = resourceSet.getResource(URI.createURI(path), true);
        for (Resource resource : resourceSet.getResources()) {
            if (!existingResources.contains(resource)) {
                addToModel(resource);
            }
        }
        // new profile?
        createPackageImports(mainResource, path);
        return mainResource;
    }

    private void createPackageImports(Resource resource, String path) {
        List<Profile> profiles = new ArrayList<Profile>();
        // The walk descends only through packages, so profiles are found at any package depth. The
        // subtrees of all other elements are skipped.
        TreeIterator<EObject> i = resource.getAllContents();
        while (i.hasNext()) {
            EObject object = i.next();
            if (object instanceof Profile) {
                profiles.add((Profile) object);
            } else if (!(object instanceof com.dorlenex.mdw.metamodel.uml21.Package)) {
                // prune subtree if parent is not a package
                i.prune();
            }
        }
        for (Profile profile : profiles) {
            createPackageImport(profile, path);
        }
    }

    private void addToModel(Resource resource) {
        // Every contained MDWObject is added, with no pruning.
        TreeIterator<EObject> i = resource.getAllContents();
        while (i.hasNext()) {
            EObject object = i.next();
            if (object instanceof MDWObject) {
                model.add((MDWObject) object);
            }
        }
    }

    /**
     * An import is created only for a profile stored in the resource at this path, only when the
     * model has a data model, and only when the profile is not owned by another profile.
     */
    private void createPackageImport(Profile profile, String path) {
        Resource resource = profile.eResource();
        if (resource != null && resource.getURI().toString().equals(path)) {
            if (MagicDrawUtils.getDataModel(model) != null) {
                if (!(profile.getOwner() instanceof Profile)) {
                    PackageImportUtils.createPackageImport(profile, MagicDrawUtils.getDataModel(model));
                }
            }
        }
    }
}
