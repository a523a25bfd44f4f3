/*
 * Turns an Eclipse launch configuration into a saved launch file for a rule or for a text
 * template. createLaunchFile reads the configuration's attributes and exports the project
 * classpath to a file. It then builds the matching LaunchConfiguration, adds the arguments,
 * applies the overwrite preference and the subclass hook, and saves. Subclasses supply the
 * configuration, the Java project, file locations, the classpath exporter and the handling of
 * output URIs.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.eval.launch.LaunchConfiguration;
import com.dorlenex.mdw.core.eval.launch.LaunchConfigurationFactory;
import com.dorlenex.mdw.core.eval.launch.LaunchEntryPoint;
import com.dorlenex.mdw.core.eval.launch.RuleEntryPoint;
import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.compatibility.MDWProjectNature;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jdt.core.IJavaProject;

abstract class AbstractLaunchConfigurationExporter {

   abstract ILaunchConfiguration getLaunchConfiguration();

   /**
    * Fails unless the project has the MDW nature, then exports the classpath. The returned File
    * holds only the exported file's name, so the launch refers to it by a relative name, not by
    * the full path from getFile.
    */
   private File createCompiledProjectClasspath() throws CoreException {
      IJavaProject javaProject = getJavaProject();
      if (!MDWProjectNature.isMDWProject(javaProject.getProject())) {
         throw new CoreException(ExceptionHandler.createErrorStatus(javaProject.getProject().getName() + " is not an "
               + PlatformPlugin.getProductName() + " project"));
      }

      File classpathFile = getFile("com.dorlenex.mdw.ide.CLASSPATH_FILE_ATTR", "classpath");
      ClasspathExporter exporter = createClasspathExporter(javaProject, classpathFile);
      exporter.export();

      return new File(classpathFile.getName());
   }

   /**
    * Creates the exporter that writes the project's classpath into classpathFile; it is called
    * only after the nature check passes.
    */
   abstract ClasspathExporter createClasspathExporter(IJavaProject javaProject, File classpathFile) throws CoreException;

   private boolean isRuleLaunch() throws CoreException {
      // Defaults to true when the attribute is missing, so a configuration counts as a rule launch
      // unless it says otherwise.
      return getLaunchConfiguration().getAttribute("com.dorlenex.mdw.ide.IS_RULE_ATTR", true);
   }

   private boolean isTextTemplateLaunch() throws CoreException {
      return getLaunchConfiguration().getAttribute("com.dorlenex.mdw.ide.IS_GENERATION_ATTR", false);
   }

   private LaunchConfiguration createRuleLaunch() throws CoreException {
      File projectFile = createCompiledProjectClasspath();

      // A missing attribute gives an empty name; ClassUtils splits the qualified name into a
      // package name and a simple rule name.
      String ruleQualifiedName = getLaunchConfiguration().getAttribute("com.dorlenex.mdw.ide.MAIN_ELEMENT_ATTR", "");
      String packageName = ClassUtils.getPackageName(ruleQualifiedName);
      String ruleName = ClassUtils.getSimpleName(ruleQualifiedName);

      LaunchConfiguration launch = LaunchConfigurationFactory.createRuleConfiguration(projectFile,
            packageName, ruleName);
      return launch;
   }

   private LaunchConfiguration createTextTemplateLaunch() throws CoreException {
      File projectFile = createCompiledProjectClasspath();

      String templateName = getLaunchConfiguration().getAttribute("com.dorlenex.mdw.ide.MAIN_ELEMENT_ATTR", "");

      LaunchConfiguration launch = LaunchConfigurationFactory.createTextTemplateConfiguration(
            projectFile, templateName);
      return launch;
   }

   /**
    * Adds each stored parameter to the entry point in order. Connector descriptors become named
    * arguments whose URI has Eclipse string variables substituted, and a failed substitution
    * propagates as a CoreException; output connectors also go to forceLocalHistory. Plain values
    * at positions below the template parameter count stay ordinary arguments, and later ones
    * become rule arguments on rule entry points. Descriptors count toward positions: with a count
    * of 2 and values connector, x, y on a rule, x is ordinary and y is a rule argument.
    */
   private void createLaunchArguments(LaunchEntryPoint entryPoint) throws CoreException {
      List arguments = getLaunchConfiguration().getAttribute("com.dorlenex.mdw.ide.PARAMETERS_ATTR", new ArrayList());
      int templateParameterCount = getLaunchConfiguration().getAttribute("com.dorlenex.mdw.ide.TEMPLATE_PARAMETER_COUNT_ATTR", 0);
      for (int i = 0; i < arguments.size(); i++) {
         String value = (String) arguments.get(i);
         if (SerializableConnectorDescriptor.isConnectorDescriptor(value)) {
            String connectorName = SerializableConnectorDescriptor.getConnectorName(value);
            String uri = SerializableConnectorDescriptor.getURI(value);
            String direction = SerializableConnectorDescriptor.getDirection(value);
            String resolvedURI = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uri);
            entryPoint.addArgument(connectorName, resolvedURI);
            if (DirectionKind.OUT.toString().equals(direction)) {
               forceLocalHistory(resolvedURI);
            }
         }
         else {
            if (i >= templateParameterCount && entryPoint instanceof RuleEntryPoint) {
               ((RuleEntryPoint) entryPoint).addRuleArgument(value);
            }
            else {
               entryPoint.addArgument(value);
            }
         }
      }
   }

   /**
    * Creates the launch file.
    * 
    * @return the created file
    * @throws CoreException
    */
   protected final File createLaunchFile() throws CoreException {
      File launchFile = getFile("com.dorlenex.mdw.ide.LAUNCH_FILE_ATTR", "launch");

      LaunchConfiguration mdwLaunch = null;
      // A rule launch takes precedence; a text template launch needs the rule attribute set to
      // false and the generation attribute set to true, and any other combination is an error.
      if (isRuleLaunch()) {
         mdwLaunch = createRuleLaunch();
      }
      else if (isTextTemplateLaunch()) {
         mdwLaunch = createTextTemplateLaunch();
      }
      else {
         // should not arrive
         throw new CoreException(ExceptionHandler.createErrorStatus("Internal Error"));
      }
      // The saved launch takes its name from the Eclipse configuration.
      mdwLaunch.setName(getLaunchConfiguration().getName());

      createLaunchArguments(mdwLaunch.getEntryPoint());

      // force overwriting given file depending on preference
      if (LaunchPreferenceUtils.getBoolean("com.dorlenex.mdw.ide.evaluation.forceOverwriteFile")) {
         mdwLaunch.setFileOverwriteForced(true);
      }

      // The subclass hook runs after the name, arguments and overwrite flag are set and before
      // saving, so it sees the finished configuration and can still change it.
      configureLaunchConfiguration(mdwLaunch, launchFile);

      try {
         mdwLaunch.save(launchFile);
      }
      catch (com.dorlenex.mdw.core.CoreException e) {
         // The product's own CoreException is wrapped in an Eclipse CoreException, so callers
         // handle a single exception type.
         throw new CoreException(ExceptionHandler.createErrorStatus(e));
      }
      return launchFile;
   }

   abstract void configureLaunchConfiguration(LaunchConfiguration mdwLaunch, File launchFile) throws CoreException;

   abstract IJavaProject getJavaProject() throws CoreException;

   /**
    * Resolves a file from the given configuration attribute key and file extension.
    */
   abstract File getFile(String attr, String extension) throws CoreException;

   /**
    * Receives the substituted URI of each output connector argument.
    */
   abstract void forceLocalHistory(String uri);

}
