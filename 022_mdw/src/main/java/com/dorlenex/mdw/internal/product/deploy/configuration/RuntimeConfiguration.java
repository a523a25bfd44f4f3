/*
 * Pairs a loaded launch configuration with the rule or text template it names, and runs its
 * evaluation. create() loads the project, resolves the entry point to a Rule or TextTemplate by
 * qualified name, and builds the ParameterValueSet. It then records the launch file's modification
 * time, so isOutOfSynch() can tell when the file has changed on disk. evaluate() sends logging to
 * a new console for the run, saves the configuration if its file can be written, evaluates it
 * through the adapter, and shows the report. The previous logger is put back in every case.
 */
package com.dorlenex.mdw.internal.product.deploy.configuration;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.eval.EvaluationResult;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.LaunchEntryPoint;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.eval.launch.TextTemplateEntryPoint;
import com.dorlenex.mdw.core.eval.project.Project;
import com.dorlenex.mdw.core.eval.project.Rule;
import com.dorlenex.mdw.core.eval.project.RuleSet;
import com.dorlenex.mdw.core.eval.project.TextTemplate;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.internal.product.deploy.RuntimeAdapter;
import com.dorlenex.mdw.internal.product.deploy.console.MessageConsoleLogger;
import com.dorlenex.mdw.internal.product.deploy.report.ReportViewUtil;
import com.dorlenex.mdw.platform.EclipseProgressMonitor;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The runtime state of a launch configuration.
 * <p>
 * A RuntimeConfiguration is basically the merge of a Rule or TextTemplate and a LaunchConfiguration, which becomes out of synch as soon as
 * the launch configuration file is modified on disk.
 */
public class RuntimeConfiguration {

    private final RuntimeAdapter adapter;
    private final ParameterValueSet parameterSet;
    private final long timestamp; // last modification time of the launch configuration file when loaded

    /**
     * Both names must be non-empty. Rulesets are searched in project order, and the first whose
     * qualified name matches is used. If that ruleset lacks the rule, the lookup throws instead of
     * trying later rulesets.
     */
    private static Rule detectRule(Project project, RuleEntryPoint ruleEntryPoint) throws CoreException {
        String ruleSetName = ruleEntryPoint.getQualifiedName();
        if (ruleSetName.length() == 0) {
            throw new CoreException("The ruleset is not specified in launch configuration");
        }
        String ruleName = ruleEntryPoint.getRuleName();
        if (ruleName.length() == 0) {
            throw new CoreException("The rule is not specified in launch configuration");
        }
        for (Iterator i = project.getRuleSets().iterator(); i.hasNext();) {
            RuleSet ruleSet = (RuleSet) i.next();
            if (ruleSet.getQualifiedName().equals(ruleSetName)) {
                return detectRule(ruleSet, ruleName);
            }
        }
        throw new CoreException(ProjectMessages.undefinedRuleSet(ruleSetName));
    }

    /**
     * Returns the first rule with that exact name; otherwise it throws with the ruleset's
     * qualified name in the message.
     */
    private static Rule detectRule(RuleSet ruleSet, String ruleName) throws CoreException {
        for (Iterator i = ruleSet.getRules().iterator(); i.hasNext();) {
            Rule rule = (Rule) i.next();
            if (rule.getName().equals(ruleName)) {
                return rule;
            }
        }
        throw new CoreException(ProjectMessages.undefinedRule(ruleName, ruleSet.getQualifiedName()));
    }

    /**
     * Matches the template's qualified name exactly. Unlike the rule lookup, there is no separate
     * check for an empty name, so an empty name simply finds no template and throws
     * undefinedTextTemplate.
     */
    private static TextTemplate detectTextTemplate(Project project, TextTemplateEntryPoint templateEntryPoint) throws CoreException {
        String qualifiedName = templateEntryPoint.getQualifiedName();
        for (Iterator i = project.getTextTemplates().iterator(); i.hasNext();) {
            TextTemplate textTemplate = (TextTemplate) i.next();
            if (textTemplate.getQualifiedName().equals(qualifiedName)) {
                return textTemplate;
            }
        }
        throw new CoreException(ProjectMessages.undefinedTextTemplate(qualifiedName));
    }

