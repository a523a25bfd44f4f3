/*
 * Serves GET requests for the structure of a metamodel. The handler checks maintenance mode and
 * reads the required "metamodel" parameter, then looks up the StructureProvider extension
 * registered under that id. It then asks the provider for either the root nodes or the children of
 * one parent node and writes them in the format chosen from the Accept header. A missing parameter
 * gives 400, an unregistered metamodel 404, and a CoreException of either kind goes through
 * Utils.sendError, which can replace the status code. Every path, early returns included, closes
 * the trace operation opened at the start.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.utils.Trace;
import com.dorlenex.mdw.server.structure.Node;
import com.dorlenex.mdw.server.structure.StructureProvider;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StructuredContentServlet extends InternalBaseHttpServlet {

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // The token ties the trace entry opened here to the endOperation call in the finally
        // block, which runs on every exit.
        Trace.Token token = MDWorkbenchServerImpl.INSTANCE.getTrace().startOperation("GET " + request.getRequestURI());
        try {
            // When checkNonMaintenance returns false, the handler stops without touching the
            // response; the finally block still closes the trace operation.
            if (!checkNonMaintenance(request, response)) {
                return;
            }

            // Wrapping the request in a property set lets the provider read any request parameter,
            // not only "metamodel" and "parent".
            PropertySet properties = new RequestPropertySet(request);
            String metamodelId = properties.getProperty("metamodel", null);
            // Both an absent parameter and an empty value such as "?metamodel=" are rejected with
            // 400 before any extension lookup.
            if (metamodelId == null || metamodelId.length() == 0) {
                String message = "Missing required parameter: metamodel";
                Utils.sendError(response, HttpServletResponse.SC_BAD_REQUEST, message);
                return;
            }

            MDWorkbenchServerImpl.INSTANCE.getTrace().log("Metamodel structure: " + metamodelId);
            // The metamodel id itself is the key for the extension lookup, so each metamodel needs
            // its own registered StructureProvider.
            StructureProvider provider = MDWorkbenchServerImpl.INSTANCE.getExtensionManager().getExtension(metamodelId, StructureProvider.class);
            if (provider == null) {
                String message = "No structure provider registered for this metamodel: " + metamodelId;
                Utils.sendError(response, HttpServletResponse.SC_NOT_FOUND, message);
                return;
            }

            List<Node> roots = getNodes(request, properties, provider);
            // Utils.write picks JSON or XML from the Accept header; an unsupported Accept value
            // throws the Eclipse CoreException caught below.
            Utils.write(request, response, getContentProducerFactory(request).createStructure(roots));
        } catch (CoreException e) {
            // Errors raised by the provider usually land here; 500 is only the fallback, because
            // sendError uses a known HTTP status code found in the exception's cause chain when
            // there is one.
            Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
            return;
        } catch (org.eclipse.core.runtime.CoreException e) {
            // This catch receives the 415 status built by Utils.getContentType; that code is in
            // Utils.HTTP_STATUS_CODES, so the client gets 415 rather than 500.
            Utils.sendError(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e);
            return;
        } finally {
            MDWorkbenchServerImpl.INSTANCE.getTrace().endOperation("GET " + request.getRequestURI() + " completed", token);
        }
    }

    /**
     * A request with one "parent" value asks for that node's children; any other request asks for
     * the roots.
     */
    private List<Node> getNodes(HttpServletRequest request, PropertySet properties, StructureProvider provider) throws CoreException {
        String parentId = getParentId(request);
        if (parentId != null) {
            return provider.getChildren(properties, parentId);
        }
        return provider.getRoots(properties);
    }

    private String getParentId(HttpServletRequest request) {
        // Only a single value counts: "?parent=a" returns "a", while "?parent=a&parent=b" or no
        // parameter returns null, so the caller serves the roots.
        String[] parents = request.getParameterValues("parent");
        if (parents != null && parents.length == 1) {
            return parents[0];
        }
        return null;
    }

}
