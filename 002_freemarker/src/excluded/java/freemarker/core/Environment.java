package freemarker.core;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.lang.ArgumentResolver;

import freemarker.template.Configuration;
import freemarker.template.ScriptContainer;
import freemarker.template.SimpleHash;
import freemarker.template.Template;
import freemarker.template.TemplateException;
import freemarker.template.TemplateExceptionHandler;
import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateTransformModel;
import freemarker.template.utility.DeepUnwrap;
import freemarker.template.utility.NullWriter;
import freemarker.template.utility.StringBufferWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The <tt>Environment</tt> object keeps track of the variables that are currently accessible while a
 * <tt>Template</tt> is being processed.
 */
public class Environment extends Configurable {

    private static final ThreadLocal threadEnv = new ThreadLocal();

    public static Environment getCurrentEnvironment() {
        return (Environment) threadEnv.get();
    }

    private final SimpleHash rootDataModel;
    private final SimpleStack elementStack = new SimpleStack();
    private Writer out;
    private MethodElement.Context currentMethodElementContext;
    private SimpleStack localContextStack;
    private Namespace mainNamespace;
    private Namespace currentNamespace;
    private Namespace globalNamespace;
    private HashMap loadedLibs;
    private Throwable lastThrowable;
    private TemplateModel lastReturnValue;

    private boolean mustReturn;
    boolean explicitReturn;

    private final HashMap methodElementToNamespaceLookup = new HashMap();

    /**
     * @param template the template to process
     * @param rootDataModel the data-model to process the template with
     * @param out the output writer to write the output to
     */
    public Environment(Template template, SimpleHash rootDataModel, Writer out) {
        super(template);
        // Method elements must be registered after the namespaces exist, because registration
        // writes into the current namespace.
        currentNamespace = mainNamespace = new Namespace(template);
        this.out = out;
        this.rootDataModel = rootDataModel;
        importMethodElements(template);
    }

    /**
     * The parent changes while included templates and nested bodies run, so this is the template
     * currently executing, not always the main one.
     */
    public Template getTemplate() {
        return (Template) getParent();
    }

    /**
     * Executes the <tt>Environment</tt> for the main
     * {@linkplain #getTemplate() main template}.
     */
    public void process() throws TemplateException, IOException {
        process(getTemplate().getRootTreeNode());
    }

    /**
     * Processes the given root element with this <tt>Environment</tt> bound to the current thread,
     * then flushes the output.
     *
     * @param root The element that we process
     */
    void process(TemplateElement root) throws TemplateException, IOException {
        // The previous environment is restored afterwards, so a nested process call on the same
        // thread does not leave this one bound.
        Object savedEnv = threadEnv.get();
        threadEnv.set(this);
        try {
            visit(root);
            out.flush();
        } finally {
            threadEnv.set(savedEnv);
        }
    }

    /**
     * Processes the supplied <tt>template element</tt>
     *
     * @param element
     *            The template element to process
     */
    void visit(TemplateElement element)
            throws TemplateException, IOException {
        // Once a return value is set, every visit becomes a no-op until the method element call
        // that set it finishes.
        if (mustReturn)
            return;
        pushElement(element);
        try {
            doVisit(element);
        }
        catch (TemplateException te) {
            handleTemplateException(te);
            return;
        }
        catch (RuntimeException e) {
            handleRuntimeException(e);
            return;
        }
        finally {
            // Popped in finally, so the element stack stays balanced even when an exception is
            // handled or rethrown.
            popElement();
        }
    }

    void doVisit(TemplateElement element)
            throws TemplateException, IOException {
        element.accept(this);
    }

    void visit(TemplateElement element, TemplateTransformModel transform, Map args)
            throws TemplateException, IOException {
        if (mustReturn)
            return;
        try {
            Writer tw;
            // If getWriter throws, out is still unchanged. Otherwise out is restored before the
            // transform writer is closed, so any output written on close goes to the previous
            // writer.
            tw = transform.getWriter(out, args);
            Writer prevOut = out;
            out = tw;
            try {
                if (element != null)
                    visit(element);
            }
            catch (TemplateException e) {
                throw e;
            }
            catch (IOException e) {
                throw e;
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable e) {
                // Checked exceptions other than IOException are wrapped as unchecked, so they
                // reach the runtime exception handler below.
                throw new UndeclaredThrowableException(e);
            }
            finally {
                out = prevOut;
                tw.close();
            }
        }
        catch (TemplateException te) {
            handleTemplateException(te);
            return;
        }
        catch (RuntimeException e) {
            handleRuntimeException(e);
            return;
        }
    }

