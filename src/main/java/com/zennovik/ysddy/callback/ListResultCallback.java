/*
 * Receives a request's result or an error message, with no method id.
 */
package com.zennovik.ysddy.callback;

public interface ListResultCallback<T>
{
    public void onResult(T result);

    public void onError(String message);
}
