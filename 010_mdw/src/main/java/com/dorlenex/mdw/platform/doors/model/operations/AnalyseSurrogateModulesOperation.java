/*
 * Runs a DOORS-side analysis that finds surrogate modules within a scope of folders and modules,
 * adding one SurrogateModule per result to the caller's collection. After a license checkout, it
 * builds a single DXL program from a property-set collector, the XML library, the edit fragment, a
 * cancel check tied to the monitor, the analysers, the scope arrays and
 * AnalyseSurrogateModules.dxl. The script's XML output is turned into property sets when execution
 * completes and read back only afterwards. If there are no analysers, DOORS is not contacted at
 * all.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.internal.platform.doors.model.SurrogateModule;
import com.dorlenex.mdw.internal.platform.doors.operations.SurrogateModuleAnalysisFragment;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.DoorsElement;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLCancelCheckFragment;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLPropertySetFragment;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;

public class AnalyseSurrogateModulesOperation extends DatabaseOperation {

    /**
     * Output collection supplied by the caller and filled in place, so it must accept additions.
     */
    private final Collection<DoorsModule> surrogateModules;
    private final ElementScope elementScope;

    public AnalyseSurrogateModulesOperation(Collection<DoorsModule> surrogateModules, ElementScope elementScope) {
        this.surrogateModules = surrogateModules;
        this.elementScope = elementScope;
    }

    @Override
    public void run(IProgressMonitor monitor) throws CoreException {

        // Without the trace license nothing runs; CoreExceptions pass through unchanged, and any
        // other failure is wrapped in an ERROR status carrying its message.
        try {
            ((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager().checkout(DoorsModelActivator.LICENSE_MDCONNECT_DOORS_TRACE);

        } catch (CoreException e) {
            throw e;

        } catch (Exception e) {
            throw new CoreException(new Status(Status.ERROR, "com.dorlenex.mdw.platform.doors.model", e.getMessage()));
        }

        SurrogateModuleAnalysisFragment analysisFragment = new SurrogateModuleAnalysisFragment();

        // No analysers means nothing to detect, so the collection is left unchanged and no DXL
        // runs.
        if (analysisFragment.getAnalysers().isEmpty()) {
            return;
        }

        // Filled by DXLPropertySetFragment when execution completes, which is why it is read only
        // after execute returns.
        List<PropertySet> properties = new ArrayList<>();

        // The cancel check and scope arrays precede the script so it can use isCanceled() and both
        // arrays. The script is looked up through AddLinkOperation, which lies in this same
        // package.
        execute(new DXLFragment[] {
                DXLPropertySetFragment.create("xmlFilename", properties),
                DXLLibrary.create(DXLLibrary.XML),
                DXLModelEditFrament.create(),
                new DXLCancelCheckFragment(monitor),
                analysisFragment,
                new ElementScopeFragment(elementScope),
                DXLFileFragment.create(AddLinkOperation.class.getResource("AnalyseSurrogateModules.dxl"))
        });

        if (properties.isEmpty()) {
            return;
        }

        for (PropertySet set : properties) {
            // A set missing either attribute yields null for it, and that null is passed to
            // SurrogateModule as is.
            String name = set.getProperty("name", null);
            String fullName = set.getProperty("fullName", null);
            surrogateModules.add(new SurrogateModule(name, fullName));
        }
    }

    /**
     * Writes the scope as two DXL string arrays, scopedFolders and scopedModules, holding the
     * escaped full names of the scoped elements.
     */
    private static class ElementScopeFragment implements DXLFragment {
        private final ElementScope elementScope;

        private ElementScopeFragment(ElementScope elementScope) {
            this.elementScope = elementScope;
        }

        public void write(Writer writer) throws IOException {
            DXLBufferFragment buffer = DXLBufferFragment.create();
            appendList(buffer, "scopedFolders", elementScope.getFolders());
            appendList(buffer, "scopedModules", elementScope.getModules());
            buffer.write(writer);
        }

        private void appendList(DXLBufferFragment buffer, String variableName, Collection<?> elements) {
            // Folders F1 and F2 give string scopedFolders[] = { <F1>, <F2> }; with each name
            // escaped, and an empty collection gives an array with no entries.
            buffer.append("string ").append(variableName).append("[] = { ");
            for (Iterator<?> i = elements.iterator(); i.hasNext();) {
                // Every element must be a DoorsElement; any other type fails with a
                // ClassCastException while the script is being written.
                DoorsElement element = (DoorsElement) i.next();
                buffer.escape(element.getFullName());
                if (i.hasNext()) {
                    buffer.append(", ");
                }
            }
            buffer.appendLine(" };");
        }
    }
}