    void visit(TemplateElement attemptBlock, TemplateElement recoveryBlock)
            throws TemplateException, IOException {
        if (mustReturn)
            return;
        // With this debug option set, the attempt writes straight to the real output and its
        // errors are not recovered.
        boolean disableAttemptRecover = WorkbenchPlatform.DEFAULT.getDebugOption("com.dorlenex.mdw.core/debug/disableAttemptRecover", false);
        if (disableAttemptRecover) {
            visit(attemptBlock);
            return;
        }
        // The attempt writes into a buffer, so a failed attempt leaves no partial output; the
        // buffer reaches the real writer only on success. Only exceptions that escape the nested
        // visit's own handler reach the recovery path.
        Writer prevOut = out;
        StringBufferWriter sw = new StringBufferWriter();
        out = sw;
        Throwable thrownException = null;
        try {
            visit(attemptBlock);
        } catch (OperationCanceledException e) {
            throw e;
        } catch (Throwable te) { // e.g. TemplateException, ...
            // Cancellation must never be treated as a recoverable failure, even when it arrives
            // wrapped as the cause of another exception.
            if (te.getCause() instanceof OperationCanceledException) {
                throw (OperationCanceledException) te.getCause();
            }
            thrownException = te;
        } finally {
            out = prevOut;
        }
        if (thrownException != null) {
            // A return set inside the failed attempt would otherwise make the recovery block a
            // no-op, since every visit returns early while mustReturn is true.
            mustReturn = false;
            visit(recoveryBlock);
        } else {
            // Nothing thrown, so we have to print out the stuff that we have
            // accumulated
            out.write(sw.toString());
        }
    }

    void visit(NestedInstruction.Context bctxt)
            throws TemplateException, IOException {
        if (mustReturn)
            return;
        MethodElement.Context invokingContext = getCurrentMethodElementContext();
        SimpleStack prevLocalContextStack = localContextStack;
        TemplateElement body = invokingContext.body;
        if (body != null) {
            // The nested body runs in the invoking site's scope: its method context, namespace,
            // parent template and local contexts, not those of the method element.
            currentMethodElementContext = invokingContext.prevMacroContext;
            currentNamespace = invokingContext.bodyNamespace;
            Configurable prevParent = getParent();
            setParent(currentNamespace.getTemplate());
            localContextStack = invokingContext.prevLocalContextStack;
            try {
                visit(body);
            }
            finally {
                currentMethodElementContext = invokingContext;
                // The namespace is restored from the definition lookup rather than from a saved
                // value.
                currentNamespace =
                    getMethodElementNamespace(invokingContext.getMethodElement());
                setParent(prevParent);
                localContextStack = prevLocalContextStack;
            }
        }
    }

    /**
     * Calls {@link MethodElement.Context#runMethodElement(Environment)}.
     */
    void visit(MethodElement.Context context) throws TemplateException, IOException {
        context.runMethodElement(this);
    }

    /**
     * Executes a {@link RunnableContext}.
     *
     * @param ictxt The <tt>RunnableContext</tt>
     */
    void visit(RunnableContext ictxt, boolean breakable)
            throws TemplateException, IOException {
        if (mustReturn)
            return;
        pushLocalContext(ictxt);
        try {
            ictxt.run(this);
        }
        catch (BreakInstruction.Break br) {
            // A breakable context absorbs a break and ends only itself. A non-breakable one passes
            // it outward, so the while loop below can end on it.
            if (!breakable) {
                throw br;
            }
            // else do nothing
        }
        catch (TemplateException te) {
            handleTemplateException(te);
            return;
        }
        catch (RuntimeException e) {
            handleRuntimeException(e);
            return;
        }
        finally {
            popLocalContext();
        }
    }

