/*
 * Writes the DXL that lets a script query all registered surrogate module analysers at once. Each
 * analyser's own fragment is emitted first, then four dispatcher functions whose bodies loop over
 * the same analysers in registry order. isSurrogateModule and isSurrogateObject return true on the
 * first matching detection function. writeModuleSurrogateData and writeObjectSurrogateData call
 * the data writer of every analyser whose detection function matches. With no analysers nothing is
 * written.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.internal.platform.doors.model.SurrogateModuleAnalyserRegistry;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.model.operations.SurrogateModuleAnalyser;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;

public class SurrogateModuleAnalysisFragment implements DXLFragment {

	private final SurrogateModuleAnalyserRegistry registry = new SurrogateModuleAnalyserRegistry();

	public Collection<SurrogateModuleAnalyser> getAnalysers() {
		return this.registry.getAnalysers();
	}

	@Override
	public void write(Writer writer) throws IOException {
		// Returning here also leaves out the dispatcher functions, which is why
		// SurrogateSynchronizeParticipant checks getAnalysers() before running its script.
		if (getAnalysers().isEmpty()) {
			return;
		}

		// Write analysers' functions
		for (SurrogateModuleAnalyser analyser : getAnalysers()) {
			analyser.createFragment().write(writer);
		}

		// Create function which calls all of identification functions
		DXLBufferFragment buffer = DXLBufferFragment.create();
		buffer.startBlock("bool isSurrogateModule()");
		{
			for (SurrogateModuleAnalyser analyser : getAnalysers()) {
				// Example: analysers with detection functions a and b give if (a()) { return true
				// } and if (b()) { return true }, followed by return false.
				buffer.startBlock("if (" + analyser.getModuleDetectionFunctionName() + "())");
				{
					buffer.appendLine("return true");
				}
				buffer.endBlock();

			}
			buffer.appendLine("return false");
		}
		buffer.endBlock();
		buffer.appendLine();

		// Create function which calls all of object identification functions
		buffer.startBlock("bool isSurrogateObject()");
		{
			for (SurrogateModuleAnalyser analyser : getAnalysers()) {
				buffer.startBlock("if (" + analyser.getObjectDetectionFunctionName() + "())");
				{
					buffer.appendLine("return true");
				}
				buffer.endBlock();

			}
			buffer.appendLine("return false");
		}
		buffer.endBlock();
		buffer.appendLine();

		// Create function which calls all of module data functions when an identification function of the concerned surrogate system is true
		buffer.startBlock("void writeModuleSurrogateData()");
		{
			for (SurrogateModuleAnalyser analyser : getAnalysers()) {
				buffer.startBlock("if (" + analyser.getModuleDetectionFunctionName() + "())");
				{
					buffer.append(analyser.getModuleDataWritingFunctionName()).appendLine("()");
					String id = this.registry.getId(analyser);
					// Records which analyser claimed the module by its registry id, passed through
					// escape() as the string argument, so the Java side can map it back.
					buffer.append("writeXMLAttributeString(\"surrogateModuleAnalyser\", ").escape(id).appendLine(")");
				}
				buffer.endBlock();

			}
		}
		buffer.endBlock();
		buffer.appendLine();

		// Create function which calls writing functions related to object
		buffer.startBlock("void writeObjectSurrogateData()");
		{
			for (SurrogateModuleAnalyser analyser : getAnalysers()) {
				buffer.startBlock("if (" + analyser.getObjectDetectionFunctionName() + "())");
				{
					buffer.append(analyser.getObjectDataWritingFunctionName()).appendLine("()");
				}
				buffer.endBlock();

			}
		}
		buffer.endBlock();
		buffer.appendLine();

		buffer.write(writer);
	}

}
