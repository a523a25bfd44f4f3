/*
 * Holds one parsed source: the parser sets its root element, registers its method elements by
 * defined name and fills its list of LibraryLoad elements. The configuration passed in becomes the
 * parent and provides the invoke context and the object wrapper. Names are paths, from which the
 * file name and element name are cut.
 */
package freemarker.template;

import com.dorlenex.mdw.corext.lang.ClassResolver;
import com.dorlenex.mdw.corext.lang.InvokeContext;

import freemarker.core.Configurable;
import freemarker.core.MethodElement;
import freemarker.core.TemplateElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A parsed source: its root element, the method elements (rules, macros, scripts) it declares,
 * and the class resolver that resolves the Java and metamodel types it names.
 */
public class Template extends Configurable {

    private final String name;
    private TemplateElement rootElement;
    private final Map<String, MethodElement> methodElements = new LinkedHashMap<String, MethodElement>();
    private final List usings = new ArrayList();
    private ClassResolver classResolver;

    public Template(String name, Configuration configuration) {
        super(configuration);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the file name of the source, as in "Report.tgt"
     */
    public String getFileName() {
        String name = getName();
        // Takes the text after the last slash; with no slash lastIndexOf gives -1, so the whole
        // name is kept.
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * @return the file name without its extension, as in "Report"
     */
    public String getElementName() {
        String fileName = getFileName();
        int dotIndex = fileName.lastIndexOf('.');
        // Only the last extension is cut, so "x.y.tgt" gives "x.y", and a name without a dot is
        // returned as is.
        return dotIndex < 0 ? fileName : fileName.substring(0, dotIndex);
    }

    public Configuration getConfiguration() {
        // The parent is the configuration given to the constructor.
        return (Configuration) getParent();
    }

    public TemplateElement getRootTreeNode() {
        return rootElement;
    }

    /**
     * INTERNAL - set by the parser.
     */
    public void setRootTreeNode(TemplateElement rootElement) {
        this.rootElement = rootElement;
    }

    public Map getMethodElements() {
        return methodElements;
    }

    /**
     * INTERNAL - set by the parser.
     */
    public void addMethodElement(MethodElement element) {
        // Keyed by defined name in a LinkedHashMap: entries stay in declaration order, and a
        // second element with the same name replaces the first while keeping its position.
        methodElements.put(element.getDefName(), element);
    }

    /**
     * @return the LibraryLoad elements ("[#using]") of this template, in source order
     */
    public List getUsings() {
        return usings;
    }

    public ClassResolver getClassResolver() {
        return classResolver;
    }

    public void setClassResolver(ClassResolver classResolver) {
        this.classResolver = classResolver;
    }

    public void setInvokeContext(InvokeContext context) {
        // Stored on the configuration, so every template sharing that configuration sees the same
        // context.
        getConfiguration().setInvokeContext(context);
    }

    public ObjectWrapper getObjectWrapper() {
        return getConfiguration().getObjectWrapper();
    }
}