    /**
     * Executes a while loop
     */
    void visit(Expression whileCondition, TemplateElement whileNestedBlock)
            throws TemplateException, IOException {
        if (mustReturn)
            return;
        try {
            while (whileCondition.isTrue(this)) {
                // The body is run as non-breakable, so a break reaches the catch here instead of
                // ending only one iteration.
                if (whileNestedBlock != null)
                    visit(new NestedBlockRunnableContext(this, whileNestedBlock), false);
                if (mustReturn)
                    return;
            }
        }
        catch (BreakInstruction.Break b) {}
    }

    /**
     * Calls a MethodElement.
     *
     * @param nestedBlock
     *            The nested block passed to the method element
     */
    void visit(MethodElement methodElement, List arguments, TemplateElement nestedBlock)
        throws TemplateException, IOException
    {
        if (mustReturn)
            return;
        pushElement(methodElement);
        try {
            lastReturnValue = null;
            MethodElement.Context previousMacroContext = currentMethodElementContext;
            MethodElement.Context mc = methodElement.new Context(this, nestedBlock);
            if (arguments != null) {
                List parameters = methodElement.getParameters();
                int size = arguments.size();
                if (parameters.size() != size) {
                    throw new TemplateException(
                        methodElement.getName() + " only accepts "
                            + parameters.size() + " parameters.",
                        this);
                }
                // Arguments are evaluated here, while the caller's locals and namespace are still
                // current, before the context switch below.
                for (int i = 0; i < size; i++) {
                    Expression argExp = (Expression) arguments.get(i);
                    TemplateModel argModel = argExp.getAsTemplateModel(this);
                    try {
                        if (i < size) {
                            String argName = ((Parameter) parameters.get(i)).getName();
                            mc.setLocalVariable(argName, argModel);
                        }
                    }
                    catch (RuntimeException re) {
                        throw new TemplateException(re, this);
                    }
                }
            }
            SimpleStack prevLocalContextStack = localContextStack;
            // Hides the caller's local contexts (loop variables and the like) so the method body
            // sees only its own arguments and locals.
            localContextStack = null;
            Namespace prevNamespace = currentNamespace;
            Configurable prevParent = getParent();
            // Names inside the body resolve against the namespace recorded when the method element
            // was defined, not the caller's namespace.
            currentNamespace = (Namespace) methodElementToNamespaceLookup.get(methodElement);
            currentMethodElementContext = mc;
            try {
                visit(mc);
                checkReturnValue(methodElement);
            }
            catch (TemplateException te) {
                handleTemplateException(te);
            }
            catch (RuntimeException e) {
                handleRuntimeException(e);
            }
            finally {
                currentMethodElementContext = previousMacroContext;
                localContextStack = prevLocalContextStack;
                currentNamespace = prevNamespace;
                setParent(prevParent);
                // Clears the return flag so a return inside the method ends only this call, not
                // the caller's remaining elements.
                mustReturn = false;
            }
        }
        finally {
            popElement();
        }
    }

