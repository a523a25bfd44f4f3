/*
 * Runs a contributed rule or text template as a background workbench job. The public launch builds
 * launch arguments from a lazily created argument set and schedules a user job under a scheduling
 * rule that joins the workbench, the evaluation directory and each argument's resources. Inside
 * the job, the worker launch installs the contributor bundle's project class loader, loads the
 * project, finds the element, resolves argument values and evaluates with the workbench logger and
 * content writer swapped out. It then completes the arguments inside that evaluation and updates
 * the workbench on the UI thread. setConfiguration must be called before the arguments are first
 * requested, because getConfiguration throws while it is unset.
 */
package com.dorlenex.mdw.ext.platform.services;

import com.dorlenex.mdw.core.eval.Evaluable;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.EvaluationException;
import com.dorlenex.mdw.core.eval.EvaluationResult;
import com.dorlenex.mdw.core.eval.InvalidCallException;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.project.ProjectElement;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.core.eval.project.TextTemplate;
import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.SystemStream;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.util.WorkspaceContentWriter;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.services.parameters.LaunchArgumentSet;
import com.dorlenex.mdw.ext.platform.services.parameters.LaunchConfiguration;
import com.dorlenex.mdw.internal.platform.services.rules.ProjectUtils;
import com.dorlenex.mdw.platform.EclipseProgressMonitor;
import com.dorlenex.mdw.platform.services.ContributedService;
import com.dorlenex.mdw.platform.services.LaunchArgument;
import com.dorlenex.mdw.platform.services.LaunchContext;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressConstants;
import org.osgi.framework.Bundle;

/**
 * This class is responsible for launching a <i>rule service</i>.
 */
public class RuleLauncher implements ServiceLauncher {

  /**
   * Set through setConfiguration and read only through getConfiguration, which throws
   * IllegalStateException while it is null.
   */
  private LaunchConfiguration configuration;
  /**
   * Built on first use by getArguments and then shared by canLaunch, configure, launch and the
   * helpers, so a configuration set after that first use is not picked up.
   */
  private LaunchArgumentSet arguments;

  /**
   * Configures this launcher with the specified launch configuration.
   * 
   * @param configuration
   *          the launch configuration
   */
  public void setConfiguration(LaunchConfiguration configuration) {
    this.configuration = configuration;
  }

  /**
   * Returns the launch configuration to use for launching this service.
   * 
   * @return the launch configuration
   * @throws IllegalStateException
   *           if the corresponding launch configuration is not set yet
   */
  protected final LaunchConfiguration getConfiguration() {
    if (configuration == null)
      throw new IllegalStateException(LaunchConfiguration.class.getName() + " is not set");
    return configuration;
  }

  /**
   * Creates the set of {@link LaunchArgumentSet arguments} to use for launching this service.
   * 
   * @return the set of arguments
   */
  protected LaunchArgumentSet createArguments() {
    return new LaunchArgumentSet(getConfiguration());
  }

  /**
   * Returns the set of {@link LaunchArgumentSet arguments} to use for launching this service.
   * 
   * @return the set of arguments
   */
  protected final LaunchArgumentSet getArguments() {
    // The first call builds the set through the overridable createArguments, which needs the
    // configuration already set; later calls return that same instance.
    if (arguments == null) {
      arguments = createArguments();
    }
    return arguments;
  }

  @Override
  public boolean canLaunch(SelectionContext context) {
    return getArguments().canLaunch(context);
  }

  @Override
  public IWizard configure(SelectionContext context) {
    return getArguments().configure(context);
  }

  @Override
  public void launch(final LaunchContext context) throws CoreException {
    // The arguments are created on the calling thread before scheduling, so the job body and the
    // scheduling rule work on the same array.
    final LaunchArgument[] launchArguments = getArguments().createLaunchArguments();
    Job job = new Job(context.getService().getName()) {
      @Override
      protected IStatus run(IProgressMonitor monitor) {
        try {
          RuleLauncher.this.launch(context, launchArguments, monitor);
          return Status.OK_STATUS;
        } catch (OperationCanceledException e) {
          // Cancellation of either kind, the Eclipse one or the mdw core one, ends the job with OK
          // so a cancelled run is not reported as an error.
          return Status.OK_STATUS;
        } catch (com.dorlenex.mdw.core.OperationCanceledException e) {
          return Status.OK_STATUS;
        } catch (CoreException e) {
          // The failure's own status is handed back to the job framework, which reports it.
          return e.getStatus();
        }
      }
    };
    job.setProperty(IProgressConstants.ICON_PROPERTY, ImageDescriptor.createFromImage(context.getService().getImage()));
    job.setUser(true);
    // Jobs whose rules conflict are not run at the same time, so two launches touching the same
    // workbench or argument resources are serialized.
    job.setRule(createSchedulingRule(context, launchArguments));
    job.schedule();
  }

