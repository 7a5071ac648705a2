package com.google.android.gms.common.internal;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import unnamed.BrokerCallbacks;
import unnamed.ListenerHolder;
import unnamed.ServiceBrokerProxy;
import unnamed.ServiceRequest;

/**
 * Stand-in for Play services' BaseGmsClient: x holds the scopes, o the
 * connection-failure listener, and g asks the service broker for the remote service.
 */
public class BaseGmsClient {
    public final int serviceId;
    public final String packageName;
    public Set<String> x = new HashSet<>();
    public ListenerHolder o;
    /** The connected service broker; null while disconnected. */
    public ServiceBrokerProxy broker;

    public BaseGmsClient(int serviceId, String packageName) {
        this.serviceId = serviceId;
        this.packageName = packageName;
    }

    /** Requests the service with these scopes; the account accessor is not used here. */
    public void g(Object account, Set<String> scopes) {
        if (broker == null) {
            Log.w("GmsClient", "mServiceBroker is null, client disconnected");
            return;
        }
        broker.getService(new BrokerCallbacks(), new ServiceRequest(serviceId, packageName, scopes));
    }
}
