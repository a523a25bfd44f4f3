package com.dorlenex.mdw.internal.corext.ml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.lang.DefaultModelParameter;
import com.dorlenex.mdw.corext.lang.DefaultParameter;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvokeContext;
import com.dorlenex.mdw.corext.lang.mdi.MDINotifier;

import freemarker.core.Environment;
import freemarker.core.InvokeExceptionHandler;
import freemarker.core.MDIEnvironment;
import freemarker.core.ModelParameter;
import freemarker.core.Parameter;
import freemarker.template.ObjectWrapper;
import freemarker.template.PackageElement;
import freemarker.template.ProjectUnit;
import freemarker.template.SimpleHash;
import freemarker.template.TemplateException;
import freemarker.template.utility.NullWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract feature of inner MDW invocable.
 */
abstract class AbstractInvocableImpl {

  private static final String CONTEXT_VARIABLE_NAME = "context";

  /**
   * Create an template environment with an invocation context.
   *
   * @param context
   *          the invocation context.
   * @param resource
   *          the root package element of environment, used to search imported element.
   * @param rootMap
   *          the root map used to search for imported elements of current resource.
   * @return the evaluation environment for template.
   * @throws TemplateException
   *           if the template initialization fails.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  Environment createEnvironment(InvokeContext context, PackageElement resource, SimpleHash rootMap) throws TemplateException, IOException {
    // No writer is given, so template output is discarded and only the evaluation result is of use
    // to the caller.
    return createEnvironment(context, resource, rootMap, NullWriter.INSTANCE);
  }

  /**
   * Create an template environment with an invocation context and an output writer.
   *
   * @param context
   *          the invocation context.
   * @param resource
   *          the root package element of environment, used to search imported element.
   * @param rootMap
   *          the root map used to search for imported elements of current resource.
   * @param writer
   *          the output writer of template.
   * @return the evaluation environment for template.
   * @throws TemplateException
   *           if the template initialization fails.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  Environment createEnvironment(InvokeContext context, PackageElement resource, SimpleHash rootMap, Writer writer) throws TemplateException, IOException {
    Environment environment = null;

    // An MDI notifier selects the MDI-specific environment. Every other notifier gets a plain
    // environment on the same resource and root map.
    if (context.getNotifier() instanceof MDINotifier) {
      environment = new MDIEnvironment(resource, rootMap, writer);
    } else {
      environment = new Environment(resource, rootMap, writer);
    }

    // Template errors raised during evaluation are routed to this invocation context's handler.
    environment.setTemplateExceptionHandler(new InvokeExceptionHandler(context));
    return environment;
  }

  /**
   * Create template root map with invoke context.
   */
  SimpleHash createRootMap(InvokeContext context, ObjectWrapper wrapper) throws TemplateException {
    SimpleHash rootMap = new SimpleHash(wrapper);
    // The evaluation context is bound under "context". A parameter or argument with that name put
    // into the map later replaces it.
    rootMap.put(CONTEXT_VARIABLE_NAME, context.getEvaluationContext());
    return rootMap;
  }

  /**
   * @return a mapping of template exception to core exception.
   */
  static CoreException createCoreException(TemplateException e) {
    // The underlying cause is preferred. The full template exception is kept only when the
    // full-stack-trace debug option is on. Otherwise only its message survives.
    if (e.getCause() != null) {
      return new CoreException(e.getCause());
    } else if (WorkbenchPlatform.DEFAULT.getDebugOption("com.dorlenex.mdw.core/debug/fullStackTrace", false)) {
      return new CoreException(e);
    } else {
      return new CoreException(e.getMessage());
    }
  }

  /**
   * Create invocable parameters of given AST invocable.
   *
   * @param invocableResource
   *          the abstract syntax tree representation of invocable.
   * @param requestor
   *          the invocable requestor used to resolve class type.
   * @return the list of invocable parameter.
   * @throws CoreException
   *           if corresponding exception occur.
   */
  static List createParameters(ProjectUnit invocableResource, InvocableRequestor requestor) throws CoreException {
    List invocableParameters = new ArrayList();

    // Non-package resources are rejected with an unchecked exception rather than a CoreException.
    if (!(invocableResource instanceof PackageElement)) {
      throw new IllegalArgumentException("Resource must be an MDW invocable resource : rule set or text template.");
    }

    PackageElement resource = (PackageElement) invocableResource;
    List parameters = invocableResource.getParameters();
    for (int i = 0; i < parameters.size(); i++) {
      Parameter parameter = (Parameter) parameters.get(i);
      // Every parameter's name is counted across the whole list, so a repeated name fails on its
      // second occurrence.
      validateDuplicateParameter(invocableResource, parameter.getName(), requestor);

      if (parameter instanceof ModelParameter) {
        ModelParameter astModelParameter = (ModelParameter) parameter;

        Metamodel resolvedMetamodel;
        try {
          String metamodelID = astModelParameter.getMetamodel();
          // A null or empty metamodel ID fails inside the try, so its source line is recorded like
          // a resolution failure.
          if (metamodelID == null || metamodelID.length() == 0) {
            throw new CoreException("The metamodel is not specified for parameter \"" + parameter.getName() + "\"");
          }
          resolvedMetamodel = requestor.getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
        } catch (CoreException e) {
          // The parameter's line is recorded before the same exception is rethrown unchanged.
          requestor.getExceptionHandler().handleStackElement(resource.getFileName(), resource.getQualifiedName(), astModelParameter.getBeginLine());
          throw e;
        }

        DirectionKind resolvedDirectionKind;
        try {
          // An unknown direction string is rethrown as the original IllegalArgumentException after
          // its line is recorded.
          resolvedDirectionKind = DirectionKind.valueOf(astModelParameter.getDirection());
        } catch (IllegalArgumentException e) {
          requestor.getExceptionHandler().handleStackElement(resource.getFileName(), resource.getQualifiedName(), astModelParameter.getBeginLine());
          throw e;
        }

        invocableParameters.add(new DefaultModelParameter(astModelParameter.getName(), resolvedMetamodel, resolvedDirectionKind));
      } else {
        Class resolvedType = null;
        // A parameter with no declared type accepts any value as Object.
        if (parameter.getType() != null && parameter.getType().length() > 0) {
          try {
            resolvedType = requestor.getClassResolver().resolveClass(parameter.getType());
          } catch (ClassNotFoundException e) {
            requestor.getExceptionHandler().handleStackElement(resource.getFileName(), resource.getQualifiedName(), parameter.getBeginLine());
            throw new CoreException(e.getMessage());
          }
        } else {
          resolvedType = Object.class;
        }

        invocableParameters.add(new DefaultParameter(parameter.getName(), resolvedType));
      }

    }
    return invocableParameters;
  }

  /**
   * Counting stops at two matches. For parameters (a, b, a) and name "a", it throws at the third
   * entry and reports the unit declaration line. Callers must pass a PackageElement.
   */
  private static void validateDuplicateParameter(ProjectUnit unit, String name, InvocableRequestor requestor) throws CoreException {
    PackageElement resource = (PackageElement) unit;

    int count = 0;
    for (Iterator iterator = unit.getParameters().iterator(); iterator.hasNext();) {
      Object parameter = iterator.next();

      if (((Parameter) parameter).getName().equals(name)) {
        count++;
      }

      if (count > 1) {
        requestor.getExceptionHandler().handleStackElement(resource.getFileName(), unit.getDeclaredName(), unit.getUnitDeclaration().getBeginLine());
        throw Errors.duplicateParameter(name);
      }

    }

  }

}
