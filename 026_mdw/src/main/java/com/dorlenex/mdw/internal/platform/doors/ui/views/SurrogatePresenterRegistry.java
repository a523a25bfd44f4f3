/*
 * Maps each surrogate provider to a presenter that supplies a label provider and a double-click
 * listener for that provider's model elements. The constructor fills the map once. It first reads
 * the "surrogatePresenter" elements of the "explorerAdapter" extension point, matching each to a
 * provider by its id attribute, then adds the built-in DOORS presenter for the provider registered
 * under the SurrogateProvider class name. getPresenter asks the provider registry which provider
 * owns an element and returns that provider's presenter. Extension-based presenters create their
 * parts reflectively from the extension, while the DOORS presenter builds them directly.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.views;

import com.dorlenex.mdw.internal.platform.doors.ui.explorer.DefaultDoorsLabelDecorator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;
import com.dorlenex.mdw.platform.doors.model.SurrogateProviderRegistry;
import com.dorlenex.mdw.platform.doors.ui.DoorsUIActivator;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class SurrogatePresenterRegistry {

    private final SurrogateProviderRegistry providerRegistry;
    /**
     * Filled only during construction and keyed by provider instance, so each provider has at most
     * one presenter and a later put replaces an earlier one.
     */
    private final Map<SurrogateProvider, SurrogatePresenter> presenters;

    public SurrogatePresenterRegistry(SurrogateProviderRegistry providerRegistry) {
        this.providerRegistry = providerRegistry;
        this.presenters = new HashMap<SurrogateProvider, SurrogatePresenter>();

        collectSurrogatePresenters(providerRegistry, presenters);

        // the provider registered under the SurrogateProvider class name gets the built-in DOORS presenter
        SurrogateProvider doorsProvider = providerRegistry.getProvider(SurrogateProvider.class.getName());
        // Added after the extension presenters, so it replaces any extension presenter declared
        // for the same provider. When no such provider is registered, nothing is added.
        if (doorsProvider != null) {
            presenters.put(doorsProvider, new DoorsSurrogatePresenter(doorsProvider));
        }
    }

    /**
     * Returns null both when no provider claims the element and when the provider has no presenter
     * in the map.
     */
    SurrogatePresenter getPresenter(Object modelElement) {
        SurrogateProvider provider = providerRegistry.getProvider(modelElement);
        if (provider != null) {
            return presenters.get(provider);
        }
        return null;
    }

    private static void collectSurrogatePresenters(final SurrogateProviderRegistry providerRegistry, final Map<SurrogateProvider, SurrogatePresenter> result) {
        IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor("com.dorlenex.mdw.platform.doors.ui",
                "explorerAdapter");
        for (final IConfigurationElement element : elements) {
            if (element.getName().equals("surrogatePresenter")) {
                // Each element runs in its own SafeRunnable, so an exception from one element is
                // handled there and only that element is skipped. An id that names no known
                // provider is skipped silently.
                SafeRunnable.run(new SafeRunnable() {

                    @Override
                    public void run() throws Exception {
                        SurrogateProvider provider = providerRegistry.getProvider(element.getAttribute("surrogateProvider"));
                        if (provider != null) {
                            RegistrySurrogatePresenter presenter = new RegistrySurrogatePresenter(provider, element);

                            result.put(provider, presenter);
                        }
                    }
                });
            }
        }
    }

    /**
     * Presenter declared through an extension element; the element is kept so its classes are
     * instantiated only when requested.
     */
    static class RegistrySurrogatePresenter implements SurrogatePresenter {

        private final SurrogateProvider provider;
        final IConfigurationElement configElement;

        RegistrySurrogatePresenter(SurrogateProvider provider, IConfigurationElement configElement) {
            this.provider = provider;
            this.configElement = configElement;
        }

        public SurrogateProvider getProvider() {
            return provider;
        }

        /**
         * Returns null when the element declares no labelProvider class; otherwise each call
         * instantiates a new one. If instantiation or the cast fails, SafeRunnable handles the
         * exception and null is returned.
         */
        public ILabelProvider createLabelProvider() {
            if (configElement.getAttribute("labelProvider") == null) {
                return null;
            }
            // A one-element array, because the anonymous runnable can only assign through a final
            // reference.
            final ILabelProvider[] result = new ILabelProvider[1];
            SafeRunnable.run(new SafeRunnable() {

                @Override
                public void run() throws Exception {
                    result[0] = (ILabelProvider) configElement.createExecutableExtension("labelProvider");
                }
            });
            return result[0];
        }

        /**
         * Same pattern as createLabelProvider: null without a doubleClickListener attribute or on
         * a failed creation, otherwise a new instance per call.
         */
        public IDoubleClickListener createDoubleClickListener() {
            if (configElement.getAttribute("doubleClickListener") == null) {
                return null;
            }
            final IDoubleClickListener[] result = new IDoubleClickListener[1];
            SafeRunnable.run(new SafeRunnable() {

                @Override
                public void run() throws Exception {
                    result[0] = (IDoubleClickListener) configElement.createExecutableExtension("doubleClickListener");
                }
            });
            return result[0];
        }
    }

    static class DoorsSurrogatePresenter implements SurrogatePresenter {

        private final SurrogateProvider provider;

        private DoorsSurrogatePresenter(SurrogateProvider provider) {
            this.provider = provider;
        }

        public SurrogateProvider getProvider() {
            return provider;
        }

        /**
         * The listener takes the selected element as a DOORS object. When there is one, it makes
         * sure the DOORS explorer is open, hands it the event's whole selection and activates it.
         */
        public IDoubleClickListener createDoubleClickListener() {
            return new IDoubleClickListener() {

                public void doubleClick(DoubleClickEvent event) {
                    // get selected element
                    final DoorsObject object = (DoorsObject) WorkbenchUtils.getSelectedElement((IStructuredSelection) event.getSelection());
                    if (object != null) {
                        // open DOORS explorer (if not open yet)
                        IViewPart view = WorkbenchUtils.getActivePage().findView(DoorsUIActivator.ID_DOORS_EXPLORER);
                        if (view == null) {
                            try {
                                view = WorkbenchUtils.getActivePage().showView(DoorsUIActivator.ID_DOORS_EXPLORER);
                            } catch (PartInitException e) {
                                // The failure is only logged; the view stays null, so the
                                // selection step below is skipped.
                                DoorsUIActivator.getDefault().getLog().log(e.getStatus());
                            }
                        }

                        if (view != null) {
                            view.getSite().getSelectionProvider().setSelection(event.getSelection());
                            view.getSite().getPage().activate(view);
                        }
                    }
                }
            };
        }

        public ILabelProvider createLabelProvider() {
            // Builds a new provider on each call: workbench labels and images, decorated by the
            // default DOORS decorator.
            return new DecoratingLabelProvider(new WorkbenchLabelProvider(), new DefaultDoorsLabelDecorator());
        }
    }
}
