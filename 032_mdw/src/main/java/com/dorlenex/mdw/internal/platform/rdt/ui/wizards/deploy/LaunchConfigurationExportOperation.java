package com.dorlenex.mdw.internal.platform.rdt.ui.wizards.deploy;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.launch.JarExportData;
import com.dorlenex.mdw.internal.platform.rdt.ui.launch.LaunchConfigurationExportData;
import com.dorlenex.mdw.internal.platform.rdt.ui.launch.LaunchConfigurationExporter;
import com.dorlenex.mdw.internal.platform.rdt.ui.launch.MDWLaunchManagerImpl;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jdt.ui.jarpackager.IJarExportRunnable;
import org.eclipse.jdt.ui.jarpackager.JarPackageData;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;

/**
 * {@link IRunnableWithProgress} implementation for exporting a {@link LaunchConfigurationExportData} to a jar file.
 */
public class LaunchConfigurationExportOperation implements IRunnableWithProgress {
   /**
    * The {@link Shell} used for the export operation.
    */
   private final Shell shell;

   /**
    * The data to export.
    */
   private final LaunchConfigurationExportData data;

   /**
    * The JAR exporter used to create the JAR file.
    */
   private IJarExportRunnable jarExporter;

   /**
    * Create the jar export operation. Outputs of the operations will be return with {@link #getStatus()}.
    * 
    * @param shell
    *           The component's shell
    * @param data
    *           The export to proceed
    */
   public LaunchConfigurationExportOperation(Shell shell, LaunchConfigurationExportData data) {
      this.shell = shell;
      this.data = data;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
      // 100 work units split evenly: 50 for the configuration export and 50 for the jar step.
      monitor.beginTask(NLS.bind(Messages.LaunchConfigurationExportOperation_jobName, this.data.getLaunchConfiguration().getName()), 100);
      // The order is fixed, because the configuration export produces the jar elements and
      // location that exportJar consumes.
      JarExportData jarData = exportConfiguration(new SubProgressMonitor(monitor, 50));
      exportJar(new SubProgressMonitor(monitor, 50), jarData);
      monitor.done();
   }

   /**
    * Perform the launch configuration export and returns the generated jar data file.
    */
   private JarExportData exportConfiguration(IProgressMonitor monitor) throws InvocationTargetException {
      try {
         // The cast assumes the plugin launch manager is an MDWLaunchManagerImpl; any other type
         // fails with ClassCastException.
         MDWLaunchManagerImpl manager = (MDWLaunchManagerImpl) RDTUIPlugin.getDefault().getLaunchManager();
         LaunchConfigurationExporter exporter = manager.createLaunchConfigurationExporter(this.data);
         return exporter.export(monitor);
      } catch (CoreException e) {
         // CoreException is wrapped, as IRunnableWithProgress only lets InvocationTargetException
         // or InterruptedException out.
         throw new InvocationTargetException(e);
      }
   }

   /**
    * Export the jar file.
    */
   private void exportJar(IProgressMonitor monitor, JarExportData data) throws InvocationTargetException, InterruptedException {
      JarPackageData jarData = createJarPackageData(data);
      this.jarExporter = jarData.createJarExportRunnable(this.shell);
      this.jarExporter.run(monitor);
      
      // The extra operation runs only after the jar has been written to its location, and it uses
      // the same sub monitor.
      if (this.data.isObfuscateJar()) {
         ObfuscateJarOperation obfuscateOp = new ObfuscateJarOperation(jarData);
         obfuscateOp.run(monitor);
      }
   }

   /**
    * Returns operations output.
    * 
    * @return outcome of the operation
    */
   public IStatus getStatus() {
      // Null until exportJar has created the exporter, for example when the configuration export
      // threw first. The status covers only the jar export, not the extra operation.
      if (this.jarExporter != null) {
         return this.jarExporter.getStatus();
      } else {
         return null;
      }
   }

   /**
    * Returns an initialized JarPackageData.
    */
   private static JarPackageData createJarPackageData(JarExportData exportData) {
      JarPackageData data = new JarPackageData();

      // Builds first if needed, and exports even when there are compile errors or warnings. An
      // existing file at the jar location is overwritten without asking. A manifest is generated.
      data.setBuildIfNeeded(true);
      data.setCompress(true);
      data.setExportClassFiles(true);
      data.setExportErrors(true);
      data.setExportOutputFolders(true);
      data.setExportWarnings(true);
      data.setOverwrite(true);
      data.setGenerateManifest(true);

      data.setElements(exportData.getJarElements());
      data.setJarLocation(exportData.getJarLocation());

      return data;
   }
}
