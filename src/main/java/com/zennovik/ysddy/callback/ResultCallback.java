/*
 * Receives a result tagged with an int method id naming the request, or an error message.
 */
package com.zennovik.ysddy.callback;

public interface ResultCallback<T>
{
    public void onResult(int method_id,T result);

    public void onError(String message);
}
