/*
 * Bundles a request with its response data and references; all three are set in the constructor
 * and only read back through getters.
 */
package ru.torbetra.network.legacy;

public class InvokeResult<TRequest, TResponse, TReferences> {

    private TRequest request;

    private TResponse data;

    private TReferences references;

    public InvokeResult(TRequest request, TResponse data, TReferences refs) {
        this.request = request;
        this.data = data;
        this.references = refs;
    }

    public TResponse getData() {
        return data;
    }

    public TReferences getReferences() {
        return references;
    }

    public TRequest getRequest() {
        return request;
    }

}
