package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.SystemStreamLogger;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.com.EAResourceCleaner;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAAnnotations;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.EA2UMLDomConverter;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.UML2EADomConverter;
import com.dorlenex.mdw.metamodel.uml21.io.ea.utils.EAResourceLoader;
import com.dorlenex.mdw.metamodel.uml21.util.Profile2EPackageConverterFactory;
import com.dorlenex.mdw.metamodel.uml21.util.UMLURIConverter;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLLoadImplExt;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLResourceImplExt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class EAResource extends XMI2UMLResourceImplExt implements Profile2EPackageConverterFactory {
  private boolean formatIDs = true;
  private EAResourceCleaner resourceCleaner;

  private static final class EAProfile2EPackageConverter extends UMLUtil.Profile2EPackageConverter {

    @Override
    protected void processEcoreTaggedValues(EPackage ePackage, Element element, Map options, DiagnosticChain diagnostics,
        Map context) {
      String nsPrefix = EAAnnotations.getProperty(element, "ea.reader.category.ea.reader.nsPrefix"); //$NON-NLS-1$
      if (nsPrefix != null && nsPrefix.length() > 0) {
        ePackage.setNsPrefix(nsPrefix);
      }
      super.processEcoreTaggedValues(ePackage, element, options, diagnostics, context);
    }

    // only process packages nested in one of the handled packages
    @Override
    protected void processSubElements(com.dorlenex.mdw.metamodel.uml21.Package p) {
      com.dorlenex.mdw.metamodel.uml21.Package ownerToHandle = p;
      while (ownerToHandle != null && !packages.contains(ownerToHandle)) {
        ownerToHandle = ownerToHandle.getNestingPackage();
      }
      if (ownerToHandle != null) {
        super.processSubElements(p);
      }
    }
  }

  private static final class EAXMLLoad extends XMI2UMLLoadImplExt {
    public EAXMLLoad(XMLHelper helper) {
      super(helper);
    }

    @Override
    protected DefaultHandler makeDefaultHandler() {
      return new EAHandler(resource, helper, options);
    }
  }

  private static class EAURIConverter extends UMLURIConverter {
    @Override
    public InputStream createInputStream(final URI uri) throws IOException {
      if (uri.toString().startsWith("http://www.sparxsystems.com")) {
        return super.createInputStream(EAResourceLoader.getSparxProfileURI());
      } else {
        return super.createInputStream(uri);
      }
    }

    @Override
    public InputStream createInputStream(final URI uri, final Map options) throws IOException {
      if (uri.toString().startsWith("http://www.sparxsystems.com")) {
        return super.createInputStream(EAResourceLoader.getSparxProfileURI(), options);
      } else {
        return super.createInputStream(uri, options);
      }
    }
  }

  /**
   * @param uri
   *          resource URI
   */
  EAResource(URI uri) {
    super(uri);
  }

  private void initOptions(Map<?, ?> options) {
    resourceCleaner = (EAResourceCleaner) options.get(EAResourceCleaner.class.getName());
  }

  @SuppressWarnings("boxing")
  @Override
  public void doLoad(InputSource src, Map<?, ?> options) throws IOException {
    initOptions(options);

    setFormatIDs(false);

    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setIgnoringComments(true);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
      factory.setExpandEntityReferences(false);

      DocumentBuilder domBuilder = factory.newDocumentBuilder();
      Document domDocument = domBuilder.parse(src);
      domDocument = EA2UMLDomConverter.convert(domDocument, options);

      super.doLoad(domDocument, options);
    } catch (SAXException e) {
      throw new RuntimeException(e);
    } catch (ParserConfigurationException e) {
      throw new RuntimeException(e);
    } catch (CoreException e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("boxing")
  @Override
  public void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
    initOptions(options);

    setFormatIDs(false);

    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setIgnoringComments(true);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
      factory.setExpandEntityReferences(false);

      DocumentBuilder domBuilder = factory.newDocumentBuilder();
      Document domDocument = domBuilder.parse(inputStream);
      domDocument = EA2UMLDomConverter.convert(domDocument, options);

      super.doLoad(domDocument, options);
    } catch (SAXException e) {
      throw new RuntimeException(e);
    } catch (ParserConfigurationException e) {
      throw new RuntimeException(e);
    } catch (CoreException e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("boxing")
  @Override
  public void doSave(OutputStream outputStream, Map<?, ?> options) throws IOException {
    setFormatIDs(true);

    Logger log = getLogger(options);
    ProgressMonitor mon = getProgressMonitor(options);

    // construction de l'AST W3C (DOM)
    Document domDocument = save(null, options, null);

    // extension à partir du DOM
    UML2EADomConverter.convert(domDocument, options, log, mon);

    // Serialisation du DOM dans le flux
    Source inSrc = new DOMSource(domDocument);
    Result result = new StreamResult(new OutputStreamWriter(outputStream, "utf-8")); //$NON-NLS-1$

    try {
      // Build the transformer
      TransformerFactory tFactory = TransformerFactory.newInstance();
      tFactory.setAttribute("indent-number", 4); //$NON-NLS-1$
      Transformer transformer = tFactory.newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes"); // $NON-NLS-1$ //$NON-NLS-2$
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4"); // $NON-NLS-1$ //$NON-NLS-2$
      transformer.transform(inSrc, result);
    } catch (TransformerException exc) {
      throw new IOException(exc.getLocalizedMessage());
    }

  }

  private void setFormatIDs(boolean enabled) {
    this.formatIDs = enabled;
  }

  private Logger getLogger(Map<?, ?> options) {
    ConnectorContext context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT"); //$NON-NLS-1$
    if (context != null) {
      return context.getLogger();
    } else {
      return new SystemStreamLogger();
    }
  }

  private ProgressMonitor getProgressMonitor(Map<?, ?> options) {
    ConnectorContext context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT"); //$NON-NLS-1$
    if (context != null) {
      return context.getProgressMonitor();
    } else {
      return new NullProgressMonitor();
    }
  }

  @Override
  protected void attachedHelper(EObject o) {
    super.attachedHelper(o);
    if (useIDs() && this.formatIDs) {
      String xmiID = getID(o);

      if (xmiID == null || !(isPredefinedType(o) || EAXMIIDManager.isValidEAXMIID(xmiID))) {
        if (o instanceof MDWObject) {
          xmiID = ((MDWObject) o).eUniqueID();
          if (!EAXMIIDManager.isValidEAXMIID(xmiID)) {
            if (xmiID != null && xmiID.startsWith("EAID_")) { //$NON-NLS-1$
              // regenerate an EA XMI ID on the GUID
              xmiID = EAXMIIDManager.generateDeterministicEAXMIID(xmiID + "_REGEN_" + o.eClass().getName()); //$NON-NLS-1$
            } else {
              // we cannot map the GUID into EA XMIID, try to generated a new one
              xmiID = EAXMIIDManager.generateEAXMIID();
            }
          }
        } else {
          xmiID = EAXMIIDManager.generateEAXMIID();
        }
        setID(o, xmiID);
        getIDToEObjectMap().put(xmiID, o);
      }
    }

  }

  @Override
  protected void doUnload() {
    super.doUnload();
    setFormatIDs(true);

    if (resourceCleaner != null) {
      resourceCleaner.run();
    }
  }

  private boolean isPredefinedType(EObject o) {
    if (o instanceof com.dorlenex.mdw.metamodel.uml21.Package) {
      if ("EA_PrimitiveTypes_Package".equals(com.dorlenex.mdw.metamodel.uml21.Package.class.cast(o).getName())) { //EA element //$NON-NLS-1$
        return true;
      }
    }

    if (o.eContainer() instanceof Element) {
      return isPredefinedType(o.eContainer());
    } else {
      return false;
    }
  }

  @Override
  protected void ensureURIConverterIsSet() {
    if (resourceSet != null && !(resourceSet.getURIConverter() instanceof EAURIConverter)) {
      resourceSet.setURIConverter(new EAURIConverter());
    }
  }

  /**
   * {@inheritDoc}.
   * 
   * @generated NOT
   */
  @Override
  protected XMLLoad createXMLLoad() {
    ensureURIConverterIsSet();
    return new EAXMLLoad(createXMLHelper());
  }

  public UMLUtil.Profile2EPackageConverter create(Profile profile) {
    return new EAProfile2EPackageConverter();
  }
}
