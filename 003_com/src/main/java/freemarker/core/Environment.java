package freemarker.core;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.lang.ArgumentResolver;
import com.dorlenex.mdw.corext.lang.ExceptionHandler;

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
import java.util.List;
import java.util.Map;

/**
 * <p>This is the environment of template processing: the stuff that changes
 * while a Template object is processed, such as the data-model, the namespaces,
 * the local variables and the output.</p>
 * 
 * <p><b>WARNING: Don't cache references to <code>Environment</code> objects</b> for later use!</p>
 */
public class Environment extends Configurable {

    /**
     * Each thread keeps its own current environment.
     */
    private static final ThreadLocal threadEnv = new ThreadLocal();
    
    /**
     * Returns the currently running Environment instance. The current
     * <code>Environment</code> is set for the duration of 
     * {@link #process()}.
     * @return the current <code>Environment</code> instance.
     */
    public static Environment getCurrentEnvironment() {
        return (Environment)threadEnv.get();
    }
    
    private final SimpleHash rootDataModel;
    private final SimpleStack elementStack = new SimpleStack();
    private Writer out;
    private MethodElement.Context currentMethodElementContext;
    private SimpleStack localContextStack;
    private Namespace mainNamespace;
    private Namespace currentNamespace;
    private Namespace globalNamespace;
    private HashMap/*<String,Namespace>*/ loadedLibs;
    private Throwable lastThrowable;
    private Throwable attemptRecoverException;
    
    // lastReturnValue contains TemplateModel.VOID to denote a call without return value.
    private TemplateModel lastReturnValue;
    private boolean mustReturn;
    boolean explicitReturn;
    private final HashMap methodElementToNamespaceLookup = new HashMap();

    /**
     * Creates an environment instance. You shouldn't even use this constructor
     * unless you really know what you are doing!
     */
    public Environment(Template template, SimpleHash rootDataModel, Writer out) {
        super(template);
        // currentNamespace must be set before importMethodElements, because registration goes into
        // the current namespace.
        currentNamespace = mainNamespace = new Namespace(template);
        this.out = out;
        this.rootDataModel = rootDataModel;
        importMethodElements(template);
    }
    
    /**
     * Returns the processed template.
     */
    public Template getTemplate() {
        return (Template) getParent(); 
    }

    /**
     * Executes the Environment in the context of the current thread.
     * @throws TemplateException in the case that an exception occurred while
     * in the process of template evaluation.
     * @throws IOException in the case that an exception occurred while in 
     * the output process
     */
    public void process() throws TemplateException, IOException {
        process(getTemplate().getRootTreeNode());
    }

    /**
     * Executes the Environment in the context of the current thread.
     * @param root The template node to start the processing at.
     * @throws IOException in the case that an exception occurred while in 
     * the output process
     */
    void process(TemplateElement root) throws TemplateException, IOException {
      // The previous environment of this thread is restored afterwards, so a nested process call
      // does not replace the outer one. The ThreadLocal is cleared when there was none before.
      Object savedEnv = threadEnv.get();
      threadEnv.set(this);
      try {
        visit(root);
        out.flush();
      } finally {
        if(savedEnv == null) {
          threadEnv.remove();
        }
        else {
          threadEnv.set(savedEnv);
        }
      }
    }

