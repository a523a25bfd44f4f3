/*
 * Runs one rule launch: it loads the service's project, finds the target rule and evaluates it
 * with the launch's arguments. The entry point swaps the thread context class loader for one built
 * from the service configuration, and restores the previous loader afterwards. Inside that loader
 * the steps run in a fixed order: resolve arguments, load the project from a temporary classpath
 * file, find the rule, split and convert the arguments, then hand an evaluable to the workbench
 * evaluation manager. Cancellation is checked between the steps, and a canceled launch simply
 * returns without evaluating.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.Evaluable;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.project.ProjectClasspath;
import com.dorlenex.mdw.internal.server.services.RuleService;
import com.dorlenex.mdw.internal.server.services.ServiceImpl;
import com.dorlenex.mdw.server.MDWorkbenchServer;
import com.dorlenex.mdw.server.services.Service;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RuleLaunchJob extends LaunchJob {

  RuleLaunchJob(LiveLaunch launch, ProgressMonitor cancelMonitor) {
    super(launch, cancelMonitor);
  }
  
  @Override
  void run(Service service) throws Exception {
    // The thread context class loader is modified during execution,
    // to allow project elements to be resolved.
    ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
    try {
      // Assumes the service is a ServiceImpl, and runInClassLoader assumes it is a RuleService;
      // any other type fails with a ClassCastException.
      ClassLoader classLoader = ((ServiceImpl)service).getConfiguration().createClassLoader();
      Thread.currentThread().setContextClassLoader(classLoader);
      runInClassLoader((RuleService)service);
    }
    finally {
      // Restoring in finally puts the caller's loader back even when resolution or evaluation
      // throws, so the pooled thread does not keep the project loader.
      Thread.currentThread().setContextClassLoader(originalClassLoader);
    }
  }
  
  private void runInClassLoader(RuleService service) throws CoreException, IOException {
    if (checkCanceled()) {
      return;
    }
    // use the current thread class loader to resolve arguments (project elements)
    List<Object> arguments = resolveArguments();
    run(service, arguments);
  }

  private void run(RuleService service, List<Object> arguments) throws CoreException, IOException {
    if (checkCanceled()) {
      return;
    }
    final Project project = loadProject(service);
    if (checkCanceled()) {
      return;
    }
    // The rule is chosen from the project using the raw arguments; the same argument list is then
    // split between the rule set and the rule.
    final Rule rule = ProjectUtils.findRule(project, service, arguments);
    RuleSet ruleSet = rule.getRuleSet();
    int ruleSetParametersCount = ruleSet.getParameterCount();
    // The first N arguments, where N is the rule set's parameter count, go to the rule set and the
    // rest to the rule: with N = 2 and arguments [a,b,c], the rule set gets [a,b] and the rule
    // gets [c]; subList throws if fewer than N arguments are given.
    final List<Object> ruleSetArguments = ProjectUtils.convertArguments(ruleSet.getParameters(), arguments.subList(0, ruleSetParametersCount));
    final List<Object> ruleArguments = ProjectUtils.convertArguments(rule.getParameters(), arguments.subList(ruleSetParametersCount, arguments.size()));
    Evaluable evaluable = new Evaluable() {
      @Override
      public void evaluate(EvaluationContext context) throws CoreException {
        // Runs inside the evaluation, so the directory and launch options are applied to the
        // context that evaluates the rule.
        context.getConfiguration().setEvaluationDirectory(getEvaluationDirectory());
        addLaunchOptionsInto(context);
        context.evaluateRule(rule.getRuleSet().getQualifiedName(), ruleSetArguments, rule.getName(), ruleArguments);
      }
    };
    run(project, evaluable);
  }
  
  private void run(Project project, Evaluable evaluable) throws CoreException {
    if (checkCanceled()) {
      return;
    }
    Map<String, Object> options = new HashMap<String, Object>();
    // The logger is passed as an option keyed by the Logger class name.
    options.put(Logger.class.getName(), createLogger());
    MDWorkbenchServer.INSTANCE.getWorkbench().getEvaluationManager().evaluate(project, evaluable, createProgressMonitor(), options);
  }

  private Project loadProject(Service service) throws CoreException, IOException {
    // The project is loaded from a classpath file, so the service configuration's classpath is
    // first written to a temporary file.
    File classpathFile = File.createTempFile("mdw.", ".classpath");
    try {
      ProjectClasspath classpath = ((ServiceImpl)service).getConfiguration().createProjectClasspath();
      classpath.save(classpathFile);
      return MDWorkbenchServer.INSTANCE.getWorkbench().getEvaluationManager().loadProject(classpathFile);
    }
    finally {
      // The file is only needed while loading; if it cannot be deleted now, it is scheduled for
      // deletion when the JVM exits.
      if (!classpathFile.delete()) {
        classpathFile.deleteOnExit();
      }
    }
  }
}
