package com.dorlenex.mdw.corext.model.io.xmi;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.log.SystemStreamLogger;
import com.dorlenex.mdw.internal.core.model.AbstractEMFMDWObject;

import java.util.LinkedList;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIHandler;
import org.eclipse.emf.ecore.xmi.impl.XMLHandler;
import org.xml.sax.Attributes;

/**
 * SAX handler for XMI 2 documents: it adds xmi:idref support, skips xmi:Documentation and
 * non-Eclipse xmi:Extension elements, logs unresolved or unchangeable features, and can resolve
 * proxies at the end of the document.
 */
@SuppressWarnings({ "rawtypes", "unused" })
public class SAXXMI2Handler extends XMIHandler
{
    private static final String XMI_DOCUMENTATION = "xmi:Documentation";
    private static final String XMI_EXTENSION = "xmi:Extension";
    private static final String XMI_EXTENSION_EXTENDER = "extender";
    private static final String XMI_EXTENSION_EXTENDER_ECLIPSE = "http://www.eclipse.org";
    private static final String ECORE_EXTENSION_TYPE = "ecoreExtension";
    
    protected static final String IDREF = "idref";
    protected static final String XMI_IDREF_ATTRIB = "xmi:idref";

    /**
     * The collection of objects for which the feature values are being accumulated, the top of this stack is always the
     * current object.
     */
    protected XMLHandler.MyStack objects = super.objects;

    /**
     * The most recently parsed attributes.
     */
    protected Attributes attribs;

    /**
     * If true, don't auto resolve proxies after loading the document. 
     */
    private boolean disableAutoResolveProxies;

    /**
     * Loaded resource contain proxies. 
     */
    private boolean hasProxies;
    
    /**
     * An attribute indicating how many 'xmi:Extension' tags to ignore.  
     */
    private int ignoreXMIExtensionLevel;

    /**
     * Callback context, <code>null</code> if none.
     */
    private ConnectorContext context;
    
    private XMILogger xmiLogger;

    /**
     * Create an instance.
     */

    public SAXXMI2Handler(XMLResource xmiResource, XMLHelper helper, Map<?, ?> options)
    {
        super(xmiResource, helper, options);
        this.forwardSingleReferences = new LinkedList();
        this.forwardManyReferences = new LinkedList();        
        
        if (options != null) {
            Object option = options.get("DISABLE_AUTO_RESOLVE_PROXIES");
            // Accepts Boolean.TRUE or the exact string "true". Any other value, including "TRUE",
            // leaves proxies auto-resolved.
            disableAutoResolveProxies = Boolean.TRUE.equals(option) || Boolean.TRUE.toString().equals(option);
        }
        if (options != null) {
            // This cast throws ClassCastException if the option holds a value of another type.
            context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT");
        }
        if (xmiResource instanceof XMI2ResourceImpl) {
            xmiLogger = ((XMI2ResourceImpl) xmiResource).getXMILogger();
        }
        // The logger comes from the first available source: the resource's own logger, then the
        // context's logger, then one writing to the system streams.
        if (xmiLogger == null) {
            if (context != null) {
                xmiLogger = new XMILogger(context.getLogger());
            } else {
                xmiLogger = new XMILogger(new SystemStreamLogger());
            }
        }
    }
    
    // Without a context, loading can't be canceled. With one, cancellation surfaces as
    // OperationCanceledException at the next object creation.
    private void checkCanceled() {
        if (context != null && context.getProgressMonitor().isCanceled()) {
            throw new OperationCanceledException();
        }
    }
    
    /**
     * Overridden to support IDREF.
     */
    @Override
    protected void handleFeature(String prefix, String name)
    {
        String idref = getIDRef();
        if (idref != null)
        {
            // An empty xmi:idref pushes null placeholders so that the pops at the matching end tag
            // stay balanced. The element then yields no value.
            if (idref.length() == 0)
            {
                objects.push(null);
                mixedTargets.push(null);
                types.push(null);
                text = null;
                return;
            }

            EObject peekObject = (EObject)objects.peek();
            if (peekObject != null)
            {
                EStructuralFeature feature = getFeature(peekObject, prefix, name, true);
                if (feature != null) 
                {
                    int kind = helper.getFeatureKind(feature);
                    // Data type kinds fall through to the superclass. For other kinds the feature is
                    // cast to EReference.
                    if (kind != XMLHelper.DATATYPE_SINGLE && kind != XMLHelper.DATATYPE_IS_MANY)
                    {
                        if (extendedMetaData != null)
                        {
                            EReference eReference = (EReference)feature;
    
                            boolean isContainment = eReference.isContainment();
                            // The idref text is buffered with isIDREF set, so the superclass
                            // treats it as a reference value when the element ends.
                            if (isContainment || eReference.isResolveProxies() || extendedMetaData.getFeatureKind(feature) == ExtendedMetaData.UNSPECIFIED_FEATURE)
                            {
                                isIDREF = true;
    
                                objects.push(null);
                                mixedTargets.push(null);
                                types.push(feature);
                                text = new StringBuffer(idref);
                                return;
                            }
                        }
                    }
                }
            }
        }

        super.handleFeature(prefix, name);
    }