    void visit(TemplateElement element) throws TemplateException, IOException {
        // mustReturn is set by the first return value of a callable. Every visit checks it so the
        // rest of the body is skipped until the callable's finally block clears it.
        if (mustReturn) {
            return;
        }
        // The pop in the finally block keeps the element stack balanced even when the handler
        // rethrows.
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
            popElement();
        }
    }
    
    void doVisit(TemplateElement element) throws TemplateException, IOException {
        element.accept(this);
    }
    
    void visit(
        TemplateElement bodyElement, 
        TemplateTransformModel transform, 
        Map args)
    throws TemplateException, IOException {
        if (mustReturn) {
            return;
        }
        try {
            Writer tw = transform.getWriter(out, args);
            Writer prevOut = out;
            // out is restored before the transform writer is closed, even if the body throws.
            // Checked exceptions other than TemplateException and IOException are wrapped in
            // UndeclaredThrowableException, which then goes to handleRuntimeException.
            out = tw;
            try {
                if (bodyElement != null) {
                    visit(bodyElement);
                }
            }
            catch (TemplateException e) { throw e; } 
            catch (IOException e) { throw e; }  
            catch (RuntimeException e) { throw e; }
            catch (Error e) { throw e; }
            catch (Throwable e) { throw new UndeclaredThrowableException(e); } 
            finally {
                out = prevOut;
                tw.close();
            }
        }
        catch (TemplateException te) {
            handleTemplateException(te);
        }
        catch (RuntimeException e) {
            handleRuntimeException(e);
        }
    }
    
    void visit(TemplateElement attemptBlock, TemplateElement recoveryBlock) throws TemplateException, IOException {
        if (mustReturn) {
            return;
        }

        // With this debug option the attempt block runs unbuffered, and its exceptions propagate
        // without any recovery.
        boolean disableAttemptRecover = WorkbenchPlatform.DEFAULT.getDebugOption("com.dorlenex.mdw.core/debug/disableAttemptRecover", false);
        if (disableAttemptRecover) {
            // run the attempt block without try/catch
            visit(attemptBlock);
            return;
        }
        
        Writer prevOut = out;
        // Output of the attempt block is buffered. On failure the partial output is dropped, and
        // it is written to the real output only on success.
        StringBufferWriter sw = new StringBufferWriter();
        out = sw;
        Throwable thrownException = null;
        try {
            visit(attemptBlock);
        }
        catch (OperationCanceledException e) {
            // never catch this one, even for 'attempt' blocks
            throw e;
        }
        catch (Throwable te) {
            
            // get cause exception if not caught out of the above
            if(te.getCause() instanceof OperationCanceledException) {
                throw (OperationCanceledException) te.getCause();
            }
            
            thrownException = te;
        }
        finally {
            // The output is restored before the recovery block runs, so recovery output goes to
            // the original writer.
            out = prevOut;
        }
        
        if(thrownException != null) {
            // A return reached before the failure would leave mustReturn set, and the recovery
            // block would then be skipped silently.
            mustReturn = false;
            try {
                // The exception can be read through getAttemptRecoverException only while the
                // recovery block runs. It is logged and then cleared even if the recovery block
                // throws.
                this.attemptRecoverException = createAttemptRecoverException(thrownException);
                visit(recoveryBlock);
            }
            finally {
                logAttemptRecoverException();
                attemptRecoverException = null;
            }
        }
        else {
            out.write(sw.toString());
        }
    }

    /**
     * Turns a failure from an attempt block into the value exposed to the recovery block.
     * Exceptions go through the template exception handler first. If the handler returns normally,
     * the original cause is kept. If it rethrows, the cause is wrapped by the invoke context's
     * ExceptionHandler. Errors skip the handler and are returned unchanged. An exception that
     * already reached the handler inside the attempt block matches lastThrowable, so it is
     * rethrown at once and ends up wrapped.
     */
    private Throwable createAttemptRecoverException(Throwable cause) {
        if(cause instanceof Exception) {
            try {
                // create a template exception and passes that to template exception handler
                if(cause instanceof TemplateException) {
                    handleTemplateException((TemplateException) cause);
                }
                else {
                    handleTemplateException(new TemplateException((Exception) cause, this));
                }
                
                return cause;
            }
            catch(TemplateException e) {
                // the handler rethrew: create an element evaluation exception and return that
                ExceptionHandler handler = getConfiguration().getInvokeContext().getExceptionHandler();
                return handler.createEvaluationException(cause);
            }
        }
        else {
            return cause;
        }
    }
    
    private void logAttemptRecoverException() throws TemplateException {
        boolean mustLog = WorkbenchPlatform.DEFAULT.getDebugOption("com.dorlenex.mdw.core/debug/logAttemptRecoverException", false);
        if (!mustLog) {
            return;
        }
        
        String message = "An exception was thrown in an 'attempt' block:";
        getConfiguration().getInvokeContext().getEvaluationContext().getLogger().error(message, attemptRecoverException);
    }

    public Throwable getAttemptRecoverException() {
        return attemptRecoverException;
    }
    
    void visit(NestedInstruction.Context nestedContext) throws TemplateException, IOException {
        if (mustReturn) {
            return;
        }
        // The nested body of a macro call runs in the invoker's context: its macro context, body
        // namespace, template parent and local contexts. All of these are restored afterwards, and
        // the namespace is taken back from the definition lookup.
        MethodElement.Context invokingContext = getCurrentMethodElementContext();
        SimpleStack prevLocalContextStack = localContextStack;
        TemplateElement body = invokingContext.body;
        if(body != null) {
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
            currentNamespace = getMethodElementNamespace(invokingContext.getMethodElement());
            setParent(prevParent);
            localContextStack = prevLocalContextStack;
          }
        }
    }
    
    void visit(MethodElement.Context context) throws TemplateException, IOException {
        context.runMethodElement(this);
    }
    
    void visit(RunnableContext runnableContext, boolean breakable) throws TemplateException, IOException {
        if (mustReturn) {
            return;
        }
        // Local contexts are popped in the finally block so the stack stays balanced on every exit
        // path.
        pushLocalContext(runnableContext);
        try {
            runnableContext.run(this);
        }
        catch (BreakInstruction.Break br) {
            // A break is consumed only when the context is breakable. Otherwise it propagates, and
            // the loop below catches it and ends.
            if (!breakable) {
                throw br;
            }
            return;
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
    
    void visit(
            Expression whileCondition,
            TemplateElement whileNestedBlock) throws TemplateException, IOException {
        if (mustReturn) {
            return;
        }
        try {
            while (whileCondition.isTrue(this)) {
                if (whileNestedBlock != null) {
                    // Each iteration gets a fresh local context, so variables created in one pass
                    // are dropped before the next.
                    visit(new NestedBlockRunnableContext(this, whileNestedBlock), false);
                }
                // A return inside the loop body also ends the loop.
                if (mustReturn) {
                    return;
                }
            }
        } catch (BreakInstruction.Break br) {
            return;
        }
    }
    
    void visit(MethodElement methodElement, List arguments, TemplateElement nestedBlock) throws TemplateException, IOException {
        if (mustReturn) {
            return;
        }
        pushElement(methodElement);
        try {
            // Clearing the value keeps a result from an earlier call from satisfying
            // checkReturnValue for this one.
            lastReturnValue = null;
            
            MethodElement.Context previousMacroContext = currentMethodElementContext;
            MethodElement.Context methodContext = methodElement.new Context(this, nestedBlock);
            
            if (arguments != null) {
                // resolve them
                List parameters = methodElement.getParameters();
                int size = arguments.size();
                // The argument count must equal the parameter count exactly. A null argument list
                // skips the check and binds nothing.
                if (parameters.size() != size) {
                    throw new TemplateException(methodElement.getName()+" only accepts "+size+" parameters.", this);
                }
                for (int i = 0; i < size; i++) {
                    Expression argExp = (Expression) arguments.get(i);
                    // Arguments are evaluated here, before the namespace and local context stack
                    // are switched below, so they resolve in the caller's scope.
                    TemplateModel argModel = argExp.getAsTemplateModel(this);
                    try {
                        if(i < size) {  // only pass named parameters
                          String argName = ((Parameter) parameters.get(i)).getName();
                          methodContext.setLocalVariable(argName, argModel);
                        }
                    } catch (RuntimeException re) {
                        throw new TemplateException(re, this);
                    }
                }
            }
            
            SimpleStack prevLocalContextStack = localContextStack;
            // The callee starts without the caller's local contexts, so loop and block locals of
            // the caller are not visible inside it. The old stack is restored in the finally
            // block.
            localContextStack = null;
            Namespace prevNamespace = currentNamespace;
            Configurable prevParent = getParent();
            
            // This is the namespace recorded when the method was defined in visitMethodElementDef,
            // so the body resolves names where it was declared, not where it is called. A method
            // that was never registered gets a null namespace here.
            currentNamespace = (Namespace) methodElementToNamespaceLookup.get(methodElement);
            currentMethodElementContext = methodContext;
            try {
                visit(methodContext);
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
                // Clearing mustReturn here lets a return end only this callable. Without it the
                // caller's remaining elements would all be skipped.
                mustReturn = false;
            }
        }
        finally {
            popElement();
        }
    }
    
    void visit(Rule rule, List arguments, boolean isInvokedRule) throws TemplateException, IOException {
        if (mustReturn) {
            return;
        }
        pushElement(rule);
        try {
            lastReturnValue = null;
            
            MethodElement.Context previousMacroContext = currentMethodElementContext;
            MethodElement.Context methodContext = rule.new Context(this, null);
            
            // hand over the arguments of all owning rules, so they can be used in subrules
            Rule owner = rule.getOwner();
            while(owner != null) {
                List args = owner.getParameters();
                for (Object element : args) {
                    final String arg = ((Parameter) element).getName();
                    methodContext.setLocalVariable(arg, previousMacroContext.getLocalVariable(arg));
                }
                owner = owner.getOwner();
            }

            List unwrappedArguments = null;
            if (arguments != null) {
                // resolve them
                List parameters = rule.getParameters();
                int size = arguments.size();
                if (parameters.size() != size) {
                    throw new TemplateException("Rule "+rule.getName()+" only accepts "+parameters.size()+" parameters.", this);
                }
                unwrappedArguments = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Expression argExp = (Expression) arguments.get(i);
                    TemplateModel argModel = argExp.getAsTemplateModel(this);
                    // Unwrapped copies are kept for the type check and for the notifier. The
                    // template models themselves are still what goes into the local variables.
                    unwrappedArguments.add(DeepUnwrap.unwrap(argModel));
                    try {
                        if(i < parameters.size()) { // only pass named parameters
                          String argName = ((Parameter) parameters.get(i)).getName();
                          methodContext.setLocalVariable(argName, argModel);
                        }
                    } catch (RuntimeException re) {
                        throw new TemplateException(re, this);
                    }
                }
                
                try {
                    // Checks the unwrapped arguments against the rule's resolved argument types. A
                    // CoreException becomes a TemplateException for this environment.
                    ArgumentResolver.resolveArguments(unwrappedArguments, rule.getResolvedArgumentTypes(), false);
                } catch (CoreException e) {
                    throw new TemplateException(e, this);
                }
            }
            
            SimpleStack prevLocalContextStack = localContextStack;
            localContextStack = null;
            Namespace prevNamespace = currentNamespace;
            Configurable prevParent = getParent();
            
            currentNamespace = (Namespace) methodElementToNamespaceLookup.get(rule);
            currentMethodElementContext = methodContext;
            try {
                // invoked rules are not entered, notified or exited
                if(!isInvokedRule) {
                    rule.enterRule();
                    if(unwrappedArguments != null && rule.getInvokeContext().getNotifier() != null) {
                        List parameters = rule.getParameters();
                        int size = unwrappedArguments.size();
                        for (int i = 0; i < size; i++) {
                            rule.getInvokeContext().getNotifier().acceptArgument(((Parameter) parameters.get(i)).getName(), unwrappedArguments.get(i));
                        }
                    }
                }
                visit(methodContext);
                checkReturnValue(rule);
                if(!isInvokedRule) {
                    // Both VOID and no value are reported to exitRule as null.
                    if(lastReturnValue != null && lastReturnValue != freemarker.template.TemplateModel.VOID) {
                        rule.exitRule(DeepUnwrap.unwrap(lastReturnValue));
                    }
                    else {
                        rule.exitRule(null);
                    }
                }
            }
            catch (TemplateException te) {
                // failedRule is called before the handler, whether or not the handler then
                // rethrows.
                if(!isInvokedRule) {
                    rule.failedRule(te);
                }
                handleTemplateException(te);
            }
            catch (RuntimeException e) {
                if(!isInvokedRule) {
                    rule.failedRule(e);
                }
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
    
    void checkReturnType(Class returnType) throws TemplateException {
        TemplateModel returnValue = getLastReturnValue();
        // Only a non-null unwrapped value is checked. VOID reads as null here and is never
        // checked.
        if(returnValue != null) {
            final Object value = DeepUnwrap.unwrap(returnValue);
            if(value != null) {
                try {
                    ArgumentResolver.resolveReturnType(value, returnType, false);
                } catch (CoreException e) {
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

    /**
     * Passes a template exception to the template exception handler,
     * unless it was already handled or is a stop exception, in which case it is rethrown.
     */
    private void handleTemplateException(TemplateException te) throws TemplateException {
        // A handler that rethrows sends the same instance up through every enclosing visit. This
        // identity check makes each outer level rethrow it without calling the handler again, so
        // the handler sees each exception once.
        if (lastThrowable == te) {
            // Prevent infinite loop (otherwise if hander rethows exc, we
            // get back here)
            throw te;
        }
        lastThrowable = te;
        // Stop-Exception-s aren't sent to the handler but they still fall
        // though attempt-recover blocks.
        if (te instanceof StopException) {
            throw te;
        }
        getTemplateExceptionHandler().handleTemplateException(te, this, out);
    }
    
    private void handleRuntimeException(RuntimeException e) throws RuntimeException {
        if (lastThrowable == e) {
            // Prevent infinite loop (otherwise if hander rethows exc, we
            // get back here)
            throw e;
        }
        // Break must reach the enclosing loop, so it is never handed to the handler. It is tested
        // before lastThrowable is set so it never becomes the remembered exception.
        if (e instanceof BreakInstruction.Break) {
            throw e;
        }
        lastThrowable = e;
        getTemplateExceptionHandler().handleRuntimeException(e, this, out);
    }
    
    /**
     * Sets the template exception handler and forgets the last handled exception.
     */
     @Override
    public void setTemplateExceptionHandler(TemplateExceptionHandler templateExceptionHandler) {
        super.setTemplateExceptionHandler(templateExceptionHandler);
        // Forgetting the last exception means the new handler still gets an exception the previous
        // handler has already seen.
        lastThrowable = null;
    }
    
    /**
     * Sets the variable output.
     */
    public void setOut(Writer out) {
        this.out = out;
    }

    /**
     * Returns the variable output.
     */
    public Writer getOut() {
        return out;
    }

    /**
     * Convenience method to get {@link Template#getConfiguration()} from
     * {@link #getTemplate()}.
     */
    public Configuration getConfiguration() {
        return getTemplate().getConfiguration();
    }
    
    /**
     * Getter pair of {@link #setLastReturnValue(TemplateModel, boolean)}.
     * 
     * @return {@code null} if the return value is {@link TemplateModel#VOID} or if
     *     no return value was set.
     *     
     * @see #setExplicitReturnValue(TemplateModel)
     * @see #setImplicitReturnValue(TemplateModel)
     */
    TemplateModel getLastReturnValue() {
        // VOID and an unset value both read as null to callers.
        return lastReturnValue == freemarker.template.TemplateModel.VOID ? null : lastReturnValue; 
    }
    
    /**
     * Clears the current return value value (as recorded in this {@link Environment}), while returns it.
     * 
     * @see #getLastReturnValue() 
     */
    TemplateModel clearLastReturnValue() {
        TemplateModel result = getLastReturnValue();
        lastReturnValue = null;
        return result;
    }
    
    /**
     * Sets the return value as explicitly specified by the user.
     */
    void setExplicitReturnValue(TemplateModel lastReturnValue) {
        setLastReturnValue(lastReturnValue, true);
    }
    
    /**
     * Like {@link #setExplicitReturnValue(TemplateModel)}, but the value wasn't explicitly specified by the user.
     */
    void setImplicitReturnValue(TemplateModel lastReturnValue) {
        setLastReturnValue(lastReturnValue, false);
    }
    
    /**
     * Remembers the return value of the callable, and also exits the callable. Only the first call
     * takes effect until the callable has returned.
     *
     * @param lastReturnValue what the callable call will evaluate to.
     * @param explicit {@code true} if the return value was explicitly specified.
     */
    private void setLastReturnValue(TemplateModel lastReturnValue, boolean explicit) {
        // Only the first value counts until mustReturn is cleared. A null value means a return
        // without a value.
        if(!mustReturn) {
            mustReturn = true;
            explicitReturn = explicit;
            this.lastReturnValue = lastReturnValue;
            // lastReturnValue can be null here, to express "return without value"
        }
    }
    
    /**
     * Convenience method for getting an in-scope local variable 
     * See {@link #getVariable(String)} for further details.
     * 
     * @param name the name of the variable
     * 
     * @return the value of the variable or null if the variable does not exist 
     * in the local context
     * @throws TemplateModelException
     */
    private TemplateModel getLocalVariable(String name) throws TemplateModelException {
        // first search new local context stack
        if(localContextStack != null) {
            // since assignments on the top level are contextual we have
            // to walk the local context stack from the innermost context outwards
            for (int i=localContextStack.size()-1; i>=0; i--) {
                // Searches from the innermost context outwards, so an inner variable hides an
                // outer one with the same name.
                LocalContext context = (LocalContext) localContextStack.get(i);
                TemplateModel tm = context.getLocalVariable(name);
                if(tm != null) {
                    return tm;
                }
            }
        }
    
        // now search old method context if present
        return currentMethodElementContext == null ? null : currentMethodElementContext.getLocalVariable(name);
    }
    
    /**
     * Retrieves a variable from the local contexts, then the current namespace and
     * then the global variable context.
     * 
     * @param name the name of the variable to retrieve
     * @return the variable
     * @throws TemplateModelException if the variable was not found or has not been initialized
     */
    public TemplateModel getVariable(String name) throws TemplateModelException {
        // Lookup order is local contexts, then the current namespace, then the global namespace,
        // then the data model. NOTHING marks a variable that is declared but not yet assigned.
        TemplateModel result = getLocalVariable(name);
        if(result == null) {
            // search current namespace
            result = currentNamespace.get(name);
        }
        
        if(result == null) {
            result = getGlobalVariable(name);
        }
        
        if (result == null) {
            throw new TemplateModelException(EvaluationMessages.cannotBeResolved(name));
        }
        else if (result == TemplateModel.NOTHING) {
            throw new TemplateModelException(EvaluationMessages.hasNotBeenInitialized(name));
        }
        
        return result;
    }
    
    /** 
     * Simple global variable accessor
     * 
     * @param name
     * @return the variable defined in the global name space or in the data
     * model
     * @throws TemplateModelException
     */
    private TemplateModel getGlobalVariable(String name) throws TemplateModelException {
        TemplateModel result = null;
        if(globalNamespace != null) {
            result = globalNamespace.get(name);
        }
        
        if(result == null) {
            result = rootDataModel.get(name);
        }
        
        return result;
    }
    
    /**
     * Sets a variable in the current namespace. (This will override a variable
     * with the same name in the "parent" namespace.)
     * 
     * @param name the name of the variable to set
     * @param model the new value of the variable
     */
    public void setVariable(String name, TemplateModel model) {
        currentNamespace.put(name, model);
    }
    
    /**
     * Set an in-scope variable, updating an existing variable of that name if there is one.
     * 
     * @param name the name of the variable
     * @param model the new value of the variable
     * 
     * @throws TemplateModelException
     */
    public void setLocalVariable(String name, TemplateModel model) throws TemplateModelException {
        // An existing variable is updated where it is found: local contexts innermost first, then
        // the method context, the current namespace and the global namespace. Data model names are
        // read-only. A new name goes into the innermost local context, or into the method context
        // when there is none.
        if(currentMethodElementContext == null) {    
            throw new IllegalStateException("Not executing macro body");
        }        
    
        // first search new local context stack
        if (localContextStack != null) {
            for (int i = localContextStack.size() - 1; i >= 0; i--) {
                LocalContext context = (LocalContext) localContextStack.get(i);
                if (context.isLocalVariable(name)) {
                    context.setLocalVariable(name, model);
                    return;
                }
            }
        }
        
        // now search old method context if present
        if(currentMethodElementContext != null && currentMethodElementContext.isLocalVariable(name)) {
            currentMethodElementContext.setLocalVariable(name, model);
            return;
        }
        
        // now try to find a current namespace
        if (currentNamespace.containsKey(name)) {
            currentNamespace.put(name, model);
            return;
        }
        if (globalNamespace != null && globalNamespace.containsKey(name)) {
            globalNamespace.put(name, model);
            return;
        }
        if (rootDataModel.containsKey(name)) {
            throw new TemplateModelException("Can't modify template variable " + name);
        }
        
        LocalContext localContext = getLastLocalContext();
        if (localContext != null) {
            localContext.setLocalVariable(name, model);
        }
        else {
            // just to add a new one even if apparently it could be set by outer
            currentMethodElementContext.setLocalVariable(name, model);
        }
    }
    
    /**
     * Returns the very last local context in the stack if present. 
     * 
     * @return The last local context in this stack of null if there is not 
     * currently one available
     */
    private LocalContext getLastLocalContext() {
        if(localContextStack != null && !localContextStack.isEmpty()) {
            return (LocalContext) localContextStack.peek();
        }
        return null;
    }
    
    /**
     * Adds a local context to the stack.
     */
    private void pushLocalContext(LocalContext localContext) {
        getLocalContextStack(true).push(localContext);
    }
    
    /**
     * Pops the topmost local context from the stack.
     */
    private void popLocalContext() {
        localContextStack.pop();
    }

    /**
     * Returns the local context stack or null if there is not one available.
     * @param forceInitialization Specifies whether the stack is created if not available yet
     */
    SimpleStack getLocalContextStack(boolean forceInitialization) {
        if(localContextStack == null && forceInitialization) {
            localContextStack = new SimpleStack();
        }
        return localContextStack;
    }

    /**
     * @return The current namespace
     */
    Namespace getCurrentNamespace() {
        return currentNamespace;
    }
    
    SimpleHash getRootDataModel() {
        return rootDataModel;
    }
    
    /**
     * The global namespace that all other namespaces have access to - but no
     * other
     */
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
     * Imports a library into a new namespace. Will perform the import if
     * necessary or simply return the Namespace if the imported namespace
     * has already been imported.
     * 
     * @param loadedTemplate the template of the library to import.
     * @param alias the name under which the library is made available, or none.
     * @return an instance of Namespace with which you can retrieve any macros
     * exported by the library
     * @throws IOException
     * @throws TemplateException
     */
    Namespace importLib(Template loadedTemplate, String alias) 
    throws IOException, TemplateException {
        if(loadedLibs == null) {
            loadedLibs = new HashMap();
        }
        
        String templateName = loadedTemplate.getName();
        
        Namespace existingNamespace = (Namespace) loadedLibs.get(templateName);
        if(existingNamespace != null) {
            // A repeat import only binds the alias; the library is not run again.
            if(alias != null && alias.length() > 0) {
                setVariable(alias, existingNamespace);
            }
        }
        else {
            // make the Namespace
            Namespace newNamespace = new Namespace(loadedTemplate);

            if(alias != null && alias.length() > 0) {
                // make available under alias
                currentNamespace.put(alias, newNamespace);
                
                // collect macros if imported into the global namespace
                if(currentNamespace == mainNamespace) {
                    // An alias imported from the main namespace is also published globally, so
                    // other namespaces can reach it.
                    getGlobalNamespace().put(alias, newNamespace);
                }
            }
            else {
                // make available to all unaliased namespaces/macros
                // this may be incredibly confusing as there might be methods with the same name
                // and yet from different namespaces
                UnaliasedNamespaceList unaliasedNamespaces = null;
                // Imports without an alias, or with an empty one, collect into one list stored
                // under the empty key.
                if(currentNamespace.containsKey("")) {
                    unaliasedNamespaces = (UnaliasedNamespaceList) currentNamespace.get("");
                }
                else {
                    unaliasedNamespaces = new UnaliasedNamespaceList();
                }
                unaliasedNamespaces.addNamespace(newNamespace);
                currentNamespace.put("", unaliasedNamespaces);
            }
            
            // now we make the new namespace the current namespace
            // and import the new template
            Namespace prevNamespace = currentNamespace;
            currentNamespace = newNamespace;
            // The namespace is registered before the library runs. A second import of the same
            // template name while it is still loading then returns this partly filled namespace
            // instead of including it again.
            loadedLibs.put(templateName, currentNamespace);
            // we don't want anything *written* to the new namespace to slip 
            // out onto the current template's output stream
            Writer prevOut = out;
            // Anything the library writes while it is being included is discarded.
            out = NullWriter.INSTANCE;
            try {
                include(loadedTemplate);
            } finally {
                out = prevOut;
                currentNamespace = prevNamespace;
            }
        }
        return (Namespace) loadedLibs.get(templateName);
    }
    
    /**
     * Runs a template in the current environment.
     * @param includedTemplate the template to run
     * @throws TemplateException
     * @throws IOException
     */
    private void include(Template includedTemplate) throws TemplateException, IOException {
        Template prevTemplate = getTemplate();
        setParent(includedTemplate);
        // Method elements are registered into currentNamespace, which importLib has switched to
        // the new namespace before this call.
        importMethodElements(includedTemplate);
        try {
            visit(includedTemplate.getRootTreeNode());
        }
        finally {
            setParent(prevTemplate);            
        }
    }
    
    /**
     * Renders a template element to a string.
     * @param te The TemplateElement to be rendered.
     * @return A string representation of the rendered element.
     * @throws IOException
     * @throws TemplateException
     */
    String renderElementToString(TemplateElement te) throws IOException, TemplateException {
        // The previous writer comes back even if rendering throws.
        Writer prevOut = out;
        try {
            StringBufferWriter sw = new StringBufferWriter();
            out = sw;
            visit(te);
            return sw.toString();
        } finally {
            out = prevOut;
        }
    }
    
    /**
     * Represents a namespace.
     * Note that a namespace extends the SimpleHash object which holds
     * all of its variables as well as macros.
     * each time you do an import, a new instance of this object is created.
     */
    public class Namespace extends SimpleHash {
        private final Template template;
        
        Namespace() {
            this(Environment.this.getTemplate());
        }
        
        
        Namespace(Template template) {
            super((template != null ? template : Environment.this.getTemplate()).getConfiguration().getObjectWrapper());
            this.template = template;
        }
        public Template getTemplate() {
            return template == null ? Environment.this.getTemplate() : template;
        }
    }
    
    /**
     * A special internal class for managing unaliased namespaces
     */
    public static class UnaliasedNamespaceList implements TemplateHashModel {
        private final List namespaces = new ArrayList();

        UnaliasedNamespaceList() {}

        /**
         * This retrieves a macro (or namespace) by iterating through the list. 
         * If two or more namespaces define the same name, the one from the
         * namespace added last is returned.
         */
        @Override
        public TemplateModel get(String key) throws TemplateModelException {
            // Every namespace is checked, so the one added last wins when several define the key.
            // No match throws instead of returning null.
            TemplateModel macro = null;
            for (Object element : namespaces) {
                Namespace namespace = (Namespace) element;
                if (namespace.containsKey(key)) {
                    macro = namespace.get(key);
                }
            }
            if (macro == null) {
                throw new TemplateModelException("Undefined macro " + key);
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

    /**
     * INTERNAL
     * Look up a name in the current/appropriate namespace
     * @param name variable name
     * @return TemplateModel the named template model
     */
    public TemplateModel getScriptTemplateModel(String name)
    throws TemplateModelException
    {
        TemplateModel result = getLocalVariable(name);
        if(result == null) {
            result = getCurrentNamespace().get(name);
        }
        
        return result;
    }
    /**
     * INTERNAL
     * Look up a name in the current/appropriate namespace
     * @param name variable name
     * @return TemplateModel the named template model
     */
    public TemplateModel getRuleTemplateModel(String name)
    throws TemplateModelException
    {
      // Rule lookups use the name prefixed with "@". They search local variables, then the current
      // namespace, then the current rule's subrules, then its direct owner's subrules.
      name = "@"+name;
      TemplateModel result = getLocalVariable(name);
      if(result == null) {
          result = getCurrentNamespace().get(name);
      }
      
      // also lookup current rule's accessible subrules defined in namespace of callee
      if(result == null && getCurrentMethodElementContext() != null && getCurrentMethodElementContext().getMethodElement() instanceof Rule) {
          Rule rule = (Rule) getCurrentMethodElementContext().getMethodElement();
          result = rule.getRuleNamespace().get(name);

          if(result == null && rule.getOwner() != null) {
              result = rule.getOwner().getRuleNamespace().get(name);
          }
      }
      
      return result;
    }

    void visitMethodElementDef(MethodElement methodElement) {
        methodElementToNamespaceLookup.put(methodElement, getCurrentNamespace());
        
        // Register all rule's subrules, making them accessible (in the visited scope) by name
        if(methodElement instanceof Rule) {
            Rule rule = (Rule) methodElement;
            List subRules = rule.getSubRules();
            // Each visit gives the rule a new rule namespace bound to the current template. Only
            // top-level rules go into the current namespace. Subrules are registered only in their
            // owner's rule namespace, and that namespace also becomes where their bodies resolve
            // names. The recursion handles deeper nesting.
            rule.setRuleNamespace(new Namespace(getTemplate()));
            if(rule.getOwner() == null) { // register top-most rules
                getCurrentNamespace().put(rule.getDefName(), methodElement);
            }
            for (Object element : subRules) {
                Rule subRule = (Rule) element;
                Namespace ruleNamespace = rule.getRuleNamespace();
                methodElementToNamespaceLookup.put(subRule, ruleNamespace);
                ruleNamespace.put(subRule.getDefName(), subRule);
                visitMethodElementDef(subRule);
            }
            return;
        }
        
        getCurrentNamespace().put(methodElement.getDefName(), methodElement);
    }

    /**
     * Loads the macros in the current namespace, unless the template is a script container.
     */
    void importMethodElements(Template template) {
        // ScriptContainer templates register no method elements here.
        if (!(template instanceof ScriptContainer)) {
            for (Object element : template.getMethodElements().values()) {
                visitMethodElementDef((MethodElement) element);
            }
        }
    }

    /**
     * INTERNAL - Register a script within the environment.
     * @param script The script to register
     */
    public void registerInvocableScriptDefinition(Script script)
    {
      visitMethodElementDef(script);
    }
    
    private void checkReturnValue(MethodElement methodElement) throws TemplateException {
        TemplateModel returnValue = getLastReturnValue();
        // A method that must return fails when its value is missing, NOTHING or VOID. For other
        // methods a missing value becomes VOID, which records a finished call with no value.
        // getLastReturnValue still reports that as null.
        if(methodElement.shouldReturn()) {
            if(isUndefinedValue(returnValue)) {
                throw new TemplateException(EvaluationMessages.inconsistentReturnValue(
                        EvaluationMessages.getTypeElement(methodElement), methodElement.getName()), this);
            }
        }
        else if(returnValue == null) {
            lastReturnValue = TemplateModel.VOID;
        }
    }
    
    private boolean isUndefinedValue(TemplateModel value) {
        if (value == null || TemplateModel.NOTHING.equals(value) || freemarker.template.TemplateModel.VOID.equals(value)) {
            return true;
        }
        return false;
    }
}
