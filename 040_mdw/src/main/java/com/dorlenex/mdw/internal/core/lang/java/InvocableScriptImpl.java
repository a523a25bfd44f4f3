/*
 * Wraps one reflected Java method as a script that runs on a model element. invoke takes the
 * shared receiver from ScriptableInstance and writes the given element into the self field for the
 * duration of the call. While the method runs, an MDI stack frame is pushed if the context's
 * notifier supports it, and afterwards the previous self value is restored. Name, visibility,
 * parameters and return type are read from the Method, while getJavaClass reports the type of the
 * self field.
 */
package com.dorlenex.mdw.internal.core.lang.java;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.project.Parameter;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.lang.DefaultParameter;
import com.dorlenex.mdw.corext.lang.InvocableScript;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.corext.lang.mdi.LocationRequestor;
import com.dorlenex.mdw.corext.lang.mdi.MDINotifier;
import com.dorlenex.mdw.corext.lang.mdi.StackFrameProvider;
import com.dorlenex.mdw.corext.lang.mdi.VariableRequestor;
import com.dorlenex.mdw.corext.mdi.Location;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

class InvocableScriptImpl implements InvocableScript {

  private final ScriptableInstance instance;
  private final Method method;
  private final int parameterCount;
  /**
   * Built on the first getParameters call and then cached as an unmodifiable list.
   */
  private List<Parameter> parameters;
  private final Field selfField;

  InvocableScriptImpl(ScriptableInstance instance, Method method, Field selfField) {
    
    this.instance = instance;
    this.method = method;
    // Fixed at construction, so getParameterCount and invoke do not re-read the signature.
    this.parameterCount = this.method.getParameterTypes().length;
    this.selfField = selfField;
  }

  // see InvocableScript
  @Override
  public String getName() {
    return this.method.getName();
  }
  
  // see InvocableScript
  @Override
  public String getProfileTypeName() {
    return null;
  }

  // see InvocableScript
  @Override
  public Class<?> getJavaClass() {
    // Reports the declared type of self, i.e. the model type the script applies to, not the class
    // declaring the method.
    return selfField.getType();
  }
  
  // see InvocableScript
  @Override
  public VisibilityKind getVisibility() {
    int modifiers = this.method.getModifiers();
    if (Modifier.isPublic(modifiers)) {
      return VisibilityKind.PUBLIC;
    }
    else if (Modifier.isProtected(modifiers)) {
      return VisibilityKind.PROTECTED;
    }
    else if (Modifier.isPrivate(modifiers)) {
      return VisibilityKind.PRIVATE;
    }
    else {
      // A method with no visibility modifier has package access.
      return VisibilityKind.PACKAGE;
    }
  }

  // see InvocableScript
  @Override
  public int getParameterCount() {
    return this.parameterCount;
  }
  
  // see InvocableScript
  @Override
  public List<Parameter> getParameters() {
    if (this.parameterCount == 0) {
      return Collections.emptyList();
    }
    if (this.parameters == null) {
      Class<?>[] types = this.method.getParameterTypes();
      this.parameters = new ArrayList<Parameter>(this.parameterCount);
      for (int i = 0; i < this.parameterCount; i++) {
        // Names are generated from position, so a two-parameter method gets arg0 and arg1.
        this.parameters.add(new DefaultParameter("arg" + i, types[i]));
      }
      this.parameters = Collections.unmodifiableList(this.parameters);
    }
    return this.parameters;
  }

  // see InvocableScript
  @Override
  public Class<?> getReturnType() {
    return this.method.getReturnType();
  }
  