    private XMILogger getXMILogger() {
        return xmiLogger;
    }
    
    /**
     * Overridden to log unresolved features, except for XMI extensions.
     */
    @Override
    protected void recordUnknownFeature(String prefix, String name, boolean isElement, EObject peekObject, String value) {
        String qname = prefix + ':' + name;
        // xmi:Extension is never logged as unresolved. The superclass still records every unknown
        // feature.
        if (!"xmi:Extension".equals(qname) && !("xmi:Extension".equals(name) && "http://www.omg.org/XMI".equals(helper.getURI(prefix)))) {
            // peekObject must be non-null here.
            getXMILogger().unresolvedFeature(resourceURI, locator, peekObject.eClass(), name);
        }
        super.recordUnknownFeature(prefix, name, isElement, peekObject, value);
    }

    /**
     * Override the superclass to record the attributes.
     */
    protected Object setAttributes(Object attributes)
    {
        // This class declares its own attribs field, which hides the superclass's. Both fields are
        // set so code on either side sees the current attributes. The previous value is returned
        // so the caller can restore it.
        Object oldAttribs = this.attribs;
        attribs = (Attributes)attributes;
        super.attribs = attribs;
        return oldAttribs;
    }

    /**
     * Answers whether the current element has nil as the value of its nil attribute.
     */
    protected boolean isNull()
    {
        // Any xsi:nil value counts as nil, even "false".
        if (attribs.getValue("xsi:nil") != null) {
            return true;
        }
        return false;
    }

    /**
     * Overridden to process the xmlns and schema location attributes.
     */
    protected void handleNamespaceAttribs()
    {
        int size = attribs.getLength();
        for (int i = 0; i < size; ++i) {
            String attrib = attribs.getQName(i);
            // Matches both the default "xmlns" declaration and any "xmlns:prefix" declaration.
            if (attrib.startsWith("xmlns")) {
                handleXMLNSAttribute(attrib, attribs.getValue(i));
            } else if ("xsi:schemaLocation".equals(attrib)) {
                handleXSISchemaLocation(attribs.getValue(i));
            } else if ("xsi:noNamespaceSchemaLocation".equals(attrib)) {
                handleXSINoNamespaceSchemaLocation(attribs.getValue(i));
            }
        }
    }

    /**
     * Returns the value of {@link #XMI_IDREF_ATTRIB}.
     * @return the value of {@link #XMI_IDREF_ATTRIB}.
     */
    public String getIDRef()
    {
        // Returns null when the element has no xmi:idref and an empty string when the attribute is
        // present but empty.
        return attribs.getValue(XMI_IDREF_ATTRIB);
    }

    /**
     * Returns the XSI type, looking for xsi:type or xmi:type.
     * @return the XSI type.
     */
    protected String getXSIType()
    {
        // When both attributes are present, xsi:type takes precedence over xmi:type.
        String xsiType = attribs.getValue("xsi:type");
        if (xsiType == null) {
            xsiType = attribs.getValue("xmi:type");
        }
        return xsiType;
    }

    /**
     * Overridden to process xmi:id and just skip xmlns.
     */
    protected void handleObjectAttribs(EObject obj) 
    {
        if (attribs == null) {
            return;
        }

        InternalEObject internalEObject = (InternalEObject)obj;
        int size = attribs.getLength();
        for (int i = 0; i < size; ++i) {
            String name = attribs.getQName(i);
            if (name.equals("xmi:id")) {
                xmlResource.setID(internalEObject, attribs.getValue(i));
            } else if (name.equals(hrefAttribute) && (!recordUnknownFeature || !"unknownFeature".equals(types.peek()))) {
                handleProxy(internalEObject, attribs.getValue(i));
            } else if (!name.startsWith("xmlns") && !notFeatures.contains(name)) {
                setAttribValue(obj, name, attribs.getValue(i));
            }
        }
    }

    /**
     * Override the superclass to log the not changeable features, letting the logger provide an alternative feature.
     * @param object a non-null object to which the feature should be set.
     * @param feature a non-null feature to set.
     * @param value the value to set.
     * @param position the position at which to set the value.
     */
    @Override
    protected void setFeatureValue(EObject object, EStructuralFeature feature, Object value, int position) {
        if (feature == null) {
            return;
        }
        // For a read-only feature the logger may name a changeable alternative. A null alternative
        // drops the value.
        if (!feature.isChangeable()) {
            EStructuralFeature alternative = getXMILogger().notChangeableFeature(xmlResource.getURI(), locator, object, feature, value);
            if (alternative == null) {
                // leave it
                return;
            }
            feature = alternative;
        }
        super.setFeatureValue(object, feature, value, position);
    }