  /**
   * Launches this service using the specified launch context and performing resource modifications using the specified arguments.
   * 
   * <p>
   * This method is called in a background thread.
   * </p>
   * 
   * @param context
   *          the launch context
   * @param launchArguments
   *          the launch arguments
   * @param monitor
   *          a progress monitor
   * @throws CoreException
   *           if launch creation has failed for some reason
   */
  protected void launch(final LaunchContext context, final LaunchArgument[] launchArguments, IProgressMonitor monitor) throws CoreException {

    // The project class loader is installed on this job thread below, so the original loader is
    // kept to be put back in the finally block however the try exits.
    final ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
    try {
      monitor.beginTask(Messages.RuleLauncher_taskMain, 6 + launchArguments.length * 2);

      monitor.subTask(Messages.RuleLauncher_taskLoading);
      checkCanceled(monitor);
      // The contributor name is used as a bundle symbolic name, so the project is loaded from the
      // plug-in that contributed the service; the cast requires a ContributedService.
      String contributorName = ((ContributedService) context.getService()).getElement().getContributor().getName();
      Bundle bundle = Platform.getBundle(contributorName);
      BundleRequestor requestor = new BundleRequestor(bundle, context.getWorkbench());
      // The loader must be in place before loadProject so classes the project refers to resolve
      // through the contributing bundle.
      Thread.currentThread().setContextClassLoader(requestor.createProjectClassLoader());
      monitor.worked(1);

      checkCanceled(monitor);
      Project project = requestor.loadProject();
      monitor.worked(1);

      checkCanceled(monitor);
      // createEvaluable treats the result as either a Rule or a TextTemplate.
      final ProjectElement projectElement = ProjectUtils.findProjectElement(project, getConfiguration(), launchArguments);
      monitor.worked(1);

      checkCanceled(monitor);
      // values[i] belongs to launchArguments[i]; this positional order is relied on when
      // createEvaluable splits the list and when completed and updateWorkbench receive the values.
      final Object[] values = new Object[launchArguments.length];
      for (int i = 0; i < launchArguments.length; i++) {
        values[i] = launchArguments[i].resolveValue(new SubProgressMonitor(monitor, 1));
        monitor.worked(1);
      }

      // Completion is deferred into a runnable that the evaluation calls after the element has
      // run, so arguments are completed while the evaluation's logger and writer are still in
      // effect.
      final RunnableWithException completeArgumentsRunnable = new RunnableWithException() {
        @Override
        public void run() throws CoreException {
          checkCanceled(monitor);
          for (int i = 0; i < launchArguments.length; i++) {
            launchArguments[i].completed(values[i], new SubProgressMonitor(monitor, 1));
            monitor.worked(1);
          }
        }
      };
      checkCanceled(monitor);
      monitor.subTask(NLS.bind(Messages.RuleLauncher_taskRunning, ProjectUtils.getTaskName(projectElement)));
      Evaluable evaluable = createEvaluable(projectElement, Arrays.asList(values));
      final EvaluationResult result = launch(context, project, evaluable, completeArgumentsRunnable, new SubProgressMonitor(monitor, 3));
      monitor.worked(3);

      checkCanceled(monitor);
      // A one-element array carries a CoreException out of the UI runnable, whose run cannot throw
      // checked exceptions; it is rethrown on the job thread once syncExec returns.
      final CoreException[] uiException = new CoreException[1];
      // syncExec blocks until the UI work ends, so the finally block does not restore the class
      // loader or call done before the workbench update has finished.
      PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
        @Override
        public void run() {
          IWorkbenchPage page = WorkbenchUtils.getActivePage();
          // With no active page, the workbench update and the report view are skipped without any
          // error.
          if (page != null) {
            try {
              getArguments().updateWorkbench(page, values);
              ServicesPlugin.showReportView(context.getService(), result.getReport());
            } catch (CoreException e) {
              uiException[0] = e;
            }
          }
        }
      });
      if (uiException[0] != null) {
        throw uiException[0];
      }
    } finally {
      Thread.currentThread().setContextClassLoader(originalClassLoader);
      monitor.done();
    }
  }

  /**
   * Throws the unchecked Eclipse cancellation exception, which propagates out of launch and is
   * mapped to OK by the job.
   */
  private void checkCanceled(IProgressMonitor monitor) {
    if (monitor.isCanceled()) {
      throw new OperationCanceledException();
    }
  }

  /**
   * Evaluates through the workbench evaluation manager with output sent to the launch context's
   * logger, and converts evaluation failures into Eclipse CoreExceptions.
   */
  private EvaluationResult launch(LaunchContext context, Project project, Evaluable evaluable, final RunnableWithException runnable, IProgressMonitor monitor)
      throws CoreException {
    // overrides workbench logger/outputs
    ContentWriter writer = context.getWorkbench().getEvaluationManager().getContentWriter();
    // The original logger and writer are kept so the finally block can restore them, together with
    // disconnecting SystemStream, even when evaluation fails.
    Logger originalLogger = context.getWorkbench().getConfiguration().getLogger();
    try {
      context.getWorkbench().getConfiguration().setLogger(context.getLogger());
      SystemStream.connect(context.getLogger());
      // Only when the workspace is enabled is the existing writer wrapped in a
      // WorkspaceContentWriter; otherwise output goes through the unchanged writer.
      if (InternalModelPlugin.getDefaultInternal().getPluginAdapter().isWorkspaceEnabled()) {
        ContentWriter workspaceWriter = new WorkspaceContentWriter(writer);
        context.getWorkbench().getEvaluationManager().setContentWriter(workspaceWriter);
      }

      // Resolved once before evaluating; null leaves the evaluation directory already configured
      // in the evaluation context untouched.
      final File evaluationDirectory = getEvaluationDirectory();
      return context.getWorkbench().getEvaluationManager().evaluate(project, new Evaluable() {
        @Override
        public void evaluate(EvaluationContext context) throws com.dorlenex.mdw.core.CoreException {
          // override evaluation directory, if required
          if (evaluationDirectory != null) {
            context.getConfiguration().setEvaluationDirectory(evaluationDirectory);
          }

          // The order is: run the element, clear the transient links it produced, then complete
          // the arguments.
          evaluable.evaluate(context);

          // discard the transient links produced by the evaluation
          context.getTransientLinks().clear();

          try {
            runnable.run();
          } catch (CoreException e) {
            // The Eclipse CoreException is wrapped so it fits the Evaluable signature; the catch
            // below unwraps it to keep its original status.
            throw new com.dorlenex.mdw.core.CoreException(e);
          }
        }
      }, new EclipseProgressMonitor(monitor));

    } catch (com.dorlenex.mdw.core.CoreException e) {
      // Unwrapping returns the status raised while completing the arguments instead of a generic
      // error.
      if (e.getCause() instanceof CoreException)
        throw (CoreException) e.getCause();
      // Any other core failure becomes an ERROR status under the services plug-in id with code -1,
      // keeping the cause.
      throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.getMessage(), e));

    } catch (InvalidCallException e) {
      throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.getMessage(), e));

    } catch (EvaluationException e) {
      throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.getMessage(), e));

    } finally {
      // restore workbench logger/outputs
      context.getWorkbench().getConfiguration().setLogger(originalLogger);
      SystemStream.disconnect();
      context.getWorkbench().getEvaluationManager().setContentWriter(writer);
    }
  }

  private File getEvaluationDirectory() throws CoreException {
    // The evaluation directory argument is optional, and its value is resolved here with a null
    // progress monitor.
    if (getArguments().getEvaluationDirectoryArgument() != null) {
      return (File) getArguments().getEvaluationDirectoryArgument().resolveValue(null);
    }
    return null;
  }

  private Evaluable createEvaluable(ProjectElement projectElement, List<?> arguments) throws CoreException {
    // The element is either a Rule, whose values are split between rule set and rule, or otherwise
    // cast to TextTemplate, which receives the whole list.
    if (projectElement instanceof Rule) {
      Rule rule = (Rule) projectElement;
      RuleSet ruleSet = rule.getRuleSet();
      int ruleSetParametersCount = ruleSet.getParameterCount();
      // Values are split by position: for a rule set with 2 parameters, a rule with 1 and values
      // [a, b, c], the rule set gets [a, b] and the rule gets [c]; with fewer values than rule set
      // parameters, subList throws IndexOutOfBoundsException.
      List<Object> ruleSetArguments = ProjectUtils.convertArguments(ruleSet.getParameters(), arguments.subList(0, ruleSetParametersCount));
      List<Object> ruleArguments = ProjectUtils.convertArguments(rule.getParameters(), arguments.subList(ruleSetParametersCount, arguments.size()));
      return createEvaluableRule(rule, ruleSetArguments, ruleArguments);
    } else {
      TextTemplate template = (TextTemplate) projectElement;
      List<Object> templateArguments = ProjectUtils.convertArguments(template.getParameters(), arguments);
      return createEvaluableTemplate(template, templateArguments);
    }
  }

  /**
   * Creates the {@link Evaluable} for the specified rule and arguments.
   * 
   * @param rule
   *          the rule
   * @param ruleSetArguments
   *          the rule set arguments
   * @param ruleArguments
   *          the rule arguments
   * @return an {@link Evaluable}
   * @throws CoreException
   *           if the evaluable cannot be created
   */
  protected Evaluable createEvaluableRule(final Rule rule, final List<?> ruleSetArguments, final List<?> ruleArguments) throws CoreException {
    return new Evaluable() {
      @Override
      public void evaluate(EvaluationContext context) throws com.dorlenex.mdw.core.CoreException {
        // The rule is looked up at evaluation time by its rule set's qualified name and its own
        // name, using the arguments captured when the evaluable was created.
        context.evaluateRule(rule.getRuleSet().getQualifiedName(), ruleSetArguments, rule.getName(), ruleArguments);
      }
    };
  }

  /**
   * Creates the {@link Evaluable} for the specified template and arguments.
   * 
   * @param template
   *          the template
   * @param arguments
   *          the template arguments
   * @return an {@link Evaluable}
   * @throws CoreException
   *           if the evaluable cannot be created
   */
  protected Evaluable createEvaluableTemplate(final TextTemplate template, final List<?> arguments) throws CoreException {
    return new Evaluable() {
      @Override
      public void evaluate(EvaluationContext context) throws com.dorlenex.mdw.core.CoreException {
        // The template is generated by its qualified name with the converted arguments captured at
        // creation.
        context.generate(template.getQualifiedName(), arguments);
      }
    };
  }

  /**
   * Creates a scheduling rule that contains all resources accessed by this launcher and its parameters.
   * 
   * @param context
   *          the launching context
   * @param launchArguments
   *          the launching arguments
   * @return a scheduling rule
   */
  protected ISchedulingRule createSchedulingRule(LaunchContext context, LaunchArgument[] launchArguments) {
    ArrayList<ISchedulingRule> rules = new ArrayList<ISchedulingRule>();
    // The rule for the workbench is always included first, so every launch is serialized against
    // others on the same workbench.
    rules.add(context.createSchedulingRule(context.getWorkbench()));

    // deal with the specific evaluation directory argument
    if (getArguments().getEvaluationDirectoryArgument() != null) {
      ISchedulingRule rule = getArguments().getEvaluationDirectoryArgument().createSchedulingRule(context);
      // An argument that yields no rule adds nothing, so arguments without resources do not widen
      // the lock.
      if (rule != null) {
        rules.add(rule);
      }
    }

    for (LaunchArgument launchArgument : launchArguments) {
      ISchedulingRule rule = launchArgument.createSchedulingRule(context);
      if (rule != null) {
        rules.add(rule);
      }
    }
    ISchedulingRule[] array = rules.toArray(new ISchedulingRule[rules.size()]);
    // The context merges the collected rules into the single rule the job is given.
    return context.createSchedulingRule(array);
  }

  /**
   * Lets argument completion run inside an evaluation while still raising Eclipse CoreExceptions,
   * which the caller wraps and later unwraps.
   */
  interface RunnableWithException {
    void run() throws CoreException;
  }
}