    /**
     * The entry point's type picks the constructor. Building the set can append missing arguments
     * to launchConfiguration.
     */
    private static ParameterValueSet createParameterValueSet(Project project, LaunchConfiguration launchConfiguration) throws CoreException {
        LaunchEntryPoint entryPoint = launchConfiguration.getEntryPoint();
        if (entryPoint instanceof RuleEntryPoint) {
            RuleEntryPoint ruleEntryPoint = (RuleEntryPoint) entryPoint;
            return new ParameterValueSet(launchConfiguration, detectRule(project, ruleEntryPoint));
        } else if (entryPoint instanceof TextTemplateEntryPoint) {
            TextTemplateEntryPoint textTemplateEntryPoint = (TextTemplateEntryPoint) entryPoint;
            return new ParameterValueSet(launchConfiguration, detectTextTemplate(project, textTemplateEntryPoint));
        } else {
            throw new CoreException("Unsupported launch configuration");
        }
    }

    /**
     * The project must be loaded before the rule or template can be looked up in it.
     */
    static RuntimeConfiguration create(RuntimeAdapter adapter, LaunchConfiguration launchConfiguration) throws CoreException {
        Project project = adapter.loadProject(launchConfiguration);
        ParameterValueSet parameterSet = createParameterValueSet(project, launchConfiguration);
        return new RuntimeConfiguration(adapter, parameterSet);
    }

    private RuntimeConfiguration(RuntimeAdapter adapter, ParameterValueSet parameterSet) {
        this.adapter = adapter;
        this.parameterSet = parameterSet;
        // File.lastModified() returns 0 for a file that does not exist, so a missing file still
        // yields a timestamp to compare against.
        this.timestamp = parameterSet.getLaunchConfiguration().getFile().lastModified();
    }

    public MDWorkbench getWorkbench() {
        return this.adapter.getWorkbench();
    }

    /**
     * Any difference counts, including an older time, because the check is inequality rather than
     * "newer than".
     */
    boolean isOutOfSynch() {
        long now = this.parameterSet.getLaunchConfiguration().getFile().lastModified();
        return now != this.timestamp;
    }

    public final ParameterValueSet getParameterSet() {
        return this.parameterSet;
    }

    /**
     * Errors are both logged and returned as an ERROR status. Cancellation returns OK, so nothing
     * is reported as a failure.
     */
    public IStatus evaluate(IProgressMonitor monitor) {
        LaunchConfiguration launchConfiguration = this.getParameterSet().getLaunchConfiguration();

        Logger previousLogger = this.getWorkbench().getConfiguration().getLogger();

        try {
            String timeString = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(
                    new Date(System.currentTimeMillis()));
            String consoleTitle = "Evaluation of " + launchConfiguration.getName() + " (" + timeString + ")";
            Logger messageConsoleLogger = new MessageConsoleLogger(consoleTitle);
            // The console logger takes over the previous logger's level, so the run reports at the
            // same level of detail.
            messageConsoleLogger.setLevel(previousLogger.getLevel());
            this.getWorkbench().getConfiguration().setLogger(messageConsoleLogger);

            // Argument edits made through the parameter set are written to the file before the
            // adapter evaluates the configuration.
            this.save();

            EvaluationResult evaluationResult = this.adapter.evaluate(launchConfiguration, new EclipseProgressMonitor(monitor));

            ReportViewUtil.showReportView(evaluationResult.getReport(), consoleTitle);

            return Status.OK_STATUS;

        } catch (OperationCanceledException cancelException) {
            // Both the workbench's own cancel exception and Eclipse's are treated as a normal end.
            return Status.OK_STATUS;

        } catch (org.eclipse.core.runtime.OperationCanceledException cancelException) {
            return Status.OK_STATUS;

        } catch (CoreException e) {
            // Logs through the workbench's current logger, which at this point is the run's
            // console logger unless the failure came before setLogger.
            this.getWorkbench().getConfiguration().getLogger().error(null, e);
            return new Status(IStatus.ERROR, "com.dorlenex.mdw.product.deploy", IStatus.ERROR, e.getMessage(), e);

        } catch (Throwable t) {
            this.getWorkbench().getConfiguration().getLogger().error(null, t);
            // A Throwable may have no message, so toString() is used to keep its class name in the
            // status.
            return new Status(IStatus.ERROR, "com.dorlenex.mdw.product.deploy", IStatus.ERROR, t.toString(), t);

        } finally {
            // Restores the logger that was in place before the run, whether the evaluation
            // succeeded, was cancelled or failed.
            this.getWorkbench().getConfiguration().setLogger(previousLogger);
        }
    }

    private void save() throws CoreException {
        File launchFile = this.parameterSet.getLaunchConfiguration().getFile();

        // File.canWrite() is false for a missing file, so a configuration whose file is gone is
        // not written back.
        if (launchFile != null && launchFile.canWrite()) {
            // save launch configuration only when it is possible and not read-only
            this.getParameterSet().getLaunchConfiguration().save(launchFile);
        }
    }
}