    /**
     * Overridden to protect against attempts to create instances of abstract types.
     */
    @Override
    protected EObject createObjectFromFactory(EFactory factory, String typeName) {
        // Checked once per created object, so a canceled load stops at the next element.
        checkCanceled();
        try {
            return super.createObjectFromFactory(factory, typeName);
        } catch (IllegalArgumentException e) {
            EPackage ePackage = factory.getEPackage();
            if (extendedMetaData != null) {
                EClassifier eClassifier = extendedMetaData.getType(ePackage, typeName);
                if (eClassifier instanceof EClass) {
                    EClass eClass = (EClass)eClassifier;
                    if (eClass.isAbstract()) {
                        // Let the client select an alternative
                        EClass alternative = getXMILogger().abstractTypeInstantiation(xmlResource.getURI(), locator, eClass);
                        if (alternative != null) {
                            // The alternative is created through its own package's factory, which
                            // may differ from the given factory.
                            return alternative.getEPackage().getEFactoryInstance().create(alternative);
                        }
                        return null;
                    }
                }
            }
            throw e;
        }
    }

    /**
     * Overridden to protect against attempts to create instances of abstract types.
     */
    @Override
    protected EObject validateCreateObjectFromFactory(EFactory factory, String typeName, EObject newObject, EStructuralFeature feature) {
        // A null object for an abstract type returns null without calling the superclass.
        if (newObject == null && factory != null) {
            EPackage ePackage = factory.getEPackage();
            if (extendedMetaData != null) {
                EClassifier eClassifier = extendedMetaData.getType(ePackage, typeName);
                if (eClassifier instanceof EClass && ((EClass)eClassifier).isAbstract()) {
                    // Just skip it.
                    //
                    return null;
                }
            }
        }
        return super.validateCreateObjectFromFactory(factory, typeName, newObject, feature);
    }

    /**
     * Overridden to skip URIs without fragment and to set the metamodel of the created proxies.
     */
    @Override
    protected void handleProxy(InternalEObject proxy, String uriLiteral) {
        // don't try to resolve an URI which is defined without a fragment
        if (uriLiteral.indexOf('#') < 0) {
            return;
        }
        super.handleProxy(proxy, uriLiteral);
        // Set only for URIs that have a fragment. It gates resolveAll in endDocument.
        hasProxies = true;
        // The metamodel is set only when a context exists and the proxy is an
        // AbstractEMFMDWObject.
        if (context != null && proxy instanceof AbstractEMFMDWObject) {
            ((AbstractEMFMDWObject) proxy).eSetMetamodel(context.getConnectorDescriptor().getMetamodel());
        }
    }

    @Override
    public void endDocument() {
        super.endDocument();
        // Runs after the superclass has finished the document. It is skipped when no proxy was
        // created or when DISABLE_AUTO_RESOLVE_PROXIES is set.
        if (hasProxies && !disableAutoResolveProxies) {
            EcoreUtil.resolveAll(xmlResource);
        }
    }

    /**
     * Ignores xmi:Documentation elements and the xmi:Extension elements whose extender is not handled.
     */
    @Override
    public void startElement(String uri, String localName, String name) {
        // While an element is being ignored, every nested start increments the counter and
        // endElement decrements it, so ignoring stops at the matching end tag. For an ignored
        // Extension with one child the counter goes 1, 2, 1, 0.
        if (ignoreXMIExtensionLevel == 0 && !name.equals(XMI_DOCUMENTATION)) {
            if (name.equals(XMI_EXTENSION)) {
                String extender = attribs.getValue(XMI_EXTENSION_EXTENDER);
                // An extension whose extender is missing or empty is always ignored.
                if (extender == null || extender.length() == 0 || isIgnorableExtension(extender)) {
                    ignoreXMIExtensionLevel++;
                } else {
                    super.startElement(uri, localName, name);
                }
            } else {
                super.startElement(uri, localName, name);
            }
        } else {
            ignoreXMIExtensionLevel++;
        }
    }

    /**
     * Returns whether a xmi:Extension tag with the given extender should be ignored. The default implementation only keeps
     * Eclipse extensions.
     * 
     * @param extender
     *            contains the value of the extender attribute
     * @return true if a xmi:Extension tag with extender equals extender should be ignored
     */
    protected boolean isIgnorableExtension(String extender) {
        return !extender.startsWith(XMI_EXTENSION_EXTENDER_ECLIPSE);
    }

    @Override
    public void endElement(String uri, String localName, String name)
    {
        if (ignoreXMIExtensionLevel != 0)
        {
            ignoreXMIExtensionLevel--;
        }
        else if (ECORE_EXTENSION_TYPE.equals(types.peek()))
        {
            elements.pop();
            types.pop();
            helper.popContext();
            mixedTargets.pop();
        }
        else
        {
            super.endElement(uri, localName, name);
        }
    }

    /**
     * Overridden to recognize and handle xmi extensions in a special way.
     */
    @Override
    protected void processElement(String name, String prefix, String localName)
    {
        // The Ecore extension wrapper creates no object, so its children are read as features of
        // the enclosing object. XMI2SaveImpl writes EAnnotations in this form.
        if ("Extension".equals(localName) && "xmi".equals(prefix) && attribs != null && "http://www.eclipse.org/emf/2002/Ecore".equals(attribs.getValue(XMI_EXTENSION_EXTENDER)))
        {
            types.push(ECORE_EXTENSION_TYPE);
            return;
        }
        super.processElement(name, prefix, localName);
    }
}