    void visit(Rule rule, List arguments, boolean isInvokedRule) throws TemplateException, IOException {
        if (mustReturn)
            return;
        pushElement(rule);
        try {
            lastReturnValue = null;
            MethodElement.Context previousMacroContext = currentMethodElementContext;
            MethodElement.Context mc = rule.new Context(this, null);
            // Copies each enclosing rule's parameters, by name, from the calling context into the
            // new one, so sub-rules can read them. For a rule with an owner, a method element
            // context must already be current.
            for (Rule owner = rule.getOwner(); owner != null; owner = owner.getOwner()) {
                List args = owner.getParameters();
                for (int i = 0; i < args.size(); i++) {
                    String arg = ((Parameter) args.get(i)).getName();
                    mc.setLocalVariable(arg, previousMacroContext.getLocalVariable(arg));
                }
            }
            List unwrappedArguments = null;
            if (arguments != null) {
                List parameters = rule.getParameters();
                int size = arguments.size();
                if (parameters.size() != size) {
                    throw new TemplateException(
                        "Rule " + rule.getName() + " only accepts "
                            + parameters.size() + " parameters.",
                        this);
                }
                unwrappedArguments = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Expression argExp = (Expression) arguments.get(i);
                    TemplateModel argModel = argExp.getAsTemplateModel(this);
                    // The unwrapped values feed both the type resolution below and the notifier.
                    // They are collected even though the template models are what get bound as
                    // locals.
                    unwrappedArguments.add(DeepUnwrap.unwrap(argModel));
                    try {
                        if (i < parameters.size()) {
                            String argName = ((Parameter) parameters.get(i)).getName();
                            mc.setLocalVariable(argName, argModel);
                        }
                    }
                    catch (RuntimeException re) {
                        throw new TemplateException(re, this);
                    }
                }
                try {
                    ArgumentResolver.resolveArguments(unwrappedArguments, rule.getResolvedArgumentTypes(), false);
                }
                catch (CoreException e) {
                    throw new TemplateException(e, this);
                }
            }
            SimpleStack prevLocalContextStack = localContextStack;
            localContextStack = null;
            Namespace prevNamespace = currentNamespace;
            Configurable prevParent = getParent();
            currentNamespace = (Namespace) methodElementToNamespaceLookup.get(rule);
            currentMethodElementContext = mc;
            try {
                // Enter, exit and failure notifications are sent only for rules not flagged as
                // invoked. Exit receives null for a void or absent return value.
                if (!isInvokedRule) {
                    rule.enterRule();
                    if (unwrappedArguments != null && rule.getInvokeContext().getNotifier() != null) {
                        List parameters = rule.getParameters();
                        int size = unwrappedArguments.size();
                        for (int i = 0; i < size; i++) {
                            rule.getInvokeContext().getNotifier().acceptArgument(((Parameter) parameters.get(i)).getName(), unwrappedArguments.get(i));
                        }
                    }
                }
                visit(mc);
                checkReturnValue(rule);
                if (!isInvokedRule) {
                    if (lastReturnValue != null && lastReturnValue != TemplateModel.VOID)
                        rule.exitRule(DeepUnwrap.unwrap(lastReturnValue));
                    else
                        rule.exitRule(null);
                }
            }
            catch (TemplateException te) {
                // The rule is notified of the failure before the handler runs, because the handler
                // may rethrow.
                if (!isInvokedRule)
                    rule.failedRule(te);
                handleTemplateException(te);
            }
            catch (RuntimeException e) {
                if (!isInvokedRule)
                    rule.failedRule(e);
                handleRuntimeException(e);
            }
            finally {
                currentMethodElementContext = previousMacroContext;
                localContextStack = prevLocalContextStack;
                currentNamespace = prevNamespace;
                setParent(prevParent);
                mustReturn = false;
            }
        }
        finally {
            popElement();
        }
    }
    
    /**
     * A missing value, or one that unwraps to null, is accepted without a type check.
     */
    void checkReturnType(Class returnType) throws TemplateException {
        TemplateModel returnValue = getLastReturnValue();
        if (returnValue != null) {
            Object value = DeepUnwrap.unwrap(returnValue);
            if (value != null) {
                try {
                    ArgumentResolver.resolveReturnType(value, returnType, false);
                }
                catch (CoreException e) {
                    throw new TemplateException(e, this);
                }
            }
        }
    }

    private Namespace getMethodElementNamespace(MethodElement methodElement) {
        return (Namespace) methodElementToNamespaceLookup.get(methodElement);
    }

    MethodElement.Context getCurrentMethodElementContext() {
       return currentMethodElementContext;
    }

    private void handleTemplateException(TemplateException te)
            throws TemplateException {
        // The same exception propagates through every enclosing visit. Remembering it by identity
        // lets only the innermost level hand it to the handler; outer levels just rethrow it.
        if (lastThrowable == te)
            throw te; // Prevent printing the same stack trace more times.
        lastThrowable = te;
        if (te instanceof StopException)
            throw te; // Needed to prevent infinite recursion in StopException
                      // handling...        
        getTemplateExceptionHandler().
                handleTemplateException(te, this, out);
    }

    private void handleRuntimeException(RuntimeException e)
            throws RuntimeException {
        if (lastThrowable == e)
            throw e; // Prevent printing the same stack trace more times.
        // Breaks are control flow, so they pass through unrecorded to the enclosing loop or
        // runnable context.
        if (e instanceof BreakInstruction.Break)
            throw e;
        lastThrowable = e;
        getTemplateExceptionHandler().
                handleRuntimeException(e, this, out);
    }

    /**
     * Specifies how uncaught TemplateException-s and runtime exceptions are handled during
     * the template processing inside this <tt>Environment</tt>.
     *
     * @param templateExceptionHandler
     *            the instance that implements the <tt>TemplateExceptionHandler</tt> interface
     */
    @Override
    public void setTemplateExceptionHandler(TemplateExceptionHandler templateExceptionHandler) {
        super.setTemplateExceptionHandler(templateExceptionHandler);
        // A new handler must get the chance to handle an exception the previous handler already
        // saw.
        lastThrowable = null;
    }

    /**
     * Designates a specified <tt>java.io.Writer</tt> object to receive
     * output from the currently executing <tt>Template</tt>.
     *
     * @param out The Writer to which the output of the template will go to
     */
    public void setOut(Writer out) {
        this.out = out;
    }

    /**
     * Returns the <tt>java.io.Writer</tt> object specified by the last call to
     * <tt>setOut()</tt> method.
     */
    public Writer getOut() {
        return out;
    }

    /**
     * Gets the configuration of the template that is being processed.
     * This returns the same object as {@link Template#getConfiguration()
     * templateBeingProcessed.getConfiguration()}.
     */
    public Configuration getConfiguration() {
        return getTemplate().getConfiguration();
    }

    /**
     * VOID is reported as null, so callers see a void call as no value.
     */
    TemplateModel getLastReturnValue() {
        if (lastReturnValue == TemplateModel.VOID)
            return null;
        return lastReturnValue;
    }

    TemplateModel clearLastReturnValue() {
        final TemplateModel result = getLastReturnValue();
        lastReturnValue = null;
        return result;
    }

    void setExplicitReturnValue(TemplateModel lastReturnValue)
    {
        setLastReturnValue(lastReturnValue, true);
    }

    void setImplicitReturnValue(TemplateModel lastReturnValue)
    {
        setLastReturnValue(lastReturnValue, false);
    }

    private void setLastReturnValue(TemplateModel lastReturnValue,
        boolean explicit)
    {
        // The first return wins; later return values are ignored until a method element call
        // clears mustReturn.
        if (!mustReturn) {
            this.mustReturn = true;
            explicitReturn = explicit;
            this.lastReturnValue = lastReturnValue;
        }
    }

    /**
     * Returns a local variable value.
     */
    private TemplateModel getLocalVariable(String name) throws TemplateModelException {
        // PASS 1: search the local contexts, from the innermost one, then the
        // current method element context.
        if (localContextStack != null) {
            // The innermost local context wins; the method element context is checked last. The
            // result is null when no method element is executing and nothing is found.
            for (int i = localContextStack.size() - 1; i >= 0; --i) {
                LocalContext lc = (LocalContext) localContextStack.get(i);
                TemplateModel tm = lc.getLocalVariable(name);
                if (tm != null) {
                    return tm;
                }
            }
        }        
        return currentMethodElementContext == null
            ? null : currentMethodElementContext.getLocalVariable(name);
    }

    /**
     * Lookup order is locals, then the current namespace, then globals, then the data model.
     * NOTHING marks a variable declared but not yet given a value.
     */
    public TemplateModel getVariable(String name) throws TemplateModelException {
        TemplateModel result = getLocalVariable(name);
        
        // PASS 2: check the current namespace
        if (result == null) {
            result = currentNamespace.get(name);
        }
        
        // PASS 3: Check the global variables, and then the data model
        if (result == null) {
            result = getGlobalVariable(name);
        }
        
        // PASS 4: If the requested variable wasn't found, fail
        if (result == null) {
            throw new TemplateModelException(
                    EvaluationMessages.cannotBeResolved(name));
        }
        else if (result == TemplateModel.NOTHING) {
            throw new TemplateModelException(
                    EvaluationMessages.hasNotBeenInitialized(name));
        }
        return result;
    }
    
    private TemplateModel getGlobalVariable(String name) throws TemplateModelException {
        TemplateModel result = null;
        if (globalNamespace != null) {
            result = globalNamespace.get(name);
        }
        if (result == null) {
            result = rootDataModel.get(name);
        }
        return result;
    }

    /**
     * Sets the value of a variable in the current namespace.
     * 
     * @param name
     *            the name of the variable
     * @param model
     *            value to set
     */
    public void setVariable(String name, TemplateModel model) {
        currentNamespace.put(name, model);
    }

    /**
     * Sets the value of a local variable. The variable is assigned at the
     * level where a variable with the same name was declared; if none is found,
     * it is created in the innermost local context, or in the current method element context.
     * 
     * @param name
     *            the name of the variable
     * @param model
     *            value to set
     */
    public void setLocalVariable(String name, TemplateModel model)
            throws TemplateModelException {
        // Local variables exist only while a method element is executing.
        if (currentMethodElementContext == null) {
            throw new IllegalStateException(
                    "Not executing macro body");
        }
        // Search in a local variable
        if (localContextStack != null) {
            for (int i = localContextStack.size() - 1; i >= 0; --i) {
                LocalContext lc = (LocalContext) localContextStack.get(i);
                if (lc.isLocalVariable(name)) {
                    lc.setLocalVariable(name, model);
                    return;
                }
            }
        }
        // Search in the current method element context
        if (currentMethodElementContext != null
                && currentMethodElementContext.isLocalVariable(name)) {
            // method arguments
            currentMethodElementContext.setLocalVariable(name, model);
            return;
        }
        // Search in the current namespace
        if (currentNamespace.containsKey(name)) {
            currentNamespace.put(name, model);
            return;
        }
        // Search in the global namespace
        if (globalNamespace != null && globalNamespace.containsKey(name)) {
            globalNamespace.put(name, model);
            return;
        }
        // Search in the data model
        if (rootDataModel.containsKey(name)) {
            // Data-model variables are read-only; assigning one throws instead of shadowing it.
            throw new TemplateModelException("Can't modify template variable " + name);
        }
        // Not found
        if (getLastLocalContext() != null) {
            // new variable in the innermost local context
            getLastLocalContext().setLocalVariable(name, model);
        }
        else {
            // new variable in the method element context
            currentMethodElementContext.setLocalVariable(name, model);
        }
    }
    
    private LocalContext getLastLocalContext() {
        if (localContextStack == null || localContextStack.isEmpty()) {
            return null;
        }
        return (LocalContext) localContextStack.peek();
    }

    private void pushLocalContext(LocalContext localContext) {
        getLocalContextStack(true).push(localContext);
    }

    private void popLocalContext() {
        // Only called after pushLocalContext, which creates the stack if it is missing.
        localContextStack.pop();
    }
    
    SimpleStack getLocalContextStack(boolean forceInitialization) {
        if (localContextStack == null && forceInitialization) {
            localContextStack = new SimpleStack();
        }
        return localContextStack;
    }

    Namespace getCurrentNamespace() {
        return currentNamespace;
    }

    SimpleHash getRootDataModel() {
        return rootDataModel;
    }

    private Namespace getGlobalNamespace() {
        if (globalNamespace == null) {
            globalNamespace = new Namespace(null);
        }
        return globalNamespace;
    }

    private void pushElement(TemplateElement element) {
        elementStack.push(element);
    }
    
    SimpleStack getElementStack() {
        return elementStack;
    }

    private void popElement() {
        elementStack.pop();
    }

    /**
     * Imports a library template.
     *
     * @param loadedTemplate
     *             The template that is imported
     * @param alias
     *             Optional parameter that specifies the name with which the
     *             name-space of the imported template will be accessed from the
     *             importing template. If it is not specified then the
     *             namespace of the imported template is added to the list of
     *             unaliased namespaces of the current namespace.
     * @return The namespace object for the imported template, which is also a
     *             {@link TemplateModel}.
     */
    Namespace importLib(
            Template loadedTemplate,
            String alias)
            throws IOException, TemplateException {
        // Lazily create the map of already loaded libraries
        if (loadedLibs == null) {
            loadedLibs = new HashMap();
        }
        // Lookup in the name-space of loaded libraries, try to find an already
        // loaded library with the same name
        String templateName = loadedTemplate.getName();
        Namespace existingNamespace = (Namespace) loadedLibs.get(templateName);
        // If the library was already imported
        if (existingNamespace != null) {
            // If it has an alias then the existing namespace is bound to it
            if (alias != null && alias.length() > 0) {
                setVariable(alias, existingNamespace);
            }
        }
        else {
            Namespace newNamespace = new Namespace(loadedTemplate);
            // If the library has an alias then the namespace is accessed
            // through the alias, otherwise it is added to the unaliased namespaces.
            if (alias != null && alias.length() > 0) {
                currentNamespace.put(alias, newNamespace);
                // Aliases imported from the main namespace are also made global, so any namespace
                // can resolve them through the global lookup.
                if (currentNamespace == mainNamespace) {
                    getGlobalNamespace().put(alias, newNamespace);
                }
            }
            else {
                UnaliasedNamespaceList unaliasedNamespaces = null;
                // Unaliased imports accumulate under the empty-string key as one
                // UnaliasedNamespaceList per namespace.
                if (currentNamespace.containsKey("")) {
                    unaliasedNamespaces =
                        (UnaliasedNamespaceList)currentNamespace.get("");
                } else {
                    unaliasedNamespaces = new UnaliasedNamespaceList();
                }
                unaliasedNamespaces.addNamespace(newNamespace);
                currentNamespace.put("", unaliasedNamespaces);
            }
            // Process the library in its own namespace, discarding its output
            Namespace prevNamespace = currentNamespace;
            currentNamespace = newNamespace;
            // Registered before the library runs, so a repeated import of the same name during its
            // processing reuses this namespace instead of running it again.
            loadedLibs.put(templateName, currentNamespace);

            Writer prevOut = out;
            // A library runs only for its definitions; anything it prints is discarded.
            out = NullWriter.INSTANCE;
            try {
                include(loadedTemplate);
            }
            finally {
                    out = prevOut;
                    currentNamespace = prevNamespace;
            }            
        }
        return (Namespace) loadedLibs.get(templateName);
    }

    /**
     * Includes a template into the current output. It does not create any new
     * namespace; the method elements of the included template are registered
     * in the current namespace.
     *
     * @param includedTemplate The template that is to be included
     */
    private void include(Template includedTemplate)
            throws TemplateException, IOException {
        Template prevTemplate = getTemplate();
        // The included template's method elements are registered in the current namespace, which
        // importLib has already switched to the library's own namespace.
        setParent(includedTemplate);
        importMethodElements(includedTemplate);
        try {
            visit(includedTemplate.getRootTreeNode());
        }
        finally {
            setParent(prevTemplate);
        }
    }

    /**
     * Renders a {@link TemplateElement} to a {@link String} and returns that.
     */
    String renderElementToString(TemplateElement te)
            throws IOException, TemplateException {
        Writer prevOut = out;
        try {
            StringBufferWriter sw = new StringBufferWriter();
            out = sw;
            visit(te);
            return sw.toString();
        }
        finally {
            // The writer is restored even when rendering throws, so later output is not lost into
            // the buffer.
            out = prevOut;
        }
    }
    
    public class Namespace extends SimpleHash {
        private final Template template;
        
        Namespace() {
            this(Environment.this.getTemplate());
        }

        Namespace(Template template) {
            super((template == null ? Environment.this.getTemplate() : template).getConfiguration().getObjectWrapper());
            this.template = template;
        }            
        
        public Template getTemplate() {
            return template == null ? Environment.this.getTemplate() : template;
        }
    }
    /**
     * Class used to expose multiple namespaces imported via <tt>import</tt>
     * directive as a single hash. This is used when the <tt>import</tt> is
     * used without specifying a namespace name. In such case, methods from
     * later-imported namespaces will override earlier-imported methods with
     * the exact same name.
     */
    public static class UnaliasedNamespaceList implements TemplateHashModel {
        private final List namespaces = new ArrayList();

        UnaliasedNamespaceList(){}

        @Override
        public TemplateModel get(String key) throws TemplateModelException {
            TemplateModel macro = null;
            // The loop does not stop at the first match, so the last-added namespace that holds
            // the key wins. A missing key throws rather than returning null.
            for(int i = 0; i < namespaces.size(); i++) {
                Namespace namespace = (Namespace)namespaces.get(i);
                if(namespace.containsKey(key)) {
                    macro = namespace.get(key);
                }
            }
            if(macro == null)
            {
                throw new TemplateModelException(
                        "Undefined macro " + key);
            }
            return macro;
        }

        @Override
        public boolean isEmpty() throws TemplateModelException {
            return namespaces.isEmpty();
        }

        void addNamespace(Namespace namespace) {
            namespaces.add(namespace);
        }
    }

    public TemplateModel getScriptTemplateModel(String name)
    throws TemplateModelException
    {
        TemplateModel result = getLocalVariable(name);
        if (result == null) {
            result = getCurrentNamespace().get(name);
        }
        return result;
    }

    public TemplateModel getRuleTemplateModel(String name)
    throws TemplateModelException
    {
        // Rule lookups use the name with an "@" prefix. The search covers locals, then the current
        // namespace, then the current rule's namespace, then only its direct owner's.
        name = "@" + name;
        TemplateModel result = getLocalVariable(name);
        if (result == null) {
            result = getCurrentNamespace().get(name);
        }
        // search in the rule namespace of the current rule, then of its owner rule
        if (result == null && getCurrentMethodElementContext() != null && getCurrentMethodElementContext().getMethodElement() instanceof Rule) {
            Rule rule = (Rule) getCurrentMethodElementContext().getMethodElement();
            result = rule.getRuleNamespace().get(name);
            if (result==null && rule.getOwner() != null) { // if not found in the current rule, search in its owner
                result = rule.getOwner().getRuleNamespace().get(name);                
            }
        }
        return result;
    }
    
    void visitMethodElementDef(MethodElement methodElement) {
        // Records the defining namespace that method calls switch to when this element is invoked.
        methodElementToNamespaceLookup.put(methodElement, getCurrentNamespace());
        if (methodElement instanceof Rule) {
            Rule rule = (Rule) methodElement;
            List subRules = rule.getSubRules();
            // each rule gets its own namespace holding its sub-rules
            rule.setRuleNamespace(new Namespace(getTemplate()));
            if (rule.getOwner() == null) {
                getCurrentNamespace().put(rule.getDefName(), methodElement);
            }
            // Process the sub-rules
            for (int i = 0, size = subRules.size(); i < size; i++) {
                Rule subRule = (Rule) subRules.get(i);
                Namespace ruleNamespace = rule.getRuleNamespace();
                methodElementToNamespaceLookup.put(subRule, ruleNamespace);
                ruleNamespace.put(subRule.getDefName(), subRule);
                visitMethodElementDef(subRule);
            }
        } 
        else {
            getCurrentNamespace().put(methodElement.getDefName(), methodElement);
        }
    }

    void importMethodElements(Template template) { 
        // Script containers are skipped
        if (!(template instanceof ScriptContainer)) {
            Iterator it = template.getMethodElements().values().iterator(); 
            while (it.hasNext()) {
                visitMethodElementDef((MethodElement) it.next());
            }
        }
    }

    public void registerInvocableScriptDefinition(Script script) {
        visitMethodElementDef(script);
    }

    private void checkReturnValue(MethodElement methodElement)
        throws TemplateException
    {
        TemplateModel returnValue = getLastReturnValue();
        if (methodElement.shouldReturn()) {
            // A method element that must return fails on a missing value, NOTHING or VOID alike.
            if (isUndefinedValue(returnValue)) {
                throw new TemplateException(
                    EvaluationMessages.inconsistentReturnValue(
                        EvaluationMessages.getTypeElement(methodElement),
                        methodElement.getName()), this);
            }
        }
        else {
            // Marks a completed void call. getLastReturnValue still reports null, but rule exit
            // can tell a void result from one never set.
            if (returnValue == null) {
                // Must return void
                lastReturnValue = TemplateModel.VOID;
            }
        }
    }

    private boolean isUndefinedValue(TemplateModel value) {
        return (value == null)
                || TemplateModel.NOTHING.equals(value)
                || TemplateModel.VOID.equals(value);
    }
}
