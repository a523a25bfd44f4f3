package com.dorlenex.oslc.app.dng.requests;

import com.dorlenex.licensing.LicenseService;
import com.dorlenex.oslc.app.dng.internal.requests.GetObjectTypes;
import com.dorlenex.oslc.client.OslcClient;
import com.dorlenex.oslc.client.requests.ResourceRequest;
import com.dorlenex.oslc.domain.config.model.OslcConfig;

import java.net.URI;
import java.util.Collection;
import java.util.Objects;

import org.eclipse.lyo.oslc4j.core.model.CreationFactory;
import org.eclipse.lyo.oslc4j.core.model.Link;
import org.eclipse.lyo.oslc4j.core.model.Service;

/**
 * The Service is assembled locally from the module object types of the service provider, with one
 * creation factory per type.
 */
public class GetModuleService implements ResourceRequest<Service> {

  private final OslcClient client;
  private final URI serviceProvider;
  
  public GetModuleService(OslcClient client, URI serviceProvider) {
    // The license is activated before the argument checks, so it happens even when a null argument
    // is then rejected.
    LicenseService.activate("com.dorlenex.oslc.app.dng");
    Objects.requireNonNull(client, "OslcClient must not be null");
    Objects.requireNonNull(serviceProvider, "URI must not be null");
    this.client = client;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Service call() {
    // get the module artifact types
    Collection<Link> types = new GetObjectTypes(client, serviceProvider, URI.create("http://jazz.net/ns/rm#Module")).call();
    
    // The service domain is the OSLC RM namespace.
    Service service = new Service(URI.create("http://open-services.net/ns/rm#"));

    // An empty type collection yields a Service with no creation factories.
    for (Link type : types) {
      service.addCreationFactory(createFactory(type));
    }
    return service;
  }

  private CreationFactory createFactory(Link type) {
    CreationFactory factory = new CreationFactory();
    factory.setTitle(type.getLabel());
    factory.setLabel(type.getLabel());
    // Every factory creates at the service provider URI itself, with any configuration context
    // stripped.
    factory.setCreation(fromServiceProviderToCreationFactory(this.serviceProvider));
    factory.addResourceType(URI.create("http://jazz.net/ns/rm#Module"));
    // The link value is cast to URI and used as the shape of this type.
    factory.addResourceShape(type.getValue());
    return factory;
  }

  /**
   * Return the creation factory URI for the given service provider URI, without configuration context.
   * 
   * @param serviceProvider
   *          the service provider URI
   * @return the factory URI
   */
  private static URI fromServiceProviderToCreationFactory(URI serviceProvider) {
    return OslcConfig.removeContext(serviceProvider);
  }

  /**
   * Return the service provider URI for the given creation factory URI.
   * 
   * @param creationFactory
   *          the creation factory URI
   * @return the service provider URI
   */
  static URI fromCreationFactoryToServiceProvider(URI creationFactory) {
    // Identity mapping. It does not restore a configuration context removed by
    // fromServiceProviderToCreationFactory.
    return creationFactory;
  }

}
