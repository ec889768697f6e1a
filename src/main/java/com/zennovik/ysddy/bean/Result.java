/*
 * Wraps a response as an int error, an err_msg string, a generic data payload and a Pageinfo, all
 * of them public, plus err_msg_dev behind accessors.
 */
package com.zennovik.ysddy.bean;

public class Result<T> {
    public int error;
    public String err_msg;
    private String err_msg_dev;
    public T data;
    public Pageinfo pageinfo;

    @Override
    public String toString() {
        return "Result{" +
                "error=" + error +
                ", err_msg='" + err_msg + '\'' +
                ", data=" + data +
                ", pageinfo=" + pageinfo +
                '}';
    }

    public String getErr_msg_dev() {
        return err_msg_dev;
    }

    public void setErr_msg_dev(String err_msg_dev) {
        this.err_msg_dev = err_msg_dev;
    }
}