  // see InvocableScript
  @Override
  public Object invoke(InvokeContext context, EObject self, List<?> arguments) throws CoreException {
    Object receiver = null;
    Object originalSelf = null;
    try {
      // Prepare arguments
      Object[] methodArguments = null;
      if (this.parameterCount > 0) {
        // With no parameters the argument array stays null, which Method.invoke accepts; otherwise
        // the list is passed in order and must fit the method's signature.
        methodArguments = arguments.toArray();
      }
      // Make the Java Method accessible
      if (!this.method.isAccessible() && !Modifier.isPublic(this.method.getModifiers())) {
        // Access checks are lifted for non-public methods and for the self field, which is written
        // even when private.
        this.method.setAccessible(true);
      }
      // Make the Java Field accessible
      if (!this.selfField.isAccessible()) {
        this.selfField.setAccessible(true);
      }
      receiver = this.instance.getInstance(); // instance object where to invoke the Java method
      
      // replace the "self" object in the Java instance
      originalSelf = this.selfField.get(receiver);
      // The receiver is shared by every script of the class, so the previous self is remembered
      // and written back in finally. Without the restore, a stale element would stay on the
      // instance.
      if (originalSelf != self) {
        this.selfField.set(receiver, self);
      }
      // Call the Java method with the given context and the model element as parameters
      return invoke(context, receiver, self, methodArguments);
    }
    catch (IllegalAccessException e) {
      throw new CoreException(e);
    }
    catch (InvocationTargetException e) {
      // Exceptions thrown by the script itself are unwrapped: a CoreException passes through
      // unchanged, and anything else is wrapped with its original cause.
      Throwable cause = e.getCause();
      if (cause instanceof CoreException) {
        throw (CoreException) cause;
      }
      else {
        throw new CoreException(e.getCause());
      }
    }
    finally {
      // restore the "self" object in the Java instance
      try {
        if (originalSelf != self) {
          this.selfField.set(receiver, originalSelf);
        }
      }
      catch (Throwable e) {
        // we don't want to shadow any thrown exception or altering the returned value
      }
    }
  }

  private Object invoke(InvokeContext context, Object receiver, Object self, Object[] methodArguments) throws InvocationTargetException, IllegalAccessException {
    
    try {
      // The push and the pop in finally use the same check, so the debugger's frame stack stays
      // balanced even when the method throws.
      if (context.getNotifier() instanceof MDINotifier) {
        ((MDINotifier) context.getNotifier()).pushStackFrame(new MDIStackFrameProviderImpl(self));
      }
      return this.method.invoke(receiver, methodArguments);
    }
    finally {
      if (context.getNotifier() instanceof MDINotifier) {
        ((MDINotifier) context.getNotifier()).popStackFrame();
      }
    }
  }
  
  private class MDIStackFrameProviderImpl implements StackFrameProvider {
    
    private final Object self;
    
    private MDIStackFrameProviderImpl(Object self) {
      this.self = self;
    }
    
    /*
     * (non-Javadoc)
     * @see com.dorlenex.mdw.corext.lang.mdi.StackFrameProvider#accept(com.dorlenex.mdw.corext.lang.mdi.VariableRequestor)
     */
    @Override
    public void accept(VariableRequestor requestor) {
      // Exposes the static ScriptContainer.context and the current self value, the latter under
      // the self field's real name and declared type.
      requestor.acceptVariable("context", EvaluationContext.class.getName(), 0, ScriptContainer.context);
      requestor.acceptVariable(selfField.getName(), selfField.getType().getName(), 0, self);
    }
    
    /*
     * (non-Javadoc)
     * @see com.dorlenex.mdw.corext.lang.mdi.StackFrameProvider#accept(com.dorlenex.mdw.corext.lang.mdi.LocationRequestor)
     */
    @Override
    public void accept(LocationRequestor requestor) {
      // For com.x.Foo_a this yields source name Foo_a.java and path com/x/Foo_a.java. The location
      // also carries the method name and -1 for its three numeric values.
      String simpleClassName = ClassUtils.getSimpleName(method.getDeclaringClass());
      String sourceName = simpleClassName + ".java";
      String sourcePath = method.getDeclaringClass().getName().replace('.', '/') + ".java";
      String methodName = method.getName();
      requestor.acceptLocation(new Location(sourceName, sourcePath, methodName, -1, -1, -1));
    }
    
  }
  
}
