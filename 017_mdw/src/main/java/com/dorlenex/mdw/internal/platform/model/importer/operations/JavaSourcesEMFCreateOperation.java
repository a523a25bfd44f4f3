/*
 * Runs EMF code generation for the configured gen model and reports its progress through a wrapped
 * monitor. The wrapper blanks out some of the generator's progress messages and checks for
 * cancellation on each subtask. When no package has classifiers, generation is switched off and
 * the monitor is never started.
 */
package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;
import com.dorlenex.mdw.platform.model.importer.operations.ImportOperation;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * Generate implementations from the Ecore model, using EMF Codegen.<br>
 * This gives us this basis:
 * <ul>
 * <li> Java interfaces representing the Ecore model elements</li>
 * <li> Java implementations of the Ecore model elements</li>
 * </ul> 
 */
public class JavaSourcesEMFCreateOperation extends ImportOperation {
	
	/**
	 * Wraps the caller's monitor so that the generator's task and subtask names pass through a
	 * filter first.
	 */
	private static class FilteredSubProgressMonitor extends SubProgressMonitor {
		private static final String[] IGNORED_PREFIXES = {
			"Opening folder",
			"Preparing new",
			"Examining",
			"Setting classpath",
		};
		
		private static final String PREFIX_GENERATING = "Generating ";
		private static final String PREFIX_GENERATING_WITH_PATH = "Generating /";

		private FilteredSubProgressMonitor(IProgressMonitor monitor, int ticks) {
			super(monitor, ticks);
		}

		@Override
		public void setTaskName(String name) {
			super.setTaskName(getFilteredName(name));
		}
		
		@Override
		public void subTask(String name) {
			// Throwing here is what stops generation part way through when the user cancels.
			if (isCanceled()) {
				throw new OperationCanceledException();
			}
			super.subTask(getFilteredName(name));
		}
		
		@Override
		public void beginTask(String name, int totalWork) {
			super.beginTask(getFilteredName(name), totalWork);
		}
		
		/**
		 * An empty name comes back unchanged. A name that starts with any ignored prefix becomes
		 * "". A name such as "Generating Foo" also becomes "", while "Generating /proj/src" is
		 * kept, because only names with a path survive.
		 */
		private String getFilteredName(String name) {
			if (name.length() == 0) {
				return name;
			}
			for (String element : IGNORED_PREFIXES) {
				if (name.startsWith(element)) {
					return "";
				}
			}
			if (name.startsWith(PREFIX_GENERATING) && !name.startsWith(PREFIX_GENERATING_WITH_PATH)) {
				return "";
			}
			return name;
			
		}
	}

	public JavaSourcesEMFCreateOperation(ImportConfiguration configuration) {
		super(configuration);
	}
	
	@Override
	protected void execute(IProgressMonitor progressMonitor) throws CoreException, InvocationTargetException, InterruptedException {
		
		// The canGenerate flag is set on both paths, so a flag left over from an earlier run does
		// not carry into this one.
		if (getConfiguration().getGenModel().getAllGenPackagesWithClassifiers().isEmpty()) {
			getConfiguration().getGenModel().setCanGenerate(false);
			return;
		}
		getConfiguration().getGenModel().setCanGenerate(true);
		
		// we get actually our number of classifiers
		int nbClassifiers = getConfiguration().getGenModel().getAllGenPackagesWithClassifiers().get(0).getGenClassifiers().size();
		
		progressMonitor.setTaskName(Messages.JavaSourcesEMFCreateOperation_taskName);
		// The total work is twice the classifier count of the first package only. For example, 5
		// classifiers gives 10 ticks, and all of them go to the filtered sub-monitor.
		progressMonitor.beginTask("", nbClassifiers*2);
		
		getConfiguration().getGenModel().generate(new FilteredSubProgressMonitor(progressMonitor, nbClassifiers*2));
		
		progressMonitor.done();
	}
}
