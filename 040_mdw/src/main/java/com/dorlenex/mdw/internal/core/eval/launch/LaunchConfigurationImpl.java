/*
 * Holds a launch configuration (name, launch file, project classpath file, entry point, report and
 * debug-hierarchy files) on top of the evaluation settings inherited from
 * DefaultEvaluationConfiguration. Instances come from the static factories: two build a new
 * text-template or rule configuration, and loadConfiguration fills one by reading XML through
 * XMLLaunchConfigurationReader. save writes it back through XMLLaunchConfigurationWriter. The
 * package-private setters let the reader fill in the classpath file and entry point.
 */
package com.dorlenex.mdw.internal.core.eval.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.LaunchEntryPoint;
import com.dorlenex.mdw.internal.core.eval.DefaultEvaluationConfiguration;

import java.io.File;

public class LaunchConfigurationImpl extends DefaultEvaluationConfiguration implements LaunchConfiguration {

    private String name;
    private File file;
    private File projectClasspathFile;
    private LaunchEntryPoint entryPoint;
    private File debugHierarchyFile;
    private File reportFile;

    public static LaunchConfiguration createTextTemplate(File projectClasspathFile, String templateName) {
        return new LaunchConfigurationImpl(projectClasspathFile, new TextTemplateEntryPointImpl(templateName));
    }

    public static LaunchConfiguration createRule(File projectClasspathFile, String ruleSetName, String ruleName) {
        return new LaunchConfigurationImpl(projectClasspathFile, new RuleEntryPointImpl(ruleSetName, ruleName));
    }

    public static LaunchConfiguration loadConfiguration(File file) throws CoreException {
        return new LaunchConfigurationImpl(file);
    }

    /**
     * The reader fills fields through setters before file is assigned, so file is set only after a
     * successful read; a read failure propagates and no instance is returned.
     */
    private LaunchConfigurationImpl(File file) throws CoreException {
        XMLLaunchConfigurationReader reader = new XMLLaunchConfigurationReader();
        reader.read(this, file);
        this.file = file;
    }

    /**
     * Used by the factories, which leave the name unset so getName falls back to the classpath
     * file's name.
     */
    private LaunchConfigurationImpl(File projectClasspathFile, LaunchEntryPoint entryPoint) {
        this.projectClasspathFile = projectClasspathFile;
        this.entryPoint = entryPoint;
    }

    @Override
    public String getName() {
        // Falls back to the classpath file's name, or else to the launch file's name. From then on
        // that name is kept as if it had been set.
        if (name == null) {
            File source = (this.projectClasspathFile != null) ? this.projectClasspathFile : this.file;
            if (source != null) {
                name = source.getName(); // by default
            }
        }
        return name;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public File getProjectClasspathFile() {
        return projectClasspathFile;
    }

    void setProjectClasspathFile(File projectClasspathFile) {
        this.projectClasspathFile = projectClasspathFile;
    }

    @Override
    public LaunchEntryPoint getEntryPoint() {
        return entryPoint;
    }

    void setEntryPoint(LaunchEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public File getDebugHierarchyFile() {
        return debugHierarchyFile;
    }

    @Override
    public void setDebugHierarchyFile(File file) {
        this.debugHierarchyFile = file;
    }

    @Override
    public boolean isDebugHierarchyEnabled() {
        // Enabled exactly when a file is set, so setDebugHierarchyFile(null) turns it off and the
        // writer then omits the element.
        return (debugHierarchyFile != null);
    }

    @Override
    public File getReportFile() {
        return reportFile;
    }

    @Override
    public void setReportFile(File file) {
        this.reportFile = file;
    }

    @Override
    public void save(File file) throws CoreException {
        // The first save binds the configuration to that path; later saves to other paths write
        // there but leave getFile unchanged.
        if (this.file == null) {
            this.file = file;
        }
        XMLLaunchConfigurationWriter writer = new XMLLaunchConfigurationWriter();
        writer.write(this, file);
    }

}
