package com.dorlenex.mdw.platform.doors.ui.operations;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.Type;
import com.dorlenex.mdw.platform.PlatformPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Create a FormalModule instance, from any content provider.
 */
public abstract class SurrogateModuleFactory
{
    private final Object rootModelElement;
    private final ITreeContentProvider contentProvider;
    private boolean useAlias;

    /**
     * Constructor.
     * 
     * @param rootModelElement
     *            a single element being the root of the element tree
     * @param contentProvider
     *            a content provider to get the children of the model elements contained by the root element
     */
    public SurrogateModuleFactory(Object rootModelElement, ITreeContentProvider contentProvider)
    {
        this.rootModelElement  = rootModelElement;
        this.contentProvider = contentProvider;
    }
    
    /**
     * Indicates whether attribute aliases are used, as configured in the surrogate provider.
     */
    protected final boolean isAliasUsed()
    {
        return this.useAlias;
    }
    
    void setAliasUsed(boolean value)
    {
        this.useAlias = value;
    }

    /**
     * Provides the root model element being exported.
     */
    public final Object getRootModelElement()
    {
        return this.rootModelElement;
    }
    
    
    /**
     * Provides the content provider used by this factory.
     */
    public final ITreeContentProvider getContentProvider()
    {
        return this.contentProvider;
    }

    /**
     * Create a surrogate module from the content provider, given a root element.
     * 
     * @return a FormalModule instance containing all model elements provided by the content provider
     * @throws CoreException 
     *             if an error occurs while creating the FormalModule instance
     */
    public FormalModule create()
    throws CoreException
    {
        try 
        {
            Model model = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel("doors").createModel();
            FormalModule module = (FormalModule) model.create(DoorsPackage.eINSTANCE.getFormalModule());
            buildModule(module);

            for (Object element : this.contentProvider.getElements(this.rootModelElement))
            {
                createObject(module, null, element);
            }

            return module;
        }
        catch (com.dorlenex.mdw.core.CoreException e)
        {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.ui", e.getMessage(), e));
        }
    }
    
    /**
     * Get the name of the attribute containing the surrogate id. Default is
     * "_Surrogate Module ID".
     */
    public String getModuleSurrogateIdAttribute()
    {
        return "_Surrogate Module ID";
    }

    /**
     * Get the name of the attribute containing the surrogate id. Default is
     * "_Surrogate ID".
     */
    public String getObjectSurrogateIdAttribute()
    {
        return "_Surrogate ID";
    }

    /**
     * Invoked in {@link #create()} before creating objects from the model content provider. All internal configuration is made in that
     * method. The default implementation creates an empty module.
     * 
     * @param module
     *            the preset formal module to configure.
     */
    protected void buildModule(FormalModule module)
    {
        // Root folder
        com.dorlenex.mdw.metamodel.doors.Folder folder = (com.dorlenex.mdw.metamodel.doors.Folder) module.eModel().create(DoorsPackage.eINSTANCE.getFolder());
        folder.setName("Root");
        folder.getOwnedItems().add(module);
        
        // Description
        module.setDescription("DO NOT EDIT: this module represents a Surrogate model and is automatically updated");

        // Surrogate ID type
        {
            com.dorlenex.mdw.metamodel.doors.Type type = (com.dorlenex.mdw.metamodel.doors.Type) module.eModel().create(DoorsPackage.eINSTANCE.getType());
            type.setName("String");
            module.getTypes().add(type);
        }
        
        // Surrogate ID attributes
        buildModuleAttributes(module);
    }
    

    /**
     * Create all DOORS attributes defined at module level that will be used by {@link #createObject(FormalModule, com.dorlenex.mdw.metamodel.doors.Object, Object)}.
     * This method must create all DOORS attributes that will be used to setup attribute values of DOORS
     * objects later.
     * <p>
     * Called in {@link #buildModule(FormalModule)}.
     * 
     * @param module
     *            the formal module being built
     */
    protected void buildModuleAttributes(FormalModule module)
    {
        Attribute attribute = addStringAttribute(module, getModuleSurrogateIdAttribute());
        attribute.setExistsForModule(true);
        attribute.setExistsForObjects(false);

        Attribute objectAttribute = addStringAttribute(module, getObjectSurrogateIdAttribute());
        objectAttribute.setExistsForModule(false);
        objectAttribute.setExistsForObjects(true);
    }
    
    /**
     * Create a new string DOORS attribute and configure it.
     * @param module the module containing the attribute
     * @param name the attribute name
     * @return the created attribute
     */
    protected Attribute addStringAttribute(FormalModule module, String name)
    {
        Attribute attribute = (Attribute) module.eModel().create(DoorsPackage.eINSTANCE.getAttribute());
        attribute.setName(name);
        module.getAttributes().add(attribute);
        
        Type type = (Type) module.getTypes().detect(DoorsPackage.eINSTANCE.getNamedElement_Name(), "String");
        attribute.setType(type);
        return attribute;
    }

    private com.dorlenex.mdw.metamodel.doors.Object createObject( FormalModule module, com.dorlenex.mdw.metamodel.doors.Object parent, Object modelElement)
    {
        com.dorlenex.mdw.metamodel.doors.Object object = (com.dorlenex.mdw.metamodel.doors.Object) module.eModel().create(DoorsPackage.eINSTANCE.getObject());
        if (parent != null)
        {
            parent.getNestedObjects().add(object);
        }
        else
        {
            module.getObjects().add(object);
        }
        
        buildObject(object, modelElement);
        
        // create children (if any)
        for (Object child : this.contentProvider.getChildren(modelElement))
        {
            createObject(module, object, child);
        }
        return object;
    }

    /**
     * Invoked in {@link #create()} to create an object (a DOORS object) from a model element, and setup its content.
     * 
     * @param target
     *            the preset object to setup
     * @param modelElement
     *            the model element to export into a DOORS object
     */
    protected abstract void buildObject(com.dorlenex.mdw.metamodel.doors.Object target, Object modelElement);
    
    /**
     * Set a surrogate id in the given module. The id is written in a module
     * attribute whose name is {@link #getModuleSurrogateIdAttribute()}.
     */
    protected void setSurrogateId(FormalModule module, String id)
    {
        setSurrogateId(module, module, getModuleSurrogateIdAttribute(), id);
    }
    
    /**
     * Set a surrogate id in the given object. The id is written in an object
     * attribute whose name is {@link #getObjectSurrogateIdAttribute()}.
     */
    protected void setSurrogateId(com.dorlenex.mdw.metamodel.doors.Object object, String id)
    {
        setSurrogateId(object, object.getModule(), getObjectSurrogateIdAttribute(), id);
    }
    
    private void setSurrogateId(AttributedElement element, FormalModule module, String attributeName, String id)
    {
        Attribute attribute = (Attribute) module.getAttributes().detect(DoorsPackage.eINSTANCE.getNamedElement_Name(), attributeName);
        setValue(element, attribute, id);
    }

    /**
     * Set an attribute value in an ID element (module or object).
     * 
     * @param element the target element (module or object)
     * @param attribute the attribute defined in the model
     * @param value the value to set in the string attribute
     */
    protected void setValue(AttributedElement element, Attribute attribute, String value)
    {
        InstantiatedAttribute instanceAttribute = (InstantiatedAttribute) element.eModel().create(DoorsPackage.eINSTANCE.getInstantiatedAttribute());
        instanceAttribute.setInstantiates(attribute);
        instanceAttribute.setValue(RichText.valueOf(value));
        element.getInstantiatedAttributes().add(instanceAttribute);
    }
}
