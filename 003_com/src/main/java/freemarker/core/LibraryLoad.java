/*
 * At run time, looks up the library through the invocation context, binds that same context to the
 * library and imports it into the environment under the alias, which may be null. findLibrary
 * fails when there is no invocation context. It also fails when the name finds nothing, or finds
 * an implementation other than InvocableLibraryImpl.
 */
package freemarker.core;

import com.dorlenex.mdw.corext.lang.InvocableLibrary;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.internal.corext.ml.InvocableLibraryImpl;

import freemarker.template.Library;
import freemarker.template.PackageElement;
import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * "[#using a.b.Library]" or "[#using a.b.Library as alias]": loads a library of macros into a
 * namespace of its own. The macros of an aliased library are called as "[@alias.name .../]", those
 * of a library loaded without alias as "[@name .../]". A library name without package is looked
 * up in the package of the template first.
 */
public class LibraryLoad extends TemplateElement {

    private final String templateName;
    private final Expression templateNameExpression;
    private final String alias;

    LibraryLoad(TemplateLocation location, String templateName, Expression templateNameExpression, String alias) {
        super(location);
        this.templateName = templateName;
        this.templateNameExpression = templateNameExpression;
        this.alias = alias;
    }

    /**
     * @return the library name as written
     */
    public String getTemplateName() {
        return templateName;
    }

    public Expression getTemplateNameExpression() {
        return templateNameExpression;
    }

    /**
     * @return the alias, or null
     */
    public String getAlias() {
        return alias;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        Library library = findLibrary(env);
        env.importLib(library, alias);
    }

    private Library findLibrary(Environment env) throws TemplateException {
        InvokeContext context = MQLUtils.getInvokeContext(env);
        if (context == null) {
            throw new TemplateException("The library " + templateName + " cannot be loaded outside an evaluation", env);
        }
        InvocableLibrary invocable = null;
        // An unqualified name is tried inside the template's package first. For example, "Utils"
        // in a template of package "a.b" is looked up as "a.b.Utils", and only if that finds
        // nothing as plain "Utils". A name with any dot, or a template with no package, goes
        // straight to the second lookup.
        if (templateName.indexOf('.') < 0 && getTemplate() instanceof PackageElement) {
            String packageName = ((PackageElement) getTemplate()).getPackageName();
            if (packageName != null && packageName.length() > 0) {
                invocable = context.getLibrary(packageName + "." + templateName);
            }
        }
        if (invocable == null) {
            invocable = context.getLibrary(templateName);
        }
        // The instanceof test also rejects null, so an unknown name ends here with "is undefined".
        if (!(invocable instanceof InvocableLibraryImpl)) {
            throw new TemplateException("The library " + templateName + " is undefined", env);
        }
        Library library = ((InvocableLibraryImpl) invocable).getLibrary();
        // the library runs with the invocation context of the template that loads it
        library.setInvokeContext(context);
        return library;
    }
}
